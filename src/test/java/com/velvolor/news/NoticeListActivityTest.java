/*
 * Covers the messages tab's entry into the unread notice list, a notice's detail that marks it
 * read, paging of that list, and the refusals for another user's notice and for an expired
 * session. Screens are built from the intents the previous screen launched, found through the open
 * helper, and each change is checked both on screen and in the reminds rows of the store. Pausing
 * and resuming the list's controller stands for coming back to it and makes it reload.
 */
package com.velvolor.news;

import static com.velvolor.fragment.HomeMainFragmentNewTest.clickText;
import static com.velvolor.fragment.HomeMainFragmentNewTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.utils.SharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;

import server.Views;

/** The messages tab, the unread notice list, a notice's detail (read), and a lapsed session. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest extends AppTestSupport {

    @Test
    public void teacherReadsAnUnreadNoticeFromTheMessagesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn("teacher1", "Teacher01")).setup().get();
        View root = main.getWindow().getDecorView();
        // The third tab is the messages tab that holds the notice and check-in rows.
        main.findViewById(com.velvolor.qfschooltraffic.R.id.main_tab_3).performClick();
        waitFor("the notice and check-in rows", () -> shownTexts(root).containsAll(Arrays.asList("通知公告", "教师打卡")));
        Intent unread = open(main, root, "通知公告");
        // The notice row opens the list with isRead "0", so only unread notices are listed.
        assertEquals("0", unread.getStringExtra("isRead"));

        ActivityController<NoticeListActivity> listing = Robolectric.buildActivity(NoticeListActivity.class, unread).setup();
        View list = listing.get().getWindow().getDecorView();
        waitFor("the unread notices", () -> shownTexts(list).containsAll(Arrays.asList("宿舍安全检查的通知", "国庆节放假安排")));
        // A notice this teacher has no unread remind for must not be listed.
        assertFalse(shownTexts(list).contains("关于做好2024年秋季开学工作的通知"));

        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class,
                open(listing.get(), list, "宿舍安全检查的通知")).setup().get();
        waitFor("the notice", () -> detail.tv_title.getText().toString().equals("宿舍安全检查的通知"));
        String line = detail.time.getText().toString();
        // The whole line is the assertion message, so a failure shows what was actually printed.
        assertTrue(line, line.contains("来源: 学生处") && line.contains("发布人: ") && line.endsWith("已读"));
        assertEquals("本周三进行宿舍安全大检查。", detail.abstracts.getText().toString());
        // Opening the detail marks this teacher's remind row read in the store.
        assertEquals("1", server.store().get("reminds", "RM-NT03-T001").getString("isRead"));

        listing.pause().resume();
        // After the reload the read notice drops out while the other unread one stays.
        waitFor("the read notice to leave the list", () -> !shownTexts(list).contains("宿舍安全检查的通知"));
        assertTrue(shownTexts(list).contains("国庆节放假安排"));
    }

    @Test
    public void everyPageOfNoticesLoadsAndComingBackShowsTheNewestAgain() {
        logIn("teacher2", "Teacher02");
        for (int i = 1; i <= 18; i++) { // with the 3 seeded unread notices: pages of 10, 10 and 1
            String n = String.format("%02d", i);
            String time = "2020-01-" + n + " 08:00:00";
            // Each notice gets a matching unread remind for T002, so all 18 count as this
            // teacher's unread notices; the zero-padded number makes 分页通知01 the oldest.
            server.store().insert("notices", Views.obj("id", "NTP" + n, "noticeTitle", "分页通知" + n, "abstracts", "",
                    "content", "", "infoSources", "学生处", "sendTime", time, "createTime", time, "publisherId", "T003", "isRed", 0));
            server.store().insert("reminds", Views.obj("id", "RM-NTP" + n + "-T002", "noticeId", "NTP" + n, "userId", "T002",
                    "isRead", "0", "createTime", time));
        }
        Intent unread = new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class).putExtra("isRead", "0");
        ActivityController<NoticeListActivity> listing = Robolectric.buildActivity(NoticeListActivity.class, unread).setup();
        View list = listing.get().getWindow().getDecorView();
        waitFor("the oldest notice, on page 3", () -> {
            // Idling a second on each poll lets the delayed load-more run, so pages 2 and 3 can
            // arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // load more waits a second
            return shownTexts(list).contains("分页通知01");
        });
        // If the three seeded notices are newest, page 1 holds them plus 分页通知18 to 12, page 2
        // holds 11 to 02, and page 3 holds 01, so 12 and 11 lie on either side of the first page
        // break.
        assertTrue(shownTexts(list).containsAll(Arrays.asList("宿舍安全检查的通知", "分页通知12", "分页通知11")));

        listing.pause().resume();
        // After the resume the list starts again from the first page, so the newest notices are
        // shown again.
        settle();
        assertTrue(shownTexts(list).containsAll(Arrays.asList("宿舍安全检查的通知", "国庆节放假安排", "分页通知12")));
    }

    @Test
    public void anotherUsersNoticeIsRefusedAndALapsedSessionAsksToLogInAgain() {
        logIn("student1", "Student01");
        // The id is the remind of teacher T001, opened while a student is logged in.
        Intent other = new Intent().putExtra("id", "RM-NT03-T001").putExtra("title", "通知公告");
        Robolectric.buildActivity(NoticeDetailActivity.class, other.setClass(RuntimeEnvironment.getApplication(), NoticeDetailActivity.class)).setup();
        waitFor("the refusal", () -> "请求失败".equals(latestToast()));
        // The refusal must leave that remind unread.
        assertEquals("0", server.store().get("reminds", "RM-NT03-T001").getString("isRead"));

        // Replaces the stored __vt_param__ value, the one the web addresses send as headerValue,
        // with one the server does not accept.
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "__vt_param__", "lapsed");
        Robolectric.buildActivity(NoticeListActivity.class).setup();
        waitFor("the login dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shownTexts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("登录已过期，请重新登录"));
    }
}
