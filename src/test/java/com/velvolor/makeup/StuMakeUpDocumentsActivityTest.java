package com.velvolor.makeup;

import static com.velvolor.leave.StuApplyLeaveActivityTest.clickText;
import static com.velvolor.leave.StuApplyLeaveActivityTest.started;
import static com.velvolor.leave.StuApplyLeaveActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.qfschooltraffic.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J28: a student asks for a lost card to be replaced, and the request reaches the teachers' list. */
@RunWith(RobolectricTestRunner.class)
public class StuMakeUpDocumentsActivityTest extends AppTestSupport {

    @Test
    public void studentRequestsAReplacementThatTeachersSee() {
        logIn("student1", "Student01");
        StuMakeUpDocumentsActivity form = Robolectric.buildActivity(StuMakeUpDocumentsActivity.class).setup().get();
        assertEquals("计应2301班", form.tvClass.getText().toString());
        tap(form.btnOk);
        assertEquals("请选择证件类型", latestToast());

        tap(form.tvType);
        Intent open = started(form, ActivityStumakeUpType.class);
        ActivityStumakeUpType types = Robolectric.buildActivity(ActivityStumakeUpType.class, open).setup().get();
        View typesRoot = types.getWindow().getDecorView();
        waitFor("the document types", () -> shownTexts(typesRoot).contains("校园一卡通"));
        clickText(typesRoot, "校园一卡通");
        shadowOf(form).receiveResult(open, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("校园一卡通", form.tvType.getText().toString());
        tap(form.btnOk);
        assertEquals("请输入补办原因", latestToast());

        form.etReason.setText("一卡通在操场丢失");
        tap(form.btnOk);
        waitFor("the submission", form::isFinishing);
        assertEquals("提交成功", latestToast());
        JSONObject request = server.store().first("replacements", "cause", "一卡通在操场丢失");
        assertEquals("20001", request.getString("proposerId"));
        assertEquals("BB02", request.getString("idTypeId"));

        logIn("teacher1", "Teacher01");
        TeaMakeUpAcceptanceActivity list = Robolectric.buildActivity(TeaMakeUpAcceptanceActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor("the request in the list", () -> shownTexts(root).contains(request.getString("createTime")));
        assertTrue(shownTexts(root).subList(0, 8).containsAll(java.util.Arrays.asList("陈小明", "校园一卡通", "未受理")));
    }
}
