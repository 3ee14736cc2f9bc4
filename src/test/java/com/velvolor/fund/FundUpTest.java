/*
 * Drives the class aid reporting and review screens end to end under Robolectric. It logs in as a
 * head teacher, a department reviewer and the student office in turn, and checks both the toasts
 * shown and the records left in the server store. Each test builds the screens its intents name,
 * walks them by tapping list rows by their text, and hands picker results back by hand. It then
 * uses waitFor until the expected texts appear. Screens whose lists load a second after showing
 * are pushed along by idling the main looper for a second inside the wait.
 */
package com.velvolor.fund;

import static com.velvolor.works.WorkStudyTest.clickRow;
import static com.velvolor.works.WorkStudyTest.launch;
import static com.velvolor.works.WorkStudyTest.open;
import static com.velvolor.works.WorkStudyTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.fund.fund_up.activity.FundUpListActivity;
import com.velvolor.fund.fund_up.activity.FundUpSelectMoreActivity;
import com.velvolor.fund.fund_up.activity.SelectClassStudentAcitivity;
import com.velvolor.fund.fund_up_check.activity.FUCListActivity;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import server.Views;

/** Head teachers report aid candidates of their classes; departments and the student office review them. */
@RunWith(RobolectricTestRunner.class)
public class FundUpTest extends AppTestSupport {

    /**
     * Reports a new student into a class, is refused a duplicate, then submits both unsubmitted
     * reports in one batch and finds them on the under-review tab.
     */
    @Test
    public void headTeacherReportsAndSubmitsStudents() {
        logIn("teacher1", "Teacher01");
        Activity plans = open(new Intent(RuntimeEnvironment.getApplication(), FundUpListActivity.class));
        waitFor("the plans to report", () -> shownTexts(plans.getWindow().getDecorView()).containsAll(Arrays.asList(
                "2024年学院奖学金评定", "2024年国家助学金班级上报")));
        // Class 计应2301班 starts with 0 submitted and 计应2401班 with 2; only the first is reported
        // into below.
        Activity classes = open(clickRow(plans, "2024年学院奖学金评定"));
        waitFor("my classes", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads a second after it shows
            return shownTexts(classes.getWindow().getDecorView()).containsAll(Arrays.asList(
                "计应2301班", "已提交0人", "计应2401班", "已提交2人"));
        });
        // launch keeps the controller, so the list screen's lifecycle can be cycled later on.
        ActivityController<Activity> lists = launch(clickRow(classes, "计应2301班"));
        Activity list = lists.get();
        // 陈小明 already has an unsubmitted 一等奖学金 report in the class, which makes the second add
        // below a duplicate.
        waitFor("the unsubmitted report", () -> shownTexts(list.getWindow().getDecorView()).containsAll(Arrays.asList("陈小明", "一等奖学金")));

        Activity form = addStudent(list, "刘芳");
        // Committing an untouched form stops at the first missing choice, the dormitory type, and
        // the form stays open.
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择宿舍类型", latestToast());
        fill(form, "二等奖学金");
        form.findViewById(R.id.tv_commit).performClick();
        // The form finishes itself once the add succeeds, so isFinishing marks the server's
        // answer.
        waitFor("the report", form::isFinishing);
        assertEquals("添加成功", latestToast());
        // The stored report maps the picks to codes: 是 for the dormitory is expected as
        // isThreeDorm 1 and 否 for discipline as isPunish 2. submit 2 marks it as added but not yet
        // submitted, and the level is checked by name through aid_levels.
        JSONObject report = server.store().first("aid_applications", "planId", "AP05", "userId", "20002");
        assertEquals("2|C01|91|1|2|二等奖学金|热心帮助同学", report.getString("submit") + "|" + report.getString("classId") + "|"
                + report.getJSONObject("aidStureport").getString("reportCP") + "|" + report.getJSONObject("aidStureport").getString("isThreeDorm")
                + "|" + report.getJSONObject("aidStureport").getString("isPunish") + "|"
                + server.store().get("aid_levels", report.getString("levelId")).getString("name") + "|" + report.getString("instruction"));

        // Adding 陈小明 again is refused by name, because the class already holds his report.
        Activity again = addStudent(list, "陈小明");
        fill(again, "一等奖学金");
        again.findViewById(R.id.tv_commit).performClick();
        waitFor("the refusal", () -> "陈小明已上报".equals(latestToast()));

        // The list screen is paused and resumed before the wait that expects both names, the old
        // one and 刘芳's new one.
        lists.pause().resume();
        waitFor("both unsubmitted reports", () -> shownTexts(list.getWindow().getDecorView()).containsAll(Arrays.asList("陈小明", "刘芳")));
        shown(list.getWindow().getDecorView(), R.id.tv_commit).performClick();
        // The list's commit button starts the selection screen, which counts 0 of 2 selected until
        // select-all is tapped.
        Activity select = open(shadowOf(list).getNextStartedActivity());
        waitFor("the reports to submit", () -> shownTexts(select.getWindow().getDecorView()).containsAll(Arrays.asList("陈小明", "刘芳", "0/2人")));
        select.findViewById(R.id.cb_select_post_more).performClick();
        select.findViewById(R.id.tv_commit).performClick();
        waitFor("the submission", select::isFinishing);
        assertEquals("提交成功", latestToast());
        // Both reports of class C01 in plan AP05 must now read submit 1, sorting 2, state 1; a
        // count of exactly 2 rules out a missing or doubled record.
        assertEquals(2, server.store().where("aid_applications", "planId", "AP05", "classId", "C01", "submit", "1", "sorting", "2", "state", "1").size());
        lists.pause().resume();
        ((ViewPager) list.findViewById(R.id.vp_FindFragment_pager)).setCurrentItem(1);
        // Pager page 1 holds the submitted reports, each shown as 审核中.
        waitFor("the submitted reports", () -> shownTexts(list.getWindow().getDecorView()).containsAll(Arrays.asList("陈小明", "刘芳", "审核中")));
    }

    /**
     * Department reviewer teacher2 passes 刘芳 with an opinion, then returns 陈小明 in a batch with a
     * reason.
     */
    @Test
    public void departmentPassesOneAndReturnsTheOther() {
        logIn("teacher2", "Teacher02");
        // Type 1 opens the department level of the review entry.
        Activity commit = openPlan("1", "2024年国家助学金班级上报", "待审核2人");
        waitFor("the reports to review", () -> shownTexts(commit.getWindow().getDecorView()).containsAll(Arrays.asList("刘芳", "陈小明", "待审核")));
        Activity detail = open(clickRow(commit, "刘芳"));
        View opinion = settle(detail, "刘芳", "系部意见");
        // A review without an opinion is stopped with 请输入意见 before any request goes out.
        shown(detail.getWindow().getDecorView(), R.id.tv_commit).performClick();
        assertEquals("请输入意见", latestToast());
        ((EditText) opinion).setText("同意推荐");
        shown(detail.getWindow().getDecorView(), R.id.tv_commit).performClick();
        waitFor("the review", detail::isFinishing);
        assertEquals("审核成功", latestToast());
        JSONObject passed = server.store().get("aid_applications", "FR02");
        // Passing moves FR02 to sorting 3 while its state stays 1.
        assertEquals("3|1", passed.getString("sorting") + "|" + passed.getString("state"));

        // The list's commit button opens a batch screen; only 陈小明 is left there, hence 0/1.
        shown(commit.getWindow().getDecorView(), R.id.tv_commit).performClick();
        Activity batch = open(shadowOf(commit).getNextStartedActivity());
        waitFor("the reports left", () -> shownTexts(batch.getWindow().getDecorView()).containsAll(Arrays.asList("陈小明", "0/1人")));
        row(batch.getWindow().getDecorView(), "陈小明").findViewById(R.id.id_check_box).performClick();
        // tv_cehui opens a dialog for the return reason, picked up as the latest dialog shown.
        batch.findViewById(R.id.tv_cehui).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.et_comment)).setText("排名材料不全");
        ask.findViewById(R.id.tv_send).performClick();
        waitFor("the return", batch::isFinishing);
        JSONObject returned = server.store().get("aid_applications", "FR05");
        // Returning puts FR05 back to sorting 1 with state 2, and its review node records level 2,
        // check state 2, the reason, and T002 as adjuster.
        assertEquals("1|2", returned.getString("sorting") + "|" + returned.getString("state"));
        JSONObject node = server.store().first("aid_nodes", "applyId", "FR05");
        assertEquals("2|2|排名材料不全|T002", node.getString("auditorSorting") + "|" + node.getString("checkState") + "|"
                + node.getString("checkOpinion") + "|" + node.getString("adjuster"));
    }

    /**
     * The student office passes 周新生 at the last level. The head teacher then rejects one
     * application and passes another, writing a reason where none was given.
     */
    @Test
    public void studentOfficeGivesTheLastPassAndHeadTeacherReviewsApplications() {
        logIn("xsc1", "Office001");
        // Type 2 opens the student office level.
        Activity commit = openPlan("2", "2024年学院奖学金评定", "待审核2人");
        waitFor("the reports to review", () -> shownTexts(commit.getWindow().getDecorView()).containsAll(Arrays.asList("周新生", "黄磊")));
        Activity detail = open(clickRow(commit, "周新生"));
        // right_btn brings up the rows that switch the detail between 学生情况, with the score 90 and
        // level, and 审核详情, with the opinion field.
        detail.findViewById(R.id.right_btn).performClick();
        row(detail.getWindow().getDecorView(), "学生情况").performClick();
        waitFor("the report", () -> shownTexts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("综合测评成绩", "90", "一等奖学金")));
        detail.findViewById(R.id.right_btn).performClick();
        row(detail.getWindow().getDecorView(), "审核详情").performClick();
        ((EditText) settle(detail, "周新生", "学校意见")).setText("同意");
        shown(detail.getWindow().getDecorView(), R.id.tv_commit).performClick();
        waitFor("the review", detail::isFinishing);
        // After the last level passes, FR03's state reads 0.
        assertEquals("0", server.store().get("aid_applications", "FR03").getString("state"));

        logIn("teacher1", "Teacher01");
        // Type 0 opens the head teacher's own review of applications, 提交2人 counting the two
        // waiting.
        Activity own = openPlan("0", "2024年国家助学金评定", "提交2人");
        waitFor("the applications to review", () -> shownTexts(own.getWindow().getDecorView()).containsAll(Arrays.asList("陈小明", "刘芳")));
        Activity first = open(clickRow(own, "刘芳"));
        settle(first, "刘芳", "推荐理由");
        // tv_cancel rejects: FA02's state becomes -1, and a node is kept at level 1.
        shown(first.getWindow().getDecorView(), R.id.tv_cancel).performClick();
        waitFor("the review", first::isFinishing);
        assertEquals("-1|1", server.store().get("aid_applications", "FA02").getString("state") + "|"
                + server.store().first("aid_nodes", "applyId", "FA02", "auditorSorting", "1").getString("auditorSorting"));

        // An application without a reason: the head teacher writes one.
        server.store().update("aid_applications", "FA01", Views.obj("instruction", ""));
        // With FA01's instruction cleared just above, the reason field starts empty, and what is
        // typed is stored as the level 1 node's opinion.
        Activity next = open(clickRow(own, "陈小明"));
        ((EditText) settle(next, "陈小明", "推荐理由")).setText("同意推荐");
        shown(next.getWindow().getDecorView(), R.id.tv_commit).performClick();
        waitFor("the review", next::isFinishing);
        assertEquals("同意推荐", server.store().first("aid_nodes", "applyId", "FA01", "auditorSorting", "1").getString("checkOpinion"));
    }

    /**
     * Covers taps that come while a list is loading: a reloading list still opens the tapped
     * student, and select-all before the list arrives stays unchecked.
     */
    @Test
    public void listsTakeTapsWhileTheirAnswersAreOnTheWay() {
        logIn("teacher1", "Teacher01");
        SelectClassStudentAcitivity students = (SelectClassStudentAcitivity) open(new Intent(RuntimeEnvironment.getApplication(),
                SelectClassStudentAcitivity.class).putExtra("classId", "C01").putExtra("planId", "AP05"));
        waitFor("the class", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads a second after it shows
            return shownTexts(students.getWindow().getDecorView()).contains("刘芳");
        });
        // The reload a return to the list starts; the rows shown stay tappable until its answer arrives.
        students.refresh();
        // The tap made before the reload's answer still opens 刘芳's form, whose name extra carries
        // her name.
        assertEquals("刘芳", clickRow(students, "刘芳").getStringExtra("name"));
        // The no-argument settle is the shared support one, not the private overload below.
        settle();

        // Select-all tapped as the screen opens, before its list has come.
        Activity select = Robolectric.buildActivity(FundUpSelectMoreActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FundUpSelectMoreActivity.class).putExtra("classId", "C01").putExtra("planId", "AP05")).create().get();
        // Only create() has run, so the list request has had no chance to answer when select-all
        // is tapped.
        CheckBox all = select.findViewById(R.id.cb_select_post_more);
        all.performClick();
        // With nothing to select, select-all must not stay checked.
        assertFalse(all.isChecked());
    }

    // ---- helpers ----

    /** Opens the review entry of the level (type "0"/"1"/"2"), then the plan whose counts show. */
    private static Activity openPlan(String type, String plan, String count) {
        Activity plans = open(new Intent(RuntimeEnvironment.getApplication(), FUCListActivity.class).putExtra("type", type));
        // Waiting for both the plan name and its count ties the tap to a list that has finished
        // loading.
        waitFor("the plan " + plan, () -> shownTexts(plans.getWindow().getDecorView()).containsAll(Arrays.asList(plan, count)));
        return open(clickRow(plans, plan));
    }

    /** Waits until the review screen shows the applicant's detail and the form has been refilled; returns the row's text field. */
    private static View settle(Activity detail, String applicant, String title) {
        // find gives the root whenever the text appears anywhere under it, so this waits only for
        // the applicant's name to show.
        waitFor("the review form", () -> find(detail.getWindow().getDecorView(), applicant) != null);
        // The wait goes on for a further second of wall-clock time, so that the form's later
        // refill lands before the caller types into the field.
        long until = System.currentTimeMillis() + 1000;
        waitFor("the refill", () -> System.currentTimeMillis() > until);
        // Returns the et_data11 field inside the row with the given title; callers cast it to
        // EditText.
        return edit(row(detail.getWindow().getDecorView(), title), R.id.et_data11);
    }

    /** Adds a student of the class through "+" and returns the new report form. */
    private static Activity addStudent(Activity list, String name) {
        // Only a shown + button is taken, skipping any hidden view with the same id.
        shown(list.getWindow().getDecorView(), R.id.img_add_student).performClick();
        // The add tap starts the class student list, whose intent is taken from the list's shadow.
        Activity students = open(shadowOf(list).getNextStartedActivity());
        waitFor("the class", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads a second after it shows
            return shownTexts(students.getWindow().getDecorView()).contains(name);
        });
        return open(clickRow(students, name));
    }

    /** Picks the choices of a report form, then types its numbers and reason. */
    private static void fill(Activity form, String level) {
        // Each pair is a row title and the entry to choose in the picker it opens; the last pair
        // sets the level passed in.
        String[][] picks = {{"是否为三星级以上宿舍", "是"}, {"是否有不及格课程", "否"}, {"是否有违法违纪情况", "否"},
                {"体育成绩是否及格", "是"}, {"推荐等级", level}};
        for (String[] p : picks) {
            row(form.getWindow().getDecorView(), p[0]).performClick();
            // The request intent is kept so the picker's result can be delivered against it.
            Intent request = shadowOf(form).getNextStartedActivity();
            Activity picker = open(request);
            waitFor("the choice " + p[1], () -> shownTexts(picker.getWindow().getDecorView()).contains(p[1]));
            row(picker.getWindow().getDecorView(), p[1]).performClick();
            // Robolectric does not pass results between activities, so the picker's result code
            // and intent are handed to the form by hand.
            shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        // A second of wall-clock wait lets the form refill its rows after the picks, so the
        // numbers typed next are not overwritten.
        long until = System.currentTimeMillis() + 1000;
        waitFor("the refill", () -> System.currentTimeMillis() > until);
        ((EditText) edit(row(form.getWindow().getDecorView(), "综合测评成绩"), R.id.et_content)).setText("91");
        ((EditText) edit(row(form.getWindow().getDecorView(), "综合测评班级排名"), R.id.et_content)).setText("3");
        ((EditText) edit(row(form.getWindow().getDecorView(), "推荐理由"), R.id.et_data11)).setText("热心帮助同学");
    }

    private static View edit(View row, int id) {
        return row.findViewById(id);
    }

    /** The first shown view with the id below root. */
    private static View shown(View v, int id) {
        // The search is depth-first with the parent before its children, so the root itself wins
        // if it matches and is shown.
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        // The instanceof test sits in the loop condition, so leaf views run no iterations and fall
        // through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = shown(((ViewGroup) v).getChildAt(i), id);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    private static View find(View root, String text) {
        // Returns the root itself or null, and is used only as a yes/no test for whether the text
        // is shown.
        return shownTexts(root).contains(text) ? root : null;
    }
}
