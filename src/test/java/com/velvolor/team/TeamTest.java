/*
 * Covers club and activity flows for students and teachers: founding a club and proposing an
 * activity, teacher review, joining and signing up, a leader reviewing members, and refused input.
 * Each step builds the screen that Robolectric recorded as started, using the open helper, which
 * reads the class from the Intent's component. Picker and detail results are handed back by hand
 * with receiveResult. In the store, appStatus is "03" right after creation, "01" after approval
 * and "02" after refusal; club_members uses an empty isApproval for a pending request and "01" for
 * an approved one.
 */
package com.velvolor.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static java.util.Arrays.asList;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.team.activities.StuQueryActivityiesListActivity;
import com.velvolor.team.activities.StuTeamCreateActivitiesActivity;
import com.velvolor.team.activities.TeamAduitActivitiesCreateMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Founding clubs and activities, their review, joining and signing up, member review. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest extends AppTestSupport {

    @Test
    public void studentFoundsAClubAndAppliesForAnActivity() {
        logIn("student1", "Student01");
        // Builds the form straight from an Intent rather than through a menu; the applicant name
        // comes from the logged-in user.
        StuTeamCreateActivity form = open(new Intent(RuntimeEnvironment.getApplication(), StuTeamCreateActivity.class));
        assertEquals("陈小明", form.tvApplyPersonal.getText().toString());
        form.etTeamName.setText("动漫社");
        form.etAbstract.setText("动漫爱好者交流");
        form.etAim.setText("丰富课余生活");
        // choose goes through a picker screen. These row ids are reused: the first row sets the
        // club level, the second the club category.
        choose(form, R.id.rl_stu_leave_type, "系级社团");
        choose(form, R.id.rl_stu_leave_starttime, "学术科技类");
        tap(form.btnSumbit);
        waitFor("the application to be sent", form::isFinishing);
        assertEquals("操作成功", latestToast());
        JSONObject club = server.store().first("clubs", "stmc", "动漫社");
        // The fields are joined with "|" so one assertion covers creator 20001, level code "02"
        // with its name, stxz "1" and appStatus "03".
        assertEquals("20001|02|系级社团|1|03", club.getString("createBy") + "|" + club.getString("level") + "|"
                + club.getString("levelName") + "|" + club.getString("stxz") + "|" + club.getString("appStatus"));
        // The title bar's right button opens the student's own club applications.
        tap(form.findViewById(R.id.right_btn));
        Activity history = open(waitForStarted(form));
        waitFor("the club among my applications", () -> shownTexts(history.getWindow().getDecorView()).contains("动漫社"));
        Activity mine = open(clickRow(history, "动漫社"));
        // Opening one's own application shows no review buttons, neither submit nor disagree.
        assertTrue(Collections.disjoint(shownTexts(mine.getWindow().getDecorView()), asList("提交", "不同意")));

        // The activity proposal form is built from the history screen's context.
        Activity act = open(new Intent(history, StuTeamCreateActivitiesActivity.class));
        // The form loads the club the student leads before anything is typed.
        waitFor("the leader's club", () -> "计算机协会".equals(text(act, R.id.tv_stu_leave_class_tag)));
        type(act, R.id.tv_stu_team_name, "网页设计大赛");
        type(act, R.id.tv_stu_leave_content, "设计个人主页");
        type(act, R.id.tv_stu_team_aim, "自带电脑");
        // Each pickTime call opens a time dialog and accepts its default; both time rows need a
        // value before submitting.
        pickTime(act, R.id.rl_stu_leave_type);
        pickTime(act, R.id.rl_stu_leave_starttime);
        choose(act, R.id.rl_stu_activity_type, "比赛");
        tap(act.findViewById(R.id.btn_leave_ok));
        // Submitting starts the list of the student's activity applications, which also holds an
        // existing one.
        Activity acts = open(waitForStarted(act));
        waitFor("the activity among my applications", () -> shownTexts(acts.getWindow().getDecorView()).containsAll(
                asList("网页设计大赛", "计算机协会", "未审核", "算法讲座")));
        JSONObject a = server.store().first("club_acts", "name", "网页设计大赛");
        // The chosen category is stored as type "2" under club CL01, and a new proposal waits at
        // "03".
        assertEquals("CL01|2|03", a.getString("clubId") + "|" + a.getString("type") + "|" + a.getString("appStatus"));
        // The time picked from the dialog is stored as the start time.
        assertFalse(a.getString("startTime").isEmpty());
        Activity mineAct = open(clickRow(acts, "网页设计大赛"));
        assertTrue(Collections.disjoint(shownTexts(mineAct.getWindow().getDecorView()), asList("提交", "不同意")));
    }

    @Test
    public void teacherApprovesAClubAndAnActivity() {
        logIn("teacher1", "Teacher01");
        TeamAduitCreateMain clubs = open(new Intent(RuntimeEnvironment.getApplication(), TeamAduitCreateMain.class));
        View root = clubs.getWindow().getDecorView();
        waitFor("the pending clubs", () -> shownTexts(root).containsAll(asList("摄影社", "话剧社")));
        Intent detail = clickRow(clubs, "摄影社");
        StuTeamCreateDetialActivity review = open(detail);
        assertEquals("刘芳", review.tvApplyPersonal.getText().toString());
        assertTrue(shownTexts(review.getWindow().getDecorView()).containsAll(asList("提交", "不同意")));
        tap(review.btnApprove);
        waitFor("the review to be sent", review::isFinishing);
        // The detail screen finishes with no result sent, so code 200 is fed back to the list; the
        // list must then reload without the approved club while the other club stays.
        shadowOf(clubs).receiveResult(detail, 200, null);
        waitFor("the club to leave the pending list", () -> !shownTexts(root).contains("摄影社") && shownTexts(root).contains("话剧社"));
        assertEquals("01", server.store().get("clubs", "CL05").getString("appStatus"));

        Activity acts = open(new Intent(clubs, TeamAduitActivitiesCreateMain.class));
        View actRoot = acts.getWindow().getDecorView();
        waitFor("the pending activities", () -> shownTexts(actRoot).containsAll(asList("算法讲座", "社区清洁日")));
        Intent actDetail = clickRow(acts, "社区清洁日");
        Activity actReview = open(actDetail);
        assertEquals("青年志愿者协会", text(actReview, R.id.tv_stu_leave_class_tag));
        assertTrue(shownTexts(actReview.getWindow().getDecorView()).containsAll(asList("提交", "不同意")));
        // This is the refuse button; the stored status becomes "02".
        tap(actReview.findViewById(R.id.btn_leave_ok_no));
        waitFor("the review to be sent", actReview::isFinishing);
        shadowOf(acts).receiveResult(actDetail, 200, null);
        waitFor("the activity to leave the pending list", () -> !shownTexts(actRoot).contains("社区清洁日"));
        assertEquals("02", server.store().get("club_acts", "CA05").getString("appStatus"));
    }

    @Test
    public void studentJoinsAClubAndSignsUpForAnActivity() {
        logIn("student1", "Student01");
        StuApplyJoinTeamMain main = open(new Intent(RuntimeEnvironment.getApplication(), StuApplyJoinTeamMain.class));
        View root = main.getWindow().getDecorView();
        waitFor("the department clubs", () -> shownTexts(root).containsAll(asList("计算机协会", "书法社")));
        // The second tab switches from the department's clubs to the college-level ones.
        tap(main.main_tab_2);
        waitFor("the college clubs", () -> shownTexts(root).contains("青年志愿者协会"));
        StuJoinApplyActivity club = open(clickRow(main, "青年志愿者协会"));
        // The member count starts at zero for this club.
        waitFor("the member count", () -> "0 人".equals(club.tvNum.getText().toString()));
        // Applying starts the student's own requests list, where the new request shows as under
        // review next to an approved one.
        tap(club.btnOk);
        Activity mine = open(waitForStarted(club));
        assertEquals("操作成功", latestToast());
        waitFor("the request among mine", () -> shownTexts(mine.getWindow().getDecorView()).containsAll(
                asList("青年志愿者协会", "审核中", "书法社", "通过")));
        // A new membership row for club CL04 has an empty isApproval while it waits.
        assertEquals("", server.store().first("club_members", "clubId", "CL04", "applyUserId", "20001").getString("isApproval"));

        Activity acts = open(new Intent(main, StuQueryActivityiesListActivity.class));
        waitFor("the open activities", () -> shownTexts(acts.getWindow().getDecorView()).containsAll(
                asList("编程马拉松", "篮球友谊赛", "书法体验课")));
        Activity detail = open(clickRow(acts, "编程马拉松"));
        // The sign-up count starts at one before this student signs up.
        waitFor("the sign-up count", () -> "1 人".equals(text(detail, R.id.tv_stu_activity_num)));
        tap(detail.findViewById(R.id.btn_leave_ok));
        waitFor("the sign-up", detail::isFinishing);
        assertEquals("报名成功", latestToast());
        // The right button of the activity list opens the student's sign-ups.
        tap(acts.findViewById(R.id.right_btn));
        Activity his = open(waitForStarted(acts));
        waitFor("my sign-ups", () -> shownTexts(his.getWindow().getDecorView()).containsAll(
                asList("编程马拉松", "篮球友谊赛", "书法体验课")));

        // The same club screen opened as a teacher leads on to member lists.
        logIn("teacher1", "Teacher01");
        StuApplyJoinTeamMain manage = open(new Intent(RuntimeEnvironment.getApplication(), StuApplyJoinTeamMain.class));
        waitFor("the clubs", () -> shownTexts(manage.getWindow().getDecorView()).contains("计算机协会"));
        StuJoinApplyActivity cs = open(clickRow(manage, "计算机协会"));
        // The expected count is derived from the store: the approved rows of CL01 followed by "
        // 人", so two such rows give "2 人".
        String count = server.store().where("club_members", "clubId", "CL01", "isApproval", "01").size() + " 人";
        waitFor("the member count", () -> count.equals(cs.tvNum.getText().toString()));
        // The member-count row opens the member list, whose rows open each member's details.
        tap(cs.findViewById(R.id.rl_stu_team_num));
        ActivitySelectorGrade members = open(waitForStarted(cs));
        waitFor("the members", () -> shownTexts(members.getWindow().getDecorView()).containsAll(asList("陈小明", "吴新雨")));
        StuPersonalMeansActivity person = open(clickRow(members, "吴新雨"));
        waitFor("the member's details", () -> shownTexts(person.getWindow().getDecorView()).containsAll(
                asList("个人资料", "2024010102", "计应2401班")));
    }

    @Test
    public void clubLeaderApprovesAMember() {
        logIn("student1", "Student01");
        // The leader's screen lists pending requests for the club student1 leads.
        StuTeamAdiutMemberMain main = open(new Intent(RuntimeEnvironment.getApplication(), StuTeamAdiutMemberMain.class));
        View root = main.getWindow().getDecorView();
        waitFor("the pending requests", () -> shownTexts(root).containsAll(asList("刘芳", "黄磊", "审核中")));
        Intent request = clickRow(main, "刘芳");
        StuPersonalMeansActivity person = open(request);
        waitFor("the applicant", () -> shownTexts(person.getWindow().getDecorView()).containsAll(
                asList("审核", "刘芳", "2023010102", "计应2301班")));
        tap(person.btnOk);
        waitFor("the decision", person::isFinishing);
        // Feeding result 200 back makes the list reload and drop the decided request.
        shadowOf(main).receiveResult(request, 200, null);
        waitFor("the request to leave the pending list", () -> !shownTexts(root).contains("刘芳"));
        // Approving sets isApproval "01" on membership CM03, and the request moves to the approved
        // tab.
        assertEquals("01", server.store().get("club_members", "CM03").getString("isApproval"));
        tap(main.main_tab_2);
        waitFor("the approved members", () -> shownTexts(root).containsAll(asList("陈小明", "吴新雨", "通过")));
    }

    @Test
    public void formsAndRepeatsAreRefused() {
        logIn("student1", "Student01");
        StuTeamCreateActivity form = open(new Intent(RuntimeEnvironment.getApplication(), StuTeamCreateActivity.class));
        // An empty form is refused first for the missing club name, right on the click.
        tap(form.btnSumbit);
        assertEquals("请填写社团名称", latestToast());
        form.etTeamName.setText("计算机协会");
        form.etAbstract.setText("简介");
        form.etAim.setText("目的");
        // With all texts filled, the missing level is the next refusal.
        tap(form.btnSumbit);
        assertEquals("请选择社团级别", latestToast());
        choose(form, R.id.rl_stu_leave_type, "院级社团");
        choose(form, R.id.rl_stu_leave_starttime, "志愿公益类");
        tap(form.btnSumbit);
        // A name that already exists is refused by the server, and the form stays open.
        waitFor("the refusal", () -> "社团名称已存在".equals(latestToast()));
        assertFalse(form.isFinishing());

        Activity act = open(new Intent(form, StuTeamCreateActivitiesActivity.class));
        waitFor("the leader's club", () -> "计算机协会".equals(text(act, R.id.tv_stu_leave_class_tag)));
        // Tapping this time row before a start time is chosen only prompts for the start time.
        tap(act.findViewById(R.id.rl_stu_leave_starttime));
        assertEquals("请选择开始时间", latestToast());
        type(act, R.id.tv_stu_team_name, "读书会");
        type(act, R.id.tv_stu_leave_content, "共读一本书");
        type(act, R.id.tv_stu_team_aim, "图书馆");
        tap(act.findViewById(R.id.btn_leave_ok));
        // Submitting with texts but no times is refused locally.
        assertEquals("请选择活动开始时间", latestToast());

        // student1 already has one membership row for CL03, so a second request is refused by the
        // server and opens no screen.
        Intent join = new Intent(act, StuJoinApplyActivity.class).putExtra("bean", bean("CL03"));
        StuJoinApplyActivity club = open(join);
        tap(club.btnOk);
        waitFor("the refusal", () -> "您已申请过该社团".equals(latestToast()));
        assertNull(shadowOf(club).getNextStartedActivity());
        // Exactly one row remains, so no duplicate was stored.
        assertEquals(1, server.store().where("club_members", "clubId", "CL03", "applyUserId", "20001").size());
    }

    // ---- helpers ----

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            // Loads the class named in the Intent's component, so any recorded Intent can be built
            // without the caller naming its type; the unchecked cast means the caller's declared
            // type must match it.
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test as an assertion rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** A click as a user makes it: ButterKnife's click guard is reset once the main looper has run. */
    private static void tap(View v) {
        v.performClick();
        // Idling runs the tasks the click posted to the main looper, which also resets the click
        // guard.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps the shown list row holding the text and returns the screen it opens. */
    private static Intent clickRow(Activity a, String text) {
        tapRow(a, text);
        // The row click only records an Intent; the caller builds the screen from it.
        return waitForStarted(a);
    }

    private static void tapRow(Activity a, String text) {
        for (View v : a.getWindow().getDecorView().getTouchables()) {
            // Only shown, direct children of a RecyclerView that hold the text count, so headers,
            // buttons or hidden rows with the same text are skipped; the first match wins.
            if (v.getParent() instanceof RecyclerView && v.isShown() && shownTexts(v).contains(text)) {
                tap(v);
                return;
            }
        }
        // No matching row fails the test and names the missing text.
        throw new AssertionError("no row " + text);
    }

    /** Opens the picker behind a form row, taps the entry and hands its answer back to the form. */
    private static void choose(Activity form, int rowId, String entry) {
        tap(form.findViewById(rowId));
        // The row tap records the picker's Intent, which doubles as the request Intent that the
        // result is matched to.
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity picker = open(request);
        waitFor("the entries", () -> shownTexts(picker.getWindow().getDecorView()).contains(entry));
        tapRow(picker, entry);
        // The picker's result code and Intent are passed to the form as if Android had delivered
        // them.
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void pickTime(Activity form, int rowId) {
        tap(form.findViewById(rowId));
        // tv_finish is the confirm control of the time dialog that the row tap just opened.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
    }

    private static com.velvolor.bean.TeamBean bean(String id) {
        JSONObject c = server.store().get("clubs", id);
        // Round-trips the store record through JSON into the TeamBean that the join screen reads
        // from its "bean" extra.
        return com.alibaba.fastjson.JSON.parseObject(c.toJSONString(), com.velvolor.bean.TeamBean.class);
    }
}
