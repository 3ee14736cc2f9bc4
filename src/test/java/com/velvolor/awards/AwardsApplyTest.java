/*
 * Drives the student award flow under Robolectric and checks the records kept by the server field
 * inherited from AppTestSupport. The first test logs in, walks from the plan list to the grade and
 * then to the application form by clicking list rows, and attaches a photo through the picture
 * screen. It then submits and checks both the stored records and the result list. Each step reads
 * the Intent the previous click started and builds the next activity from it with clickItem and
 * open, so the steps must run in this order. The photo path travels through the
 * stub.takephoto.file system property, and a second test checks that incomplete input creates no
 * workflow order.
 */
package com.velvolor.awards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.awards.student.activity.AwardsApplyActivity;
import com.velvolor.awards.student.activity.AwardsApplyParActivity;
import com.velvolor.awards.student.activity.AwardsApplyResultActivity;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.stardorm.DormDisPlayPicture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** A student applies for an award (plan, grade, photo, texts) and sees the result list. */
@RunWith(RobolectricTestRunner.class)
public class AwardsApplyTest extends AppTestSupport {

    @After
    public void clearPhoto() {
        // Runs after every test, pass or fail, so the property set by one test does not stay set
        // for later tests in the same JVM.
        System.clearProperty("stub.takephoto.file");
    }

    @Test
    public void studentAppliesWithAPhotoAndSeesItPending() throws Exception {
        logIn("student1", "Student01");
        AwardsApplyActivity plans = Robolectric.buildActivity(AwardsApplyActivity.class).setup().get();
        Activity grades = open(clickItem(plans, R.id.rv_student_awards_apply, "2024-2025学年第一学期评奖评优"));
        AwardsApplyParActivity form = open(clickItem(grades, R.id.rv_student_awards_apply, "三好学生"));
        // The form's shown texts include the year part of the clicked plan title, which confirms
        // the plan reached the form.
        assertTrue(shownTexts(form.getWindow().getDecorView()).contains("2024-2025学年"));

        // Writes a real 8x8 PNG so the picked file is a decodable image, then publishes its path
        // through the system property.
        File png = File.createTempFile("award", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("stub.takephoto.file", png.getPath());
        // The permission is granted before the photo row is clicked, so the photo step does not
        // stop at a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.lin_photo).performClick();
        // The form starts the picture screen for a result. The same Intent builds that activity
        // and later identifies the request in receiveResult.
        Intent toPicture = shadowOf(form).getNextStartedActivityForResult().intent;
        DormDisPlayPicture picture = Robolectric.buildActivity(DormDisPlayPicture.class, toPicture).setup().get();
        picture.findViewById(R.id.title_tv_right).performClick();
        // Waits until the selector holds two child views, which is the state the test takes as the
        // photo having been added.
        waitFor("the picked photo", () -> ((RecyclerView) picture.findViewById(R.id.recyclerview_selector_class)).getChildCount() == 2);
        picture.findViewById(R.id.tv_sunbit).performClick();
        waitFor("the upload", () -> "上传成功".equals(latestToast()));
        picture.findViewById(R.id.left_btn).performClick();
        // Separately built activities do not pass results to each other, so the picture screen's
        // result code and Intent are handed to the form by hand.
        shadowOf(form).receiveResult(toPicture, shadowOf(picture).getResultCode(), shadowOf(picture).getResultIntent());
        assertEquals("1张照片", ((TextView) form.findViewById(R.id.tv_photo)).getText().toString());

        ((TextView) form.findViewById(R.id.et_apply_techang)).setText("篮球队队长");
        ((TextView) form.findViewById(R.id.et_apply_content)).setText("各科成绩优秀，热心班级事务");
        // Commit is clicked only after the form's dialog has closed, which the test ties to the
        // reviewer accounts having loaded.
        waitFor("the reviewer accounts", () -> !form.dialog.isShowing());
        form.findViewById(R.id.tv_commit).performClick();
        waitFor("the application to be sent", () -> "学生奖项申请成功".equals(latestToast()));
        assertTrue(form.isFinishing());

        // Exactly one application may exist for this user and grade, so a second submission would
        // fail this count.
        List<JSONObject> mine = server.store().where("award_applications", "userId", "20001", "gradeId", "AG01");
        assertEquals(1, mine.size());
        JSONObject app = mine.get(0);
        assertEquals("0", app.getString("offState"));
        // The stored file record, found through the application's filepath, must name the
        // student's user id as its creator.
        assertEquals("20001", server.store().get("files", app.getString("filepath")).getString("createBy"));
        // The workflow order needs one active task at the "BZR" step, with the head teacher
        // account among its actors.
        JSONObject task = server.store().first("wf_tasks", "orderId", app.getString("orderId"), "state", "active");
        assertEquals("BZR", task.getString("taskName"));
        assertTrue(task.getJSONArray("actors").contains("teacher1"));

        AwardsApplyResultActivity results = Robolectric.buildActivity(AwardsApplyResultActivity.class).setup().get();
        waitFor("the results", () -> shownTexts(results.getWindow().getDecorView()).contains("三好学生"));
        List<String> texts = shownTexts(results.getWindow().getDecorView());
        // The result list also shows the student's other applications next to their states.
        assertTrue(texts.containsAll(java.util.Arrays.asList("优秀学生干部", "同意", "学习进步奖", "待审核")));

        // Reopening a submitted application: here the photo row must start an ACTION_VIEW Intent
        // rather than the picker.
        AwardsApplyParActivity view = open(clickItem(results, R.id.rv_student_awards_apply, "三好学生"));
        settle();
        view.findViewById(R.id.lin_photo).performClick();
        waitFor("the picture to open", () -> {
            // getNextStartedActivity removes the Intent it returns, so each poll inspects the next
            // one started, if any.
            Intent started = shadowOf(view).getNextStartedActivity();
            return started != null && Intent.ACTION_VIEW.equals(started.getAction());
        });
    }

    @Test
    public void emptyTextsAreRefusedBeforeAnythingIsSent() {
        logIn("student1", "Student01");
        // Builds the form directly with its extras, skipping the plan and grade lists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AwardsApplyParActivity.class)
                .putExtra("type", "1").putExtra("processId", "wf-pjpy").putExtra("jiangXiangId", "AG02");
        AwardsApplyParActivity form = Robolectric.buildActivity(AwardsApplyParActivity.class, intent).setup().get();
        ((TextView) form.findViewById(R.id.et_apply_content)).setText("说明");
        // Counts the workflow orders before the click, so any order created despite the refusal
        // shows up as a change.
        int orders = server.store().table("wf_orders").size();
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写完信息", latestToast());
        // A condition that is true at once: it gives pending work one pass through waitFor before
        // the checks that nothing finished or was stored.
        waitFor("pending replies", () -> true);
        assertFalse(form.isFinishing());
        assertEquals(orders, server.store().table("wf_orders").size());
    }

    /** Waits for the list to show a row with the text, clicks it and returns the screen it starts. */
    static Intent clickItem(Activity screen, int listId, String text) {
        RecyclerView list = screen.findViewById(listId);
        // Waits for the row before looking, because a list that has not yet filled has no child
        // with the text.
        waitFor(text, () -> shownTexts(list).contains(text));
        // Only the first child whose texts contain the text is clicked. getChildCount counts only
        // attached rows, so the row must be laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownTexts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                break;
            }
        }
        return waitForStarted(screen);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // The class comes from the Intent's component name, so the Intent must be explicit; an
        // implicit one has a null component and throws here.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
