/*
 * Robolectric tests drive the inspection screens for classes, dorm rooms and students through
 * their UI. Each test opens a screen from the main menu or directly, and fills its rows with pick,
 * which starts a selector activity, taps a choice and hands the result back by hand. The test then
 * submits and reads the newest record that the server store keeps under an objectType. Histories
 * are read back from the same store, so a record submitted earlier is what the history screen must
 * list. Clicks are separated by idle, because each click needs its own looper turn.
 */
package com.velvolor.check;

import static com.velvolor.punch_card.PunchCardActivityTest.clickText;
import static com.velvolor.punch_card.PunchCardActivityTest.openApp;
import static com.velvolor.punch_card.PunchCardActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.Date2String;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import server.Views;

/** Inspections of classes, dorm rooms and students, and their history. */
@RunWith(RobolectricTestRunner.class)
public class TeaCheckTest extends AppTestSupport {

    @Test
    public void teacherInspectsAClassAndFindsItInTheHistory() {
        MainActivity main = openApp("teacher1", "Teacher01", "检查班级");
        // The main activity's started-intent queue is consumed here, so the intent can be read
        // only once; start builds and shows the activity from it.
        Activity check = start(shadowOf(main).getNextStartedActivity());
        assertEquals(TeaCheckClassActivity.class, check.getClass());
        pickClass(check, "信息工程系", "计算机应用技术", "计应2301班");
        pick(check, R.id.rl_tea_check_type, "教室卫生不合格");
        // Choosing a check item fills in its score on the form; the same -2 must later appear as
        // the stored grade.
        assertTrue(shownTexts(check.getWindow().getDecorView()).contains("-2"));
        ((EditText) check.findViewById(R.id.tv_stu_leave_content)).setText("课桌摆放不齐");
        check.findViewById(R.id.btn_tea_check_sumbit).performClick();
        // The submission is answered asynchronously, so the test polls for the success toast
        // instead of asserting it at once.
        waitFor("the submission", () -> "提交成功".equals(latestToast()));
        assertTrue(check.isFinishing());
        // Class inspections are stored with objectType "02"; khdxId holds the inspected class and
        // createBy the teacher's id.
        JSONObject rec = newest("02");
        assertEquals(Arrays.asList("C01", "XG01", "-2", "课桌摆放不齐", "T001"), Arrays.asList(rec.getString("khdxId"),
                rec.getString("xwgfId"), rec.getString("grade"), rec.getString("remark"), rec.getString("createBy")));

        // The second half comes back through the main menu and reaches the history through the
        // title bar's right button.
        clickText(main.getWindow().getDecorView(), "检查班级");
        Activity again = start(shadowOf(main).getNextStartedActivity());
        again.findViewById(R.id.right_btn).performClick();
        Activity history = start(shadowOf(again).getNextStartedActivity());
        pickClass(history, "信息工程系", "计算机应用技术", "计应2301班");
        history.findViewById(R.id.btn_tea_check_sumbit).performClick();
        // The detail screen starts only after the history query is answered, so its intent is
        // awaited rather than read at once.
        Intent detail = waitForStarted(history);
        List<String> shown = shownTexts(start(detail).getWindow().getDecorView());
        // The shown texts are the failure message, so a missing entry shows what the screen held
        // instead.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("计应2301班", "教室卫生不合格", "-2", "课桌摆放不齐")));
    }

    @Test
    public void studentCadreInspectsADormRoomAndTheFormsRefuseMissingChoices() {
        MainActivity main = openApp("student1", "Student01", "检查宿舍");
        Activity check = start(shadowOf(main).getNextStartedActivity());
        // An empty form is refused before anything is sent.
        check.findViewById(R.id.btn_tea_check_sumbit).performClick();
        assertEquals("请先选择宿舍楼", latestToast());
        // Without a looper turn, the next click would be dropped along with its toast.
        idle();
        // The floor row depends on the building and refuses with the same toast while none is
        // chosen.
        check.findViewById(R.id.rl_tea_check_floor).performClick();
        assertEquals("请先选择宿舍楼", latestToast());
        idle();
        // On the dorm screen the class row holds the building and the student row holds the room.
        pick(check, R.id.rl_tea_check_class, "1号学生公寓");
        pick(check, R.id.rl_tea_check_floor, "1层");
        pick(check, R.id.rl_tea_check_stu, "102");
        check.findViewById(R.id.btn_tea_check_sumbit).performClick();
        // A room alone is not enough; the check item is asked for next.
        assertEquals("请先选择检查项", latestToast());
        idle();
        pick(check, R.id.rl_tea_check_type, "宿舍使用违规电器");
        ((EditText) check.findViewById(R.id.tv_stu_leave_content)).setText("发现电热毯");
        check.findViewById(R.id.btn_tea_check_sumbit).performClick();
        waitFor("the submission", () -> "提交成功".equals(latestToast()));
        // Dorm records use objectType "03"; here khdxId is the room id and createBy is the student
        // cadre's user id.
        JSONObject rec = newest("03");
        assertEquals(Arrays.asList("R102", "XG04", "-5", "发现电热毯", "20001"), Arrays.asList(rec.getString("khdxId"),
                rec.getString("xwgfId"), rec.getString("grade"), rec.getString("remark"), rec.getString("createBy")));

        clickText(main.getWindow().getDecorView(), "检查学生");
        Activity stu = start(shadowOf(main).getNextStartedActivity());
        // On the student screen the class row depends on a department and refuses without one.
        stu.findViewById(R.id.rl_tea_check_class).performClick();
        assertEquals("请先选择系别", latestToast());
        idle();
        stu.findViewById(R.id.right_btn).performClick();
        Activity history = start(shadowOf(stu).getNextStartedActivity());
        pickClass(history, "信息工程系", "计算机应用技术", "计应2301班");
        history.findViewById(R.id.btn_tea_check_sumbit).performClick();
        // The student history lists each entry's rule in parentheses followed by its grade, as in
        // "( 早操迟到 ) -1".
        List<String> shown = shownTexts(start(waitForStarted(history)).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("陈小明", "刘芳", "( 早操迟到 ) -1")));
    }

    @Test
    public void teacherRecordsAStudentOfAClass() {
        // A further student of class C03; the app sends student ids as numbers (Long.parseLong).
        server.store().insert("users", Views.obj("id", "1001", "account", "student9", "userName", "赵同学",
                "userType", "1", "xBM", "1", "classId", "C03"));
        MainActivity main = openApp("teacher1", "Teacher01", "检查学生");
        Activity check = start(shadowOf(main).getNextStartedActivity());
        assertEquals(TeaCheckStuActivity.class, check.getClass());
        pickClass(check, "信息工程系", "计算机应用技术", "计应2401班");
        // The class choice must be handled before the student row is tapped, because that row
        // lists the chosen class's students.
        idle();
        check.findViewById(R.id.rl_tea_check_stu).performClick();
        // The student list is started for a result, so the selection comes back through
        // receiveResult below.
        ShadowActivity.IntentForResult asked = shadowOf(check).getNextStartedActivityForResult();
        Activity students = start(asked.intent);
        View root = students.getWindow().getDecorView();
        // The list loads asynchronously and must include the student inserted above as well as the
        // seeded ones.
        waitFor("the class's students", () -> shownTexts(root).containsAll(Arrays.asList("赵同学", "周新生", "吴新雨")));
        students.findViewById(R.id.right_btn).performClick();
        // Confirming with no student ticked is refused with a toast.
        assertEquals("请先选择学生", latestToast());
        android.view.ViewGroup rows = (android.view.ViewGroup) root.findViewById(R.id.recyclerview_selector_class);
        // Only the row whose header matches the inserted student gets its checkbox ticked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if ("赵同学".contentEquals(((android.widget.TextView) row.findViewById(R.id.tv_header)).getText())) {
                row.findViewById(R.id.id_check_box).performClick();
            }
        }
        idle();
        students.findViewById(R.id.right_btn).performClick();
        // Robolectric does not deliver activity results by itself, so the student list's result is
        // passed to the check screen here.
        shadowOf(check).receiveResult(asked.intent, shadowOf(students).getResultCode(), shadowOf(students).getResultIntent());
        pick(check, R.id.rl_tea_check_type, "早操迟到");
        ((EditText) check.findViewById(R.id.tv_stu_leave_content)).setText("未到操场");
        check.findViewById(R.id.btn_tea_check_sumbit).performClick();
        waitFor("the submission", () -> "提交成功".equals(latestToast()));
        // Student records use objectType "01" and carry the student's own userId and classId.
        JSONObject rec = newest("01");
        assertEquals(Arrays.asList("1001", "C03", "XG02", "-1", "未到操场"), Arrays.asList(rec.getString("userId"),
                rec.getString("classId"), rec.getString("xwgfId"), rec.getString("grade"), rec.getString("remark")));
    }

    @Test
    public void aNewBuildingOrFloorAsksForTheRoomAgain() {
        // A second building with one floor and one room lets the test change the building after a
        // room was picked.
        server.store().insert("dorm_buildings", Views.obj("id", "B02", "mC", "2号学生公寓", "name", "2号学生公寓"));
        server.store().insert("dorm_floors", Views.obj("id", "F0201", "mC", "1层", "name", "1层", "buildingId", "B02"));
        server.store().insert("dorm_rooms", Views.obj("id", "R2101", "mC", "2101", "fjmc", "2101", "floorId", "F0201"));
        MainActivity main = openApp("student1", "Student01", "检查宿舍");
        Activity check = start(shadowOf(main).getNextStartedActivity());
        // Counting first lets the test prove below that refused submissions store nothing.
        int before = server.store().where("cxjc_records", "objectType", "03").size();
        pick(check, R.id.rl_tea_check_class, "1号学生公寓");
        pick(check, R.id.rl_tea_check_floor, "1层");
        pick(check, R.id.rl_tea_check_stu, "102");
        pick(check, R.id.rl_tea_check_type, "宿舍使用违规电器");
        // Changing the floor after a room was chosen clears the room, so the next submission asks
        // for a dorm.
        pick(check, R.id.rl_tea_check_floor, "2层");
        check.findViewById(R.id.btn_tea_check_sumbit).performClick();
        assertEquals("请先选择宿舍", latestToast());
        pick(check, R.id.rl_tea_check_stu, "201");
        // Changing the building clears the floor as well, and the refusal now names the floor.
        pick(check, R.id.rl_tea_check_class, "2号学生公寓");
        check.findViewById(R.id.btn_tea_check_sumbit).performClick();
        assertEquals("请先选择楼层", latestToast());
        // Neither refused submission reached the store.
        assertEquals(before, server.store().where("cxjc_records", "objectType", "03").size());
        pick(check, R.id.rl_tea_check_floor, "1层");
        pick(check, R.id.rl_tea_check_stu, "2101");
        check.findViewById(R.id.btn_tea_check_sumbit).performClick();
        waitFor("the submission", () -> "提交成功".equals(latestToast()));
        // The room that is finally stored is the new building's room, not the one chosen first.
        assertEquals("R2101", newest("03").getString("khdxId"));
    }

    @Test
    public void theClassHistoryShowsTheDayPickedInTheCalendar() {
        Calendar day = Calendar.getInstance();
        // The record's day is the 1st of this month, or the 2nd when today is the 1st. For
        // example, on the 15th it is the 1st and on the 1st it is the 2nd, so the day always
        // differs from today.
        day.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        // createTime is the chosen day formatted by Date2String.date2Str, followed by a fixed time
        // of day.
        server.store().insert("cxjc_records", Views.obj("objectType", "02", "objectTypeText", "班级", "khdxId", "C01",
                "classId", "C01", "xwgfId", "XG01", "grade", "-2", "remark", "窗台积灰", "createBy", "T001",
                "createTime", Date2String.date2Str(day.getTime()) + " 09:00:00"));
        logIn("teacher1", "Teacher01");
        // The history screen is built directly after logging in, without going through the main
        // menu.
        Activity history = Robolectric.buildActivity(TeaCheckClassHistoryActivity.class).setup().get();
        // The day is tapped by its number shown in the calendar view.
        clickText(history.findViewById(R.id.calendarView), String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        pickClass(history, "信息工程系", "计算机应用技术", "计应2301班");
        idle();
        history.findViewById(R.id.btn_tea_check_sumbit).performClick();
        List<String> shown = shownTexts(start(waitForStarted(history)).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("计应2301班", "教室卫生不合格", "窗台积灰")));
    }

    @Test
    public void aStudentsInspectionDetailNamesTheStudent() {
        logIn("teacher1", "Teacher01");
        // The detail screen takes its class name and its records as JSON extras, so no server
        // answer is involved.
        Intent detail = new Intent(RuntimeEnvironment.application, TeaCheckStuHistoryDetailActivity.class)
                .putExtra("className", "计应2301班").putExtra("content", "[{\"objectType\":\"01\",\"userId\":\"20001\","
                        + "\"sysUser\":{\"id\":\"20001\",\"userName\":\"陈小明\"},\"ruleItem\":{\"title\":\"早操迟到\"},"
                        + "\"grade\":\"-1\",\"remark\":\"未到操场\"}]");
        List<String> shown = shownTexts(start(detail).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("计应2301班", "陈小明", "早操迟到", "-1", "未到操场")));
    }

    /**
     * Department, major and class are picked in that order, because each row's choices depend on
     * the one before it.
     */
    private static void pickClass(Activity host, String department, String major, String className) {
        pick(host, R.id.rl_tea_check_depart, department);
        pick(host, R.id.rl_tea_check_pro, major);
        pick(host, R.id.rl_tea_check_class, className);
    }

    /** Taps the row, picks the choice on the selector screen it opens and hands the answer back. */
    private static void pick(Activity host, int row, String choice) {
        // Idling first gives the previous click its looper turn, so this click is not dropped.
        idle();
        host.findViewById(row).performClick();
        // A start for a result is also recorded as a plain start; comparing the two consumes the
        // plain entry, so a later getNextStartedActivity does not return this selector.
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(asked.intent, shadowOf(host).getNextStartedActivity()); // the same start, seen once
        Activity selector = start(asked.intent);
        View root = selector.getWindow().getDecorView();
        // Selector choices arrive from the server, so the test waits until the choice is shown
        // before tapping it.
        waitFor(choice, () -> shownTexts(root).contains(choice));
        clickText(root, choice);
        // Tapping a choice must finish the selector with its result.
        assertTrue(selector.isFinishing());
        shadowOf(host).receiveResult(asked.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        // The host row shows the choice once the result has been handled.
        assertTrue(shownTexts(host.getWindow().getDecorView()).contains(choice));
    }

    /**
     * This relies on where returning rows in insertion order, so the last one is the newest; an
     * empty list makes get(-1) throw.
     */
    private static JSONObject newest(String objectType) {
        List<JSONObject> l = server.store().where("cxjc_records", "objectType", objectType);
        return l.get(l.size() - 1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
    }
}
