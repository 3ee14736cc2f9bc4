/*
 * Robolectric tests cover the financial aid screens: a student's plan list and application form
 * with a photo upload, the family survey form, and the approvers' pending and handled lists with
 * their decision screen. Each test logs in, opens screens through helpers shared with the
 * work-study tests, and checks the aid_applications, wf_tasks, wf_orders, stu_families and users
 * tables in the server store. Pickers are driven by chooseRow and choose, and their results are
 * handed back by hand. Confirmation dialogs are answered through ShadowDialog. Some tests read
 * private fields of fragments and refresh layouts to trigger loads, or to see when an answer has
 * arrived.
 */
package com.velvolor.fund;

import static com.velvolor.works.WorkStudyTest.choose;
import static com.velvolor.works.WorkStudyTest.clickRow;
import static com.velvolor.works.WorkStudyTest.launch;
import static com.velvolor.works.WorkStudyTest.open;
import static com.velvolor.works.WorkStudyTest.row;
import static com.velvolor.works.WorkStudyTest.text;
import static com.velvolor.works.WorkStudyTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velvolor.fund.activity.FundApplyActivity;
import com.velvolor.fund.activity.FundApplyFamilyActivity;
import com.velvolor.fund.activity.MyFundApplyListActivity;
import com.velvolor.fund.teacher.activity.TeacherFundCheckListActivity;
import com.velvolor.fund.teacher.fragment.TeacherFundCheckFragment;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Students apply for financial aid and keep their family survey; approvers decide. */
@RunWith(RobolectricTestRunner.class)
public class FundTest extends AppTestSupport {

    /**
     * Forty-one NUL characters are each replaced by the eight-character phrase, giving 41 × 8 =
     * 328 characters, above the 200-character minimum the form enforces.
     */
    private static final String REASON = new String(new char[41]).replace("\0", "家中务农收入低，");

    @After
    public void noPicture() {
        // The system property names the file that the stubbed image selector hands back; clearing
        // it keeps one test's photo out of the others.
        System.clearProperty("stub.multi_image_selector.file");
    }

    @Test
    public void studentAppliesForAidWithAPhotoAndFollowsIt() throws Exception {
        logIn("student1", "Student01");
        Activity plans = open(new Intent(RuntimeEnvironment.getApplication(), FundApplyActivity.class));
        waitFor("the open plans", () -> shownTexts(plans.getWindow().getDecorView()).containsAll(Arrays.asList(
                "2024年国家励志奖学金评定", "国家励志奖学金", "进行中", "2025年国家助学金评定", "未开始")));
        // A plan that has not started yet is refused with a toast.
        row(plans.getWindow().getDecorView(), "2025年国家助学金评定").performClick();
        waitFor("the refusal", () -> "不在申请时间内".equals(latestToast()));
        // A plan the student has already applied to is refused with a different toast.
        row(plans.getWindow().getDecorView(), "2024年国家助学金评定").performClick();
        waitFor("the refusal", () -> "您已申请过该计划".equals(latestToast()));
        row(plans.getWindow().getDecorView(), "2024年国家励志奖学金评定").performClick();
        // Only the open plan starts the application form.
        Activity form = open(waitForStarted(plans));
        assertEquals("2024年国家励志奖学金评定", text(form, R.id.tv_name));
        type(form, R.id.tv_apply_content, "家中困难");
        form.findViewById(R.id.tv_commit).performClick();
        // A reason shorter than 200 characters is refused before any upload.
        assertEquals("申请理由不得少于200字", latestToast());

        // A real 8×8 PNG is written to a temporary file, so the upload has an image to send.
        File png = File.createTempFile("aid", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("stub.multi_image_selector.file", png.getPath());
        // Granting storage and camera permissions first lets the photo tap start the picker
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        form.findViewById(R.id.lin_photo).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        Activity picker = open(pick);
        // The picker's result is handed back by hand, which starts the upload whose image appears
        // when done.
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor("the uploaded photo", () -> form.findViewById(R.id.fl_iv_imagefile).isShown());
        type(form, R.id.tv_apply_content, REASON);
        form.findViewById(R.id.tv_commit).performClick();
        waitFor("the application", form::isFinishing);
        assertEquals("提交成功", latestToast());
        JSONObject apply = server.store().first("aid_applications", "planId", "AP03", "userId", "20001");
        // The new application has state 3 and sorting 1, and keeps the full reason as its
        // instruction.
        assertEquals("3|1|" + REASON, apply.getString("state") + "|" + apply.getString("sorting") + "|" + apply.getString("instruction"));
        // The temporary file is named "aid…png", and the stored upload is expected under that name
        // with a "small_" prefix.
        assertTrue(server.store().get("files", apply.getString("attachmentId")).getString("fileName").startsWith("small_aid"));
        JSONObject task = server.store().first("wf_tasks", "orderId", apply.getString("orderId"), "state", "active");
        // The first workflow step goes to the head teacher, whose account is the only actor.
        assertEquals("班主任[\"teacher1\"]", task.getString("taskName") + task.getJSONArray("actors"));

        // The intent is built from the plans screen's context rather than the application.
        Activity mine = open(new Intent(plans, MyFundApplyListActivity.class));
        waitFor("my applications", () -> shownTexts(mine.getWindow().getDecorView()).containsAll(Arrays.asList(
                "2024年国家励志奖学金评定", "待审核", "2024年困难生申请", "通过")));
        Activity mineNew = open(clickRow(mine, "2024年国家励志奖学金评定"));
        waitFor("its reason", () -> REASON.equals(text(mineNew, R.id.tv_apply_content)));
        assertEquals("待审核", text(mineNew, R.id.tv_status));
        Activity passed = open(clickRow(mine, "2024年困难生申请"));
        assertEquals("通过", text(passed, R.id.tv_status));
        // Tapping the status opens the history of decisions made on this application.
        passed.findViewById(R.id.lin_status).performClick();
        Activity history = open(shadowOf(passed).getNextStartedActivity());
        waitFor("the decisions", () -> shownTexts(history.getWindow().getDecorView()).containsAll(Arrays.asList(
                "王建国", "李文华", "张学工", "孙国强", "赵振华", "通过")));
    }

    @Test
    public void studentKeepsFamilyInformation() {
        // student3 has no family survey yet, so applying is refused until one is saved.
        logIn("student3", "Student03");
        Activity plans = open(new Intent(RuntimeEnvironment.getApplication(), FundApplyActivity.class));
        waitFor("the open plans", () -> shownTexts(plans.getWindow().getDecorView()).contains("2024年国家助学金评定"));
        row(plans.getWindow().getDecorView(), "2024年国家助学金评定").performClick();
        waitFor("the refusal", () -> "请先完善家庭信息".equals(latestToast()));

        // The survey form is opened directly for user 20003, and the same intent is reused later
        // to reopen it.
        Intent entry = new Intent(plans, FundApplyFamilyActivity.class).putExtra("id", "20003");
        Activity form = open(entry);
        waitFor("the form", () -> shownTexts(form.getWindow().getDecorView()).contains("黄磊"));
        form.findViewById(R.id.tv_commit).performClick();
        // The form checks fields one at a time; the first missing one is the labour count.
        assertEquals("请输入劳动力人口数", latestToast());
        // Each pair is a row title and the text typed into it; the card number has 21 digits, one
        // over the limit, so the first save is refused.
        String[][] typed = {{"劳动力人口数", "2"}, {"家庭成员失业人数", "0"}, {"家庭人均年收入", "4000"}, {"赡养人口数", "1"},
                {"家庭人口数", "4"}, {"开户行地址", "菏泽中华路支行"}, {"卡号(必须为太原市中国工商银行本人银行卡)", "622202000000000010299"},
                {"家庭欠债金额", "0"}, {"家庭欠债原因", "无"}, {"其他", "无"}};
        for (String[] t : typed) {
            // shownEdit takes the visible text field of the row, skipping any hidden one it also
            // holds.
            EditText edit = (EditText) shownEdit(row(form.getWindow().getDecorView(), t[0]));
            edit.setText(t[1]);
        }
        for (String yn : Arrays.asList("是否建档立卡贫困家庭", "是否农村五保户", "是否低保", "是否农村低保户", "是否农村特困供养", "是否孤儿",
                "是否军烈属或优抚子女", "本人是否残疾", "家庭是否遭受自然灾害", "家庭是否遭受突发意外事件", "是否单亲家庭子女", "是否残疾人子女", "是否父母丧失劳动能力",
                "是否家中有大病患者", "是否低收入家庭")) {
            // Only the row for 是否低保 gets cb1 and every other yes/no row gets cb2, which later
            // shows as sfdb "1" and sfwbh "0".
            View box = row(form.getWindow().getDecorView(), yn).findViewById("是否低保".equals(yn) ? R.id.cb1 : R.id.cb2);
            box.performClick();
        }
        chooseRow(form, "家庭主要收入来源类型", "务农收入");
        form.findViewById(R.id.tv_commit).performClick();
        // With every field filled, the 21-digit card number is the remaining refusal.
        assertEquals("银行卡卡号不能超过20位", latestToast());
        ((EditText) shownEdit(row(form.getWindow().getDecorView(), "卡号(必须为太原市中国工商银行本人银行卡)"))).setText("6222020000000102");
        form.findViewById(R.id.tv_commit).performClick();
        waitFor("the survey to be saved", form::isFinishing);
        assertEquals("保存成功", latestToast());
        JSONObject f = server.store().first("stu_families", "userId", "20003");
        // jtrk is the typed family size of 4; jtzysrly is the id of the chosen income source and
        // jtzysrlyText its name.
        assertEquals("1|0|4|2|务农收入", f.getString("sfdb") + "|" + f.getString("sfwbh") + "|"
                + f.getJSONObject("userFamilyEconomy").getString("jtrk") + "|" + f.getJSONObject("userFamilyEconomy").getString("jtzysrly")
                + "|" + f.getJSONObject("userFamilyEconomy").getString("jtzysrlyText"));
        // The card number and bank branch are saved on the user's own record, not on the survey.
        assertEquals("6222020000000102|菏泽中华路支行", server.store().get("users", "20003").getString("bankCardNum") + "|"
                + server.store().get("users", "20003").getString("bankAddress"));
        Activity again = open(entry);
        // Reopening the form shows the saved choice and the typed branch.
        waitFor("the saved survey", () -> shownTexts(again.getWindow().getDecorView()).containsAll(Arrays.asList("务农收入", "菏泽中华路支行")));
        // With the survey saved, the plan is now refused by the next rule, which requires a passed
        // hardship recognition.
        row(plans.getWindow().getDecorView(), "2024年国家助学金评定").performClick();
        waitFor("the next rule", () -> "请先通过家庭经济困难认定".equals(latestToast()));
    }

    @Test
    public void headTeacherPassesAnApplicationOn() {
        logIn("teacher1", "Teacher01");
        // The controller is kept so the list can be paused and resumed once the decision is made.
        ActivityController<Activity> list = launch(new Intent(RuntimeEnvironment.getApplication(), TeacherFundCheckListActivity.class));
        Activity check = list.get();
        waitFor("my pending applications", () -> shownTexts(check.getWindow().getDecorView()).containsAll(Arrays.asList(
                "陈小明", "刘芳", "国家助学金", "未处理")));
        Activity detail = open(clickRow(check, "刘芳"));
        assertEquals("刘芳|计应2301班|信息工程系|国家助学金", text(detail, R.id.tv_username) + "|" + text(detail, R.id.tv_banji)
                + "|" + text(detail, R.id.tv_xibie) + "|" + text(detail, R.id.tv_fund_type));
        // The decision screen checks its inputs in order: first the remark, then the reason and
        // level together.
        detail.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写审核备注", latestToast());
        type(detail, R.id.et_check_content, "家庭困难属实");
        detail.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择困难原因和档次", latestToast());
        detail.findViewById(R.id.lin_dangci).performClick();
        // The level picker depends on the reason and refuses while none is chosen.
        assertEquals("请先选择困难原因", latestToast());
        choose(detail, R.id.lin_kunnan_yuanyin, "家庭经济特别困难");
        choose(detail, R.id.lin_dangci, "一档(4400元)");
        // 一档(4400元) belongs to the first reason only; the level is picked again for the new one.
        choose(detail, R.id.lin_kunnan_yuanyin, "家庭经济困难");
        // Picking another reason clears the level chosen for the previous one.
        assertEquals("", text(detail, R.id.tv_dangci));
        detail.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择困难原因和档次", latestToast());
        choose(detail, R.id.lin_dangci, "二档(3300元)");
        // Submitting asks for confirmation in a dialog whose positive button sends the decision.
        detail.findViewById(R.id.tv_commit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen closes on the workflow step's replies; the reason and level go in a request of their own.
        waitFor("the decision", () -> detail.isFinishing() && !"".equals(server.store().get("aid_applications", "FA02").getString("reasonId")));
        // The waitFor above also requires a non-empty reasonId, so the separate reason and level
        // request has been stored before these checks run.
        assertEquals("修改成功", latestToast());
        JSONObject apply = server.store().get("aid_applications", "FA02");
        JSONObject next = server.store().first("wf_tasks", "orderId", apply.getString("orderId"), "state", "active");
        // A pass sets state 1, stores the reason AR2 and the chosen level, and hands the next step
        // to the department head.
        assertEquals("1|AR2|二档(3300元)|系主任[\"teacher2\"]", apply.getString("state") + "|" + apply.getString("reasonId") + "|"
                + server.store().get("aid_levels", apply.getString("levelId")).getString("name") + "|" + next.getString("taskName") + next.getJSONArray("actors"));

        // Pausing and resuming reloads the lists before the test switches to the handled page.
        list.pause().resume();
        ((ViewPager) check.findViewById(R.id.vp_FindFragment_pager)).setCurrentItem(1);
        // The test waits until the student's name occurs twice among the shown texts, which
        // happens only once the handled page lists her decided application.
        waitFor("my handled applications", () -> java.util.Collections.frequency(shownTexts(check.getWindow().getDecorView()), "刘芳") == 2);
        Activity done = open(clickRow(check, "刘芳"));
        // The handled application's detail shows the reason, level and remark that were just
        // submitted.
        waitFor("my decision", () -> "家庭经济困难|二档(3300元)|家庭困难属实".equals(text(done, R.id.tv_kunnan_yuanyin) + "|"
                + text(done, R.id.tv_dangci) + "|" + text(done, R.id.et_check_content)));
    }

    @Test
    public void principalPassesLastAndHeadTeacherRejects() {
        logIn("xz1", "Leader001");
        Activity check = open(new Intent(RuntimeEnvironment.getApplication(), TeacherFundCheckListActivity.class));
        waitFor("the application at the last step", () -> shownTexts(check.getWindow().getDecorView()).contains("家庭经济困难认定"));
        // The last step's pass sets FA03 to state 0, which this test treats as finished.
        decide(open(clickRow(check, "刘芳")), R.id.tv_commit, "特别困难");
        assertEquals("0", server.store().get("aid_applications", "FA03").getString("state"));

        logIn("teacher1", "Teacher01");
        Activity mine = open(new Intent(RuntimeEnvironment.getApplication(), TeacherFundCheckListActivity.class));
        waitFor("my pending applications", () -> shownTexts(mine.getWindow().getDecorView()).contains("陈小明"));
        // The student has more than one pending row, so the row is picked by both the name and the
        // aid type.
        rowWith(mine.getWindow().getDecorView(), "陈小明", "国家助学金").performClick();
        Activity first = open(shadowOf(mine).getNextStartedActivity());
        // The decision screen can open the student's family survey before deciding.
        first.findViewById(R.id.lin_family_data).performClick();
        Activity family = open(shadowOf(first).getNextStartedActivity());
        waitFor("the student's family survey", () -> shownTexts(family.getWindow().getDecorView()).contains("务农收入"));
        // tv_cancel rejects: the application gets state -1 and its workflow order gets orderState
        // 0.
        decide(first, R.id.tv_cancel, "二档(3300元)");
        JSONObject rejected = server.store().get("aid_applications", "FA01");
        assertEquals("-1", rejected.getString("state"));
        assertEquals("0", server.store().get("wf_orders", rejected.getString("orderId")).getString("orderState"));
    }

    @Test
    public void loadingMoreKeepsTheRowsShownAndAddsTheNext() {
        logIn("teacher1", "Teacher01");
        // 40 more pending applications: tasks of FA04's order handed to teacher1.
        int mine = server.store().find("wf_tasks", t -> "active".equals(t.getString("state"))
                && t.getJSONArray("actors").contains("teacher1") && "xszz".equals(t.getString("processType"))).size();
        // FA04's task is copied without its id, so each insert gets a new id, and it is reassigned
        // to teacher1 as active.
        Map<String, Object> task = new HashMap<>(server.store().first("wf_tasks", "orderId",
                server.store().get("aid_applications", "FA04").getString("orderId")));
        task.remove("id");
        task.put("state", "active");
        task.put("actors", new JSONArray(Arrays.asList("teacher1")));
        List<String> added = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            added.add(server.store().insert("wf_tasks", task).getString("id"));
        }
        Activity check = open(new Intent(RuntimeEnvironment.getApplication(), TeacherFundCheckListActivity.class));
        RecyclerView rows = tabPage(check, 0).findViewById(R.id.rv_post_examiner);
        // The first page holds 30 rows, fewer than the existing tasks plus the 40 added.
        waitFor("the first page", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 30);
        SmartRefreshLayout pull = tabPage(check, 0).findViewById(R.id.srl_new_trave);
        ((OnLoadmoreListener) field(pull, "mLoadmoreListener")).onLoadmore(pull);
        // Three seconds of looper time cover the listener's delay before the next page is
        // requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
        // With, say, 2 earlier tasks, the list must hold 42 rows: the first page kept and the rest
        // appended.
        assertEquals(mine + 40, rows.getAdapter().getItemCount());
        added.forEach(id -> server.store().delete("wf_tasks", id));
    }

    @Test
    public void leavingTheListBeforeItsAnswersCome() throws Exception {
        logIn("teacher1", "Teacher01");
        ActivityController<Activity> screen = launch(new Intent(RuntimeEnvironment.getApplication(), TeacherFundCheckListActivity.class));
        // The pending page is the fragment at index 0 of the pager's adapter.
        TeacherFundCheckFragment pending = (TeacherFundCheckFragment) ((FragmentPagerAdapter)
                ((ViewPager) screen.get().findViewById(R.id.vp_FindFragment_pager)).getAdapter()).getItem(0);
        settle();
        // A reload, as on coming back; the user leaves once the tasks have come, before their rows.
        Object tasks = field(pending, "qgzxSNAKERBean");
        pending.getData();
        // The loop runs main-looper tasks one at a time, sleeping when idle so background answers
        // can be posted. It stops as soon as the field changes, or after 30 seconds.
        for (long end = System.currentTimeMillis() + 30000; field(pending, "qgzxSNAKERBean") == tasks && System.currentTimeMillis() < end; ) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        // The screen is destroyed after the tasks arrived but before their rows were built;
        // settling then runs the remaining callbacks against the destroyed screen.
        screen.destroy();
        settle();

        // A pull to refresh, and the user leaves before its delay is over.
        ActivityController<Activity> again = launch(new Intent(RuntimeEnvironment.getApplication(), TeacherFundCheckListActivity.class));
        SmartRefreshLayout pull = tabPage(again.get(), 0).findViewById(R.id.srl_new_trave);
        settle();
        ((OnRefreshListener) field(pull, "mRefreshListener")).onRefresh(pull);
        again.pause().stop().destroy();
        // Advancing the looper by three seconds runs the delayed refresh work after destruction.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
    }

    /** Picks a reason and a level, writes an opinion and confirms the given button. */
    private static void decide(Activity detail, int button, String level) {
        // Every decision here uses the same remark and reason; only the level and the button
        // differ per call.
        type(detail, R.id.et_check_content, "同意");
        choose(detail, R.id.lin_kunnan_yuanyin, "家庭经济特别困难");
        choose(detail, R.id.lin_dangci, level);
        detail.findViewById(button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen closes once the decision has been answered, so the toast is checked
        // afterwards.
        waitFor("the decision", detail::isFinishing);
        assertEquals("修改成功", latestToast());
    }

    /** Taps a form row that opens a picker, takes the entry and hands the answer back. */
    private static void chooseRow(Activity form, String title, String entry) {
        // The row is searched in the whole window, not only in a list.
        row(form.getWindow().getDecorView(), title).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity picker = open(request);
        waitFor("the entry " + entry, () -> shownTexts(picker.getWindow().getDecorView()).contains(entry));
        // The picker's entry is tapped through the row that holds its text.
        row(picker.getWindow().getDecorView(), entry).performClick();
        // The picker's result is handed to the form, since Robolectric does not deliver it.
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The shown list row that holds both texts. */
    private static View rowWith(View v, String a, String b) {
        // A match must be a shown direct child of a RecyclerView and hold both texts; the search
        // is depth-first and returns null when nothing matches.
        if (v.getParent() instanceof RecyclerView && v.isShown() && shownTexts(v).containsAll(Arrays.asList(a, b))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = rowWith(((ViewGroup) v).getChildAt(i), a, b);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The shown text field of a form row. */
    private static View shownEdit(View v) {
        // The search is depth-first and returns the first visible EditText, or null when the row
        // holds none.
        if (v instanceof EditText && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = shownEdit(((ViewGroup) v).getChildAt(i));
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }
}
