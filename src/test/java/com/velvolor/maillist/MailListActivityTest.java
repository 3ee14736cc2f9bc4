/*
 * Walks the contacts book for a teacher and for a student. Each step uses the home-tab open helper
 * to click a text and take the started intent, and builds the next screen from that intent. The
 * teacher drills from classes and departments to a class's students and to a personal card, and
 * then places a call. The student lands directly on the own class list, searches it, views a
 * department's staff, and is told the call failed when the permission is denied.
 */
package com.velvolor.maillist;

import static com.velvolor.fragment.HomeMainFragmentNewTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** The contacts — a teacher's classes and the departments, a class's students, search, a person's card and the call. */
@RunWith(RobolectricTestRunner.class)
public class MailListActivityTest extends AppTestSupport {

    @Test
    public void teacherFindsAStudentOfHisClassAndCallsHim() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn("teacher1", "Teacher01")).setup().get();
        View home = main.getWindow().getDecorView();
        MailListActivity book = Robolectric.buildActivity(MailListActivity.class, open(main, home, "通讯录")).setup().get();
        View root = book.getWindow().getDecorView();
        waitFor("classes and departments", () -> shownTexts(root).containsAll(
                Arrays.asList("计应2301班", "计应2401班", "信息工程系", "机电工程系", "校领导", "学生处")));
        // A teacher sees only the classes linked to him, so another department's class is absent.
        assertFalse(shownTexts(root).contains("机电2301班"));

        MailListPersonalActivity members = Robolectric.buildActivity(MailListPersonalActivity.class, open(book, root, "计应2301班")).setup().get();
        View list = members.getWindow().getDecorView();
        waitFor("the students", () -> shownTexts(list).containsAll(Arrays.asList("陈小明", "刘芳")));
        // The list holds only the chosen class, so a student of another class is absent.
        assertFalse(shownTexts(list).contains("黄磊"));

        PersonalInfoActivity card = Robolectric.buildActivity(PersonalInfoActivity.class, open(members, list, "陈小明")).setup().get();
        waitFor("the card", () -> card.tvPhone.getText().toString().equals("13900000101"));
        assertEquals(Arrays.asList("陈小明", "男", "2005-05-05"), Arrays.asList(card.tvName.getText().toString(),
                card.tvSex.getText().toString(), card.tvBirthday.getText().toString()));

        // The permission is granted before the tap, so confirming starts ACTION_CALL directly
        // instead of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        card.tvPhone.performClick();
        // Tapping the number first asks for confirmation, and its positive button places the call.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent call = waitForStarted(card);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000101", call.getDataString());
    }

    @Test
    public void studentSeesOwnClassAndHeadTeacherDepartmentListsStaffAndADeniedCallIsToldSo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn("student1", "Student01")).setup().get();
        MailListPersonalActivity mine = Robolectric.buildActivity(MailListPersonalActivity.class,
                open(main, main.getWindow().getDecorView(), "通讯录")).setup().get();
        View list = mine.getWindow().getDecorView();
        // The head teacher appears as a row prefixed with "#班主任: ".
        waitFor("my class", () -> shownTexts(list).containsAll(Arrays.asList("陈小明", "刘芳", "#班主任: 王建国")));
        ((EditText) mine.findViewById(R.id.search_src_text)).setText("刘");
        View results = mine.getSupportFragmentManager().findFragmentById(R.id.search_fragment).getView();
        waitFor("the search result", () -> shownTexts(results).contains("刘芳") && !shownTexts(results).contains("陈小明"));
        // A search result opens the card with the person's id as the "id" extra.
        assertEquals("20002", open(mine, results, "刘芳").getStringExtra("id"));

        Intent dept = new Intent(RuntimeEnvironment.getApplication(), MailListPersonalActivity.class)
                .putExtra("id", "D01").putExtra("name", "信息工程系").putExtra("flag", 2);
        View staff = Robolectric.buildActivity(MailListPersonalActivity.class, dept).setup().get().getWindow().getDecorView();
        waitFor("the department's staff", () -> shownTexts(staff).containsAll(Arrays.asList("王建国", "李文华")));
        assertFalse(shownTexts(staff).contains("陈小明"));

        // The card is opened directly by id, without going through any list.
        PersonalInfoActivity card = Robolectric.buildActivity(PersonalInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class).putExtra("id", "T001")).setup().get();
        waitFor("the card", () -> card.tvPhone.getText().toString().equals("13800000001"));
        card.tvPhone.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Without the permission, confirming the call asks for CALL_PHONE instead of starting the
        // call.
        waitFor("the permission request", () -> shadowOf(card).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(card).getLastRequestedPermission().requestedPermissions[0]);
        // Answering with a denial must produce the failure toast.
        card.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限获取失败,请重新设置", latestToast());
    }
}
