/*
 * Checks the home tab for a teacher and a student. Each test builds MainActivity from a log-in
 * intent and polls the shown texts until the server's latest notice arrives. It then clicks tiles
 * and inspects the intents they start. open pairs clickText with waitForStarted. clickText finds
 * the last shown TextView whose text matches exactly, using the recursive find, and climbs to its
 * clickable ancestor, stopping at a list row.
 */
package com.velvolor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvolor.maillist.MailListActivity;
import com.velvolor.maillist.MailListPersonalActivity;
import com.velvolor.news.NoticeDetailActivity;
import com.velvolor.news.NoticeListActivity;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.updateinfo.MyTeaWagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The home tab — tiles by user type, the latest notice, the check-in card, the unread dot. */
@RunWith(RobolectricTestRunner.class)
public class HomeMainFragmentNewTest extends AppTestSupport {

    @Test
    public void teacherSeesTilesLatestNoticeAndCheckInCardAndOpensThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn("teacher1", "Teacher01")).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor("the latest notice and the check-in card",
                () -> shownTexts(root).containsAll(Arrays.asList("宿舍安全检查的通知", "今日上班打卡")));
        // The tiles depend on the user type and are checked only after the notice has loaded.
        assertTrue(shownTexts(root).containsAll(Arrays.asList("通讯录", "考勤", "工资", "课表", "请假", "通知公告")));
        // The unread dot changes on its own schedule, separate from the notice text, so it gets
        // its own poll.
        waitFor("the unread dot", () -> main.findViewById(R.id.iv_main_red).getVisibility() == View.VISIBLE);

        Intent detail = open(main, root, "宿舍安全检查的通知");
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the notice's id as the "id" extra.
        assertEquals("RM-NT03-T001", detail.getStringExtra("id"));
        assertEquals(NoticeListActivity.class.getName(), open(main, root, "通知公告").getComponent().getClassName());
        assertEquals(MyTeaWagesActivity.class.getName(), open(main, root, "工资").getComponent().getClassName());
        assertEquals(MailListActivity.class.getName(), open(main, root, "通讯录").getComponent().getClassName());
        // The 请假 tile starts no screen, so its only visible effect is the toast.
        clickText(root, "请假");
        assertEquals("暂不开通", latestToast());
    }

    @Test
    public void studentGetsStudentTilesAndContactsOfOwnClass() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn("student1", "Student01")).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor("the latest notice", () -> shownTexts(root).contains("宿舍安全检查的通知"));
        List<String> texts = shownTexts(root);
        assertTrue(texts.containsAll(Arrays.asList("通讯录", "课表", "我的成绩")));
        // Teacher-only entries, the 工资 tile and the check-in card, must both be absent for a
        // student.
        assertFalse(texts.contains("工资") || texts.contains("今日上班打卡"));
        Intent contacts = open(main, root, "通讯录");
        assertEquals(MailListPersonalActivity.class.getName(), contacts.getComponent().getClassName());
        // For a student, 通讯录 opens the personal list with flag 3, skipping the class and
        // department overview a teacher gets.
        assertEquals(3, contacts.getIntExtra("flag", 0));
    }

    /** Clicks the shown text (a list item: its row) and returns the activity it starts. */
    public static Intent open(Activity a, View root, String text) {
        clickText(root, text);
        return waitForStarted(a);
    }

    /**
     * Clicks the last shown view with that text (an item after its header): the text itself or its
     * nearest clickable parent within its list row, else the row.
     */
    public static void clickText(View root, String text) {
        // find keeps the last match in depth-first order, so when a header and a list item share a
        // text, the later item is clicked.
        View v = find(root, text, null);
        if (v == null) {
            throw new AssertionError("no shown text " + text + " in " + shownTexts(root));
        }
        View row = v;
        // The climb stops at the first view with a click listener, at the top of the tree, or at a
        // direct child of a RecyclerView, which is a list row.
        while (!row.hasOnClickListeners() && row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        (row.hasOnClickListeners() || row.getParent() instanceof RecyclerView ? row : v).performClick();
    }

    private static View find(View v, String text, View last) {
        // A view that is not shown excludes its whole subtree, and the previous match is passed
        // through unchanged.
        if (!v.isShown()) {
            return last;
        }
        // contentEquals compares the whole CharSequence, so a text that merely contains the
        // searched one does not match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            last = v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                last = find(((ViewGroup) v).getChildAt(i), text, last);
            }
        }
        return last;
    }
}
