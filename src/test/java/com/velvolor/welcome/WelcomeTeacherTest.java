/*
 * Robolectric tests walk a teacher through the check-in screens and then read the store of the
 * inherited test server to see what each tap wrote. Each step opens a screen from an intent and
 * polls until its asynchronous load shows the expected texts. It then taps a row or button and
 * takes the intent that tap started, to open the next screen. A scan is faked: camera and save
 * write a QR image to a temp file and put its path in the CaptureActivity.PROPERTY_IMAGE system
 * property. That property stays set across screens and tests until noCamera clears it after each
 * test.
 */
package com.velvolor.welcome;

import static com.velvolor.referendum.ReferendumTest.clickRow;
import static com.velvolor.referendum.ReferendumTest.open;
import static com.velvolor.referendum.ReferendumTest.root;
import static com.velvolor.referendum.ReferendumTest.start;
import static com.velvolor.referendum.ReferendumTest.text;
import static com.velvolor.referendum.ReferendumTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ZxingTools;
import com.velvolor.utils.zbar.CaptureActivity;
import com.velvolor.welcome.student.activity.StuDK2WActivity;
import com.velvolor.welcome.teacher.ActivityJoinArmy;
import com.velvolor.welcome.teacher.StuListWelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** A teacher follows the check-in of a step down to a student; confirming, categories and loans by scanning the student's code. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTeacherTest extends AppTestSupport {

    @After
    public void noCamera() {
        // The property is JVM-wide, so without this the next test's scanner would still find the
        // last image of this one.
        System.clearProperty(CaptureActivity.PROPERTY_IMAGE);
        settle();
    }

    @Test
    public void teacherFollowsTheCheckInOfHisStep() {
        Activity main = open(logIn("teacher1", "Teacher01"));
        main.findViewById(R.id.main_tab_2).performClick();
        // The app rows load asynchronously, so the test polls for the entry before clicking it.
        waitFor("the apps", () -> shownTexts(root(main)).contains("学生报到"));
        Activity links = open(clickRow(main, "学生报到"));
        assertEquals("选择报到环节", text(links, R.id.title_tv));
        // The whole list of shown texts is compared, so teacher1 must be offered exactly these two
        // steps, in this order.
        assertEquals(Arrays.asList("新生信息核验", "缴费确认"), shownTexts(links.findViewById(R.id.recyclerview)));
        Activity counts = open(clickRow(links, "缴费确认"));
        // The three counts are joined into one string so one poll waits for all of them: "2|1|1"
        // is tv_ybd 2, tv_yjbd 1 and tv_wbd 1 for this step.
        waitFor("the counts", () -> "2|1|1".equals(text(counts, R.id.tv_ybd) + "|" + text(counts, R.id.tv_yjbd) + "|" + text(counts, R.id.tv_wbd)));
        counts.findViewById(R.id.re_ybd).performClick();
        // The counts screen starts the department list itself, so its intent is taken from the
        // started queue rather than from a row click.
        Activity depts = open(waitForStarted(counts));
        assertEquals("专业列表", text(depts, R.id.title_tv));
        // The "2" must appear among the texts next to the department name; it matches the 2 in
        // tv_ybd.
        waitFor("the departments", () -> shownTexts(root(depts)).containsAll(Arrays.asList("信息工程系", "2")));
        Activity classes = open(clickRow(depts, "信息工程系"));
        waitFor("the classes", () -> shownTexts(root(classes)).containsAll(Arrays.asList("计应2401班", "2")));
        Activity students = open(clickRow(classes, "计应2401班"));
        waitFor("the students", () -> shownTexts(root(students)).containsAll(Arrays.asList("周新生", "吴新雨")));
        Activity student = open(clickRow(students, "吴新雨"));
        waitFor("the student", () -> shownTexts(root(student)).containsAll(Arrays.asList("吴新雨", "计应2401班", "信息工程系", "1号学生公寓", "201")));

        // The same counts screen is still alive; its not-reported branch, counted 1 in tv_wbd,
        // must narrow down to the single student 周新生.
        counts.findViewById(R.id.re_wbd).performClick();
        Activity notYet = open(waitForStarted(counts));
        waitFor("the departments not reported", () -> shownTexts(root(notYet)).containsAll(Arrays.asList("信息工程系", "1")));
        Activity notYetClasses = open(clickRow(notYet, "信息工程系"));
        waitFor("the classes not reported", () -> shownTexts(root(notYetClasses)).contains("计应2401班"));
        Activity notYetClass = open(clickRow(notYetClasses, "计应2401班"));
        waitFor("the student not reported", () -> shownTexts(root(notYetClass)).contains("周新生"));
        // 吴新雨, found above in the reported branch, must not appear in the not-reported class.
        assertFalse(shownTexts(root(notYetClass)).contains("吴新雨"));
    }

    @Test
    public void teacherOpensHisStationFromTheWelcomeEntryAndSearchesAStudent() {
        Activity main = open(logIn("teacher3", "Teacher03"));
        main.findViewById(R.id.main_tab_2).performClick();
        waitFor("the apps", () -> shownTexts(root(main)).contains("迎新"));
        Activity counts = open(clickRow(main, "迎新"));
        // teacher3 reaches the counts screen straight from the 迎新 entry, expecting 2, 0 and 2.
        waitFor("the counts", () -> "2|0|2".equals(text(counts, R.id.tv_ybd) + "|" + text(counts, R.id.tv_yjbd) + "|" + text(counts, R.id.tv_wbd)));
        counts.findViewById(R.id.re_wbd).performClick();
        Activity buildings = open(waitForStarted(counts));
        TextView search = buildings.findViewById(R.id.search_src_text);
        // A query of one blank must start nothing, so the next started activity stays null; the
        // query "刘" then opens a result screen that shows 刘芳 but not 陈小明.
        search.setText(" ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(buildings).getNextStartedActivity());
        search.setText("刘");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity found = open(waitForStarted(buildings));
        waitFor("the student found", () -> shownTexts(root(found)).contains("刘芳"));
        assertFalse(shownTexts(root(found)).contains("陈小明"));
    }

    @Test
    public void teacherConfirmsAStudentByScanningHisCode() throws IOException {
        logIn("teacher1", "Teacher01");
        // Kept as a controller rather than a bare activity, so that pause().resume() below can
        // make the screen load its counts again.
        ActivityController<Activity> countsC = start(linkIntent("RL01", "所有"));
        Activity counts = countsC.get();
        waitFor("the counts", () -> "1".equals(text(counts, R.id.tv_yjbd)));
        // First comes a code naming student N002 and step RL03. The fees screen opens, but
        // committing is refused with the toast saying teacher1 is not in charge of that step.
        camera("N002,RL03");
        Activity wrong = scanFrom(counts);
        waitFor("the scanned student's fees", () -> "免缴或缓缴".equals(text(wrong, R.id.tv_payment)));
        wrong.findViewById(R.id.btn_commit).performClick();
        waitFor("the refusal", () -> "您不是当前环节的负责人".equals(latestToast()));

        // Then comes a code for N001 on RL01, the step this counts screen shows; its commit button
        // reads 确认报到.
        camera("N001,RL01");
        Activity confirm = scanFrom(counts);
        waitFor("the student", () -> "周新生".equals(text(confirm, R.id.tv_name)) && "计应2401班".equals(text(confirm, R.id.tv_class_name)));
        assertEquals("确认报到", text(confirm, R.id.btn_commit));
        confirm.findViewById(R.id.btn_commit).performClick();
        waitFor("the confirmation", confirm::isFinishing);
        assertEquals("报到成功", latestToast());
        // The check-in record SR03 must now hold stuIsConfirm "2" and confirmUserId T001, the id
        // this test expects for teacher1.
        assertEquals("2|T001", server.store().get("stu_reports", "SR03").getString("stuIsConfirm") + "|"
                + server.store().get("stu_reports", "SR03").getString("confirmUserId"));
        // After the reload, tv_yjbd goes from 1 to 2 and tv_wbd drops to 0 for RL01.
        countsC.pause().resume();
        waitFor("the new counts", () -> "2|0".equals(text(counts, R.id.tv_yjbd) + "|" + text(counts, R.id.tv_wbd)));
    }

    @Test
    public void teacherAddsAnEnlistedStudentAndTakesALoanReceipt() throws IOException {
        logIn("teacher1", "Teacher01");
        // The 绿色通道 category lists both students; the profile of one must show all the listed
        // fields, ending with the fee state 部分未缴.
        Activity green = open(category("绿色通道"));
        waitFor("the green channel", () -> shownTexts(root(green)).containsAll(Arrays.asList("周新生", "吴新雨")));
        Activity profile = open(clickRow(green, "吴新雨"));
        waitFor("the profile", () -> shownTexts(root(profile)).containsAll(Arrays.asList("吴新雨", "女", "201", "13900000202",
                "计应2401班", "计算机应用技术", "信息工程系", "部分未缴")));

        // Kept as a controller because results are delivered to this screen by hand further down.
        ActivityController<Activity> armyC = start(category("应征入伍"));
        Activity army = armyC.get();
        waitFor("the school year", () -> text(army, R.id.tv_year).startsWith("2024-2025学年"));
        camera("N001,RL01");
        army.findViewById(R.id.right_btn).performClick();
        // Both intents are kept because Robolectric does not pass a finished screen's result back
        // to its caller. Later steps hand the results back with receiveResult: from add to
        // capture, then from capture to army.
        Intent scanRequest = waitForStarted(army);
        Activity capture = open(scanRequest);
        Intent confirmRequest = waitForStarted(capture);
        Activity add = open(confirmRequest);
        assertEquals("确认", text(add, R.id.btn_commit));
        add.findViewById(R.id.btn_commit).performClick();
        // An empty remark is refused with a toast, and nothing is sent.
        assertEquals("请填写备注", latestToast());
        type(add, R.id.edit_remark, "已应征入伍，保留学籍");
        add.findViewById(R.id.btn_commit).performClick();
        waitFor("the addition", add::isFinishing);
        assertEquals("添加成功", latestToast());
        // The stored record is found by userId N001 and reason "2"; only its remark is checked.
        assertEquals("已应征入伍，保留学籍", server.store().first("report_greens", "userId", "N001", "reason", "2").getString("remark"));
        shadowOf(capture).receiveResult(confirmRequest, shadowOf(add).getResultCode(), null);
        shadowOf(army).receiveResult(scanRequest, shadowOf(capture).getResultCode(), null);
        waitFor("the enlisted student", () -> shownTexts(root(army)).contains("周新生"));
        // Opening the saved confirm intent again stands for a second scan of the same student; the
        // server refuses it, and the matching records stay at 1.
        Activity again = open(confirmRequest);
        type(again, R.id.edit_remark, "重复");
        again.findViewById(R.id.btn_commit).performClick();
        waitFor("the refusal", () -> "该生已经是入伍学生了，请勿重复添加".equals(latestToast()));
        assertEquals(1, server.store().where("report_greens", "userId", "N001", "reason", "2").size());

        // The loan QR is taken from the student's own screen. The test logs in as newstu1, renders
        // StuDK2WActivity for loan LN02 and user N001, and saves that bitmap as the camera image
        // before logging back in as teacher1.
        logIn("newstu1", "Newstu001");
        Activity qr = open(new Intent(RuntimeEnvironment.getApplication(), StuDK2WActivity.class).putExtra("id", "LN02").putExtra("userId", "N001"));
        save(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.img_2w)).getDrawable()).getBitmap());
        logIn("teacher1", "Teacher01");
        Bundle loan = new Bundle();
        // Only the title extra 助贷办理 is passed to the scanner here; after the scan it starts the
        // receipt screen.
        loan.putString("title", "助贷办理");
        Activity capture2 = open(new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class).putExtras(loan));
        Activity receipt = open(waitForStarted(capture2));
        waitFor("the student", () -> "周新生".equals(text(receipt, R.id.tv_name)));
        receipt.findViewById(R.id.btn_commit).performClick();
        waitFor("the receipt", receipt::isFinishing);
        assertEquals("录入成功", latestToast());
        // Taking the receipt sets loanStatus of LN02 to "2".
        assertEquals("2", server.store().get("stu_loans", "LN02").getString("loanStatus"));
    }

    @Test
    public void aRefreshedStudentListKeepsNoRowsOfTheOldOne() {
        logIn("teacher1", "Teacher01");
        // Opened directly with the extras the class list would pass, for class C03 on step RL02.
        StuListWelcomeActivity students = (StuListWelcomeActivity) open(new Intent(RuntimeEnvironment.getApplication(), StuListWelcomeActivity.class)
                .putExtra("classId", "C03").putExtra("linkId", "RL02").putExtra("bdType", "应报到")
                .putExtra("className", "计应2401班").putExtra("objTypeText", "院系"));
        waitFor("the students", () -> shownTexts(root(students)).containsAll(Arrays.asList("周新生", "吴新雨")));
        // The refresh is triggered by calling the listener directly, as a pull on swipeLayout
        // would.
        students.onRefresh((SmartRefreshLayout) students.findViewById(R.id.swipeLayout));
        // Until the reload answers no old row stays: tapping one read the emptied list and threw.
        assertFalse(shownTexts(root(students)).contains("吴新雨"));
        waitFor("the students again", () -> shownTexts(root(students)).containsAll(Arrays.asList("周新生", "吴新雨")));
        // Once the reload has answered, a tap on a row opens the student again.
        Activity student = open(clickRow(students, "吴新雨"));
        waitFor("the student", () -> shownTexts(root(student)).contains("吴新雨"));
    }

    // ---- helpers ----

    /** ActivityReportNowDetail as the 学生报到 entry opens it for one step. */
    private static Intent linkIntent(String linkId, String objTypeText) {
        // The plan is fixed at RP01, with isSkip and isCheckPay "0" and an empty remark; only the
        // step id and objTypeText vary.
        return new Intent(RuntimeEnvironment.getApplication(), com.velvolor.welcome.teacher.ActivityReportNowDetail.class)
                .putExtra("linkId", linkId).putExtra("planId", "RP01").putExtra("objTypeText", objTypeText)
                .putExtra("isSkip", "0").putExtra("isCheckPay", "0").putExtra("remark", "");
    }

    /** ActivityJoinArmy as the apps menu opens it for a category. */
    private static Intent category(String title) {
        return new Intent(RuntimeEnvironment.getApplication(), ActivityJoinArmy.class).putExtra("title", title);
    }

    /** Taps the title bar's scan button and returns the screen the scanner opens. */
    private static Activity scanFrom(Activity screen) {
        // There are two hops: the scan button starts CaptureActivity, which in turn starts the
        // screen for the scanned code, and both are opened in order.
        screen.findViewById(R.id.right_btn).performClick();
        Activity capture = open(waitForStarted(screen));
        return open(waitForStarted(capture));
    }

    /** Points the scanner at a QR code of the text, made as the student's screen makes it. */
    private static void camera(String content) throws IOException {
        save(ZxingTools.createQRCode(content, 400));
    }

    private static void save(Bitmap code) throws IOException {
        // Each call makes a fresh temp file, deleted when the JVM exits. The property is
        // overwritten each time, so the latest save is the image that later scans read until
        // noCamera clears it.
        File file = File.createTempFile("qrcode", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty(CaptureActivity.PROPERTY_IMAGE, file.getPath());
    }
}
