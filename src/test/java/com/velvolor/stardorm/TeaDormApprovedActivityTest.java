/*
 * Runs the two-step approval of star-dorm applications. One teacher approves from the pending
 * list, the next active workflow task goes to a second teacher, and that teacher's approval
 * completes it; a rejection ends the workflow with no active task left. Both tests re-read status
 * from the application record fetched at the start instead of fetching it again. The private open
 * helper finds a list row by the application's createTime and builds the detail screen it starts.
 */
package com.velvolor.stardorm;

import static com.velvolor.leave.StuApplyLeaveActivityTest.clickText;
import static com.velvolor.leave.StuApplyLeaveActivityTest.started;
import static com.velvolor.leave.StuApplyLeaveActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.leave.TeaLeaveAuditACtivity;
import com.velvolor.qfschooltraffic.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The head teacher and the department head approve a star-dorm application in turn; or reject one. */
@RunWith(RobolectricTestRunner.class)
public class TeaDormApprovedActivityTest extends AppTestSupport {

    @Test
    public void teachersApproveAnApplicationInTurn() {
        JSONObject apply = server.store().get("dorm_applies", "DA02");
        logIn("teacher1", "Teacher01");
        // The Intent from logIn is not used; the list is built directly and relies on the session
        // that logIn set up.
        TeaDormApprovedDetailActivity first = open(Robolectric.buildActivity(TeaDormApprovedActivity.class).setup().get(), apply);
        assertEquals(Arrays.asList("2024-2025学年第一学期星级宿舍评比", "信息工程系", "计应2301班", "201", "四星宿舍"),
                Arrays.asList(text(first.tvPlan), text(first.tvDepart), text(first.tvClass), text(first.tvDormName), text(first.tvStar)));
        first.etAduit.setText("内务整洁，同意推荐");
        tap(first.btnOk);
        // The approve button is hidden once the first approval has been accepted.
        waitFor("the head teacher's approval", () -> first.btnOk.getVisibility() == View.GONE);
        // Status "1" marks the first approval, and the next active task for this order lists
        // teacher2 as its first actor.
        assertEquals("1", apply.getString("status"));
        assertEquals("teacher2", server.store().first("wf_tasks", "orderId", apply.getString("orderId"), "state", "active")
                .getJSONArray("actors").getString(0));

        // Logging in as teacher2 replaces the session, so a fresh list is built that loads that
        // teacher's pending tasks.
        logIn("teacher2", "Teacher02");
        TeaDormApprovedActivity list = Robolectric.buildActivity(TeaDormApprovedActivity.class).setup().get();
        TeaDormApprovedDetailActivity second = open(list, apply);
        tap(second.btnOk);
        waitFor("the final approval", () -> "提交成功".equals(latestToast()));
        // The second approval completes the workflow: status "2" with the text shown as passed.
        assertEquals("2", apply.getString("status"));
        assertEquals("通过", apply.getString("statusText"));

        // btnDeal switches the list to already handled applications, where the approved one now
        // appears.
        tap(list.btnDeal);
        View root = list.getWindow().getDecorView();
        waitFor("the handled applications", () -> shownTexts(root).contains("通过"));
        clickText(root, apply.getString("createTime"));
        TeaDormApprovedDetailActivity handled = Robolectric.buildActivity(TeaDormApprovedDetailActivity.class,
                started(list, TeaDormApprovedDetailActivity.class)).setup().get();
        // A handled application opens read-only, without the approve button.
        assertEquals(View.GONE, handled.btnOk.getVisibility());
        tap(handled.rlAduit);
        // The opinions row opens the leave-audit screen, which lists each approver with the
        // comment typed above.
        TeaLeaveAuditACtivity opinions = Robolectric.buildActivity(TeaLeaveAuditACtivity.class, started(handled, TeaLeaveAuditACtivity.class)).setup().get();
        waitFor("the opinions", () -> shownTexts(opinions.getWindow().getDecorView()).containsAll(Arrays.asList("王建国", "内务整洁，同意推荐", "李文华")));
    }

    @Test
    public void aRejectedApplicationCanNotBeApprovedAgain() {
        JSONObject apply = server.store().get("dorm_applies", "DA04");
        logIn("teacher1", "Teacher01");
        TeaDormApprovedDetailActivity detail = open(Robolectric.buildActivity(TeaDormApprovedActivity.class).setup().get(), apply);
        tap(detail.btnNoOk);
        waitFor("the rejection", () -> "提交成功".equals(latestToast()));
        assertEquals("3", apply.getString("status"));
        // Rejecting sets status "3" and leaves no active task for the order.
        assertTrue(server.store().where("wf_tasks", "orderId", apply.getString("orderId"), "state", "active").isEmpty());

        // A second detail screen built from the same Intent tries to approve the rejected
        // application; the server refuses and the status stays "3".
        TeaDormApprovedDetailActivity stale = Robolectric.buildActivity(TeaDormApprovedDetailActivity.class, detail.getIntent()).setup().get();
        tap(stale.btnOk);
        waitFor("the refusal", () -> "请求失败".equals(latestToast()));
        assertEquals("3", apply.getString("status"));
    }

    /** Waits for the application in the list and opens it. */
    private static TeaDormApprovedDetailActivity open(TeaDormApprovedActivity list, JSONObject apply) {
        View root = list.getWindow().getDecorView();
        waitFor("the applications", () -> shownTexts(root).contains(apply.getString("createTime")));
        clickText(root, apply.getString("createTime"));
        return Robolectric.buildActivity(TeaDormApprovedDetailActivity.class, started(list, TeaDormApprovedDetailActivity.class)).setup().get();
    }

    /**
     * Returns the view's text as a String for list comparisons.
     */
    private static String text(android.widget.TextView v) {
        return v.getText().toString();
    }
}
