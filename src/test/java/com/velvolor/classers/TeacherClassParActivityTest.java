/*
 * Covers the class screens for a head teacher and for a student, both reached through the hidden
 * row of the Me tab via myClassRow. The teacher test goes from the class list to one class and
 * checks its counts and inspection rows. It then opens the people lists, an inspection, a student
 * card, and finally uploads two QR pictures, checking that both URLs end up in one class_wechats
 * record. Between steps it edits stored user records and passes a picture file to the photo stub
 * through the stub.takephoto.file property. The student test checks the class id carried by the
 * Intent and that both upload rows are hidden.
 */
package com.velvolor.classers;

import static com.velvolor.fragment.HomeMainFragmentNewTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.classers.activity.ClassDataListActivity;
import com.velvolor.classers.activity.TeacherClassActivity;
import com.velvolor.classers.activity.TeacherClassCheckParActivity;
import com.velvolor.classers.activity.TeacherClassParActivity;
import com.velvolor.classers.activity.UserDataActivity;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.welcome.teacher.ActivityErweima;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * My class. In this build (frameType 1) the Me tab hides its 我的班级 row; the row's own
 * handler is where the code opens the screen, so the tests click it.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherClassParActivityTest extends AppTestSupport {

    @After
    public void noPicture() {
        // Cleared after each test, so the picture path set by the teacher test does not stay set
        // for later tests.
        System.clearProperty("stub.takephoto.file");
    }

    @Test
    public void headTeacherSeesHisClassItsPeopleInspectionsAndUploadsTheClassQrCode() throws Exception {
        TeacherClassActivity classes = Robolectric.buildActivity(TeacherClassActivity.class, myClassRow("teacher1", "Teacher01")).setup().get();
        View list = classes.getWindow().getDecorView();
        // Both classes the teacher heads must be listed before one is opened.
        waitFor("the classes", () -> shownTexts(list).containsAll(Arrays.asList("计应2301班", "计应2401班")));

        server.store().get("users", "20001").remove("avatar"); // students without a picture
        server.store().get("users", "20002").remove("avatar");
        // open here is HomeMainFragmentNewTest.open: given a screen, a view and a text, it returns
        // the Intent the matching row starts.
        TeacherClassParActivity cls = Robolectric.buildActivity(TeacherClassParActivity.class, open(classes, list, "计应2301班")).setup().get();
        View root = cls.getWindow().getDecorView();
        // One condition covers the four counts and four texts, so waiting ends only when all of
        // them are shown at once.
        waitFor("the counts", () -> "4人".equals(text(cls, R.id.tv_weiji)) && "1人".equals(text(cls, R.id.tv_kunnan))
                && "1人".equals(text(cls, R.id.tv_rongyubang)) && "2人".equals(text(cls, R.id.tv_class_student))
                && shownTexts(root).containsAll(Arrays.asList("班长", "学习委员", "黑板未擦，地面有纸屑", "3人早操迟到")));
        assertTrue(shownTexts(root).contains("教室卫生不合格  -2"));
        // Pairs a clickable row id with the expected size of the list it opens. The sizes 1, 1 and
        // 4 match the counts just waited for on the honour, hardship and discipline views.
        int[][] lists = {{R.id.lin_rongyubang, 1}, {R.id.lin_kunnan, 1}, {R.id.lin_weiji, 4}};
        for (int[] people : lists) {
            cls.findViewById(people[0]).performClick();
            // The started Intent carries the people as a serializable list under "data", and its
            // size must equal the count.
            assertEquals(people[1], ((java.util.List<?>) waitForStarted(cls).getSerializableExtra("data")).size());
        }
        // The avatar fields go back as empty strings, not as the removed values, so later steps
        // see both students with an empty avatar.
        server.store().get("users", "20001").put("avatar", "");
        server.store().get("users", "20002").put("avatar", "");

        TeacherClassCheckParActivity check = Robolectric.buildActivity(TeacherClassCheckParActivity.class,
                open(cls, root, "黑板未擦，地面有纸屑")).setup().get();
        // The inspection screen shows the item and its score as separate texts, while the class
        // screen showed them joined on one line.
        assertTrue(shownTexts(check.getWindow().getDecorView()).containsAll(Arrays.asList("教室卫生不合格", "-2")));

        cls.findViewById(R.id.lin_class_student).performClick();
        ClassDataListActivity students = Robolectric.buildActivity(ClassDataListActivity.class, waitForStarted(cls)).setup().get();
        View s = students.getWindow().getDecorView();
        assertTrue(shownTexts(s).containsAll(Arrays.asList("班级学生", "陈小明", "刘芳")));
        UserDataActivity card = Robolectric.buildActivity(UserDataActivity.class, open(students, s, "陈小明")).setup().get();
        waitFor("the student's card", () -> shownTexts(card.getWindow().getDecorView()).containsAll(
                Arrays.asList("2023010101", "信息工程系", "计算机应用技术", "计应2301班", "2005-05-05", "共青团员")));

        // The QR screen gets the class id under "classId", while the student's Intent in the other
        // test carries it under "id".
        cls.findViewById(R.id.lin_wx_er).performClick();
        Intent toQr = waitForStarted(cls);
        assertEquals("C01", toQr.getStringExtra("classId"));
        ActivityErweima qr = Robolectric.buildActivity(ActivityErweima.class, toQr).setup().get();
        File png = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("stub.takephoto.file", png.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        qr.findViewById(R.id.re_class).performClick();
        // Waits until the first upload has created a class_wechats record for C01; its
        // classWechatUrl must then be non-empty.
        waitFor("the stored class code", () -> server.store().first("class_wechats", "classId", "C01") != null);
        String path = server.store().first("class_wechats", "classId", "C01").getString("classWechatUrl");
        assertTrue(path, path != null && !path.isEmpty());
        // The class had no record: the head teacher's code is saved into the one just made.
        settle();
        // The second upload is for the head teacher's code.
        qr.findViewById(R.id.re_class_head).performClick();
        waitFor("the stored head-teacher code", () -> server.store().where("class_wechats", "classId", "C01").stream()
                .anyMatch(w -> w.getString("bzrWechatUrl") != null));
        settle();
        // Exactly one record must remain for C01, so the second upload filled the record the first
        // one made instead of adding another.
        assertEquals(1, server.store().where("class_wechats", "classId", "C01").size());
        JSONObject codes = server.store().first("class_wechats", "classId", "C01");
        // The record's JSON is the assertion message, so a failure shows which URL is missing.
        assertTrue(codes.toJSONString(), codes.getString("bzrWechatUrl") != null && codes.getString("classWechatUrl") != null);
    }

    @Test
    public void studentSeesOwnClassWithHeadTeacherAndCannotUploadQrCodes() {
        Intent mine = myClassRow("student1", "Student01");
        // For a student the row goes straight to the class screen, with the student's own class
        // under "id".
        assertEquals(TeacherClassParActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("C01", mine.getStringExtra("id"));
        TeacherClassParActivity cls = Robolectric.buildActivity(TeacherClassParActivity.class, mine).setup().get();
        waitFor("the class", () -> "2人".equals(text(cls, R.id.tv_class_student)) && "4人".equals(text(cls, R.id.tv_weiji)));
        assertEquals("王建国", text(cls, R.id.tv_name));

        cls.findViewById(R.id.lin_wx_er).performClick();
        ActivityErweima qr = Robolectric.buildActivity(ActivityErweima.class, waitForStarted(cls)).setup().get();
        // With both upload rows GONE, the student has no control on this screen to start either
        // upload.
        assertTrue(qr.findViewById(R.id.re_class).getVisibility() == View.GONE
                && qr.findViewById(R.id.re_class_head).getVisibility() == View.GONE);
    }

    /** Logs in, opens the Me tab and clicks its (hidden) 我的班级 row; returns the screen it opens. */
    private static Intent myClassRow(String account, String password) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn(account, password)).setup().get();
        main.findViewById(R.id.main_tab_4).performClick();
        // The Me tab's views appear only after the tab is switched, so the test waits until the
        // row can be found.
        waitFor("the Me tab", () -> main.findViewById(R.id.rl_my_class) != null);
        assertEquals(View.GONE, main.findViewById(R.id.rl_my_class).getVisibility());
        // performClick runs the click listener even on a GONE view, which is how the hidden row is
        // still used.
        main.findViewById(R.id.rl_my_class).performClick();
        return waitForStarted(main);
    }

    private static String text(Activity a, int id) {
        // Throws if the id is absent or is not a TextView, which surfaces a layout change at once.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
