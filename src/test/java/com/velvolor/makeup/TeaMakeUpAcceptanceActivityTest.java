/*
 * Covers the teacher's side of replacement requests: the list, the detail screen with its accept
 * and reject buttons, and the status filter. Each test checks both the screen and the request's
 * row in the server store. open finds a row by its createTime and builds the detail from the
 * intent the list launched. One test walks accept through handover, one shows a rejected request
 * can't be accepted and is found by the filter, and one cuts the network so a reject is never
 * sent.
 */
package com.velvolor.makeup;

import static com.velvolor.leave.StuApplyLeaveActivityTest.clickText;
import static com.velvolor.leave.StuApplyLeaveActivityTest.started;
import static com.velvolor.leave.StuApplyLeaveActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** A teacher accepts a replacement request, handles it and hands the new card over; or rejects it. */
@RunWith(RobolectricTestRunner.class)
public class TeaMakeUpAcceptanceActivityTest extends AppTestSupport {

    @Test
    public void teacherAcceptsHandlesAndHandsOverARequest() {
        logIn("teacher1", "Teacher01");
        TeaMakeUpAcceptanceActivity list = Robolectric.buildActivity(TeaMakeUpAcceptanceActivity.class).setup().get();
        // BR04 is expected to start unaccepted, with a student of class 计应2301班.
        TeaMakeUpDetailActivity detail = open(list, "BR04");
        assertEquals("未受理", detail.tvStatus.getText().toString());
        assertEquals("学生证", detail.tvType.getText().toString());
        assertEquals("计应2301班", detail.tvClass.getText().toString());
        JSONObject request = server.store().get("replacements", "BR04");
        // Each step is {status shown, button label that follows or null, stored succeed}: the
        // first tap gives 正在办理 and succeed 2 with the button 办理完成, the next gives 未领取 and 1 with
        // 学生领取, and the last gives 已领取 and 1 with no further tap.
        String[][] steps = {{"正在办理", "办理完成", "2"}, {"未领取", "学生领取", "1"}, {"已领取", null, "1"}};
        tap(detail.btnOk);
        for (String[] step : steps) {
            waitFor(step[0], () -> step[0].equals(detail.tvStatus.getText().toString()));
            assertEquals(step[2], request.getString("succeed"));
            if (step[1] != null) {
                assertEquals(step[1], detail.btnOk.getText().toString());
                tap(detail.btnOk);
            }
        }
        // After the handover the button is hidden, receive is 1, and checkId holds the accepting
        // teacher's id.
        assertEquals(View.GONE, detail.btnOk.getVisibility());
        assertEquals("1", request.getString("receive"));
        assertEquals("T001", request.getString("checkId"));
    }

    @Test
    public void rejectedRequestsCanNotBeAcceptedAndTheFilterFindsThem() {
        logIn("teacher1", "Teacher01");
        TeaMakeUpAcceptanceActivity list = Robolectric.buildActivity(TeaMakeUpAcceptanceActivity.class).setup().get();
        TeaMakeUpDetailActivity detail = open(list, "BR05");
        tap(detail.btnReject);
        waitFor("the rejection", () -> "已驳回".equals(detail.tvStatus.getText().toString()));
        // A rejection is stored as acceptState 2; an acceptance is stored as 1, as the last test
        // checks.
        assertEquals("2", server.store().get("replacements", "BR05").getString("acceptState"));

        // A second detail screen built from the same intent still shows accept; the server must
        // refuse it, leaving succeed unset.
        TeaMakeUpDetailActivity stale = Robolectric.buildActivity(TeaMakeUpDetailActivity.class, detail.getIntent()).setup().get();
        tap(stale.btnOk);
        waitFor("the refusal", () -> "请求失败".equals(latestToast()));
        assertEquals(null, server.store().get("replacements", "BR05").getString("succeed"));

        // The right button opens the status filter, and 已驳回 picks rejected requests.
        tap(list.findViewById(R.id.right_btn));
        clickText(list.view, "已驳回");
        View root = list.getWindow().getDecorView();
        // The filter has taken effect once no unaccepted row is left.
        waitFor("the rejected requests", () -> !shownTexts(root).contains("未受理"));
        assertEquals(2, Collections.frequency(shownTexts(root), "已驳回"));
        // Both rejected rows, the one just rejected and one already there, belong to the same
        // student.
        assertEquals(Arrays.asList("黄磊", "黄磊"), Arrays.asList(shownTexts(root).stream().filter(t -> t.equals("黄磊")).toArray()));
    }

    @Test
    public void aRejectThatWasNotSentLeavesTheAcceptButtonAccepting() {
        logIn("teacher1", "Teacher01");
        // A fresh request is inserted so this test doesn't depend on the state of the existing
        // rows; the store assigns its id.
        String id = server.store().insert("replacements", JSONObject.parseObject("{\"proposerId\":\"20001\","
                + "\"idTypeId\":\"BB01\",\"cause\":\"学生证丢失\",\"enable\":\"1\"}")).getString("id");
        TeaMakeUpAcceptanceActivity list = Robolectric.buildActivity(TeaMakeUpAcceptanceActivity.class).setup().get();
        TeaMakeUpDetailActivity detail = open(list, id);
        ConnectivityManager connectivity = (ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored once the reject has failed.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(detail.btnReject);
        // With no active network the reject stops at a toast, before any request goes out.
        assertEquals("网络已断开，请重新连接", latestToast());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // After the network is back, the same button must still accept, moving the request to
        // acceptState 1 and 正在办理.
        tap(detail.btnOk);
        waitFor("the reply", () -> "提交成功".equals(latestToast()));
        assertEquals("1", server.store().get("replacements", id).getString("acceptState"));
        assertEquals("正在办理", detail.tvStatus.getText().toString());
    }

    /** Waits for the list, taps the row of the request and opens its detail. */
    private static TeaMakeUpDetailActivity open(TeaMakeUpAcceptanceActivity list, String id) {
        View root = list.getWindow().getDecorView();
        // createTime is the key because it is printed on each row.
        String created = server.store().get("replacements", id).getString("createTime");
        waitFor("the requests", () -> shownTexts(root).contains(created));
        clickText(root, created);
        return Robolectric.buildActivity(TeaMakeUpDetailActivity.class,
                started(list, TeaMakeUpDetailActivity.class)).setup().get();
    }
}
