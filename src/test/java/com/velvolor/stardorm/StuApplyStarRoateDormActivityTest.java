/*
 * Runs the student's star-dorm application against the stub server's store: the plan list, the
 * form, the star picker, the photo picker with its upload, the submission, and then the records
 * list and the detail. Each activity is built with Robolectric from the intent the previous screen
 * started, found through helpers imported from StuApplyLeaveActivityTest. Picker answers reach the
 * form through receiveResult. Tests that change store rows undo the change in finally blocks, and
 * the photo property is cleared after each test, so later tests see the seeded data again.
 */
package com.velvolor.stardorm;

import static com.velvolor.leave.StuApplyLeaveActivityTest.clickText;
import static com.velvolor.leave.StuApplyLeaveActivityTest.started;
import static com.velvolor.leave.StuApplyLeaveActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.Views;

/** A student applies for a star-rated dorm with a photo and finds the application in the records. */
@RunWith(RobolectricTestRunner.class)
public class StuApplyStarRoateDormActivityTest extends AppTestSupport {

    /**
     * The plan the tests expect to be open for applications; openPlan finds it by this text in the
     * plan list.
     */
    private static final String OPEN_PLAN = "2024-2025学年第一学期星级宿舍评比";

    @After
    public void noPicture() {
        // Runs after every test, so a test that never sets the property is not handed a previous
        // test's photo.
        System.clearProperty("stub.takephoto.file");
    }

    @Test
    public void studentAppliesWithAPhotoAndSeesTheApplication() throws Exception {
        logIn("student1", "Student01");
        StuApplyStarRoateDormActivity form = openPlan(OPEN_PLAN);
        // The room is loaded after the form opens, so submitting is only tried once "101" is
        // shown.
        waitFor("the dorm", () -> "101".equals(form.tvDormName.getText().toString()));
        // With no star chosen the form refuses by itself with "请选择星级" before anything is sent.
        tap(form.btnSumbit);
        assertEquals("请选择星级", latestToast());

        tap(form.rlStar);
        Intent toStars = started(form, ActivitySelectorStar.class);
        ActivitySelectorStar stars = Robolectric.buildActivity(ActivitySelectorStar.class, toStars).setup().get();
        waitFor("the star levels", () -> shownTexts(stars.getWindow().getDecorView()).contains("五星宿舍"));
        clickText(stars.getWindow().getDecorView(), "五星宿舍");
        shadowOf(form).receiveResult(toStars, shadowOf(stars).getResultCode(), shadowOf(stars).getResultIntent());

        // An 8 by 8 PNG is written to a temp file, and its path goes into stub.takephoto.file, the
        // property noPicture clears.
        File png = File.createTempFile("dorm", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("stub.takephoto.file", png.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(form.rlDisPlay);
        Intent toPicture = started(form, DormDisPlayPicture.class);
        DormDisPlayPicture picture = Robolectric.buildActivity(DormDisPlayPicture.class, toPicture).setup().get();
        picture.findViewById(R.id.title_tv_right).performClick();
        // The selector grid holds two children once the picked photo has been added to it.
        waitFor("the picked photo", () -> ((RecyclerView) picture.findViewById(R.id.recyclerview_selector_class)).getChildCount() == 2);
        picture.findViewById(R.id.tv_sunbit).performClick();
        waitFor("the upload", () -> "上传成功".equals(latestToast()));
        picture.findViewById(R.id.left_btn).performClick();
        // Handing the picker's result back makes the form count the photos, which gives "1张照片" for
        // the one upload.
        shadowOf(form).receiveResult(toPicture, shadowOf(picture).getResultCode(), shadowOf(picture).getResultIntent());
        assertEquals("1张照片", form.tvPic.getText().toString());

        form.etContent.setText("六人宿舍，内务整洁");
        // The class teacher's account comes with its own reply; without it the form refuses to submit.
        waitFor("the approvers", () -> field(form, "bzrAccount") != null);
        tap(form.btnSumbit);
        waitFor("the application", () -> "提交成功".equals(latestToast()));
        // Sent once: the button goes, so a second tap can not start another approval.
        assertEquals(View.GONE, form.btnSumbit.getVisibility());
        // The stored application is found by its content, status "1" means under review, and
        // gradeId and roomId are the picked level and the student's room.
        JSONObject apply = server.store().first("dorm_applies", "content", "六人宿舍，内务整洁");
        assertEquals("1", apply.getString("status"));
        assertEquals("DL5", apply.getString("gradeId"));
        assertEquals("R101", apply.getString("roomId"));
        // The upload is the first row in the files table, so its id must be the one the
        // application links to.
        assertEquals(server.store().first("files").getString("id"), apply.getString("fileinfoId"));
        // The first workflow task of the application's order goes to teacher1, who is the class
        // teacher fetched before submitting.
        assertEquals("teacher1", server.store().first("wf_tasks", "orderId", apply.getString("orderId"))
                .getJSONArray("actors").getString(0));

        ActivityDormList records = Robolectric.buildActivity(ActivityDormList.class).setup().get();
        View root = records.getWindow().getDecorView();
        waitFor("the records", () -> shownTexts(root).contains(apply.getString("createTime")));
        // Besides the new application, the room's older records and their statuses are listed too.
        assertTrue(shownTexts(root).containsAll(java.util.Arrays.asList("五星宿舍", "审核中", "三星宿舍", "通过", "未通过")));
        clickText(root, apply.getString("createTime"));
        StuApplyStarRoateDormDetailActivity detail = Robolectric.buildActivity(StuApplyStarRoateDormDetailActivity.class,
                started(records, StuApplyStarRoateDormDetailActivity.class)).setup().get();
        assertEquals(OPEN_PLAN, detail.tvPlan.getText().toString());
        assertEquals("审核中", detail.tvStatus.getText().toString());
        waitFor("the photo", () -> "1张照片".equals(detail.tvPic.getText().toString()));
        tap(detail.rlDisPlay);
        Robolectric.buildActivity(PictureLeftOrRightActivity.class, started(detail, PictureLeftOrRightActivity.class)).setup();
    }

    @Test
    public void closedPlansAndRoomsThatAppliedAreRefused() {
        logIn("student2", "Student02");
        // The closed plan fails the server's time-window check, which hides the submit button and
        // toasts "不在申报时间内".
        StuApplyStarRoateDormActivity closed = openPlan("2023-2024学年第二学期星级宿舍评比");
        waitFor("the closed plan", () -> closed.btnSumbit.getVisibility() == View.GONE);
        assertEquals("不在申报时间内", latestToast());

        StuApplyStarRoateDormActivity applied = openPlan(OPEN_PLAN);
        // student2 lives in the room and passes the bed and time checks, but an application for
        // this plan that is not rejected already exists for the room.
        waitFor("the room already applied", () -> applied.btnSumbit.getVisibility() == View.GONE);
        assertEquals("本宿舍已申报该计划", latestToast());

    }

    @Test
    public void aStudentWithoutABedIsRefusedAndStillSeesTheRecords() {
        // Clearing the bed's userId makes the first server check fail, because no bed now links
        // student3 to the room.
        JSONObject bed = server.store().first("dorm_beds", "userId", "20003");
        server.store().update("dorm_beds", bed.getString("id"), java.util.Collections.singletonMap("userId", ""));
        try {
            logIn("student3", "Student03");
            StuApplyStarRoateDormActivity form = openPlan(OPEN_PLAN);
            waitFor("the refusal", () -> form.btnSumbit.getVisibility() == View.GONE);
            assertEquals("您没有入住该宿舍，不能申报", latestToast());

            ActivityDormList records = Robolectric.buildActivity(ActivityDormList.class).setup().get();
            // With no room the records fall back to the user's own applications, so DA03 must
            // still be listed.
            String applied = server.store().get("dorm_applies", "DA03").getString("createTime");
            waitFor("the own records", () -> shownTexts(records.getWindow().getDecorView()).contains(applied));
        } finally {
            // The bed is given back to 20003 even when an assertion fails, so other tests still
            // find the student housed.
            server.store().update("dorm_beds", bed.getString("id"), java.util.Collections.singletonMap("userId", "20003"));
        }
    }

    @Test
    public void theRecordsLoadEveryPageOnce() {
        java.util.List<String> times = new java.util.ArrayList<>();
        // Eleven extra records, dated the 10th to the 20th, together with the room's own records,
        // make more than one page of 10.
        for (int i = 10; i <= 20; i++) { // with the room's own records: pages of 10 and the rest
            String time = "2020-01-" + i + " 10:00:00";
            times.add(time);
            // Each record is a passed application ("2") for plan DP02 and room R101, with a
            // distinct createTime so duplicates can be counted.
            server.store().insert("dorm_applies", Views.obj("id", "DAP" + i, "userId", "20001", "planId", "DP02", "gradeId", "DL3",
                    "roomId", "R101", "status", "2", "statusText", "通过", "createTime", time));
        }
        try {
            logIn("student1", "Student01");
            View root = Robolectric.buildActivity(ActivityDormList.class).setup().get().getWindow().getDecorView();
            // The 20th is the newest, so it arrives on the first page, and the list sorts newest
            // first.
            waitFor("the first page", () -> shownTexts(root).contains("2020-01-20 10:00:00"));
            // Moving the clock a second ahead lets the delayed load-more run, and settle then
            // drains the replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // load more waits a second
            settle();
            for (String t : times) {
                // Each inserted time must appear exactly once, so a page loaded twice or one never
                // loaded fails here with that time as the message.
                assertEquals(t, 1, java.util.Collections.frequency(shownTexts(root), t));
            }
        } finally {
            for (int i = 10; i <= 20; i++) {
                // The inserted records are removed even on failure, so other tests' record lists
                // keep their length.
                server.store().delete("dorm_applies", "DAP" + i);
            }
        }
    }

    /** Opens 申报星级宿舍 and the named plan. */
    private static StuApplyStarRoateDormActivity openPlan(String name) {
        // The plan list loads from the server, so clicking waits until the named plan is shown.
        Activity plans = Robolectric.buildActivity(StuStarDormPlanActivity.class).setup().get();
        waitFor("the plans", () -> shownTexts(plans.getWindow().getDecorView()).contains(name));
        clickText(plans.getWindow().getDecorView(), name);
        return Robolectric.buildActivity(StuApplyStarRoateDormActivity.class, started(plans, StuApplyStarRoateDormActivity.class)).setup().get();
    }
}
