/*
 * Walks the elective course screens with Robolectric. StuSignListActivity, opened with a title
 * extra, lists the courses open for sign-up, the student's own courses, a teacher's courses or the
 * courses to grade. Each row opens StuSignDetailActivity, whose buttons and counters are read
 * straight from its fields. Sign-ups, drops and grades are checked against the elective_students
 * table in server.store(). The local helpers build each screen from the intent the previous screen
 * started, and they run the main looper after every tap so that posted work takes effect before
 * the next check.
 */
package com.velvolor.electives;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** A student enrols in and drops electives; a teacher sees own courses and grades students. */
@RunWith(RobolectricTestRunner.class)
public class ElectivesTest extends AppTestSupport {

    @Test
    public void studentEnrolsAndDrops() {
        logIn("student1", "Student01");
        Activity open = open(entry("选修课报名"));
        waitFor("the courses open for sign-up", () -> texts(open).containsAll(asList("Python数据分析", "摄影基础", "报名中")));
        // 中国书法鉴赏 shows among this student's courses later on, yet it must not be offered for
        // sign-up.
        assertFalse(texts(open).contains("中国书法鉴赏"));
        StuSignDetailActivity course = open(clickRow(open, "Python数据分析"));
        // For a course not yet taken the drop button is hidden and the enrolment counter starts at
        // 0.
        assertEquals(View.GONE, course.btn_tuike.getVisibility());
        assertEquals("0", course.tv_now_num.getText().toString());
        tap(course.btn_commit);
        waitFor("the sign-up", course::isFinishing);
        assertEquals("报名成功", latestToast());
        // Exactly one enrolment row for EL01 and student 20001 must exist after the sign-up.
        assertEquals(1, server.store().where("elective_students", "electiveId", "EL01", "stuId", "20001").size());

        Activity mine = open(entry("我的选修课"));
        waitFor("my courses", () -> texts(mine).containsAll(asList("Python数据分析", "中国书法鉴赏", "Web前端开发")));
        // The intent is kept so that the list's result can be delivered against it after the drop.
        Intent request = clickRow(mine, "Python数据分析");
        StuSignDetailActivity enrolled = open(request);
        assertEquals(View.GONE, enrolled.btn_commit.getVisibility());
        tap(enrolled.btn_tuike);
        waitFor("the drop", enrolled::isFinishing);
        assertEquals("退课成功", latestToast());
        // The list is expected to reload after result code 200 for this request. The dropped
        // course must vanish while the others stay.
        shadowOf(mine).receiveResult(request, 200, null);
        waitFor("the list without it", () -> !texts(mine).contains("Python数据分析") && texts(mine).contains("Web前端开发"));
        // A drop deletes the enrolment row; it does not just mark it.
        assertNull(server.store().first("elective_students", "electiveId", "EL01", "stuId", "20001"));
    }

    @Test
    public void teacherSeesOwnCoursesAndGradesAStudent() {
        logIn("teacher1", "Teacher01");
        Activity mine = open(entry("我开设的课程"));
        waitFor("my courses", () -> texts(mine).containsAll(asList("Python数据分析", "中国书法鉴赏", "Web前端开发", "数据库原理")));
        // 摄影基础 is offered to students but must not appear among this teacher's courses.
        assertFalse(texts(mine).contains("摄影基础"));
        StuSignDetailActivity course = open(clickRow(mine, "中国书法鉴赏"));
        // tv_now_num_tea holds the enrolment count seen by the teacher: three for this course.
        assertEquals("3", course.tv_now_num_tea.getText().toString());
        tap(course.re_tea_now);
        Activity students = open(waitForStarted(course));
        waitFor("the enrolled students", () -> texts(students).containsAll(asList("陈小明", "刘芳", "黄磊", "计应2301班")));
        Activity profile = open(clickRow(students, "刘芳"));
        waitFor("the student's profile", () -> texts(profile).contains("2023010102"));

        Activity grading = open(entry("选修课打分"));
        waitFor("the courses to grade", () -> texts(grading).containsAll(asList("中国书法鉴赏", "数据库原理", "待打分")));
        // Only courses marked 待打分 are listed for grading, and Python数据分析 must not be among them.
        assertFalse(texts(grading).contains("Python数据分析"));
        StuSignDetailActivity toGrade = open(clickRow(grading, "中国书法鉴赏"));
        tap(toGrade.re_tea_now);
        Activity list = open(waitForStarted(toGrade));
        // The list mixes graded students, shown with their score and 分, and ungraded ones offering
        // 打分.
        waitFor("scores and students to grade", () -> texts(list).containsAll(asList("88分", "打分")));
        TeaElectivesScoreActivity score = open(clickRow(list, "刘芳"));
        // Saving with an empty score is refused with a toast.
        tap(score.findViewById(R.id.right_btn));
        assertEquals("请输入分数", latestToast());
        score.edit_reason.setText("92");
        tap(score.findViewById(R.id.right_btn));
        waitFor("the grade", score::isFinishing);
        assertEquals("打分成功", latestToast());
        // ES02 is the enrolment of the student being graded, and the score is stored as the typed
        // text.
        assertEquals("92", server.store().get("elective_students", "ES02").getString("score"));
        // A fresh list built with the old list's extras must show 92分. This proves the grade
        // reached the store and not only the old view.
        Activity again = open(new Intent(list, NowStuListActivity.class).putExtras(list.getIntent()));
        waitFor("the new grade", () -> texts(again).contains("92分"));
    }

    @Test
    public void fullCoursesRepeatsAndClosedDropsAreRefused() {
        // student2 already holds a place in 摄影基础, so a second sign-up is refused with 您已报名该课程.
        logIn("student2", "Student02");
        StuSignDetailActivity twice = open(clickRow(open(entry("选修课报名")), "摄影基础"));
        tap(twice.btn_commit);
        waitFor("the refusal", () -> "您已报名该课程".equals(latestToast()));
        logIn("student1", "Student01");
        StuSignDetailActivity full = open(clickRow(open(entry("选修课报名")), "摄影基础"));
        tap(full.btn_commit);
        // For student1 the same course is full, and the screen stays open after the refusal.
        waitFor("the refusal", () -> "报名人数已满".equals(latestToast()));
        assertFalse(full.isFinishing());

        Activity mine = open(entry("我的选修课"));
        StuSignDetailActivity closed = open(clickRow(mine, "Web前端开发"));
        tap(closed.btn_tuike);
        // For Web前端开发 the drop is refused with a toast, because its drop time has passed.
        assertEquals("退课时间已过，您不能退课", latestToast());
        StuSignDetailActivity fixed = open(clickRow(mine, "中国书法鉴赏"));
        // For 中国书法鉴赏 the drop button is hidden altogether, unlike the refusal by toast above.
        assertEquals(View.GONE, fixed.btn_tuike.getVisibility());
        // EL02 must still have two enrolments after all the refused actions.
        assertEquals(2, server.store().where("elective_students", "electiveId", "EL02").size());
    }

    // ---- helpers ----

    private static Intent entry(String title) {
        // Every entry is the same list screen; the title extra alone selects which courses it
        // shows.
        return new Intent(RuntimeEnvironment.getApplication(), StuSignListActivity.class).putExtra("title", title);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            // The checked ClassNotFoundException is wrapped in an AssertionError so that callers
            // need no throws clause.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void tap(View v) {
        v.performClick();
        // Idling the main looper runs the tasks the click posted to the main thread before the
        // caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent clickRow(Activity a, String text) {
        waitFor("the row " + text, () -> texts(a).contains(text));
        // Only touchables whose parent is a RecyclerView count as rows, so a title or button with
        // the same text is never clicked. The intent started by the clicked row is returned.
        for (View v : a.getWindow().getDecorView().getTouchables()) {
            if (v.getParent() instanceof RecyclerView && shownTexts(v).contains(text)) {
                tap(v);
                return waitForStarted(a);
            }
        }
        // This is reached when the text is shown but not on any clickable row.
        throw new AssertionError("no row " + text);
    }
}
