package com.velvolor.awards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.awards.teacher.activity.AwardsCheckListActivity;
import com.velvolor.awards.teacher.activity.AwardsCheckParAcitiviyt;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J40: reviewers agree to or refuse award applications through the pjpy workflow. */
@RunWith(RobolectricTestRunner.class)
public class AwardsCheckTest extends AppTestSupport {

    @Test
    public void headTeacherAgreesAndTheApplicationGoesToTheDepartmentHead() throws Exception {
        logIn("teacher1", "Teacher01");
        AwardsCheckParAcitiviyt detail = openPending("三好学生");
        assertTrue(shownTexts(detail.getWindow().getDecorView()).containsAll(List.of("刘芳", "计应2301班", "擅长演讲")));
        detail.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写审核备注", latestToast());

        ((TextView) detail.findViewById(R.id.et_check_content)).setText("同意推荐");
        detail.findViewById(R.id.tv_commit).performClick();
        waitFor("the review to be saved", () -> "修改成功".equals(latestToast()) && detail.isFinishing());
        JSONObject next = server.store().first("wf_tasks", "orderId", orderOf("AA02"), "state", "active");
        assertEquals("XZR", next.getString("taskName"));
        assertTrue(next.getJSONArray("actors").contains("teacher2"));
        assertEquals("0", server.store().get("award_applications", "AA02").getString("offState"));
    }

    @Test
    public void refusalEndsTheFlowAndTheLastAgreementGrantsTheAward() throws Exception {
        logIn("teacher1", "Teacher01");
        AwardsCheckParAcitiviyt detail = openPending("学习进步奖");
        ((TextView) detail.findViewById(R.id.et_check_content)).setText("材料不全");
        detail.findViewById(R.id.tv_cancel).performClick();
        waitFor("the refusal to be saved", () -> "修改成功".equals(latestToast()) && detail.isFinishing());
        assertEquals("2", server.store().get("award_applications", "AA03").getString("offState"));
        assertEquals("0", server.store().get("wf_orders", orderOf("AA03")).getString("orderState"));

        logIn("xz1", "Leader001");
        AwardsCheckParAcitiviyt last = openPending("优秀学生干部");
        ((TextView) last.findViewById(R.id.et_check_content)).setText("同意授予");
        last.findViewById(R.id.tv_commit).performClick();
        waitFor("the award to be granted", () -> "修改成功".equals(latestToast()) && last.isFinishing());
        assertEquals("1", server.store().get("award_applications", "AA04").getString("offState"));
        assertEquals("0", server.store().get("wf_orders", orderOf("AA04")).getString("orderState"));
    }

    /** Opens 奖项申请审核, clicks the pending row of the award and waits for its task to load. */
    private static AwardsCheckParAcitiviyt openPending(String award) throws Exception {
        AwardsCheckListActivity list = Robolectric.buildActivity(AwardsCheckListActivity.class).setup().get();
        Fragment pending = ((List<Fragment>) field(list, "list_fragment")).get(0);
        RecyclerView rows = pending.getView().findViewById(R.id.rv_post_examiner);
        waitFor("the pending " + award, () -> shownTexts(rows).contains(award));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shownTexts(rows.getChildAt(i)).contains(award)) {
                rows.getChildAt(i).performClick();
            }
        }
        AwardsCheckParAcitiviyt detail = AwardsApplyTest.open(waitForStarted(pending.getActivity()));
        waitFor("the active task", () -> field(detail, "getOrderActiveTaskBean") != null);
        return detail;
    }

    private static String orderOf(String applicationId) {
        return server.store().get("award_applications", applicationId).getString("orderId");
    }
}
