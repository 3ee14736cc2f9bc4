/*
 * Opens DutyTodayActivity from the app's menu, using openApp and start borrowed from
 * PunchCardActivityTest. It checks the roster shown for today, the call made from a phone number,
 * the empty state when no roster falls on today, and the return to LoginActivity when the server's
 * sessions are gone. The tests edit tables of server.store() directly. The test that changes the
 * shared roster restores it in a finally block, so later tests see the original data whatever the
 * run order.
 */
package com.velvolor.duty;

import static com.velvolor.punch_card.PunchCardActivityTest.openApp;
import static com.velvolor.punch_card.PunchCardActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.velvolor.duty.activity.DutyTodayActivity;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.LoginActivity;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

import server.Views;

/** Today's duty roster, and calling one of the people on duty. */
@RunWith(RobolectricTestRunner.class)
public class DutyTodayActivityTest extends AppTestSupport {

    @Test
    public void studentSeesTodaysRosterAndCallsTheLeader() {
        MainActivity main = openApp("student1", "Student01", "今日值班");
        // openApp leaves the menu's intent on the started list and start builds the screen from
        // it. The class check makes sure the menu entry led to the duty screen.
        Activity duty = start(shadowOf(main).getNextStartedActivity());
        assertEquals(DutyTodayActivity.class, duty.getClass());
        View root = duty.getWindow().getDecorView();
        waitFor("today's roster", () -> shownTexts(root).contains("赵振华"));
        List<String> shown = shownTexts(root);
        assertTrue(shown.containsAll(Arrays.asList("今日值班", "领导", "赵振华", "13800000004", "武宿校区", "组长",
                "张学工", "组员", "王建国", "文华校区", "李文华", "陈志强")));
        assertFalse(shown.contains("孙国强")); // tomorrow's leader

        // CALL_PHONE is granted first so that confirming the dialog takes the call path; the
        // dialog must show the number before anything is dialled.
        shadowOf(duty.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        duty.findViewById(R.id.tv_duty_child_mobile1).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("13800000004", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button must start ACTION_CALL with a tel: URI of the same number.
        Intent dial = waitForStarted(duty);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13800000004", dial.getDataString());
    }

    @Test
    public void aDayWithoutARosterLeavesThePhoneViewsWithoutACall() {
        MainActivity main = openApp("student1", "Student01", "今日值班");
        // The roster DR01 is moved to a date long past so that nothing matches today. Its old date
        // is kept so finally can put it back even if an assertion fails.
        String today = server.store().get("duty_rosters", "DR01").getString("dutyDate");
        server.store().update("duty_rosters", "DR01", Views.obj("dutyDate", "2000-01-01"));
        try {
            Activity duty = start(shadowOf(main).getNextStartedActivity());
            // settle lets the roster load finish, so the absent leader is checked after loading
            // and not before it.
            settle();
            assertFalse(shownTexts(duty.getWindow().getDecorView()).contains("赵振华"));
            // Comparing with the dialog held before the click shows that the click raised no new
            // dialog, and the next check shows it started nothing.
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            duty.findViewById(R.id.tv_duty_child_mobile1).performClick();
            assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
            assertNull(shadowOf(duty).getNextStartedActivity());
        } finally {
            server.store().update("duty_rosters", "DR01", Views.obj("dutyDate", today));
        }
    }

    @Test
    public void anExpiredSessionLeadsBackToLogin() {
        MainActivity main = openApp("teacher1", "Teacher01", "今日值班");
        // Clearing every session means the server no longer knows the session made by openApp, so
        // the roster request is answered as expired.
        server.store().table("sessions").clear();
        Activity duty = start(shadowOf(main).getNextStartedActivity());
        waitFor("the expiry dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog expired = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("登录已过期，请重新登录", shadowOf(expired).getMessage().toString());
        // Confirming the expiry dialog must lead to LoginActivity.
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), waitForStarted(duty).getComponent().getClassName());
    }
}
