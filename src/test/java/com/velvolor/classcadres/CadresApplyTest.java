/*
 * Drives the cadre application form of CadresAppealActivity as the logged-in student1. Each picker
 * row is filled by pick, which opens the picker activity from the intent the form started and
 * feeds the picker's result back. The commit then either stores a record in the cadre_applications
 * table of server.store() and opens the history list, or, with a field left empty, shows a toast
 * and stores nothing. The static helpers pick, click and open are imported by the other cadre
 * tests, so changing them changes those tests too.
 */
package com.velvolor.classcadres;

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

/** A student applies to become a cadre and follows the applications. */
@RunWith(RobolectricTestRunner.class)
public class CadresApplyTest extends AppTestSupport {

    @Test
    public void studentAppliesAndSeesTheApplicationUnderReview() throws Exception {
        logIn("student1", "Student01");
        CadresAppealActivity form = Robolectric.buildActivity(CadresAppealActivity.class).setup().get();
        // The name checked here is shown before anything is picked or typed, so it comes from the
        // session of student1 and not from the form.
        assertTrue(shownTexts(form.getWindow().getDecorView()).contains("陈小明"));
        pick(form, R.id.re_cadres_name, "班级干部");
        pick(form, R.id.re_job, "学习委员");
        ((TextView) form.findViewById(R.id.edit_job_history)).setText("初中担任学习委员三年");
        ((TextView) form.findViewById(R.id.edit_appeal_derail)).setText("成绩稳定，乐于帮助同学");
        // The commit starts the history screen, which waitForStarted reads from the form's started
        // intents; pick removes its own picker intents so that only this one is left.
        form.findViewById(R.id.btn_commit).performClick();
        Activity history = open(waitForStarted(form));

        // The record is found by the typed history text, which is unique to this test. The ids
        // must come from the session and the two picks, and auditType stays empty because no
        // reviewer has acted yet.
        JSONObject rec = server.store().first("cadre_applications", "historyDuty", "初中担任学习委员三年");
        assertEquals("20001", rec.getString("userId"));
        assertEquals("C01", rec.getString("classId"));
        assertEquals("D01", rec.getString("departmentId"));
        assertEquals("02", rec.getString("dutyType"));
        assertEquals("03", rec.getString("stuDuType"));
        assertEquals("", rec.getString("auditType"));
        RecyclerView rows = history.findViewById(R.id.recyclerview);
        // The list counts as loaded once it lays out seven rows. The new application is expected
        // first, in row 0, with the status 审核中.
        waitFor("the applications", () -> rows.getChildCount() == 7);
        assertEquals(List.of("学习委员", "班级干部", "审核中"), shownTexts(rows.getChildAt(0)));
        assertTrue(shownTexts(rows).containsAll(List.of("通过", "未通过")));
        // Clicking the new application opens its detail, which must show the applicant, the typed
        // explanation and the pending status.
        click(rows, "学习委员");
        Activity detail = open(waitForStarted(history));
        assertTrue(shownTexts(detail.getWindow().getDecorView()).containsAll(List.of("陈小明", "成绩稳定，乐于帮助同学", "审核中")));
    }

    @Test
    public void everyFieldIsRequired() throws Exception {
        logIn("student1", "Student01");
        // The row count taken before any attempt lets the last assertion show that none of the
        // refused commits stored an application.
        int applications = server.store().table("cadre_applications").size();
        CadresAppealActivity form = Robolectric.buildActivity(CadresAppealActivity.class).setup().get();
        // Each commit below follows the filling of one more field, so the toasts must name the
        // missing fields in this order: type, duty, history, explanation.
        form.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择干部类型", latestToast());
        pick(form, R.id.re_cadres_name, "院学生会干部");
        form.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择职务", latestToast());
        pick(form, R.id.re_job, "部长");
        form.findViewById(R.id.btn_commit).performClick();
        assertEquals("请填写历史职务", latestToast());
        ((TextView) form.findViewById(R.id.edit_job_history)).setText("无");
        form.findViewById(R.id.btn_commit).performClick();
        assertEquals("请填写申请说明", latestToast());
        assertEquals(applications, server.store().table("cadre_applications").size());
    }

    /** Taps the row that opens a picker, picks the item with the text and hands the result back. */
    static void pick(Activity form, int rowId, String text) throws Exception {
        form.findViewById(rowId).performClick();
        // Taken off the started list, or waitForStarted(form) after the commit could get this intent.
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity picker = open(request);
        click(picker.findViewById(R.id.recyclerview), text);
        // receiveResult hands the picker's result code and intent to the form as if the picker had
        // returned. This is needed because the picker is built on its own and never delivers a
        // result itself.
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Waits for the list to show the text and clicks the first row holding it. */
    static void click(RecyclerView list, String text) {
        // The wait covers lists that fill after the call. The loop then looks for the first single
        // row holding the text; if no row holds it by itself, nothing is clicked and the method
        // returns quietly.
        waitFor(text, () -> shownTexts(list).contains(text));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownTexts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // The activity class is taken from the intent's component, so the caller gets whatever
        // screen the app started; a mismatch with the caller's declared type surfaces as a
        // ClassCastException at the assignment.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Building with the same intent keeps its extras, so the opened screen sees what the
        // starting screen passed to it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
