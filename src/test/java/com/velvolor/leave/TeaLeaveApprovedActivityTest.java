/*
 * Follows leaves through the teacher workflow. openPending opens the approval list for the teacher
 * who is logged in and opens the named student's pending leave. In the first test, teacher1
 * approves and the active task moves to teacher2. teacher2's approval completes the leave, and
 * teacher1 then closes it from the closing list. The second test covers a rejection, a second
 * attempt on the finished task, and a lapsed session. Assertions read the stub server store, and
 * the leave object fetched after the first approval is asserted again after later steps.
 */
package com.velvolor.leave;

import static com.velvolor.leave.StuApplyLeaveActivityTest.clickText;
import static com.velvolor.leave.StuApplyLeaveActivityTest.started;
import static com.velvolor.leave.StuApplyLeaveActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.SharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Teachers approve a student's leave through the workflow, and the head teacher closes it on return. */
@RunWith(RobolectricTestRunner.class)
public class TeaLeaveApprovedActivityTest extends AppTestSupport {

    @Test
    public void headTeacherAndDepartmentHeadApproveAndTheLeaveIsClosed() {
        logIn("teacher1", "Teacher01");
        TeaLeaveApprovedDetailActivity first = openPending("刘芳");
        assertEquals("审核中", first.tvStatus.getText().toString());
        first.etAudit.setText("同意，注意安全");
        tap(first.btnOk);
        // The head teacher's approval is taken as done once the OK button has been hidden.
        waitFor("the head teacher's approval", () -> first.btnOk.getVisibility() == View.GONE);
        JSONObject leave = server.store().get("leaves", "QJ05");
        assertEquals("1", leave.getString("offState"));
        // The finished first task has the same orderId, so only the task whose state is active is
        // read for the next actor.
        assertEquals("teacher2", server.store().first("wf_tasks", "orderId", leave.getString("orderId"),
                "state", "active").getJSONArray("actors").getString(0));

        // Logging in again switches the user, so the same pending leave now appears in teacher2's
        // list.
        logIn("teacher2", "Teacher02");
        TeaLeaveApprovedDetailActivity second = openPending("刘芳");
        tap(second.btnOk);
        // The polled status shows the end of the workflow.
        waitFor("the final approval", () -> "已通过".equals(second.tvStatus.getText().toString()));
        assertEquals("提交成功", latestToast());
        assertEquals("0", leave.getString("offState"));
        // Once fully approved, offState returns to 0 and delLeave reads 2. Closing the leave later
        // sets delLeave to 1.
        assertEquals("2", leave.getString("delLeave"));
        tap(second.rlAudit);
        TeaLeaveAuditACtivity audit = Robolectric.buildActivity(TeaLeaveAuditACtivity.class, started(second, TeaLeaveAuditACtivity.class)).setup().get();
        View auditRoot = audit.getWindow().getDecorView();
        // The audit screen lists each approver's name with the opinion, so the first opinion must
        // appear beside both approvers.
        waitFor("the opinions", () -> shownTexts(auditRoot).containsAll(java.util.Arrays.asList("王建国", "同意，注意安全", "李文华")));

        logIn("teacher1", "Teacher01");
        TeaSickLeaveStuActivity closing = Robolectric.buildActivity(TeaSickLeaveStuActivity.class).setup().get();
        View root = closing.getWindow().getDecorView();
        // Rows in the closing list are identified and clicked by the leave's createTime.
        waitFor("the leaves to close", () -> shownTexts(root).contains(leave.getString("createTime")));
        assertTrue(shownTexts(root).contains("陈小明"));
        clickText(root, leave.getString("createTime"));
        StuLeaveHistoryDetailActivity detail = Robolectric.buildActivity(StuLeaveHistoryDetailActivity.class,
                started(closing, StuLeaveHistoryDetailActivity.class)).setup().get();
        assertEquals("未销假", detail.tvStatus.getText().toString());
        // For a teacher, the detail of an approved and unclosed leave turns its button into 销假.
        assertEquals("销假", detail.btnOk.getText().toString());
        tap(detail.btnOk);
        waitFor("the closing", () -> "已销假".equals(detail.tvStatus.getText().toString()));
        assertEquals("1", leave.getString("delLeave"));
    }

    @Test
    public void rejectionEndsTheLeaveADoneTaskAndALapsedSessionAreRefused() {
        logIn("teacher1", "Teacher01");
        TeaLeaveApprovedDetailActivity detail = openPending("陈小明");
        tap(detail.btnReject);
        // The rejection sets offState to -1 and ends the workflow order with orderState 0.
        waitFor("the rejection", () -> "未通过".equals(detail.tvStatus.getText().toString()));
        JSONObject leave = server.store().get("leaves", "QJ04");
        assertEquals("-1", leave.getString("offState"));
        assertEquals("0", server.store().get("wf_orders", leave.getString("orderId")).getString("orderState"));

        // The screen is rebuilt from the same intent, so approving the now-finished task fails
        // with 请求失败 and offState stays -1.
        TeaLeaveApprovedDetailActivity again = Robolectric.buildActivity(TeaLeaveApprovedDetailActivity.class,
                detail.getIntent()).setup().get();
        tap(again.btnOk);
        waitFor("the refusal", () -> "请求失败".equals(latestToast()));
        assertEquals("-1", leave.getString("offState"));

        // The stored session parameter is overwritten, so the list's request is refused and the
        // screen shows the re-login dialog.
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "__vt_param__", "lapsed");
        Robolectric.buildActivity(TeaLeaveApprovedActivity.class).setup();
        waitFor("the login dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("登录已过期，请重新登录"));
    }

    @Test
    public void closingListLeftBeforeItsAnswersArrive() {
        logIn("teacher1", "Teacher01");
        // The screen is destroyed before its answers arrive, and settle lets them arrive anyway.
        // The test passes as long as nothing throws.
        Robolectric.buildActivity(TeaSickLeaveStuActivity.class).setup().pause().stop().destroy();
        // The answers still reach the closed screen.
        settle();
    }

    /** Opens 请假批复 and the pending leave of the named student. */
    private static TeaLeaveApprovedDetailActivity openPending(String student) {
        TeaLeaveApprovedActivity list = Robolectric.buildActivity(TeaLeaveApprovedActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor("the pending leaves", () -> shownTexts(root).contains(student));
        // The row is clicked by the student's name, and started takes the detail intent from the
        // list's started queue.
        clickText(root, student);
        return Robolectric.buildActivity(TeaLeaveApprovedDetailActivity.class, started(list, TeaLeaveApprovedDetailActivity.class)).setup().get();
    }
}
