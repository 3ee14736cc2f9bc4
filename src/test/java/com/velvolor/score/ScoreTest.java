/*
 * Drives the score screens end to end under Robolectric against the test server's seeded data: a
 * student's latest-exam comparison, exam list, per-course trends and teachers, then a teacher's
 * class averages, rankings, class comparison and per-student trends. Each step opens the intent
 * the previous screen started, so one flow chains screens through `open`, `clickRow`, `choose` and
 * `waitForStarted`. Some tests change one stored score and put it back before they end, so later
 * tests see the seeded values. One test swaps the shared HTTP singleton to reorder two answers and
 * restores it in a `finally`.
 */
package com.velvolor.score;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.bean.ScoreBean;
import com.velvolor.score.stu.MyScoreActivity;
import com.velvolor.score.stu.MyTeacherActivity;
import com.velvolor.score.stu.ScoreAnalysisActivity;
import com.velvolor.score.tea.TeaCheckClassActivity;
import com.velvolor.score.tea.TeaCheckStudentActivity;
import com.velvolor.score.tea.TeaScoreClassActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InterruptedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okio.Buffer;
import server.Views;

/** A student's scores, trends and teachers; a teacher's class, comparison and student analyses. */
@RunWith(RobolectricTestRunner.class)
public class ScoreTest extends AppTestSupport {

    @Test
    public void studentSeesScoresTrendsAndTeachers() {
        logIn("student1", "Student01");
        // The student id goes in as an extra, and the screen shows the latest exam next to the one
        // before it: 82 then 88 gives ↑6, and totals 255 then 267 give ↑12.
        Activity mine = open(entry(MyScoreActivity.class, "我的成绩").putExtra("stuId", "20001"));
        waitFor("the latest exam against the one before", () -> texts(mine).containsAll(asList("2024年春季期中考试",
                "高等数学", "82", "88", "↑6", "总分", "255", "267", "↑12")));
        tap(mine.findViewById(R.id.right_btn));
        // The right button starts the exam list; `waitForStarted` fetches that intent so it can be
        // opened.
        Activity exams = open(waitForStarted(mine));
        waitFor("the exams", () -> texts(exams).containsAll(asList("2024年春季期中考试", "2023年秋季期末考试", "2023年秋季期中考试")));
        Activity detail = open(clickRow(exams, "2023年秋季期中考试"));
        waitFor("that exam's scores", () -> texts(detail).containsAll(asList("2023年秋季期中考试", "C语言程序设计", "90", "总分", "253")));

        Activity trends = open(entry(ScoreAnalysisActivity.class, "成绩分析").putExtra("stuId", "20001"));
        // Four rows are expected, with the total first and one row per course after it; the checks
        // below read the total row's scores and month labels in exam order.
        waitFor("the trends", () -> rows(trends).size() == 4);
        assertArrayEquals(new int[]{253, 255, 267}, rows(trends).get(0).getScore());
        assertArrayEquals(new String[]{"2023/11", "2024/01", "2024/04"}, rows(trends).get(0).getText());
        assertEquals("高等数学", rows(trends).get(1).getCourseName());
        assertArrayEquals(new int[]{78, 82, 88}, rows(trends).get(1).getScore());

        // Opened straight from the trends screen as context, with no extras, so the teacher list
        // must come from the logged-in student.
        Activity teachers = open(new Intent(trends, MyTeacherActivity.class));
        waitFor("the course teachers", () -> texts(teachers).containsAll(asList("王建国", "高等数学", "李文华", "大学英语", "陈志强")));
        Activity teacher = open(clickRow(teachers, "李文华"));
        waitFor("the teacher's degree", () -> texts(teacher).containsAll(asList("大学英语", "13800000002", "硕士研究生")));

        // The rows show whole numbers, the total adds the exact scores: 88.5 + 84.5 + 95 make 268.
        server.store().update("exam_results", "ER08", Views.obj("score", 84.5));
        // Reuses the exam list opened earlier; it is still alive, so `clickRow` can start a fresh
        // detail that reads the changed score.
        Activity latest = open(clickRow(exams, "2024年春季期中考试"));
        waitFor("the exact total", () -> texts(latest).containsAll(asList("88", "84", "95", "总分", "268")));
        // Puts the seeded score back so the other tests still see their expected totals.
        server.store().update("exam_results", "ER08", Views.obj("score", 84));
    }

    @Test
    public void teacherAnalysesClassComparisonAndStudentScores() {
        logIn("teacher1", "Teacher01");
        Activity classes = open(entry(TeaScoreClassActivity.class, "班级成绩"));
        waitFor("my classes", () -> texts(classes).containsAll(asList("计应2301班", "计应2401班")));
        Activity avg = open(clickRow(classes, "计应2301班"));
        // The screen merges the two averages 1 s after each answer; a merge run before the earlier
        // exam's averages have come adds a total of its own, so the clock moves once both are in.
        settle();
        waitFor("the class averages against the exam before", () -> {
            // Each poll moves the paused main clock by only 50 ms, so the 1 s merge delay runs out
            // over about twenty polls, after both answers have arrived.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return texts(avg).containsAll(asList("2024年春季期中考试", "高等数学", "84", "90", "↑6", "总分", "255", "266", "↑11"));
        });
        // Exactly one total row proves no early merge added a second total.
        assertEquals(1, texts(avg).stream().filter("总分"::equals).count());
        Activity course = open(clickRow(avg, "高等数学"));
        waitFor("the students ranked", () -> texts(course).containsAll(asList("刘芳", "92", "陈小明", "88")));
        // The total row opens a ranking of students by total, here 267 before 266.
        Activity sums = open(clickRow(avg, "总分"));
        waitFor("the totals ranked", () -> texts(sums).containsAll(asList("陈小明", "267", "刘芳", "266")));
        tap(avg.findViewById(R.id.right_btn));
        Activity exams = open(waitForStarted(avg));
        Activity old = open(clickRow(exams, "2023年秋季期中考试"));
        waitFor("that exam's averages", () -> texts(old).containsAll(asList("大学英语", "86", "C语言程序设计", "83", "总分", "253")));

        Activity trendClasses = open(entry(TeaScoreClassActivity.class, "成绩分析"));
        waitFor("my classes", () -> texts(trendClasses).contains("计应2301班"));
        Activity trends = open(clickRow(trendClasses, "计应2301班"));
        waitFor("the class trends", () -> rows(trends).size() == 4);
        assertArrayEquals(new int[]{253, 256, 266}, rows(trends).get(0).getScore());

        TeaCheckClassActivity pk = open(entry(TeaCheckClassActivity.class, "班级成绩对比"));
        choose(pk, pk.findViewById(R.id.re_year), "2023级");
        choose(pk, pk.findViewById(R.id.re_exam), "2024年春季期中考试");
        tap(pk.findViewById(R.id.btn_commit));
        Activity result = open(waitForStarted(pk));
        waitFor("the classes compared", () -> rows(result).size() == 4);
        // The position of the total-average row is looked up rather than assumed, because the same
        // index is used below to reach that row's chart view.
        int total = rows(result).indexOf(rows(result).stream().filter(b -> b.getCourseName().equals("总分(均分)")).findFirst().get());
        assertArrayEquals(new String[]{"计应2301班", "机电2301班"}, rows(result).get(total).getText());
        // `getChildAt` counts laid-out children, so this only works while the total row is on
        // screen without scrolling.
        BarChart chart = ((RecyclerView) result.findViewById(R.id.recyclerview)).getChildAt(total).findViewById(R.id.mBarChart);
        // Dataset 0 holds one bar per class in the order of the labels above: 266 for the first
        // class, 244 for the second, compared exactly.
        assertEquals(266f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertEquals(244f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);

        TeaCheckStudentActivity who = open(entry(TeaCheckStudentActivity.class, "个人成绩分析"));
        choose(who, who.findViewById(R.id.re_class), "计应2301班");
        choose(who, who.findViewById(R.id.re_stu), "刘芳");
        tap(who.findViewById(R.id.btn_commit));
        Activity stu = open(waitForStarted(who));
        waitFor("the student's trends", () -> rows(stu).size() == 4);
        assertArrayEquals(new int[]{254, 257, 266}, rows(stu).get(0).getScore());

        // The rows show whole numbers, the total adds the exact averages: 84.5 + 86.5 + 83 make 254.
        server.store().update("exam_results", "ER01", Views.obj("score", 79));
        Activity again = open(clickRow(exams, "2023年秋季期中考试"));
        waitFor("the exact total", () -> texts(again).containsAll(asList("84", "86", "83", "总分", "254")));
        // Restores the seeded score after the exact-total check.
        server.store().update("exam_results", "ER01", Views.obj("score", 78));
    }

    @Test
    public void missingChoicesAreRefusedAndASingleExamHasNoComparison() {
        logIn("teacher1", "Teacher01");
        TeaCheckStudentActivity who = open(entry(TeaCheckStudentActivity.class, "个人成绩查询"));
        // Opening the student picker before a class is chosen is refused with a toast, and
        // submitting with no student is refused with another.
        tap(who.findViewById(R.id.re_stu));
        assertEquals("请先选择班级", latestToast());
        tap(who.findViewById(R.id.btn_commit));
        assertEquals("请选择要查询的学生", latestToast());
        choose(who, who.findViewById(R.id.re_class), "计应2401班");
        choose(who, who.findViewById(R.id.re_stu), "吴新雨");
        tap(who.findViewById(R.id.btn_commit));
        Activity single = open(waitForStarted(who));
        // A student with a single exam has nothing to compare against, so a dash takes the place
        // of the change.
        waitFor("one exam, no change", () -> texts(single).containsAll(asList("吴新雨", "2024级入学摸底考试", "大学英语", "94", "—", "总分", "173")));

        TeaCheckClassActivity pk = open(entry(TeaCheckClassActivity.class, "班级成绩对比"));
        tap(pk.findViewById(R.id.re_exam));
        assertEquals("请先选择年级", latestToast());
        tap(pk.findViewById(R.id.btn_commit));
        assertEquals("请选择要查询的考试", latestToast());
        // An exam belongs to its grade: picking another grade asks for the exam again.
        choose(pk, pk.findViewById(R.id.re_year), "2023级");
        choose(pk, pk.findViewById(R.id.re_exam), "2024年春季期中考试");
        choose(pk, pk.findViewById(R.id.re_year), "2024级");
        tap(pk.findViewById(R.id.btn_commit));
        assertEquals("请选择要查询的考试", latestToast());
        // Besides the toast, nothing was started, so the refused submit really stopped.
        assertNull(shadowOf(pk).getNextStartedActivity());
    }

    @Test
    public void classAveragesAnsweredASecondApartGetOneTotal() throws Exception {
        logIn("teacher1", "Teacher01");
        Activity classes = open(entry(TeaScoreClassActivity.class, "班级成绩"));
        Intent toAvg = clickRow(classes, "计应2301班");
        // The earlier exam's averages (E02) are held back until the latest ones have been merged.
        CountDownLatch earlier = new CountDownLatch(1);
        // `OkHttpUtils` keeps its singleton in a private static field; the test puts a new
        // instance there, built through the private constructor, around a client that delays some
        // requests.
        Field instance = OkHttpUtils.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        OkHttpUtils shared = OkHttpUtils.getInstance();
        Constructor<OkHttpUtils> make = OkHttpUtils.class.getDeclaredConstructor(OkHttpClient.class);
        make.setAccessible(true);
        // The new client is derived from the shared one with `newBuilder`, so it keeps the
        // existing settings and only adds the interceptor.
        instance.set(null, make.newInstance(shared.getOkHttpClient().newBuilder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            if (chain.request().body() != null) {
                // The body is copied into a buffer to search it; the original request is still
                // what gets sent.
                chain.request().body().writeTo(body);
            }
            try {
                if (body.readUtf8().contains("\"E02\"")) {
                    // Only requests naming exam E02 wait, for at most 30 s, so the latest exam's
                    // answer always arrives first.
                    earlier.await(30, TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                // Interceptors may only throw `IOException`, so an interrupt while waiting is
                // turned into an `InterruptedIOException`.
                throw new InterruptedIOException();
            }
            return chain.proceed(chain.request());
        }).build()));
        try {
            Activity avg = open(toAvg);
            waitFor("the latest averages", () -> !((List<?>) field(avg, "currentList")).isEmpty());
            // One second lets the merge after the first answer run while the earlier averages are
            // still held back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            earlier.countDown();
            waitFor("the earlier averages", () -> !((List<?>) field(avg, "lastList")).isEmpty());
            // A second idle second runs the merge after the earlier averages, and it must still
            // yield one total with the change 255 to 266, ↑11.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(texts(avg).containsAll(asList("高等数学", "84", "90", "↑6", "总分", "255", "266", "↑11")));
            assertEquals(1, texts(avg).stream().filter("总分"::equals).count());
        } finally {
            earlier.countDown();
            instance.set(null, shared);
        }
    }

    // ---- helpers ----

    private static Intent entry(Class<?> screen, String title) {
        // The title extra is what tells apart entry points that share one activity class.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", title);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            // The class comes from the intent's component name, so the intent must be explicit.
            // `setup` runs the activity through create, start and resume.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** What the screen computed for its list (the charts draw these rows). */
    @SuppressWarnings("unchecked")
    private static List<ScoreBean> rows(Activity a) {
        // Assumes the screen's `recyclerview` uses a `BaseQuickAdapter` of `ScoreBean`; the cast
        // fails otherwise.
        return ((BaseQuickAdapter<ScoreBean, ?>) ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter()).getData();
    }

    private static void tap(View v) {
        v.performClick();
        // Idling the main looper runs the work the click posted, so a started activity or toast is
        // recorded before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent clickRow(Activity a, String text) {
        waitFor("the row " + text, () -> texts(a).contains(text));
        for (View v : a.getWindow().getDecorView().getTouchables()) {
            // Only touchable views whose parent is a `RecyclerView`, that is, list rows, are
            // matched. The first row showing the text is tapped.
            if (v.getParent() instanceof RecyclerView && shownTexts(v).contains(text)) {
                tap(v);
                return waitForStarted(a);
            }
        }
        // Reached when the text is on screen but not inside any list row, such as a title.
        throw new AssertionError("no row " + text);
    }

    /** Opens the picker behind a form row, taps the entry and hands its answer back to the form. */
    private static void choose(Activity form, View row, String entry) {
        tap(row);
        // The form's row starts the picker, so its intent is the next one recorded on the form.
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity picker = open(request);
        waitFor("the entry " + entry, () -> texts(picker).contains(entry));
        for (View v : picker.getWindow().getDecorView().getTouchables()) {
            if (v.getParent() instanceof RecyclerView && shownTexts(v).contains(entry)) {
                tap(v);
                break;
            }
        }
        // The picker's result code and data go back to the form through the original request, as a
        // real return would.
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The form's row must now show the chosen entry.
        assertTrue(shownTexts(row).contains(entry));
    }
}
