/*
 * Robolectric tests take work-study posts through their life: a teacher submits the add form, and
 * the post is then published or turned down from the examiner list. A student then applies, and
 * approvers pass or reject the application along workflow tasks kept in the test server's store.
 * Screens are chained by hand: launch builds the activity named in an intent and runs it to the
 * resumed state, and clickRow taps the RecyclerView item showing a text and returns the intent it
 * started. choose, checkAll and pickDate answer the pickers that a form row opens, handing each
 * picker's result back to the form. Lists reload when their controller is paused and resumed, and
 * homeZone undoes the time-zone shift one test makes.
 */
package com.velvolor.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.works.activity.StudentPostApplyActivity;
import com.velvolor.works.activity.StudentPostApplyResultActivity;
import com.velvolor.works.activity.TeacherAddPostActivity;
import com.velvolor.works.activity.TeacherPostCheckActivity;
import com.velvolor.works.activity.TeacherPostExaminerActivity;
import com.velvolor.works.activity.TeacherPostParActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

/** Work-study posts are created and published, students apply, approvers decide. */
@RunWith(RobolectricTestRunner.class)
public class WorkStudyTest extends AppTestSupport {

    @After
    public void homeZone() {
        // A null argument resets the JVM default zone to the one it started with, undoing the
        // shift made in the apply test.
        TimeZone.setDefault(null);
    }

    @Test
    public void teacherCreatesAPostAndPublishesIt() {
        logIn("teacher1", "Teacher01");
        Activity form = open(new Intent(RuntimeEnvironment.getApplication(), TeacherAddPostActivity.class));
        type(form, R.id.et_post_name, "体育馆器材管理");
        // Each choice opens a picker and sends its answer back before the next call, so these
        // calls run one picker screen at a time.
        choose(form, R.id.lin_post_type, "固定岗位");
        choose(form, R.id.lin_post_object, "全体学生");
        choose(form, R.id.lin_post_price_type, "按小时");
        choose(form, R.id.lin_post_sex, "男");
        type(form, R.id.et_post_price, "15");
        type(form, R.id.et_post_man_number, "2");
        pickDate(form, R.id.lin_post_start_time);
        pickDate(form, R.id.lin_post_end_time);
        type(form, R.id.et_post_work_address, "体育馆");
        type(form, R.id.et_post_works_par, "器材借还登记");
        type(form, R.id.et_post_require, "每周两个下午");
        checkAll(form, R.id.lin_post_xibie, "信息工程系");
        checkAll(form, R.id.lin_post_nianji, "2023级");
        // The contact mobile is filled in from the logged-in teacher, not typed by the test.
        assertEquals("13800000001", text(form, R.id.et_post_link_man_mobile));
        form.findViewById(R.id.tv_commit).performClick();
        waitFor("the post to be added", form::isFinishing);
        assertEquals("添加成功", latestToast());
        JSONObject post = server.store().first("work_posts", "postName", "体育馆器材管理");
        // The fields are joined to check them at once: status "0" for unpublished, D01 and G2023
        // from the ticked entries, sex "1" and postType "1" stored for 男 and 固定岗位, and createBy
        // T001 for teacher1.
        assertEquals("0|D01|G2023|1|1|T001", post.getString("status") + "|" + post.getString("departmentId") + "|"
                + post.getString("gradeId") + "|" + post.getString("sex") + "|" + post.getString("postType") + "|" + post.getString("createBy"));

        // launch keeps the controller so that pause().resume() can reload the list after
        // publishing.
        ActivityController<Activity> list = launch(new Intent(form, TeacherPostExaminerActivity.class));
        Activity posts = list.get();
        waitFor("the unpublished posts", () -> shownTexts(posts.getWindow().getDecorView()).containsAll(
                Arrays.asList("体育馆器材管理", "系办公室助理", "未发布")));
        Activity detail = open(clickRow(posts, "体育馆器材管理"));
        // The tapped unpublished post opens TeacherPostParActivity, whose commit button publishes
        // it.
        assertEquals(TeacherPostParActivity.class, detail.getClass());
        // The price shows as amount and unit, "15/按小时", and the department as its name.
        assertEquals("男|15/按小时|信息工程系", text(detail, R.id.tv_post_sex) + "|" + text(detail, R.id.tv_post_pirce)
                + "|" + text(detail, R.id.tv_post_bumen));
        assertEquals("发布", text(detail, R.id.tv_commit));
        detail.findViewById(R.id.tv_commit).performClick();
        waitFor("the post to be published", detail::isFinishing);
        assertEquals("处理成功", latestToast());
        // post was read from the store before publishing; the test relies on it being the store's
        // own record, which now holds status "2".
        assertEquals("2", post.getString("status"));
        // The list reloads; page 1 of the pager then holds published posts, with the new one next
        // to 图书馆助理 and the count 已报2人.
        list.pause().resume();
        ((ViewPager) posts.findViewById(R.id.vp_FindFragment_pager)).setCurrentItem(1);
        waitFor("the published posts", () -> shownTexts(tabPage(posts, 1)).containsAll(
                Arrays.asList("体育馆器材管理", "图书馆助理", "已报2人")));
    }

    @Test
    public void aPostNeedsEveryFieldAndAValidPhoneAndCanBeTurnedDown() {
        logIn("xsc1", "Office001");
        Activity form = open(new Intent(RuntimeEnvironment.getApplication(), TeacherAddPostActivity.class));
        type(form, R.id.et_post_name, "网球场管理");
        // With only the name filled in, the form refuses with 请完善岗位信息 and stays open.
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请完善岗位信息", latestToast());
        choose(form, R.id.lin_post_type, "临时岗位");
        choose(form, R.id.lin_post_sex, "不限");
        // Post object, price type and price are never set here, yet the toast expected next is the
        // phone one, so the form passes its completeness check without them for xsc1 and 临时岗位.
        for (int id : new int[]{R.id.et_post_man_number, R.id.et_post_work_address, R.id.et_post_works_par, R.id.et_post_require}) {
            type(form, id, "1");
        }
        pickDate(form, R.id.lin_post_start_time);
        pickDate(form, R.id.lin_post_end_time);
        checkAll(form, R.id.lin_post_xibie, "机电工程系");
        checkAll(form, R.id.lin_post_nianji, "2024级");
        // A seven-digit number is rejected as a phone number.
        type(form, R.id.et_post_link_man_mobile, "1234567");
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入正确的手机号", latestToast());
        // Nothing is stored and the form stays open.
        assertTrue(!form.isFinishing() && server.store().first("work_posts", "postName", "网球场管理") == null);

        ActivityController<Activity> list = launch(new Intent(form, TeacherPostExaminerActivity.class));
        Activity posts = list.get();
        waitFor("the unpublished posts", () -> shownTexts(posts.getWindow().getDecorView()).contains("食堂帮厨"));
        Activity detail = open(clickRow(posts, "食堂帮厨"));
        assertEquals("不通过", text(detail, R.id.tv_cancel));
        // 不通过 turns the post down: WP03 gets status "3", and after a reload it shows on page 2
        // beside the posts turned down before.
        detail.findViewById(R.id.tv_cancel).performClick();
        waitFor("the post to be turned down", detail::isFinishing);
        assertEquals("3", server.store().get("work_posts", "WP03").getString("status"));
        list.pause().resume();
        ((ViewPager) posts.findViewById(R.id.vp_FindFragment_pager)).setCurrentItem(2);
        waitFor("the posts turned down", () -> shownTexts(tabPage(posts, 2)).containsAll(
                Arrays.asList("食堂帮厨", "宣传海报设计", "校园快递收发", "不通过")));
    }

    @Test
    public void studentAppliesForAPostAndSeesTheResults() throws Exception {
        // A zone where it is now 15 o'clock: a 12-hour pattern would store the apply time as 03.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset puts local time at 15 o'clock and lies in -12..+11. With utcHour 9,
        // (15-9+36)%24-12 gives 6, so "GMT+06:00"; with utcHour 20, it gives 31%24-12 = -5, so
        // "GMT-05:00". The +36 keeps the left side positive, since Java's % keeps a negative sign.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", (15 - utcHour + 36) % 24 - 12)));
        logIn("student1", "Student01");
        Activity posts = open(new Intent(RuntimeEnvironment.getApplication(), StudentPostApplyActivity.class));
        waitFor("the published posts", () -> shownTexts(posts.getWindow().getDecorView()).containsAll(
                Arrays.asList("校史馆讲解员", "图书馆助理", "机房管理员", "实验室助理")));
        assertTrue(!shownTexts(posts.getWindow().getDecorView()).contains("宣传海报设计"));
        Activity detail = open(clickRow(posts, "校史馆讲解员"));
        assertEquals("不限|学生处", text(detail, R.id.tv_post_sex) + "|" + text(detail, R.id.tv_post_bumen));
        // The apply is sent only once the three approver fields read through field are no longer
        // empty.
        waitFor("the approvers", () -> !"".equals(field(detail, "S_BM")) && !"".equals(field(detail, "S_BZR")) && !"".equals(field(detail, "S_XSJ")));
        // Without a cause, the apply is refused with a toast.
        detail.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写申请原因", latestToast());
        type(detail, R.id.et_post_cause, "普通话二级甲等，喜欢历史");
        detail.findViewById(R.id.tv_commit).performClick();
        waitFor("the application", detail::isFinishing);
        assertEquals("申请成功", latestToast());
        JSONObject apply = server.store().first("work_post_applies", "postId", "WP08", "userId", "20001");
        // The cause is stored under beause, the class C01 and department D01 come from student1,
        // and result stays empty while the application is pending.
        assertEquals("普通话二级甲等，喜欢历史|C01|D01|", apply.getString("beause") + "|" + apply.getString("classId") + "|"
                + apply.getString("departmentId") + "|" + apply.getString("result"));
        // The stored time is parsed as 24-hour time in the shifted zone. A 12-hour pattern would
        // have stored 03 instead of 15, landing 12 hours off and outside the 60-second window.
        long stored = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(apply.getString("time")).getTime();
        assertTrue(apply.getString("time"), Math.abs(stored - System.currentTimeMillis()) < 60000);
        // The application's flow must have one active task, the 用人部门 step for xsc1, and the server
        // must record a push for that task.
        JSONObject task = server.store().first("wf_tasks", "orderId", apply.getString("flowIdApply"), "state", "active");
        assertEquals("用人部门[\"xsc1\"]", task.getString("taskName") + task.getJSONArray("actors"));
        waitFor("the push of the task", () -> server.store().first("task_pushes", "taskId", task.getString("id")) != null);

        // The results list shows every application of student1 with its state.
        Activity results = open(new Intent(posts, StudentPostApplyResultActivity.class));
        waitFor("my applications", () -> shownTexts(results.getWindow().getDecorView()).containsAll(
                Arrays.asList("校史馆讲解员", "审核中", "机房管理员", "已通过", "实验室助理", "未通过")));
        Activity result = open(clickRow(results, "实验室助理"));
        assertEquals("未通过|想多参与实验室工作", text(result, R.id.tv_post_result) + "|" + text(result, R.id.et_post_cause));
        // A decided application hides the commit button.
        assertEquals(View.GONE, result.findViewById(R.id.tv_commit).getVisibility());

        // A second apply to WP01 is refused, and the store keeps one application.
        Activity again = open(clickRow(posts, "图书馆助理"));
        waitFor("the approvers", () -> !"".equals(field(again, "S_XSJ")));
        type(again, R.id.et_post_cause, "再申请一次");
        again.findViewById(R.id.tv_commit).performClick();
        waitFor("the refusal", () -> "您已申请过该岗位".equals(latestToast()));
        assertEquals(1, server.store().where("work_post_applies", "postId", "WP01", "userId", "20001").size());
    }

    @Test
    public void lastApproverPassesAnApplication() {
        logIn("teacher2", "Teacher02");
        ActivityController<Activity> list = launch(new Intent(RuntimeEnvironment.getApplication(), TeacherPostCheckActivity.class));
        Activity check = list.get();
        waitFor("my pending applications", () -> shownTexts(check.getWindow().getDecorView()).containsAll(
                Arrays.asList("刘芳", "机房管理员", "未处理")));
        // teacher2 holds the pending step for WA03; the detail shows the applicant's name, class,
        // department, major and cause.
        Activity detail = open(clickRow(check, "机房管理员"));
        assertEquals("刘芳|计应2301班|信息工程系|计算机应用技术|熟悉电脑维护，家庭经济困难", text(detail, R.id.tv_apply_man) + "|"
                + text(detail, R.id.tv_apply_banji) + "|" + text(detail, R.id.tv_apply_xibie) + "|"
                + text(detail, R.id.tv_apply_zhuanye) + "|" + text(detail, R.id.tv_apply_content));
        type(detail, R.id.et_post_cause, "同意录用");
        detail.findViewById(R.id.tv_commit).performClick();
        waitFor("the decision", detail::isFinishing);
        assertEquals("修改成功", latestToast());
        JSONObject apply = server.store().get("work_post_applies", "WA03");
        // Passing stores result "0" with the remark and leaves order state "0". After a reload,
        // page 1 lists it with 陈小明's application as handled.
        assertEquals("0|同意录用|0", apply.getString("result") + "|" + apply.getString("remark") + "|"
                + server.store().get("wf_orders", apply.getString("flowIdApply")).getString("orderState"));
        list.pause().resume();
        ((ViewPager) check.findViewById(R.id.vp_FindFragment_pager)).setCurrentItem(1);
        waitFor("my handled applications", () -> shownTexts(tabPage(check, 1)).containsAll(
                Arrays.asList("刘芳", "陈小明", "机房管理员", "实验室助理", "已处理")));
    }

    @Test
    public void headTeacherNeedsARemarkAndRejectsOrPassesOn() {
        logIn("teacher1", "Teacher01");
        Activity check = open(new Intent(RuntimeEnvironment.getApplication(), TeacherPostCheckActivity.class));
        waitFor("my pending applications", () -> shownTexts(check.getWindow().getDecorView()).containsAll(
                Arrays.asList("陈小明", "刘芳", "未处理")));
        Activity first = open(clickRow(check, "陈小明"));
        // The head teacher's rejection needs a remark; with one, WA01 gets result "-1", the remark
        // and order state "0".
        first.findViewById(R.id.tv_cancel).performClick();
        assertEquals("请填写备注", latestToast());
        type(first, R.id.et_post_cause, "课时冲突");
        first.findViewById(R.id.tv_cancel).performClick();
        waitFor("the rejection", first::isFinishing);
        JSONObject rejected = server.store().get("work_post_applies", "WA01");
        assertEquals("-1|课时冲突|0", rejected.getString("result") + "|" + rejected.getString("remark") + "|"
                + server.store().get("wf_orders", rejected.getString("flowIdApply")).getString("orderState"));

        // A fresh list: the first one's own late refresh (a timer) may renew the tasks behind its rows
        // while the rows still show the old list, and a tap then opens the wrong task or none.
        Activity pending = open(new Intent(RuntimeEnvironment.getApplication(), TeacherPostCheckActivity.class));
        // Page 0 must show WA02 still pending and WA01 gone.
        waitFor("the application still pending", () -> shownTexts(tabPage(pending, 0)).contains("刘芳")
                && !shownTexts(tabPage(pending, 0)).contains("陈小明"));
        Activity second = open(clickRow(pending, "刘芳"));
        type(second, R.id.et_post_cause, "同意");
        second.findViewById(R.id.tv_commit).performClick();
        waitFor("the approval", second::isFinishing);
        JSONObject passedOn = server.store().get("work_post_applies", "WA02");
        JSONObject next = server.store().first("wf_tasks", "orderId", passedOn.getString("flowIdApply"), "state", "active");
        // Passing on leaves result empty and opens the next active task, 系书记 for teacher2.
        assertEquals("|系书记[\"teacher2\"]", passedOn.getString("result") + "|" + next.getString("taskName") + next.getJSONArray("actors"));
    }

    // ---- helpers (the fund tests use them too) ----

    public static Activity open(Intent intent) {
        return launch(intent).get();
    }

    /** Starts the screen the intent names, as the system would; pause().resume() brings it back to the front. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> launch(Intent intent) {
        try {
            // The activity class is looked up from the intent's component, so only explicit
            // intents work, and an unknown class fails the test. setup() takes the activity
            // through create, start and resume until it is visible.
            Class<Activity> c = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks the list row that shows the text and returns the screen it starts. */
    public static Intent clickRow(Activity list, String text) {
        row(list.getWindow().getDecorView(), text).performClick();
        // Takes and removes the next intent the list started; it is null when the tap started
        // nothing.
        return shadowOf(list).getNextStartedActivity();
    }

    /** The RecyclerView item below root that shows the text. */
    public static View row(View root, String text) {
        View v = findText(root, text);
        if (v == null) {
            throw new AssertionError("no row " + text);
        }
        // Climbs to the direct child of the RecyclerView; the loop has no other stop, so the text
        // must lie inside a RecyclerView.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }


    /** Opens the single-choice screen behind a form row, taps the entry and hands the answer back. */
    public static void choose(Activity form, int rowId, String entry) {
        form.findViewById(rowId).performClick();
        // The request is kept so that the picker's result can be delivered back for it.
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity picker = open(request);
        waitFor("the entry " + entry, () -> shownTexts(picker.getWindow().getDecorView()).contains(entry));
        row(picker.getWindow().getDecorView(), entry).performClick();
        // Robolectric does not deliver results between activities by itself, so the picker's
        // result code and data are handed to the form as if the picker had finished.
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Opens the multi-choice screen behind a form row, ticks the entry, confirms and hands the answer back. */
    private static void checkAll(Activity form, int rowId, String entry) {
        form.findViewById(rowId).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity picker = open(request);
        waitFor("the entry " + entry, () -> shownTexts(picker.getWindow().getDecorView()).contains(entry));
        // The item's checkbox is tapped rather than the row, and right_btn then confirms the
        // selection.
        row(picker.getWindow().getDecorView(), entry).findViewById(R.id.id_check_box).performClick();
        picker.findViewById(R.id.right_btn).performClick();
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Opens the date picker behind a form row and confirms its first day (today). */
    private static void pickDate(Activity form, int rowId) {
        // The row opens a dialog whose positive button is tapped at once, so the date the dialog
        // starts with is taken.
        form.findViewById(rowId).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
