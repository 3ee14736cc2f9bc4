/*
 * Drives the award review screens under Robolectric against the test server from AppTestSupport.
 * Each case logs in, opens the review list, picks the pending or handled tab, clicks the row
 * showing a given text, types a remark and commits or refuses. It then waits for the success toast
 * and for the detail screen to finish before reading the stored application, order and task
 * records. The offState values checked here are "0" while the flow goes on, "2" after a refusal
 * and "1" once the last agreement grants the award.
 */
package com.velvolor.awards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.awards.teacher.activity.AwardsCheckListActivity;
import com.velvolor.awards.teacher.activity.AwardsCheckParAcitiviyt;
import com.velvolor.awards.teacher.fragment.AwardsCheckFragment;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Reviewers agree to or refuse award applications through the pjpy workflow. */
@RunWith(RobolectricTestRunner.class)
public class AwardsCheckTest extends AppTestSupport {

    @Test
    public void headTeacherAgreesAndTheApplicationGoesToTheDepartmentHead() throws Exception {
        logIn("teacher1", "Teacher01");
        AwardsCheckParAcitiviyt detail = open(0, "三好学生");
        assertTrue(shownTexts(detail.getWindow().getDecorView()).containsAll(List.of("刘芳", "计应2301班", "擅长演讲")));
        // With the remark empty, commit only shows a prompt toast; the later click, made after a
        // remark is typed, is the one that saves.
        detail.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写审核备注", latestToast());

        ((TextView) detail.findViewById(R.id.et_check_content)).setText("同意推荐");
        detail.findViewById(R.id.tv_commit).performClick();
        // Both conditions must hold, so the store is read only once the detail screen has closed
        // after the toast.
        waitFor("the review to be saved", () -> "修改成功".equals(latestToast()) && detail.isFinishing());
        // The next active task of AA02's order must be XZR with teacher2 among its actors, which
        // shows the flow moved on to the next reviewer.
        JSONObject next = server.store().first("wf_tasks", "orderId", orderOf("AA02"), "state", "active");
        assertEquals("XZR", next.getString("taskName"));
        assertTrue(next.getJSONArray("actors").contains("teacher2"));
        assertEquals("0", server.store().get("award_applications", "AA02").getString("offState"));
    }

    @Test
    public void refusalEndsTheFlowAndTheLastAgreementGrantsTheAward() throws Exception {
        logIn("teacher1", "Teacher01");
        AwardsCheckParAcitiviyt detail = open(0, "学习进步奖");
        ((TextView) detail.findViewById(R.id.et_check_content)).setText("材料不全");
        // tv_cancel refuses, and the order's orderState becomes "0", the same value it takes when
        // the last agreement grants the award.
        detail.findViewById(R.id.tv_cancel).performClick();
        waitFor("the refusal to be saved", () -> "修改成功".equals(latestToast()) && detail.isFinishing());
        assertEquals("2", server.store().get("award_applications", "AA03").getString("offState"));
        assertEquals("0", server.store().get("wf_orders", orderOf("AA03")).getString("orderState"));

        logIn("xz1", "Leader001");
        AwardsCheckParAcitiviyt last = open(0, "优秀学生干部");
        ((TextView) last.findViewById(R.id.et_check_content)).setText("同意授予");
        last.findViewById(R.id.tv_commit).performClick();
        waitFor("the award to be granted", () -> "修改成功".equals(latestToast()) && last.isFinishing());
        assertEquals("1", server.store().get("award_applications", "AA04").getString("offState"));
        assertEquals("0", server.store().get("wf_orders", orderOf("AA04")).getString("orderState"));
    }

    @Test
    public void aHandledApplicationOfAFinishedOrderOpensWithItsHistory() throws Exception {
        logIn("xz1", "Leader001");
        // AA01's row, told from another 优秀学生干部 by its date (the row drops the space)
        AwardsCheckParAcitiviyt detail = open(1, server.store().get("award_applications", "AA01").getString("createTime").replace(" ", ""));
        assertEquals("同意", ((TextView) detail.findViewById(R.id.et_check_content)).getText().toString());
        // A handled row opens read-only: its stored remark fills the box and the commit button is
        // gone.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_commit).getVisibility());
        detail.findViewById(R.id.lin_check_his).performClick();
        // waitForStarted takes the activity that the click started, and AwardsApplyTest.open
        // brings it up.
        Activity history = AwardsApplyTest.open(waitForStarted(detail));
        waitFor("the opinions", () -> texts(history).containsAll(List.of("申请优秀学生干部", "王建国", "李文华", "张学工", "赵振华")));
    }

    @Test
    public void aPendingRowStillOpensAfterLoadingMoreAndComingBack() throws Exception {
        logIn("xz1", "Leader001");
        // The list is built here rather than through open, because the test needs its controller
        // to pause and resume it.
        ActivityController<AwardsCheckListActivity> screen = Robolectric.buildActivity(AwardsCheckListActivity.class).setup();
        AwardsCheckListActivity list = screen.get();
        AwardsCheckFragment pending = (AwardsCheckFragment) ((FragmentPagerAdapter)
                ((ViewPager) list.findViewById(R.id.vp_FindFragment_pager)).getAdapter()).getItem(0);
        RecyclerView rows = tabPage(list, 0).findViewById(R.id.rv_post_examiner);
        waitFor("the pending rows", () -> shownTexts(rows).contains("三好学生"));
        // Load-more is triggered by calling the handler directly with the fragment's refresh
        // layout, read from its srlNewTrave field.
        pending.onLoadmore((RefreshLayout) field(pending, "srlNewTrave"));
        settle();
        screen.pause().resume(); // as when a detail screen was opened and closed
        settle();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shownTexts(rows.getChildAt(i)).contains("三好学生")) {
                rows.getChildAt(i).performClick();
            }
        }
        // The detail must show the clicked row's application, so the row still maps to its own
        // item after the extra page and the resume.
        AwardsCheckParAcitiviyt detail = AwardsApplyTest.open(waitForStarted(list));
        assertTrue(shownTexts(detail.getWindow().getDecorView()).containsAll(List.of("黄磊", "技能竞赛一等奖")));
    }

    /** Opens 奖项申请审核, clicks the row showing the text in tab 0 (pending) or 1 (handled) and waits for its task to load. */
    private static AwardsCheckParAcitiviyt open(int tab, String row) throws Exception {
        // A fresh list activity is built on each call, so earlier screens do not affect the rows
        // seen.
        AwardsCheckListActivity list = Robolectric.buildActivity(AwardsCheckListActivity.class).setup().get();
        ((ViewPager) list.findViewById(R.id.vp_FindFragment_pager)).setCurrentItem(tab);
        RecyclerView rows = tabPage(list, tab).findViewById(R.id.rv_post_examiner);
        waitFor("the row " + row, () -> shownTexts(rows).contains(row));
        // Every visible child showing the text is clicked, so the text should pick out a single
        // row.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shownTexts(rows.getChildAt(i)).contains(row)) {
                rows.getChildAt(i).performClick();
            }
        }
        AwardsCheckParAcitiviyt detail = AwardsApplyTest.open(waitForStarted(list));
        // Returns only once the detail's getOrderActiveTaskBean field is set, so callers can type
        // and submit straight away.
        waitFor("the active task", () -> field(detail, "getOrderActiveTaskBean") != null);
        return detail;
    }

    /**
     * Reads the workflow order id stored on the application record.
     */
    private static String orderOf(String applicationId) {
        return server.store().get("award_applications", applicationId).getString("orderId");
    }
}
