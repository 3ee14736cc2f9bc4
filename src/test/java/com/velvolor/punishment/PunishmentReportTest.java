/*
 * Exercises the teacher's violation report form and holds helpers the other punishment tests
 * reuse. pick taps a form row, builds the picker that the form started for a result, taps an item
 * and feeds the picker's result back to the form. The form thus gets a choice as it would on a
 * device. open turns a started intent into a built activity. click waits for a list to show a text
 * before tapping that row. Afterwards the tests read the store for the record and the workflow
 * task the report created.
 */
package com.velvolor.punishment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A teacher reports a student's violation, which starts the wjcf review. */
@RunWith(RobolectricTestRunner.class)
public class PunishmentReportTest extends AppTestSupport {

    @Test
    public void teacherReportsAViolationThatGoesToTheDepartmentHead() throws Exception {
        logIn("teacher1", "Teacher01");
        TeaPunishmentCommitActivity form = Robolectric.buildActivity(TeaPunishmentCommitActivity.class).setup().get();
        pick(form, R.id.re_class, "计应2301班");
        pick(form, R.id.re_name, "刘芳");
        // Picking a student makes the form ask the server for approvers, so the report is tapped
        // only once both accounts are in the form's fields, read by reflection.
        waitFor("the approvers", () -> field(form, "xzrAccount") != null && !"".equals(field(form, "fgldAccount")));
        pick(form, R.id.re_punish, "夜不归宿");
        ((TextView) form.findViewById(R.id.edit_reason)).setText("周日晚未归寝");
        form.findViewById(R.id.btn_appeal).performClick();
        waitFor("the report", () -> "上报成功".equals(latestToast()));

        // The new record is found by its unique reason text, and userId and createBy must be the
        // chosen student's and the teacher's ids.
        JSONObject rec = server.store().first("wjcf_records", "arribaIfo", "周日晚未归寝");
        assertEquals("20002", rec.getString("userId"));
        assertEquals("T001", rec.getString("createBy"));
        assertEquals("1", rec.getString("disciplineType"));
        // The record's workId links it to a workflow order. That order's active task must be the
        // department review, with teacher2, the reviewer in PunishmentReviewTest, among its
        // actors.
        JSONObject task = server.store().first("wf_tasks", "orderId", rec.getString("workId"), "state", "active");
        assertEquals("系审核", task.getString("taskName"));
        assertTrue(task.getJSONArray("actors").contains("teacher2"));

        Activity history = open(waitForStarted(form));
        RecyclerView rows = history.findViewById(R.id.recyclerview);
        // Seven rows show: the new report plus those already stored for this teacher, so a pending
        // and a passed entry both appear.
        waitFor("the report history", () -> rows.getChildCount() == 7);
        assertTrue(shownTexts(rows).containsAll(List.of("刘芳", "审核中", "陈小明", "通过")));
    }

    @Test
    public void aReportSentBeforeTheApproversArriveGoesToTheDepartmentHeadOnly() throws Exception {
        logIn("teacher1", "Teacher01");
        TeaPunishmentCommitActivity form = Robolectric.buildActivity(TeaPunishmentCommitActivity.class).setup().get();
        pick(form, R.id.re_class, "计应2301班");
        pick(form, R.id.re_punish, "旷课");
        ((TextView) form.findViewById(R.id.edit_reason)).setText("周一上午旷课");
        pick(form, R.id.re_name, "陈小明");
        // This first tap comes before the approver lookup for the just-picked student has been
        // answered. settle then lets every answer reach the form and re-arms ButterKnife's click
        // guard, so the second tap is not swallowed.
        form.findViewById(R.id.btn_appeal).performClick();
        settle();
        form.findViewById(R.id.btn_appeal).performClick();
        waitFor("the report", () -> "上报成功".equals(latestToast()));
        settle();

        // Every record with this reason is removed before the checks. A failing assert therefore
        // leaves no extra rows in the store, which the other tests of this class share.
        List<JSONObject> made = server.store().where("wjcf_records", "arribaIfo", "周一上午旷课");
        for (JSONObject rec : made) {
            server.store().delete("wjcf_records", rec.getString("id"));
        }
        for (JSONObject rec : made) {
            JSONObject task = server.store().first("wf_tasks", "orderId", rec.getString("workId"), "state", "active");
            assertEquals("系审核", task == null ? null : task.getString("taskName"));
            assertTrue(task.getJSONArray("actors").contains("teacher2"));
        }
        assertEquals(1, made.size());
    }

    @Test
    public void eachChoiceAndTheReasonAreRequired() throws Exception {
        logIn("teacher1", "Teacher01");
        int reports = server.store().table("wjcf_records").size();
        TeaPunishmentCommitActivity form = Robolectric.buildActivity(TeaPunishmentCommitActivity.class).setup().get();
        // The checks run in a fixed order (class, student, rule, reason), and each tap reports
        // only the first one missing.
        form.findViewById(R.id.btn_appeal).performClick();
        assertEquals("请选择班级", latestToast());
        // Without a class, the student row shows a toast instead of starting a picker.
        form.findViewById(R.id.re_name).performClick();
        assertEquals("请先选择班级", latestToast());
        pick(form, R.id.re_class, "计应2301班");
        form.findViewById(R.id.btn_appeal).performClick();
        assertEquals("请选择学生", latestToast());
        pick(form, R.id.re_name, "陈小明");
        form.findViewById(R.id.btn_appeal).performClick();
        assertEquals("请选择违纪条例", latestToast());
        pick(form, R.id.re_punish, "旷课");
        form.findViewById(R.id.btn_appeal).performClick();
        assertEquals("请填写违纪原因", latestToast());
        // The refused taps sent no report, so the record count is the one taken before the form
        // was used.
        assertEquals(reports, server.store().table("wjcf_records").size());
    }

    /** Taps the row that opens a picker, picks the item with the text and hands the result back. */
    static void pick(Activity form, int rowId, String text) throws Exception {
        form.findViewById(rowId).performClick();
        // The request intent is kept because the result has to be delivered against the same
        // intent the form started.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity picker = open(request);
        click(picker.findViewById(R.id.recyclerview), text);
        // receiveResult runs the form's result handler with the picker's code and intent, as if
        // the picker had finished.
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Waits for the list to show the text and clicks the first row holding it. */
    static void click(RecyclerView list, String text) {
        // Rows load asynchronously, so waiting on the whole list's texts first makes sure the row
        // exists before the loop looks for it.
        waitFor(text, () -> shownTexts(list).contains(text));
        for (int i = 0; i < list.getChildCount(); i++) {
            // The text may sit in any TextView below the row, so each row's subtree is searched,
            // but the row itself is clicked.
            if (shownTexts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // The class comes from the intent's component, so the intent must name an explicit
        // activity, and the cast to T is unchecked.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
