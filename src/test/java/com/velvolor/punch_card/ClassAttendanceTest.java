/*
 * Runs the 学生考勤 entry for a teacher and for a student from MainActivity, starting each launched
 * activity with PunchCardActivityTest.start and inspecting the popups, views and web addresses it
 * produces. The teacher's test goes through TeaKQActivity's sign-out and sign-in popups, the QR
 * screen and the count list, then checks the addresses the 考勤 and 电子围栏 entries load. The student's
 * test picks day 1 of this month on each tab's calendar popup with synthetic touches. Both tests
 * use h5Page, and its addresses carry the stored __vt_param__ value and the user's id.
 */
package com.velvolor.punch_card;

import static com.velvolor.punch_card.PunchCardActivityTest.clickText;
import static com.velvolor.punch_card.PunchCardActivityTest.openApp;
import static com.velvolor.punch_card.PunchCardActivityTest.start;
import static com.velvolor.punch_card.PunchCardActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.velvolor.evaluate.StuEvaluateActivity;
import com.velvolor.punch_card.student.activity.ClassSignInActivity;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.teaKQ.NumListActivity;
import com.velvolor.teaKQ.TeaEWMctivity;
import com.velvolor.teaKQ.TeaKQActivity;
import com.velvolor.utils.SPUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** The teacher's roll call and attendance pages, the student's class sign-in and make-up sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ClassAttendanceTest extends AppTestSupport {

    @Test
    public void teacherStartsARollCallAndOpensTheAttendancePages() {
        MainActivity main = openApp("teacher1", "Teacher01", "学生考勤");
        Activity kq = start(shadowOf(main).getNextStartedActivity());
        assertEquals(TeaKQActivity.class, kq.getClass());
        // The sign-out button opens a confirmation popup; cancelling it must close the popup and
        // start nothing.
        kq.findViewById(R.id.btn_out).performClick();
        PopupWindow pop = latestPopup();
        assertEquals("签退", ((android.widget.TextView) pop.getContentView().findViewById(R.id.title)).getText().toString());
        pop.getContentView().findViewById(R.id.btn_cancel).performClick();
        assertFalse(pop.isShowing());
        assertNull(shadowOf(kq).getNextStartedActivity());

        kq.findViewById(R.id.btn_into).performClick();
        // Confirming the sign-in popup starts the QR screen, whose code image must already be set.
        latestPopup().getContentView().findViewById(R.id.btn_commit).performClick();
        Activity qr = start(shadowOf(kq).getNextStartedActivity());
        assertEquals(TeaEWMctivity.class, qr.getClass());
        assertNotNull(((ImageView) qr.findViewById(R.id.img_2w)).getDrawable());

        kq.findViewById(R.id.re_intonum).performClick();
        Activity num = start(shadowOf(kq).getNextStartedActivity());
        assertEquals(NumListActivity.class, num.getClass());
        assertTrue(shownTexts(num.getWindow().getDecorView()).contains("已签到人数"));

        String token = SPUserInfo.getInstance(RuntimeEnvironment.getApplication()).get__vt_param__();
        // The full address is checked, so the order of its parameters matters as well as their
        // values.
        assertEquals("http://127.0.0.1:8089/h5/#/CheckAction?headerValue=" + token + "&teaName=王建国&gh=JS2008001&appType=1&userId=T001",
                h5Page(main, "考勤"));
        assertEquals("http://127.0.0.1:8089/h5/#/RutlandGd?headerValue=" + token + "&appType=1&userId=T001",
                h5Page(main, "电子围栏"));
    }

    @Test
    public void studentPicksADayOfClassSignInsAndTheStatsAndAsksForAMakeUp() {
        MainActivity main = openApp("student1", "Student01", "学生考勤");
        Activity sign = start(shadowOf(main).getNextStartedActivity());
        assertEquals(ClassSignInActivity.class, sign.getClass());
        View root = sign.getWindow().getDecorView();
        RecyclerView days = (RecyclerView) root.findViewById(R.id.rv_data);
        // No adapter is set until a day is picked.
        assertNull(days.getAdapter());
        Calendar now = Calendar.getInstance();
        pickFirstOfMonth(root);
        assertTrue(shownTexts(root).contains(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月1日"));
        // Ten class sign-ins are expected in the data for the first of this month.
        assertEquals(10, days.getAdapter().getItemCount());

        // The second tab has its own date selector; pickFirstOfMonth uses whichever one is shown.
        sign.findViewById(R.id.lin_tab2).performClick();
        pickFirstOfMonth(root);
        assertTrue(shownTexts(root).containsAll(java.util.Arrays.asList("课程数", "签到次数", "旷课次数", "未签退次数")));

        String url = h5Page(main, "考勤");
        // Only the start is compared, because deveId ends the address and its value is not fixed
        // by this test.
        assertTrue(url, url.startsWith("http://127.0.0.1:8089/h5/#/CheckGd?headerValue="
                + SPUserInfo.getInstance(RuntimeEnvironment.getApplication()).get__vt_param__() + "&userId=20001&deveId="));
    }

    /** Opens the menu entry's web page and returns the address it loads. */
    private static String h5Page(MainActivity main, String entry) {
        clickText(main.getWindow().getDecorView(), entry);
        Activity page = start(shadowOf(main).getNextStartedActivity());
        assertEquals(StuEvaluateActivity.class, page.getClass());
        return shadowOf((WebView) page.findViewById(R.id.webview_stu_ecaluate)).getLastLoadedUrl();
    }

    private static PopupWindow latestPopup() {
        // Robolectric records the most recent popup window shown in the app.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the date popup of the shown tab and taps day 1 of this month on its calendar. */
    private static void pickFirstOfMonth(View root) {
        // Idling first lets pending layout and posted work finish before the touchable views are
        // scanned.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View select = null;
        // Both tabs may hold a lin_select view; the loop keeps the last one that is shown.
        for (View v : root.getTouchables()) {
            if (v.getId() == R.id.lin_select && v.isShown()) {
                select = v;
            }
        }
        select.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View cal = latestPopup().getContentView().findViewById(R.id.zwcalendar2);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        // The calendar is treated as a grid of 7 equal columns and 8 equal rows.
        float cellW = cal.getWidth() / 7f;
        float cellH = cal.getHeight() / 8f;
        // The column comes from the weekday with Sunday first, and day 1 sits in the third row: on
        // a 700-pixel-wide calendar, a Wednesday 1st gives DAY_OF_WEEK 4 and x = 100 × 3.5 = 350,
        // the middle of the fourth column.
        float x = cellW * (c.get(Calendar.DAY_OF_WEEK) - 1 + 0.5f);
        float y = cellH * 2.5f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a single tap.
        cal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        cal.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
