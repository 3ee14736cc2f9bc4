/*
 * Drives a student's replacement request from the form to the teacher's list and detail and back
 * to the student's history, with Robolectric against the test server's store and logIn switching
 * the user between steps. choose opens the document-type picker and feeds its result back into the
 * form, and send types a cause, submits and waits for the form to close. Rows written under one
 * login are checked in the store and then looked for on another user's screens. The expected
 * history lists also hold requests the students already had, so the tests depend on that existing
 * data.
 */
package com.velvolor.makeup;

import static com.velvolor.leave.StuApplyLeaveActivityTest.clickText;
import static com.velvolor.leave.StuApplyLeaveActivityTest.started;
import static com.velvolor.leave.StuApplyLeaveActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** A student asks for a lost card to be replaced; the request reaches the teachers' list and the student's own 历史. */
@RunWith(RobolectricTestRunner.class)
public class StuMakeUpDocumentsActivityTest extends AppTestSupport {

    @Test
    public void studentRequestsAReplacementThatTeachersSee() {
        logIn("student1", "Student01");
        StuMakeUpDocumentsActivity form = Robolectric.buildActivity(StuMakeUpDocumentsActivity.class).setup().get();
        assertEquals("计应2301班", form.tvClass.getText().toString());
        // With no type chosen, the form refuses first on the type, before it looks at the cause.
        tap(form.btnOk);
        assertEquals("请选择证件类型", latestToast());

        choose(form, "校园一卡通");
        tap(form.btnOk);
        assertEquals("请输入补办原因", latestToast());

        send(form, "一卡通在操场丢失");
        // The row is found by its unique cause; proposerId and idTypeId show that the form sent
        // the logged-in student's id and the picked type's code, not its label.
        JSONObject request = server.store().first("replacements", "cause", "一卡通在操场丢失");
        assertEquals("20001", request.getString("proposerId"));
        assertEquals("BB02", request.getString("idTypeId"));

        logIn("teacher1", "Teacher01");
        TeaMakeUpAcceptanceActivity list = Robolectric.buildActivity(TeaMakeUpAcceptanceActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        // The list loads asynchronously, so this polls until the row's createTime, which only this
        // request has, is shown.
        waitFor("the request in the list", () -> shownTexts(root).contains(request.getString("createTime")));
        // Only the first eight shown texts are searched, so the name, type and status must sit at
        // the top of the window rather than anywhere in the list.
        assertTrue(shownTexts(root).subList(0, 8).containsAll(Arrays.asList("陈小明", "校园一卡通", "未受理")));
    }

    @Test
    public void studentsSeeTheirOwnRequestsWithTheTeachersStatus() {
        logIn("student3", "Student03");
        // Each pair is {type label, cause}; a fresh form is built for each, since send waits for
        // the previous one to finish.
        for (String[] r : new String[][]{{"学生证", "学生证丢了"}, {"宿舍门禁卡", "门禁卡丢了"}}) {
            StuMakeUpDocumentsActivity form = Robolectric.buildActivity(StuMakeUpDocumentsActivity.class).setup().get();
            choose(form, r[0]);
            send(form, r[1]);
        }
        logIn("teacher1", "Teacher01");
        TeaMakeUpAcceptanceActivity list = Robolectric.buildActivity(TeaMakeUpAcceptanceActivity.class).setup().get();
        waitFor("the requests", () -> shownTexts(list.getWindow().getDecorView()).contains("宿舍门禁卡"));
        clickText(list.getWindow().getDecorView(), "学生证");
        // started gives the intent the list launched for the tapped row, so the detail gets that
        // row's extras.
        TeaMakeUpDetailActivity accept = Robolectric.buildActivity(TeaMakeUpDetailActivity.class,
                started(list, TeaMakeUpDetailActivity.class)).setup().get();
        tap(accept.btnOk);
        waitFor("the acceptance", () -> "正在办理".equals(accept.tvStatus.getText().toString()));

        logIn("student3", "Student03");
        StuMakeUpDocuHistoryActivity history = history();
        // The statuses are sorted, so row order does not matter; the two new requests, one now
        // accepted, appear beside two older ones of this student.
        assertEquals(Arrays.asList("(图书借阅证) 已驳回", "(学生证) 正在办理", "(宿舍门禁卡) 未受理", "(校园一卡通) 未受理"), statuses(history));
        clickText(history.getWindow().getDecorView(), "(学生证) 正在办理");
        StuMakeUpDocuDetailActivity detail = Robolectric.buildActivity(StuMakeUpDocuDetailActivity.class,
                started(history, StuMakeUpDocuDetailActivity.class)).setup().get();
        assertEquals(Arrays.asList("学生证", "正在办理", "学生证丢了"), Arrays.asList(detail.tvType.getText().toString(),
                detail.tvStatus.getText().toString(), detail.etReason.getText().toString()));

        logIn("student2", "Student02");
        // The same types with other statuses show that history lists only the logged-in student's
        // own requests.
        assertEquals(Arrays.asList("(学生证) 未受理", "(宿舍门禁卡) 正在办理"), statuses(history()));
    }

    /** Opens the form and its 历史 and waits for the list of requests. */
    private static StuMakeUpDocuHistoryActivity history() {
        StuMakeUpDocumentsActivity form = Robolectric.buildActivity(StuMakeUpDocumentsActivity.class).setup().get();
        // The title bar's right button is what launches the history.
        tap(form.findViewById(R.id.right_btn));
        StuMakeUpDocuHistoryActivity history = Robolectric.buildActivity(StuMakeUpDocuHistoryActivity.class,
                started(form, StuMakeUpDocuHistoryActivity.class)).setup().get();
        // Waits until at least one status row has loaded; a user with no requests would never pass
        // this wait.
        waitFor("the requests", () -> !statuses(history).isEmpty());
        return history;
    }

    /** The status lines of the list's rows, sorted. */
    private static List<String> statuses(Activity a) {
        // Status lines are told from other texts by their leading "(", as in "(学生证) 未受理".
        return texts(a).stream().filter(t -> t.startsWith("(")).sorted().collect(Collectors.toList());
    }

    private static void choose(StuMakeUpDocumentsActivity form, String type) {
        tap(form.tvType);
        // The intent the form used to start the picker is kept, because receiveResult below has to
        // be matched to it.
        Intent open = started(form, ActivityStumakeUpType.class);
        ActivityStumakeUpType types = Robolectric.buildActivity(ActivityStumakeUpType.class, open).setup().get();
        View typesRoot = types.getWindow().getDecorView();
        waitFor("the document types", () -> shownTexts(typesRoot).contains(type));
        clickText(typesRoot, type);
        // The picker's result code and data are handed to the form as the answer to that request,
        // so the form's result handling fills tvType.
        shadowOf(form).receiveResult(open, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals(type, form.tvType.getText().toString());
    }

    private static void send(StuMakeUpDocumentsActivity form, String cause) {
        form.etReason.setText(cause);
        tap(form.btnOk);
        // A successful submit closes the form; isFinishing is polled because the reply arrives
        // asynchronously.
        waitFor("the submission", form::isFinishing);
        assertEquals("提交成功", latestToast());
    }
}
