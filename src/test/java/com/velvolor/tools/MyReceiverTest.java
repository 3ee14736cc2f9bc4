/*
 * Sends JPush broadcasts to the app's receiver and checks which activity it starts, based on the
 * "mk" key in the EXTRA JSON. "tzgg" opens the notice list, "qjts" opens leave approvals with a
 * toast, "jskq" opens MainActivity with type 1, and JSON without the key opens MainActivity.
 * Before login, an opened notification leads to LoginActivity. broadcast clears the recorded
 * starts before it sends, so the next started activity comes from that broadcast alone.
 */
package com.velvolor.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.velvolor.leave.TeaLeaveApprovedActivity;
import com.velvolor.news.NoticeListActivity;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.LoginActivity;
import com.velvolor.qfschooltraffic.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** A tapped push notification, sent as the JPush service broadcasts it, opens the screen its "mk" names. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest extends AppTestSupport {

    @Test
    public void tappedNotificationsOpenTheirScreens() {
        logIn("teacher1", "Teacher01");
        Intent notices = opened("{\"mk\":\"tzgg\"}");
        assertEquals(NoticeListActivity.class.getName(), notices.getComponent().getClassName());
        // Builds the notice list from the started Intent to check that it loads the server's
        // notices.
        View list = Robolectric.buildActivity(NoticeListActivity.class, notices).setup().get().getWindow().getDecorView();
        waitFor("the notices", () -> shownTexts(list).containsAll(Arrays.asList("国庆节放假安排", "关于做好2024年秋季开学工作的通知")));
        Intent leave = opened("{\"mk\":\"qjts\"}");
        assertEquals(TeaLeaveApprovedActivity.class.getName(), leave.getComponent().getClassName());
        assertEquals("请假批复", latestToast());
        Intent punch = opened("{\"mk\":\"jskq\"}");
        assertEquals(MainActivity.class.getName(), punch.getComponent().getClassName());
        // The extra type 1 tells MainActivity which view to show for an attendance push.
        assertEquals(1, punch.getIntExtra("type", 0));
        assertEquals(MainActivity.class.getName(), opened("{}").getComponent().getClassName());
    }

    @Test
    public void notLoggedInLeadsToLoginAndReceivedOrUnknownOnesOpenNothing() {
        // Without a session, even a known key leads to the login screen.
        assertEquals(LoginActivity.class.getName(), opened("{\"mk\":\"qjts\"}").getComponent().getClassName());
        logIn("student1", "Student01");
        // A received, rather than opened, notification, an unknown key and an extra that is not
        // JSON are each sent.
        broadcast("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"mk\":\"tzgg\"}");
        broadcast("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"mk\":\"nosuch\"}");
        broadcast("cn.jpush.android.intent.NOTIFICATION_OPENED", "not json");
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Sends NOTIFICATION_OPENED with the extra JSON and returns the activity it starts from the receiver. */
    private static Intent opened(String extra) {
        broadcast("cn.jpush.android.intent.NOTIFICATION_OPENED", extra);
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An activity started from a receiver's context needs FLAG_ACTIVITY_NEW_TASK; the
        // assertion message prints the Intent, or null, when it fails.
        assertTrue(String.valueOf(started), started != null && (started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return started;
    }

    private static void broadcast(String action, String extra) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        // Category and package are set to the app's own package so the broadcast reaches the app's
        // receiver; the extras use the keys the receiver reads, with a fixed notification id.
        app.sendBroadcast(new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extra).putExtra("cn.jpush.android.NOTIFICATION_ID", 7));
        // A no-op wait lets the main looper deliver the broadcast before the caller checks what
        // started.
        waitFor("the broadcast", () -> true);
    }
}
