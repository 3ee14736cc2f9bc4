/*
 * Sets the phone's location through Robolectric's location shadows, opens the 教师打卡 entry and
 * clocks in, then checks the result on screen and in the tea_checks rows of the store. It also
 * holds helpers that the other test classes import: openApp logs in and clicks an apps-tab entry,
 * clickText climbs to the nearest clickable ancestor, start builds whatever activity an intent
 * names, and text reads a TextView. locateAt has to run before the punch screen opens, since
 * without the permission the screen only asks for it.
 */
package com.velvolor.punch_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.punch_card.activity.PunchCardActivity;
import com.velvolor.punch_card.activity.PunchCardListActivity;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A teacher clocks in with the phone's location, inside or outside the check-in area. */
@RunWith(RobolectricTestRunner.class)
public class PunchCardActivityTest extends AppTestSupport {

    @Test
    public void teacherClocksInInsideTheAreaAndSeesItInTheHistory() {
        // This point is expected to fall inside the check-in area.
        locateAt(36.6690, 117.0210);
        MainActivity main = openApp("teacher1", "Teacher01", "教师打卡");
        Activity punch = start(shadowOf(main).getNextStartedActivity());
        assertEquals(PunchCardActivity.class, punch.getClass());
        // Today's task loads asynchronously, so the title is polled.
        waitFor("today's task", () -> text(punch, R.id.tv_title).equals("今日上班打卡"));
        assertEquals("您在打卡范围内", text(punch, R.id.tv_is_in_fanwei));

        punch.findViewById(R.id.lin_dk).performClick();
        waitFor("the check-in", () -> text(punch, R.id.tv_status).equals("正常"));
        JSONObject stored = server.store().get("tea_checks", "TC01");
        assertEquals("2", stored.getString("checkStatus"));
        // The address is stored as latitude,longitude with six decimals, so 36.6690 becomes
        // 36.669000.
        assertEquals("36.669000,117.021000", stored.getString("address"));

        punch.findViewById(R.id.right_btn).performClick();
        Activity list = start(shadowOf(punch).getNextStartedActivity());
        assertEquals(PunchCardListActivity.class, list.getClass());
        View root = list.getWindow().getDecorView();
        // The history must show today's new check-in together with earlier days already in the
        // data, among them an outside one.
        waitFor("the history", () -> shownTexts(root).containsAll(java.util.Arrays.asList(
                "今日上班打卡", "正常", "昨日上班打卡", "前日上班打卡", "外出")));
    }

    @Test
    public void outsideTheAreaTheTeacherMustGiveAReason() {
        MainActivity main = openApp("teacher2", "Teacher02", "教师打卡");
        assertEquals("请开启定位权限", latestToast());
        // With no location permission the screen shows a toast and starts the system's permission
        // request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());

        locateAt(36.7000, 117.1000);
        // After locateAt grants the permission, the entry is opened again to get a new punch
        // screen.
        Activity punch = openAgain(main);
        waitFor("the range check", () -> text(punch, R.id.tv_is_in_fanwei).equals("您不在打卡范围内"));
        punch.findViewById(R.id.lin_dk).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        reason.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入外出原因", latestToast());
        // An empty reason is refused and the dialog stays open for input.
        assertTrue(reason.isShowing());

        ((EditText) reason.findViewById(R.id.et_comment)).setText("外出家访");
        reason.findViewById(R.id.tv_send).performClick();
        waitFor("the outside check-in", () -> text(punch, R.id.tv_status).equals("外出"));
        assertEquals("外出原因:外出家访", text(punch, R.id.input_content));
        JSONObject stored = server.store().get("tea_checks", "TC04");
        // An outside check-in is stored as checkStatus 1, with the reason in checkPlain; a normal
        // one is stored as 2.
        assertEquals("1", stored.getString("checkStatus"));
        assertEquals("外出家访", stored.getString("checkPlain"));
    }

    private static Activity openAgain(MainActivity main) {
        clickText(main.getWindow().getDecorView(), "教师打卡");
        return start(shadowOf(main).getNextStartedActivity());
    }

    /** Grants the location permission and puts the phone's last GPS fix at lat/lon. */
    private static void locateAt(double lat, double lon) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // The fix is stamped with the current time, so it reads as a recent last known location.
        fix.setTime(System.currentTimeMillis());
        // The provider is enabled as well, not just given a location.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Logs in, opens the apps tab and clicks the menu entry; returns the main screen. */
    public static MainActivity openApp(String account, String password, String entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn(account, password)).setup().get();
        View root = main.getWindow().getDecorView();
        main.findViewById(R.id.main_tab_2).performClick();
        waitFor("the menu entry " + entry, () -> shownTexts(root).contains(entry));
        clickText(root, entry);
        return main;
    }

    /** Clicks the clickable view that holds the shown text. */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        // The text itself is often not clickable, so this climbs up to the first ancestor with a
        // click listener, such as a list row.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }


    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // The activity class is loaded by the name in the intent's component; the cast can't
            // be checked, hence the warning suppression.
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }
}
