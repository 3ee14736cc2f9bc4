/*
 * Drives the new student's screens: the registration form, whose ViewPager has tabs for basic
 * info, the family survey and the lookup, and the welcome home. Login opens the registration form
 * for a student whose info is unfinished, or the home screen otherwise, and open builds whatever
 * activity an intent names. Form rows are found by their title text. fill writes into a row's
 * editor, choose runs a picker and feeds its answer back, and tap clicks and then drains the main
 * looper so posted work is done before the next check. Saved answers are checked against the
 * newstu_ext and family_surveys rows in the server's store.
 */
package com.velvolor.welcome;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.updateinfo.MySettingActivity;
import com.velvolor.welcome.student.activity.NoticeWelcomeDetailActivity;
import com.velvolor.welcome.student.activity.OnLineAnswerListActivity;
import com.velvolor.welcome.student.activity.StuUserDataParActivity;
import com.velvolor.welcome.student.activity.StuWelcomeMianActivity;
import com.velvolor.welcome.teacher.ActivityErweima;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;


/** The new student's registration info (basic, family survey, lookup) and the welcome home. */
@RunWith(RobolectricTestRunner.class)
public class NewStudentTest extends AppTestSupport {

    @Test
    public void newStudentCompletesRegistrationInfo() {
        // newstu1 has unfinished info, so login leads straight to the registration form.
        StuUserDataParActivity par = open(logIn("newstu1", "Newstu001"));
        waitFor("the basic info", () -> texts(par).containsAll(asList("基础信息", "周新生", "男", "G370102200603030044", "13900000201")));
        fill(par, "家庭住址", "济宁市任城区太白路44号");
        fill(par, "来校人数", "2");
        choose(par, "乘车方式", "汽车");
        tap(row(par, "到站时间"));
        // Confirming the time dialog keeps the time it offers by default.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        choose(par, "到站地点", "长途汽车总站");
        fill(par, "身高", "175");
        fill(par, "体重", "65");
        tap(row(par, "是否军训").findViewById(R.id.cb1));
        tap(commit(par));
        // A successful save moves the pager on to tab 1, the family survey.
        waitFor("the next tab", () -> par.vp.getCurrentItem() == 1);
        assertEquals("保存成功", latestToast());
        JSONObject ext = server.store().first("newstu_ext", "userId", "N001");
        // Joining six stored fields compares them in one assertion: isFinshInfo "1" marks the info
        // finished, and isarmytrain "1" comes from ticking cb1.
        assertEquals("1|汽车|长途汽车总站|2|175|1", String.join("|", ext.getString("isFinshInfo"), ext.getString("cCFSTEXT"),
                ext.getString("dZDD"), ext.getString("lXRS"), ext.getString("height"), ext.getString("isarmytrain")));
        // Only the length of the arrival time is checked, so the assertion holds whatever default
        // the dialog offered.
        assertEquals(19, ext.getString("dZSJ").length());

        fill(par, "姓名", "周父");
        choose(par, "关系", "父亲");
        for (String[] f : new String[][]{{"联系方式", "13700000201"}, {"家庭主要收入来源类型", "务农"}, {"赡养人口数", "2"},
                {"家庭人口数", "5"}, {"劳动力人口数", "2"}, {"家庭成员失业人数", "0"}, {"家庭人均年收入", "12000"},
                {"家庭欠债金额", "20000"}, {"家庭欠债原因", "建房"}, {"其他", "无"}}) {
            fill(par, f[0], f[1]);
        }
        for (String yn : new String[]{"是否建档立卡贫困家庭", "是否农村五保户", "是否低保", "是否农村低保户", "是否农村特困供养", "是否孤儿",
                "是否军烈属或优抚子女", "本人是否残疾", "家庭是否遭受自然灾害", "家庭是否遭受突发意外事件", "是否单亲家庭子女", "是否残疾人子女",
                "是否父母丧失劳动能力", "是否家中有大病患者"}) {
            // cb2 answers no for each of these fourteen questions, and only the low-income
            // question below gets cb1, a yes.
            tap(row(par, yn).findViewById(R.id.cb2));
        }
        tap(row(par, "是否低收入家庭").findViewById(R.id.cb1));
        tap(commit(par));
        waitFor("the last tab", () -> par.vp.getCurrentItem() == 2);
        JSONObject survey = server.store().first("family_surveys", "userId", "N001");
        // The survey is stored as a member part and an economy part, and the answers to the yes or
        // no questions are stored as "1" or "0".
        assertEquals("周父|父亲|5|1|0", String.join("|", survey.getJSONObject("userFamilyMember").getString("cyxm"),
                survey.getJSONObject("userFamilyMember").getString("gXMTEXT"), survey.getJSONObject("userFamilyEconomy").getString("jtrk"),
                survey.getString("sfdsrjt"), survey.getString("sfge")));
        // The placeholders are in the page from the start; the unpaid answer hides the payment lists.
        waitFor("the unpaid lookup", () -> texts(par).containsAll(asList("班级信息", "宿舍信息", "缴费后查看", "待缴费"))
                && par.findViewById(R.id.rv_data2).getVisibility() == View.GONE);

        // Going back from the form starts the welcome home rather than only closing the form.
        tap(par.findViewById(R.id.left_btn));
        assertEquals(StuWelcomeMianActivity.class.getName(), shadowOf(par).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void welcomeHomeShowsNoticesShortcutsAndSettings() {
        // newstu2 has finished info, so login opens the home screen.
        Activity home = open(logIn("newstu2", "Newstu002"));
        waitFor("the notices and tiles", () -> texts(home).containsAll(asList("迎新报到", "2024级新生入学须知", "迎新晚会节目征集",
                "2024级新生缴费须知", "入学报到", "在线答疑", "信息完善")));
        Activity notice = open(clickRow(home, "2024级新生入学须知"));
        assertEquals(NoticeWelcomeDetailActivity.class, notice.getClass());
        // The detail's first four texts are the header, the title, the time and the source, in
        // that order.
        assertEquals(asList("入学须知", "2024级新生入学须知", "2024-08-01 09:00:00", "来源：学生处"),
                texts(notice).subList(0, 4));

        tap(home.findViewById(R.id.right_btn));
        assertEquals(MySettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The answers list is only checked by the class it starts.
        assertEquals(OnLineAnswerListActivity.class.getName(), clickRow(home, "在线答疑").getComponent().getClassName());
        StuUserDataParActivity info = open(clickRow(home, "信息完善"));
        waitFor("the saved arrival", () -> texts(info).containsAll(asList("济南站", "火车")));
        // newstu2 has paid, so the lookup tab shows the class, dormitory and payment lists instead
        // of placeholders.
        info.vp.setCurrentItem(2);
        waitFor("the paid lookup", () -> texts(info).containsAll(asList("计应2401班", "王建国", "计算机应用技术", "信息工程系",
                "201", "2号床位", "刘芳", "已交金额", "6800", "学费", "5000")));
        tap(row(info, "班级二维码"));
        Intent qr = shadowOf(info).getNextStartedActivity();
        // Class name and classId are joined so one assertion checks both.
        assertEquals(ActivityErweima.class.getName() + " C03", qr.getComponent().getClassName() + " " + qr.getStringExtra("classId"));
        open(qr);
    }

    @Test
    public void unfinishedInfoBlocksReportingAndEmptyFieldsAreNamed() {
        StuUserDataParActivity par = open(logIn("newstu1", "Newstu001"));
        waitFor("the basic info", () -> texts(par).containsAll(asList("G370102200603030044", "13900000201")));
        // Required fields are checked in order, and each refusal names the first empty one: first
        // the address, then, once it is filled, the number coming to school.
        fill(par, "家庭住址", "");
        tap(commit(par));
        assertEquals("请输入家庭住址", latestToast());
        fill(par, "家庭住址", "济宁");
        tap(commit(par));
        assertEquals("请输入来校人数", latestToast());
        // Refused saves leave the stored info unfinished.
        assertEquals("0", server.store().first("newstu_ext", "userId", "N001").getString("isFinshInfo"));

        Activity home = open(new Intent(par, StuWelcomeMianActivity.class));
        waitFor("the tiles", () -> texts(home).contains("入学报到"));
        // clickRowOnly is used because the tile starts no activity and only toasts.
        clickRowOnly(home, "入学报到");
        assertEquals("请完善个人信息", latestToast());
    }

    @Test
    public void savedSurveyKeepsItsRelationWhenSavedAgain() {
        Activity home = open(logIn("newstu2", "Newstu002"));
        StuUserDataParActivity par = open(new Intent(home, StuUserDataParActivity.class));
        par.vp.setCurrentItem(1);
        waitFor("the saved survey", () -> texts(par).containsAll(asList("吴母", "母亲")));
        fill(par, "联系方式", "13700000203");
        tap(commit(par));
        waitFor("the last tab", () -> par.vp.getCurrentItem() == 2);
        JSONObject member = server.store().first("family_surveys", "userId", "N002").getJSONObject("userFamilyMember");
        // Saving again keeps both the relation text and its code, while the phone number changes.
        assertEquals("母亲|2|13700000203", member.getString("gXMTEXT") + "|" + member.getString("gxm") + "|" + member.getString("dh"));
    }

    @Test
    public void updatePopupIsNotShownOnceTheHomeIsLeft() {
        logIn("newstu2", "Newstu002");
        // A version newer than the installed one is inserted, so the home screen finds an update
        // to offer.
        String newer = server.store().insert("versions", JSONObject.parseObject("{\"schoolId\":\"1\",\"bbh\":\"2\","
                + "\"gxnr\":\"新版本\",\"force\":\"0\",\"url\":\"upload/app-2.apk\"}")).getString("id");
        ActivityController<StuWelcomeMianActivity> home = Robolectric.buildActivity(StuWelcomeMianActivity.class).setup();
        settle(); // the newer version has arrived; its popup waits a second
        // The home screen is taken through pause, stop and destroy before the one-second popup
        // wait has run.
        home.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A reply that comes only after the screen is left posts its popup then.
        ((Handler) field(home.get(), "popupHandler")).sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The version row is removed before the assertion, so a failing assertion does not leave
        // it for other tests.
        server.store().delete("versions", newer);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The test passes if no popup was ever made or if the latest popup is not showing.
        assertFalse(popup != null && popup.isShowing());
    }

    // ---- helpers ----

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            // A class name in the intent that cannot be loaded fails the test as an assertion
            // instead of a checked exception.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void tap(View v) {
        v.performClick();
        // Running the main looper lets the work the click posted finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown form row titled so. */
    private static View row(Activity a, String title) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText also matches titles that only contain the text, so the loop keeps the
        // shown tv_title whose text is exactly the title.
        a.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.getId() == R.id.tv_title && v.isShown() && title.equals(((TextView) v).getText().toString())) {
                // Climbs to the direct child of the RecyclerView, the whole row, so callers can
                // find its editor, checkboxes or content view.
                while (!(v.getParent() instanceof RecyclerView)) {
                    v = (View) v.getParent();
                }
                return v;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static void fill(Activity a, String title, String text) {
        View r = row(a, title);
        // A row edits through et_content when that is shown, and otherwise through et_data11.
        View edit = r.findViewById(R.id.et_content).isShown() ? r.findViewById(R.id.et_content) : r.findViewById(R.id.et_data11);
        ((TextView) edit).setText(text);
    }

    private static View commit(Activity a) {
        for (View v : a.getWindow().getDecorView().getTouchables()) {
            // Every tab has its own save button, and only the one on the current tab is shown.
            if (v.getId() == R.id.tv_commit && v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no save button");
    }

    /** Opens the picker behind a form row, taps the entry and hands its answer back. */
    private static void choose(Activity form, String title, String entry) {
        tap(row(form, title));
        // The row's tap started the picker, and that intent is also the request the form's result
        // must match.
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity picker = open(request);
        waitFor("the entry " + entry, () -> texts(picker).contains(entry));
        clickRowOnly(picker, entry);
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The form's row must show the chosen entry once the result has been handled.
        assertEquals(entry, ((TextView) row(form, title).findViewById(R.id.tv_content)).getText().toString());
    }

    private static void clickRowOnly(Activity a, String text) {
        for (View v : a.getWindow().getDecorView().getTouchables()) {
            // The first shown row of any list that has a shown text equal to the given one gets
            // tapped.
            if (v.getParent() instanceof RecyclerView && v.isShown() && shownTexts(v).contains(text)) {
                tap(v);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static Intent clickRow(Activity a, String text) {
        waitFor("the row " + text, () -> texts(a).contains(text));
        clickRowOnly(a, text);
        // Waits for the row to load, taps it and returns the intent it starts, for callers to
        // check or open.
        return waitForStarted(a);
    }
}
