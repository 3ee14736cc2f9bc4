/*
 * Drives the student side of sanctions against the test server's store. The list screen opens a
 * detail, the detail opens the appeal form, and a successful appeal opens the appeal history. Each
 * step builds the screen the previous one started, found through waitForStarted, with that intent,
 * so extras such as the record id carry over. The second test builds the appeal form directly for
 * record WR05. It checks that a local empty-reason check and a server refusal both leave the
 * stored complaint as it was.
 */
package com.velvolor.punishment;

import static com.velvolor.punishment.PunishmentReportTest.click;
import static com.velvolor.punishment.PunishmentReportTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A student sees the own sanctions, appeals one and follows the appeals. */
@RunWith(RobolectricTestRunner.class)
public class MyPunishmentTest extends AppTestSupport {

    @Test
    public void studentAppealsASanctionAndSeesItUnderReview() throws Exception {
        logIn("student1", "Student01");
        Activity mine = Robolectric.buildActivity(MyPunishmentActivity.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.recyclerview);
        click(rows, "考试作弊");
        // The list also holds the student's other sanctions, checked once the tapped row has been
        // found.
        assertTrue(shownTexts(rows).containsAll(List.of("旷课", "夜不归宿")));
        Activity detail = open(waitForStarted(mine));
        assertTrue(shownTexts(detail.getWindow().getDecorView()).containsAll(List.of("期中考试携带小抄", "警告")));
        detail.findViewById(R.id.btn_appeal).performClick();
        Activity appeal = open(waitForStarted(detail));
        ((TextView) appeal.findViewById(R.id.edit_reason)).setText("小抄是上节课的笔记，未曾使用");
        appeal.findViewById(R.id.btn_appeal).performClick();
        waitFor("the appeal", () -> "提交成功".equals(latestToast()));

        // WR03 is the record behind the tapped row, and the server must have stored both the
        // appeal flag and the typed reason on it.
        JSONObject rec = server.store().get("wjcf_records", "WR03");
        assertEquals("1", rec.getString("arribaType"));
        assertEquals("小抄是上节课的笔记，未曾使用", rec.getString("complaint"));
        Activity history = open(waitForStarted(appeal));
        RecyclerView appeals = history.findViewById(R.id.recyclerview);
        // Three rows show: the new appeal plus those already in the store, so both a pending and a
        // refused state appear.
        waitFor("the appeals", () -> appeals.getChildCount() == 3);
        assertTrue(shownTexts(appeals).containsAll(List.of("审核中", "未通过")));
    }

    @Test
    public void anEmptyReasonAndAnotherStudentsRecordAreRefused() throws Exception {
        logIn("student1", "Student01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppealActivity.class).putExtra("id", "WR05");
        Activity appeal = Robolectric.buildActivity(AppealActivity.class, intent).setup().get();
        appeal.findViewById(R.id.btn_appeal).performClick();
        // An empty reason is refused on the device before any request is sent, so the toast is
        // there at once, without waiting.
        assertEquals("请输入申诉原因", latestToast());
        ((TextView) appeal.findViewById(R.id.edit_reason)).setText("不是我的");
        appeal.findViewById(R.id.btn_appeal).performClick();
        waitFor("the refusal", () -> "请求失败".equals(latestToast()));
        // The complaint keeps the value seeded in the store, so the refused request wrote nothing.
        assertEquals("已补办请假手续", server.store().get("wjcf_records", "WR05").getString("complaint"));
    }
}
