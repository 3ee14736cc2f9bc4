/*
 * Covers two features for new students against the test server's store. The first is check-in:
 * opening the steps, completing a step, refusing a step when the teacher has not confirmed it, and
 * signing the last step. The second is online Q&A: asking, following up, searching, and a teacher
 * answering. The store is read back to check what each action recorded. Two further tests recreate
 * awkward lifecycle timing, where a reload lands late or the step screen is rebuilt during
 * signing. The helpers at the end find shown text views and popup-menu rows by their text and
 * return the intent a tap starts.
 */
package com.velvolor.welcome;

import static com.velvolor.referendum.ReferendumTest.clickRow;
import static com.velvolor.referendum.ReferendumTest.giveBack;
import static com.velvolor.referendum.ReferendumTest.open;
import static com.velvolor.referendum.ReferendumTest.root;
import static com.velvolor.referendum.ReferendumTest.sign;
import static com.velvolor.referendum.ReferendumTest.signOnPad;
import static com.velvolor.referendum.ReferendumTest.start;
import static com.velvolor.referendum.ReferendumTest.tapRow;
import static com.velvolor.referendum.ReferendumTest.text;
import static com.velvolor.referendum.ReferendumTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.bean.ReportDataBean;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.welcome.student.activity.MainShowActivity;
import com.velvolor.welcome.student.activity.OnLineAnswerListActivity;
import com.velvolor.welcome.student.activity.ReportActivity;
import com.velvolor.welcome.student.activity.ReportCommitActivity;
import com.velvolor.welcome.student.activity.SearchActivity;
import com.velvolor.welcome.student.activity.StuWelcomeMianActivity;
import com.velvolor.welcome.student.adapter.ReportListAdapter;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A new student's check-in (steps, fees, signature, the end) and the online Q&A of new students and teachers. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeStudentTest extends AppTestSupport {

    /** Lets the answers still on their way reach their screens before the next test. */
    @After
    public void quiet() {
        // Runs after each test, so replies still pending from one test cannot land on another
        // test's screens.
        settle();
    }

    @Before
    public void storage() {
        // Storage permissions are granted before each test so that screens which check them, such
        // as the signature steps, can proceed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Test
    public void newStudentChecksInStepByStep() {
        // newstu2 has completed personal info, so the check-in tile opens the steps instead of
        // refusing.
        Activity home = open(logIn("newstu2", "Newstu002"));
        waitFor("the tiles", () -> shownTexts(root(home)).contains("入学报到"));
        tapRow(home, "入学报到");
        // The steps screen is kept as a controller so it can be paused and resumed later, which
        // makes it reload after the first step is done.
        ActivityController<Activity> stepsC = start(waitForStarted(home));
        Activity steps = stepsC.get();
        waitFor("the steps", () -> shownTexts(root(steps)).containsAll(Arrays.asList("信息核验", "缴费确认", "宿舍入住")));
        Activity commit = open(tapText(steps, "缴费确认"));
        // The payment step's detail lists the student, the payment status, the place and the dorm
        // room.
        waitFor("the step's details", () -> shownTexts(root(commit)).containsAll(Arrays.asList("张学工", "部分未缴", "财务处窗口", "1号学生公寓2层201")));
        commit.findViewById(R.id.lin_my_pay).performClick();
        Activity fees = open(waitForStarted(commit));
        waitFor("the fees", () -> shownTexts(root(fees)).containsAll(Arrays.asList("学费", "住宿费", "欠费金额")));
        fees.findViewById(R.id.tv_commit).performClick();
        Activity notice = open(waitForStarted(fees));
        waitFor("the notice", () -> shownTexts(root(notice)).contains("2024级新生缴费须知"));
        // Back on the step screen, submitting completes the step; the screen then finishes and
        // shows the success toast.
        commit.findViewById(R.id.tv_commit).performClick();
        waitFor("the step to be done", commit::isFinishing);
        assertEquals("报到成功", latestToast());
        // Completing the payment step sets SR02's stuIsConfirm to "4" in the store.
        assertEquals("4", server.store().get("stu_reports", "SR02").getString("stuIsConfirm"));

        // Pausing and resuming the steps screen makes it reload, and settle lets the reload arrive
        // before the last step is tapped.
        stepsC.pause().resume();
        settle();
        Activity last = open(tapText(steps, "宿舍入住"));
        last.findViewById(R.id.tv_commit).performClick();
        // Submitting the last step without a signature is refused with a toast, and the screen
        // stays open.
        assertEquals("请签字", latestToast());
        // Signs on the pad reached from the signature row, and settle lets the signature be taken
        // into the screen.
        sign(last, R.id.lin_qz);
        settle();
        last.findViewById(R.id.tv_commit).performClick();
        // The last step's isEnd handling leads to MainShowActivity rather than back to the list.
        Intent end = waitForStarted(last);
        assertEquals(MainShowActivity.class.getName(), end.getComponent().getClassName());
        assertEquals("报到流程已结束，即将开始你的大学生活！", latestToast());
        // The last step is looked up by user and link, because its record id is not fixed;
        // confirmation "1" and an uploaded signature path are expected.
        JSONObject rep = server.store().first("stu_reports", "userId", "N002", "reportLinkId", "RL03");
        assertEquals("1", rep.getString("stuIsConfirm"));
        assertTrue(rep.getString("stuSignPath").startsWith("upload/"));
        Activity welcome = open(end);
        welcome.findViewById(R.id.tv_commit).performClick();
        // The welcome screen's button leads on to the app's MainActivity.
        assertEquals(MainActivity.class.getName(), waitForStarted(welcome).getComponent().getClassName());
    }

    @Test
    public void checkInWaitsForTheInfoAndTheTeacher() {
        // newstu1 lacks completed personal info, so tapping the tile below only shows a toast and
        // opens nothing.
        logIn("newstu1", "Newstu001");
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), StuWelcomeMianActivity.class));
        waitFor("the tiles", () -> shownTexts(root(home)).contains("入学报到"));
        tapRow(home, "入学报到");
        assertEquals("请完善个人信息", latestToast());

        // To reach the steps despite the refusal, the test opens the step list directly.
        Activity steps = open(new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class));
        waitFor("the steps", () -> shownTexts(root(steps)).contains("信息核验"));
        Activity commit = open(tapText(steps, "信息核验"));
        settle();
        commit.findViewById(R.id.tv_commit).performClick();
        // When the responsible teacher has not confirmed, the submit is refused: the screen stays
        // open and SR03 keeps stuIsConfirm "0".
        waitFor("the refusal", () -> "请负责人老师确认报到".equals(latestToast()));
        assertFalse(commit.isFinishing());
        assertEquals("0", server.store().get("stu_reports", "SR03").getString("stuIsConfirm"));
    }

    @Test
    public void newStudentAsksFollowsUpAndTeacherAnswers() {
        Activity home = open(logIn("newstu2", "Newstu002"));
        waitFor("the tiles", () -> shownTexts(root(home)).contains("在线答疑"));
        tapRow(home, "在线答疑");
        Activity qa = open(waitForStarted(home));
        waitFor("the questions", () -> shownTexts(root(qa)).containsAll(Arrays.asList("宿舍可以自带电脑吗？", "报到当天需要带哪些材料？")));
        // The ask screen's request is kept so the question screen's result can later be handed
        // back to the list.
        Intent askRequest = menu(qa, "我要提问");
        Activity ask = open(askRequest);
        ask.findViewById(R.id.right_btn).performClick();
        // An empty question is refused with a toast before anything is sent.
        assertEquals("请填写问题", latestToast());
        type(ask, R.id.et_put_question, "新生可以办理校园卡吗？");
        ask.findViewById(R.id.right_btn).performClick();
        waitFor("the question", ask::isFinishing);
        // Hands the ask screen's result back to the list, which then reloads and shows the new
        // question.
        giveBack(qa, askRequest, ask);
        waitFor("the new question", () -> shownTexts(root(qa)).contains("新生可以办理校园卡吗？"));

        Activity detail = open(clickRow(qa, "宿舍可以自带电脑吗？"));
        waitFor("the answers", () -> shownTexts(root(detail)).contains("可以自带笔记本电脑，注意用电安全。"));
        // The detail's button opens the follow-up thread of the first answer.
        detail.findViewById(R.id.rl_btn).performClick();
        Activity thread = open(waitForStarted(detail));
        waitFor("the follow-ups", () -> shownTexts(root(thread)).stream().anyMatch(t -> t.contains("可以带台式机吗？")));
        type(thread, R.id.et_answer_txt, "宿舍有几个插座？");
        thread.findViewById(R.id.btn_answer).performClick();
        // A sent follow-up clears the input box and shows up in the thread; the texts are matched
        // by containment because each shown line also holds other text.
        waitFor("the follow-up", () -> text(thread, R.id.et_answer_txt).isEmpty()
                && shownTexts(root(thread)).stream().anyMatch(t -> t.contains("宿舍有几个插座？")));
        JSONObject follow = server.store().first("forum_answers", "answerTxt", "宿舍有几个插座？");
        // A follow-up is stored as answerType "2" under parent FA01, written by N002 and addressed
        // to T001, all joined with "|" so one assertion covers every field.
        assertEquals("2|FA01|N002|T001", follow.getString("answerType") + "|" + follow.getString("parentId") + "|"
                + follow.getString("answerUserId") + "|" + follow.getString("askOrAnsUserId"));

        Activity search = open(new Intent(qa, SearchActivity.class));
        type(search, R.id.searchET, "军训");
        search.findViewById(R.id.right_btn).performClick();
        waitFor("the search", () -> shownTexts(root(search)).contains("军训服装在哪里领取？"));
        // The search for "军训" must show the matching question and drop one that does not match.
        assertFalse(shownTexts(root(search)).contains("宿舍可以自带电脑吗？"));

        // Logging in as the teacher switches the session, so the list opened next is the teacher's
        // view over the same store.
        logIn("teacher1", "Teacher01");
        Activity tqa = open(new Intent(RuntimeEnvironment.getApplication(), OnLineAnswerListActivity.class));
        waitFor("all questions", () -> shownTexts(root(tqa)).contains("新生可以办理校园卡吗？"));
        // This menu entry filters the list in place rather than opening a screen, so its returned
        // intent is ignored.
        menu(tqa, "未回答问题");
        waitFor("the unanswered", () -> !shownTexts(root(tqa)).contains("宿舍可以自带电脑吗？") && shownTexts(root(tqa)).contains("新生可以办理校园卡吗？"));
        Activity answer = open(clickRow(tqa, "新生可以办理校园卡吗？"));
        // The answers the screen loads on opening would, arriving after the reload that follows the
        // answer, hide the answer again.
        waitFor("the answers so far", () -> !text(answer, R.id.tv_number).isEmpty());
        answer.findViewById(R.id.btn_answer).performClick();
        // An empty reply is refused with a toast.
        assertEquals("请填写回复内容", latestToast());
        type(answer, R.id.et_answer_txt, "报到当天在一卡通中心办理。");
        answer.findViewById(R.id.btn_answer).performClick();
        waitFor("the answer", () -> text(answer, R.id.et_answer_txt).isEmpty() && shownTexts(root(answer)).contains("报到当天在一卡通中心办理。"));
        JSONObject a = server.store().first("forum_answers", "answerTxt", "报到当天在一卡通中心办理。");
        // A teacher's reply is stored as answerType "1", written by T001 to the asker N002.
        assertEquals("1|T001|N002", a.getString("answerType") + "|" + a.getString("answerUserId") + "|" + a.getString("askOrAnsUserId"));
    }

    @Test
    public void stepsAreListedOnceWhenTheStudentComesBackBeforeTheyArrive() {
        logIn("newstu2", "Newstu002");
        ActivityController<ReportActivity> stepsC = start(new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class));
        settle();
        // Away and back twice, the second time before the first reload has arrived.
        stepsC.pause().resume().pause().resume();
        settle();
        List<String> names = new ArrayList<>();
        // Reads the adapter's data rather than the shown views, so rows outside the visible area
        // are counted too.
        for (ReportDataBean step : ((ReportListAdapter) ((RecyclerView) stepsC.get().findViewById(R.id.rv_data)).getAdapter()).getData()) {
            names.add(step.getBtnName());
        }
        assertEquals(Arrays.asList("信息核验", "缴费确认", "宿舍入住"), names);
    }

    @Test
    public void signatureIsKeptWhenTheStepScreenIsRecreatedWhileSigning() {
        logIn("newstu2", "Newstu002");
        Intent toStep = new Intent(RuntimeEnvironment.getApplication(), ReportCommitActivity.class);
        // The extras name RL03 as the last step, with a student signature required.
        toStep.putExtra("id", "RL03");
        toStep.putExtra("isEnd", "1");
        toStep.putExtra("primarykeyId", "");
        toStep.putExtra("reportPlace", "1号学生公寓");
        toStep.putExtra("isStuSign", "1");
        toStep.putExtra("remark", "");
        ActivityController<ReportCommitActivity> stepC = start(toStep);
        settle();
        stepC.get().findViewById(R.id.lin_qz).performClick();
        // The pad is opened from the activity the signature row started, and a signature is made
        // on it.
        Activity pad = signOnPad(shadowOf(stepC.get()).getNextStartedActivity());
        // The phone is turned while the pad is open: the step screen comes back as a new instance.
        stepC.recreate();
        settle();
        // The pad's result is delivered under request code 1218 to the recreated instance, which
        // must still accept it.
        shadowOf(stepC.get()).callOnActivityResult(1218, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        settle();
        // The preview image is set only if the new instance took in the signature.
        assertTrue(((ImageView) stepC.get().findViewById(R.id.img_qzyl)).getDrawable() != null);
    }

    // ---- helpers ----

    /** Taps the shown text view with the text and returns the screen it opens. */
    private static Intent tapText(Activity a, String label) {
        // getTouchables lists only clickable or focusable views, and isShown skips hidden ones, so
        // only a visible, tappable label matches; the first match wins.
        for (View v : root(a).getTouchables()) {
            if (v instanceof TextView && v.isShown() && label.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return waitForStarted(a);
            }
        }
        // Throwing AssertionError makes a missing label fail the test rather than return null.
        throw new AssertionError("no button " + label);
    }

    /** Opens the title bar's menu, taps the entry and returns the screen it opens, if any. */
    private static Intent menu(Activity a, String entry) {
        a.findViewById(R.id.right_btn).performClick();
        // The menu is the latest popup window the application shadow recorded; its rows are the
        // children the recycler view has laid out.
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerview_pop_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (holds(row, entry)) {
                row.performClick();
                // Returns the next started activity, which is null when the entry acts in place.
                return shadowOf(a).getNextStartedActivity();
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }

    /**
     * Depth-first search of the view tree for a text view whose text equals the given text
     * exactly.
     */
    private static boolean holds(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holds(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
