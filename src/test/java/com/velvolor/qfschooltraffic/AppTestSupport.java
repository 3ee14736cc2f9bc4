package com.velvolor.qfschooltraffic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.velvolor.utils.SPUserInfo;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import server.StandInServer;

/**
 * Shared set-up of the tests: the school server stand-in on 127.0.0.1:8089 (where the app's
 * REAL_HOST strings point) with a fresh store for each test class, and waiting for the app's
 * asynchronous requests by running the main looper.
 */
public abstract class AppTestSupport {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // There is one server per test class, so records written by one test are seen by later
        // tests of the same class.
        server = StandInServer.start(8089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The app keeps its preferences in statics bound to the first Application; each test gets a
     * new Application, so they are bound again, at once: a screen of an earlier test whose timer
     * fires later would otherwise bind them to its own, old Application.
     */
    @Before
    public void freshPreferences() throws Exception {
        Field instance = SPUserInfo.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The static is cleared and filled again at once, so it is bound to this test's
        // Application before any old timer can bind it.
        instance.set(null, null);
        SPUserInfo.getInstance(RuntimeEnvironment.getApplication());
        // ButterKnife's click guard is static and re-armed by a posted task, which is dropped when a
        // test ends right after a click; re-arm it so each test starts clickable.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Answers still on the way when a test ends would reach the next test's screens. */
    @After
    public void answersReceived() {
        settle();
    }

    /** Waits until no request is on the way and every answer has reached its screen. */
    public static void settle() {
        // Only calls made through OkHttpUtils' client are counted here.
        Dispatcher d = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        waitFor("the answers", () -> {
            if (d.runningCallsCount() > 0 || d.queuedCallsCount() > 0) {
                return false;
            }
            // A call is counted finished only after it has posted its answer, which may still wait
            // on the main looper (and may send the next request).
            shadowOf(Looper.getMainLooper()).idle();
            // Idling may have sent a new request, so the counts are read again.
            return d.runningCallsCount() == 0 && d.queuedCallsCount() == 0;
        });
    }

    /**
     * The n-th tab page of a list screen (vp_FindFragment_pager). Every page is laid out side by side,
     * so a page's own texts are needed to tell it from the others, which may still show older data.
     */
    public static View tabPage(Activity a, int n) {
        ViewPager pager = a.findViewById(R.id.vp_FindFragment_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(n).getView();
    }

    /** A field of a screen, read as the screen holds it (the approver accounts a reply loaded, say). */
    public static Object field(Object target, String name) {
        try {
            // getDeclaredField sees only fields declared on the screen's own class, not inherited
            // ones.
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The limit is wall-clock time. The 20 ms sleeps let OkHttp's background threads deliver
        // while the main looper is idled here.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Posted answers run before each check, so a condition met by them is seen.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent waitForStarted(Activity activity) {
        // A lambda cannot assign a local, so the array holds the intent. getNextStartedActivity
        // removes it, and earlier launches are returned first.
        final Intent[] started = new Intent[1];
        waitFor("an activity started by " + activity.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through LoginActivity as a user would and returns the screen it opens. */
    public static Intent logIn(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etUsername.setText(account);
        login.etPwd.setText(password);
        login.btnLogin.performClick();
        return waitForStarted(login);
    }

    /** The first shown TextView below the view with exactly this text, or null. */
    public static View findText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        // contentEquals compares the text exactly, whether it is a String or a styled
        // CharSequence.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // The search is depth first, so the first match in tree order wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = findText(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Texts of every shown TextView of the screen, in tree order. */
    public static List<String> texts(Activity a) {
        return shownTexts(a.getWindow().getDecorView());
    }

    /** Texts of every shown TextView below the view, in tree order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so placeholders never appear in the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
