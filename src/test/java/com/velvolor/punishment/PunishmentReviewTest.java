/*
 * Covers the reviewer side. The department head's pending list leads to a detail where a sanction
 * is chosen or the report is refused. The student office's appeal list leads to an appeal
 * decision. openReview builds the pending list, taps the student's row and builds the detail that
 * tap started. After each decision the tests read the record and its workflow order from the
 * store. The last test taps rows while the list reloads and checks that a later tap still opens a
 * detail.
 */
package com.velvolor.punishment;

import static com.velvolor.punishment.PunishmentReportTest.click;
import static com.velvolor.punishment.PunishmentReportTest.open;
import static com.velvolor.punishment.PunishmentReportTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The department head reviews reported violations; the student office decides appeals. */
@RunWith(RobolectricTestRunner.class)
public class PunishmentReviewTest extends AppTestSupport {

    @Test
    public void departmentHeadChoosesASanctionAndTheRecordPasses() throws Exception {
        logIn("teacher2", "Teacher02");
        Activity detail = openReview("陈小明");
        assertTrue(shownTexts(detail.getWindow().getDecorView()).containsAll(List.of("旷课", "本周无故旷课12学时", "计应2301班")));
        detail.findViewById(R.id.btn_commit).performClick();
        // The remarks are checked before the sanction, so with both missing only the remarks toast
        // shows.
        assertEquals("请填写审核备注", latestToast());
        ((TextView) detail.findViewById(R.id.edit_remarks_detail)).setText("情况属实");
        detail.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择处分方式", latestToast());

        pick(detail, R.id.re_punish_way, "严重警告");
        detail.findViewById(R.id.btn_commit).performClick();
        // The detail finishes itself after a successful review, so waiting on isFinishing confirms
        // that the answer was handled and not just toasted.
        waitFor("the review", () -> "审核成功".equals(latestToast()) && detail.isFinishing());
        JSONObject rec = server.store().get("wjcf_records", "WR01");
        assertEquals("0", rec.getString("disciplineType"));
        assertEquals("严重警告", rec.getString("punishmentTypeText"));
        // Choosing 严重警告 stores both its text and the code 2, and the order behind workId must
        // reach orderState 0.
        assertEquals("2", rec.getString("punishmentType"));
        assertEquals("0", server.store().get("wf_orders", rec.getString("workId")).getString("orderState"));
    }

    @Test
    public void refusedReportEndsItsReviewAndTheOfficeRejectsAnAppeal() throws Exception {
        logIn("teacher2", "Teacher02");
        Activity detail = openReview("刘芳");
        ((TextView) detail.findViewById(R.id.edit_remarks_detail)).setText("已请假，不属违纪");
        // btn_cancel refuses the report. As with a pass, its order ends in state 0, but
        // disciplineType becomes -1.
        detail.findViewById(R.id.btn_cancel).performClick();
        waitFor("the refusal", () -> "审核成功".equals(latestToast()) && detail.isFinishing());
        JSONObject rec = server.store().get("wjcf_records", "WR02");
        assertEquals("-1", rec.getString("disciplineType"));
        assertEquals("0", server.store().get("wf_orders", rec.getString("workId")).getString("orderState"));

        // Logging in as the office account within the same test replaces the stored user, so the
        // appeal list built next is the office's.
        logIn("xsc1", "Office001");
        Activity appeals = Robolectric.buildActivity(TeaAppealExamineActivity.class).setup().get();
        click(appeals.findViewById(R.id.recyclerview), "黄磊");
        Activity appeal = open(waitForStarted(appeals));
        assertTrue(shownTexts(appeal.getWindow().getDecorView()).containsAll(List.of("记过", "实训考核中并无作弊行为")));
        appeal.findViewById(R.id.btn_cancel).performClick();
        waitFor("the decision", () -> "提交成功".equals(latestToast()) && appeal.isFinishing());
        assertEquals("-1", server.store().get("wjcf_records", "WR07").getString("arribaType"));
    }

    @Test
    public void tapsOnTheListWhileItReloadsDoNotCloseTheScreen() throws Exception {
        logIn("teacher2", "Teacher02");
        TeaPunishmentExamineActivity list = Robolectric.buildActivity(TeaPunishmentExamineActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // re_deal switches the list to handled reports, and settle lets that load finish before
        // the reload starts.
        list.findViewById(R.id.re_deal).performClick();
        settle();
        waitFor("the handled reports", () -> rows.getChildCount() > 0);
        list.onRefresh();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // These taps land on rows while onRefresh is still reloading the list.
            rows.getChildAt(i).performClick();
        }
        // idleFor advances the main looper's clock by a second, so tasks posted with a delay by
        // the taps or the reload run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("the reloaded reports", () -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        // A tap on a reloaded row must still start the detail screen from this same list activity.
        assertEquals(TeaExamineDetailActivity.class.getName(), waitForStarted(list).getComponent().getClassName());
    }

    /** Opens 违纪审核 and the pending report of the student. */
    private static Activity openReview(String student) throws Exception {
        Activity list = Robolectric.buildActivity(TeaPunishmentExamineActivity.class).setup().get();
        click(list.findViewById(R.id.recyclerview), student);
        return open(waitForStarted(list));
    }
}
