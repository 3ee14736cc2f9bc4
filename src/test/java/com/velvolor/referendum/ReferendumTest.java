/*
 * Runs the request report workflow under Robolectric. A teacher drafts, submits, edits and deletes
 * requests; leaders approve with a drawn signature and send a request round for read-signing; the
 * office closes and archives it. Each test logs in as one user, opens screens through start and
 * open, taps list rows by text with tapRow, and fills form rows through their picker, editor or
 * signature screens. Because Robolectric does not pass results between activities, each child
 * screen is opened from the parent's last started intent, and its result is handed back with
 * giveBack. Assertions check both the toasts and the report, task, order, relation and signature
 * records in the server store.
 */
package com.velvolor.referendum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.referendum.teacher.activity.MyReferendumActivity;
import com.velvolor.referendum.teacher.activity.ReferendumCirculationActivity;
import com.velvolor.referendum.teacher.activity.ReferendumDisposeAcitvity;
import com.velvolor.referendum.teacher.activity.ReferendumManageActivity;
import com.velvolor.referendum.teacher.activity.ReferendumParActivity;
import com.velvolor.referendum.teacher.activity.ReferendumPigeonholeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import server.Workflow;


/** Draft, submit and follow a request report; approve, circulate, read-sign, archive it. */
@RunWith(RobolectricTestRunner.class)
public class ReferendumTest extends AppTestSupport {

    /** Lets the answers still on their way reach their screens before the next test. */
    private static final String TITLE = "关于增设创新实验室的请示";

    /**
     * teacher1 creates a request, saves it, submits it into the workflow, and then follows an
     * older request's approval history.
     */
    @Test
    public void teacherDraftsSubmitsAndFollowsARequest() {
        logIn("teacher1", "Teacher01");
        Activity form = open(newRequest());
        // newRequest's extras give a blank form titled 添加请示.
        assertEquals("添加请示", text(form, R.id.title_tv));
        edit(form, R.id.lin_rfd_name, TITLE);
        choose(form, R.id.lin_cbbm, "信息工程系");
        type(form, R.id.et_rfd_content, "申请在信息楼增设创新实验室一间。");
        settle();
        // Saving the form starts the submit screen; 保存成功 shows the save went through before the
        // submit.
        form.findViewById(R.id.tv_commit).performClick();
        Activity submit = open(waitForStarted(form));
        assertEquals("保存成功", latestToast());
        settle();
        assertEquals(TITLE, text(submit, R.id.tv_rfd_name));
        assertEquals("提交", text(submit, R.id.tv_commit));
        submit.findViewById(R.id.tv_commit).performClick();
        waitFor("the submission", submit::isFinishing);
        assertEquals("提交成功", latestToast());

        JSONObject rep = server.store().first("oa_reports", "title", TITLE);
        // The saved report carries creator T001 and the chosen department's id and name.
        assertEquals("T001|D01|信息工程系", rep.getString("createBy") + "|" + rep.getString("orgId") + "|" + rep.getString("orgName"));
        // Submitting started a workflow order whose active task sits with the department leader,
        // teacher2.
        JSONObject task = server.store().first("wf_tasks", "orderId", rep.getString("processId"), "state", "active");
        assertEquals("部门领导|[\"teacher2\"]", task.getString("taskName") + "|" + task.getJSONArray("actors"));

        Activity mine = open(new Intent(RuntimeEnvironment.getApplication(), MyReferendumActivity.class));
        // My requests mixes the new request, under review, with a seeded draft still 未提交.
        waitFor("my requests", () -> shownTexts(root(mine)).containsAll(Arrays.asList(TITLE, "审核中", "关于调整晚自习时间的请示", "未提交")));
        Activity detail = open(clickRow(mine, "关于举办校园技能节的请示"));
        waitFor("the request", () -> text(detail, R.id.et_rfd_content).startsWith("拟于下月"));
        // lin_shenhe_his opens the approval history, which lists the step, the approver and the
        // opinion.
        detail.findViewById(R.id.lin_shenhe_his).performClick();
        Activity history = open(waitForStarted(detail));
        waitFor("the approval history", () -> shownTexts(root(history)).containsAll(Arrays.asList("部门领导", "李文华", "同意，请办公室审核")));
    }

    /**
     * The form refuses a commit missing the office clerk, then one missing other fields. A draft's
     * delete removes it from the store and the reloaded list, and another draft is then submitted.
     */
    @Test
    public void incompleteRequestsAreRefusedAndDraftsDeleted() {
        logIn("teacher1", "Teacher01");
        Activity form = open(newRequest());
        // An empty form fails first on the missing office clerk.
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("缺少办公室文员", latestToast());
        choose(form, R.id.lin_cbbm, "学生处");
        settle();
        // With a department chosen but no title or content, the form asks for complete
        // information.
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写完全信息", latestToast());
        // No screen is started by the refused commit.
        assertNull(shadowOf(form).getNextStartedActivity());

        Activity mine = open(new Intent(RuntimeEnvironment.getApplication(), MyReferendumActivity.class));
        waitFor("my requests", () -> shownTexts(root(mine)).contains("关于借用多功能厅的请示"));
        Activity draft = open(clickRow(mine, "关于借用多功能厅的请示"));
        // A draft's detail offers 删除 on its cancel button.
        assertEquals("删除", text(draft, R.id.tv_cancel));
        draft.findViewById(R.id.tv_cancel).performClick();
        waitFor("the deletion", draft::isFinishing);
        assertEquals("删除成功", latestToast());
        // The store no longer returns QS08.
        assertNull(server.store().get("oa_reports", "QS08"));

        // Pulling the list down loads it again, without the deleted draft.
        ((MyReferendumActivity) mine).srlData.autoRefresh();
        // Idling first runs what the refresh posted; the extra second lets the list's delayed
        // answer arrive.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("my requests again", () -> !shownTexts(root(mine)).contains("关于借用多功能厅的请示")
                && shownTexts(root(mine)).contains("关于调整晚自习时间的请示"));
        Activity again = open(clickRow(mine, "关于调整晚自习时间的请示"));
        waitFor("the request", () -> "关于调整晚自习时间的请示".equals(text(again, R.id.tv_rfd_name)));
        settle();
        // Submits the older draft QS03 from its detail screen.
        again.findViewById(R.id.tv_commit).performClick();
        waitFor("the submission", again::isFinishing);
        assertEquals("提交成功", latestToast());
        JSONObject rep = server.store().get("oa_reports", "QS03");
        // QS03 now has an active department-leader task held by teacher2.
        assertEquals("部门领导|[\"teacher2\"]", active(rep.getString("processId")).getString("taskName") + "|" + active(rep.getString("processId")).getJSONArray("actors"));
        // The title still appears once, so submitting updated the draft instead of copying it.
        assertEquals(1, server.store().where("oa_reports", "title", "关于调整晚自习时间的请示").size());
    }

    /**
     * Department leader teacher2 approves with an opinion and a signature. Then xsc1 closes
     * another request with a number and finds it in the archive and the full list.
     */
    @Test
    public void leaderApprovesWithSignatureAndClerkArchives() {
        logIn("teacher2", "Teacher02");
        Activity hub = open(new Intent(RuntimeEnvironment.getApplication(), ReferendumDisposeAcitvity.class));
        waitFor("the requests to approve", () -> shownTexts(root(hub)).containsAll(Arrays.asList("关于购置实训室电脑的请示", "关于外聘实训指导教师的请示")));
        Activity check = review(hub, "关于购置实训室电脑的请示").get();
        check.findViewById(R.id.tv_commit).performClick();
        // The review checks the opinion before the signature, so each missing part gets its own
        // toast.
        waitFor("the missing opinion", () -> "请填写审核备注".equals(latestToast()));
        type(check, R.id.et_rfd_content, "同意购置");
        check.findViewById(R.id.tv_commit).performClick();
        waitFor("the missing signature", () -> "请签字".equals(latestToast()));
        sign(check, R.id.lin_qz);
        check.findViewById(R.id.tv_commit).performClick();
        waitFor("the approval", () -> "提交成功".equals(latestToast()));
        settle();
        String order = server.store().get("oa_reports", "QS01").getString("processId");
        JSONObject done = server.store().first("wf_tasks", "orderId", order, "state", "done");
        // The finished task keeps operator teacher2, check state 0 and the opinion.
        assertEquals("teacher2|0|同意购置", done.getString("operator") + "|" + done.getJSONObject("variable").getString("checkState")
                + "|" + done.getJSONObject("variable").getString("checkOpinion"));
        // A signature record tied to the finished task's id holds a non-empty image.
        assertFalse(server.store().first("oa_signs", "targetId", done.getString("id")).getString("img").isEmpty());
        // The order has moved on to the 办公室主任 task, key rect16.
        assertEquals("办公室主任|rect16", active(order).getString("taskName") + "|" + active(order).getString("taskKey"));

        logIn("xsc1", "Office001");
        Activity hub2 = open(new Intent(RuntimeEnvironment.getApplication(), ReferendumDisposeAcitvity.class));
        // The 已处理 tab lists it too (xsc1 did its first step), so wait for the 未处理 tab's rows.
        waitFor("the request to close", () -> shownTexts(tabPage(hub2, 0)).contains("关于更换学生公寓热水器的请示"));
        Activity close = review(hub2, "关于更换学生公寓热水器的请示").get();
        // On the closing step the commit button reads 办结.
        assertEquals("办结", text(close, R.id.tv_commit));
        close.findViewById(R.id.tv_commit).performClick();
        // Closing needs a request number before anything else.
        waitFor("the missing number", () -> "请填写请示编码".equals(latestToast()));
        edit(close, R.id.lin_rfd_code, "QS2024-020");
        sign(close, R.id.lin_qz);
        close.findViewById(R.id.tv_commit).performClick();
        // Archiving is awaited in the store, as gdType turning 已归档.
        waitFor("the archiving", () -> "已归档".equals(server.store().get("oa_reports", "QS07").getString("gdType")));
        JSONObject rep = server.store().get("oa_reports", "QS07");
        // The closed report is marked 流程已通过 with the number typed in, and its workflow order state
        // reads 0.
        assertEquals("流程已通过|QS2024-020", rep.getString("processType") + "|" + rep.getString("repNumber"));
        assertEquals("0", server.store().get("wf_orders", rep.getString("processId")).getString("orderState"));
        Activity archive = open(new Intent(RuntimeEnvironment.getApplication(), ReferendumPigeonholeActivity.class));
        waitFor("the archive", () -> shownTexts(root(archive)).containsAll(Arrays.asList("关于更换学生公寓热水器的请示", "QS2024-020", "关于新生军训安排的请示")));
        Activity manage = open(new Intent(RuntimeEnvironment.getApplication(), ReferendumManageActivity.class));
        waitFor("all requests", () -> shownTexts(root(manage)).containsAll(Arrays.asList("关于维修机电实训楼的请示", "关于购置实训室电脑的请示")));
        settle();
        // After settling, the manage list must show the approved request exactly once, not once
        // per load.
        assertEquals(1, Collections.frequency(shownTexts(root(manage)), "关于购置实训室电脑的请示"));

        // Pulling up past the last page says so, each time.
        ReferendumManageActivity all = (ReferendumManageActivity) manage;
        // onLoadmore is called directly with the refresh layout, as a pull-up past the last page
        // would.
        all.onLoadmore(all.srlData);
        waitFor("the end of the list", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "已展现全部数据".equals(latestToast());
        });
        // The count is taken after the first end-of-list toast, since the text alone would match
        // the old toast; a higher count proves the second pull showed one too.
        int toasts = ShadowToast.shownToastCount();
        all.onLoadmore(all.srlData);
        waitFor("the end of the list again", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ShadowToast.shownToastCount() > toasts;
        });
    }

    /**
     * teacher2 adds a reader to a request; the review stays blocked until teacher1 reads and signs
     * it.
     */
    @Test
    public void leaderSendsARequestRoundAndAReaderSignsIt() {
        logIn("teacher2", "Teacher02");
        Activity hub = open(new Intent(RuntimeEnvironment.getApplication(), ReferendumDisposeAcitvity.class));
        waitFor("the requests to approve", () -> shownTexts(root(hub)).contains("关于外聘实训指导教师的请示"));
        ActivityController<Activity> checkC = review(hub, "关于外聘实训指导教师的请示");
        Activity check = checkC.get();
        ((RecyclerView) check.findViewById(R.id.recyclerview_selector_class)).getChildAt(0).performClick();
        // The tap on the selector list's first item starts the circulation department screen.
        Intent circRequest = waitForStarted(check);
        Activity circ = open(circRequest);
        waitFor("the departments", () -> shownTexts(root(circ)).containsAll(Arrays.asList("信息工程系", "学生处")));
        Intent peopleRequest = clickRow(circ, "信息工程系");
        Activity people = open(peopleRequest);
        waitFor("the people", () -> shownTexts(root(people)).containsAll(Arrays.asList("王建国", "李文华")));
        people.findViewById(R.id.right_btn).performClick();
        // Confirming with nobody checked leaves the people screen open.
        assertFalse(people.isFinishing());
        for (View v : root(people).getTouchables()) {
            // A CheckBox's grandparent is taken as its row and matched by the person's name.
            if (v instanceof CheckBox && shownTexts((View) v.getParent().getParent()).contains("王建国")) {
                v.performClick();
            }
        }
        people.findViewById(R.id.right_btn).performClick();
        assertEquals("添加成功", latestToast());
        // Handing back the people result is what makes the department screen finish itself.
        giveBack(circ, peopleRequest, people);
        assertTrue(circ.isFinishing());
        giveBack(check, circRequest, circ);
        // The controller kept by review lets the review screen go through pause and resume once
        // the readers are handed back.
        checkC.pause().resume();
        check.findViewById(R.id.tv_add_reader).performClick();
        waitFor("the readers", () -> "添加传阅人成功".equals(latestToast()));
        JSONObject rel = server.store().first("oa_relations", "targetId", "QS06");
        // The relation for QS06 names T001 in department D01 with job J01, at state 0 until read.
        assertEquals("T001|D01|J01|0", rel.getString("userId") + "|" + rel.getString("orgId") + "|" + rel.getString("jobId") + "|" + rel.getString("state"));
        check.findViewById(R.id.tv_commit).performClick();
        // Approval is refused while the round is still open.
        waitFor("the refusal", () -> "传阅审批还没有结束，不能审核".equals(latestToast()));

        logIn("teacher1", "Teacher01");
        Activity cy = open(new Intent(RuntimeEnvironment.getApplication(), ReferendumCirculationActivity.class));
        ((ViewPager) cy.findViewById(R.id.vp_FindFragment_pager)).setCurrentItem(1);
        // Pager page 1 of the circulation screen lists the requests waiting to be read.
        waitFor("the requests to read", () -> shownTexts(root(cy)).containsAll(Arrays.asList("关于外聘实训指导教师的请示", "关于维修机电实训楼的请示")));
        Intent parRequest = clickRow(cy, "关于外聘实训指导教师的请示");
        Activity par = open(parRequest);
        par.findViewById(R.id.tv_commit).performClick();
        Intent ypRequest = waitForStarted(par);
        Activity yp = open(ypRequest);
        type(yp, R.id.edit_shbmyj, "已阅，同意外聘");
        yp.findViewById(R.id.tv_commit).performClick();
        // Without a signature the read form refuses with its own message.
        assertEquals("您还没有签字", latestToast());
        sign(yp, R.id.lin_qz);
        settle();
        yp.findViewById(R.id.tv_commit).performClick();
        waitFor("the reading", yp::isFinishing);
        rel = server.store().get("oa_relations", rel.getString("id"));
        // Reading sets state 1 and stores the remark.
        assertEquals("1|已阅，同意外聘", rel.getString("state") + "|" + rel.getString("bmremark"));
        // The signature is stored as an uploaded image path.
        assertTrue(rel.getString("img").contains("upload/"));
        giveBack(par, ypRequest, yp);
        giveBack(cy, parRequest, par);
        ((ViewPager) cy.findViewById(R.id.vp_FindFragment_pager)).setCurrentItem(2);
        // The 传阅阅批 tab still shows its old row until its reload answers, so look at 传阅已阅 only.
        waitFor("the read requests", () -> shownTexts(tabPage(cy, 2)).contains("关于外聘实训指导教师的请示"));
    }

    /**
     * Submitting a fresh request adds exactly one workflow order, holding one task.
     */
    @Test
    public void submittingARequestStartsOneOrder() {
        logIn("teacher1", "Teacher01");
        // The order count is taken before the form opens, so the +1 below counts only this
        // submission.
        int orders = server.store().table("wf_orders").size();
        Activity form = open(newRequest());
        edit(form, R.id.lin_rfd_name, "关于添置图书馆座椅的请示");
        choose(form, R.id.lin_cbbm, "信息工程系");
        type(form, R.id.et_rfd_content, "申请添置阅览室座椅五十把。");
        settle();
        form.findViewById(R.id.tv_commit).performClick();
        Activity submit = open(waitForStarted(form));
        settle();
        submit.findViewById(R.id.tv_commit).performClick();
        waitFor("the submission", submit::isFinishing);
        settle();
        JSONObject rep = server.store().first("oa_reports", "title", "关于添置图书馆座椅的请示");
        assertEquals(orders + 1, server.store().table("wf_orders").size());
        assertEquals(1, server.store().where("wf_tasks", "orderId", rep.getString("processId")).size());
    }

    @Test
    public void editingARequestSavesItInPlace() {
        logIn("teacher1", "Teacher01");
        int reports = server.store().table("oa_reports").size();
        // addtype 1 with id QS03 opens that report for editing, titled 修改请示.
        Activity form = open(new Intent(RuntimeEnvironment.getApplication(), ReferendumParActivity.class).putExtra("type", 6)
                .putExtra("addtype", 1).putExtra("id", "QS03").putExtra("entityId", "QS03").putExtra("bmId", "D01"));
        assertEquals("修改请示", text(form, R.id.title_tv));
        // The stored title must load into the form before its content is changed.
        waitFor("the request", () -> text(form, R.id.tv_rfd_name).equals("关于调整晚自习时间的请示"));
        type(form, R.id.et_rfd_content, "建议冬季晚自习提前一小时结束。");
        settle();
        form.findViewById(R.id.tv_commit).performClick();
        // Saving passes QS03 on to the submit screen as entityId.
        assertEquals("QS03", waitForStarted(form).getStringExtra("entityId"));
        // No report is added, and repExplain is rewritten in place.
        assertEquals(reports, server.store().table("oa_reports").size());
        assertEquals("建议冬季晚自习提前一小时结束。", server.store().get("oa_reports", "QS03").getString("repExplain"));
    }

    /**
     * A request put straight into the store is the only one teacher3 has to approve; once it is
     * approved, the 未处理 tab no longer lists it.
     */
    @Test
    public void approvingTheLastRequestToApproveEmptiesTheList() {
        String title = "关于更新教研室打印机的请示";
        JSONObject args = new JSONObject();
        args.put("S_bmld", "teacher3");
        args.put("S_bgszr", "fgld1");
        args.put("S_bmwy", "xsc1");
        // Starts a report workflow order by name as teacher3, with three user names as start
        // variables; the report below points to it through processId.
        JSONObject order = Workflow.startByName(server.store(), "report", "teacher3", args);
        JSONObject rep = new JSONObject();
        rep.put("title", title);
        rep.put("repExplain", "教研室打印机损坏，申请更新一台。");
        rep.put("orgId", "D02");
        rep.put("orgName", "机电工程系");
        rep.put("repType", "请示报告");
        rep.put("processType", "");
        rep.put("gdType", "");
        // T006 is the creator recorded on the seeded report.
        rep.put("createBy", "T006");
        rep.put("processId", order.getString("id"));
        server.store().insert("oa_reports", rep);

        logIn("teacher3", "Teacher03");
        Activity hub = open(new Intent(RuntimeEnvironment.getApplication(), ReferendumDisposeAcitvity.class));
        waitFor("the request to approve", () -> shownTexts(tabPage(hub, 0)).contains(title));
        Intent parRequest = clickRow(hub, title);
        Activity par = open(parRequest);
        waitFor("the request", () -> text(par, R.id.tv_rfd_name).equals(title));
        par.findViewById(R.id.tv_commit).performClick();
        Intent checkRequest = waitForStarted(par);
        Activity check = open(checkRequest);
        type(check, R.id.et_rfd_content, "同意更新");
        sign(check, R.id.lin_qz);
        check.findViewById(R.id.tv_commit).performClick();
        waitFor("the approval", () -> "提交成功".equals(latestToast()));
        // left_btn leaves the review screen; its result then travels back through the detail
        // screen to the hub.
        check.findViewById(R.id.left_btn).performClick();
        giveBack(par, checkRequest, check);
        giveBack(hub, parRequest, par);
        settle();
        // After settling, tab 0's rows must no longer include the approved title.
        assertFalse(shownTexts(tabPage(hub, 0)).contains(title));
    }

    // ---- helpers ----

    /** Opens a request of the 未处理 list and its review screen (审核). */
    public static ActivityController<Activity> review(Activity hub, String title) {
        Activity par = open(clickRow(hub, title));
        // The detail must show the title before its commit is tapped, since that tap starts the
        // review screen.
        waitFor("the request", () -> text(par, R.id.tv_rfd_name).equals(title));
        par.findViewById(R.id.tv_commit).performClick();
        Intent check = waitForStarted(par);
        // Returns the controller, not the activity, so a caller can pause and resume the review
        // screen.
        return start(check);
    }

    public static JSONObject active(String order) {
        return server.store().first("wf_tasks", "orderId", order, "state", "active");
    }

    private static Intent newRequest() {
        // type 6 with addtype 0 gives a blank request form.
        return new Intent(RuntimeEnvironment.getApplication(), ReferendumParActivity.class).putExtra("type", 6).putExtra("addtype", 0);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            // The activity class is looked up from the intent's component name, so the intent must
            // name one explicitly.
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the screen through create, start and resume and makes it visible, so
            // its views are ready for taps.
            return Robolectric.buildActivity(c, intent).setup();
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test.
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T open(Intent intent) {
        return ReferendumTest.<T>start(intent).get();
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    public static String text(Activity a, int id) {
        // The view with the id must be a TextView, or the cast fails.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static Intent clickRow(Activity a, String text) {
        tapRow(a, text);
        // waitForStarted yields the intent the tap started, for the caller to open.
        return waitForStarted(a);
    }

    public static void tapRow(Activity a, String text) {
        for (View v : root(a).getTouchables()) {
            // Only shown direct children of a RecyclerView count as rows; the first whose shown
            // texts include the text is clicked.
            if (v.getParent() instanceof RecyclerView && v.isShown() && shownTexts(v).contains(text)) {
                v.performClick();
                return;
            }
        }
        // No matching row fails the test.
        throw new AssertionError("no row " + text);
    }

    /** Hands the result of a screen back to the screen that asked for it. */
    public static void giveBack(Activity to, Intent request, Activity from) {
        // The result code and intent are read from the child's shadow, as it set them before
        // finishing.
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Opens the picker behind a form row, taps the entry and hands its answer back to the form. */
    public static void choose(Activity form, int rowId, String entry) {
        form.findViewById(rowId).performClick();
        // The row's click starts the picker; its intent is kept so the answer can be matched to
        // the request.
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity picker = open(request);
        waitFor("the entries", () -> shownTexts(root(picker)).contains(entry));
        tapRow(picker, entry);
        giveBack(form, request, picker);
    }

    /** Opens the text editor behind a form row, types the text and takes it back with 完成. */
    public static void edit(Activity form, int rowId, String value) {
        form.findViewById(rowId).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity editor = open(request);
        // The editor's et_data takes the text, and right_btn confirms it.
        type(editor, R.id.et_data, value);
        editor.findViewById(R.id.right_btn).performClick();
        giveBack(form, request, editor);
    }

    /** Opens the signature pad behind the row, draws a stroke, takes it with 完成 and hands it back. */
    public static void sign(Activity form, int rowId) {
        form.findViewById(rowId).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        giveBack(form, request, signOnPad(request));
    }

    /** Opens the signature pad, draws a stroke and takes it with 完成; returns the finished pad. */
    public static Activity signOnPad(Intent request) {
        Activity pad = open(request);
        View board = pad.findViewById(R.id.id_sign);
        // All three events share down time t, with event times 10 ms apart.
        long t = SystemClock.uptimeMillis();
        // Down at (10,10), a move to (80,40) and up at (150,60) draw one stroke on the pad.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150, 60, 0));
        pad.findViewById(R.id.right_btn).performClick();
        // The pad must finish on 完成, which shows it accepted the stroke.
        assertTrue(pad.isFinishing());
        return pad;
    }
}
