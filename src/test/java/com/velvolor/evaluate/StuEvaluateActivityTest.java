/*
 * Opens StuEvaluateActivity from entries of the MainActivity menu, using fromMenu and open from
 * OALeaveTest. It compares the URL its webView last loaded with addresses built from the H5 base,
 * the session value in SPUserInfo, the user's id and, for the timetable, the current school year
 * from server.store(). The first test calls the page's bridge registered as AppJSObject: go_app
 * with back finishes the screen, while go_app with token starts LoginActivity, clears the stored
 * session and finishes the main screen as well. Some entries are checked only by the flag extra of
 * the intent they start.
 */
package com.velvolor.evaluate;

import static com.velvolor.oa_leave.OALeaveTest.fromMenu;
import static com.velvolor.oa_leave.OALeaveTest.open;
import static com.velvolor.oa_leave.OALeaveTest.root;
import static com.velvolor.oa_leave.OALeaveTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.LoginActivity;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.SPUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web pages of the school's web app in StuEvaluateActivity: a server menu item with its own
 * page and the page's calls into the app, the timetable, the internship, the questionnaires.
 */
@RunWith(RobolectricTestRunner.class)
public class StuEvaluateActivityTest extends AppTestSupport {

    /**
     * Base address; every expected page URL below starts with it.
     */
    private static final String H5 = "http://127.0.0.1:8089/h5";

    @Test
    public void serverMenuItemOpensItsPageWhichCanCloseItselfOrEndTheSession() {
        MainActivity main = open(MainActivity.class, logIn("teacher1", "Teacher01"));
        StuEvaluateActivity task = open(StuEvaluateActivity.class, fromMenu(main, "待办任务"));
        // Menu items from the server open index.html and name their page with openPage, after the
        // session token and appType=1.
        assertEquals(H5 + "/index.html?token=" + token() + "&appType=1&openPage=TaskPage", loaded(task));
        bridge(task).go_app("back");
        assertTrue(task.isFinishing());

        StuEvaluateActivity hall = open(StuEvaluateActivity.class, fromMenu(main, "办事大厅"));
        assertTrue(loaded(hall).endsWith("&openPage=ServicePage"));
        // go_app with token ends the session. The login screen is started, token() no longer
        // returns the old value and the main screen finishes.
        bridge(hall).go_app("token");
        assertEquals(LoginActivity.class.getName(), shadowOf(hall).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", token());
        assertTrue(main.isFinishing());
    }

    @Test
    public void timetableOpensForTheCurrentSchoolYearFromTheMenuAndTheHomeTile() {
        MainActivity main = open(MainActivity.class, logIn("teacher1", "Teacher01"));
        StuEvaluateActivity table = open(StuEvaluateActivity.class, fromMenu(main, "课表"));
        assertTrue(shownTexts(root(table)).contains("课表"));
        // The year id is read from the row whose currentState is 1, so the expected URL follows
        // whichever year the store marks as current.
        String year = server.store().first("school_years", "currentState", "1").getString("id");
        // The page may load some time after the screen opens, so the test waits for any URL before
        // comparing.
        waitFor("the timetable page", () -> loaded(table) != null);
        // The timetable sits at the bare base, with the teacher's id T001, the year, the token and
        // the class name from SPUserInfo at the end.
        assertEquals(H5 + "?userId=T001&userType=2&yearId=" + year + "&token=" + token() + "&name="
                + SPUserInfo.getInstance(main).getClassName(), loaded(table));

        main.findViewById(R.id.main_tab_1).performClick();
        waitFor("the home tab", () -> true);
        tap(root(main), "课表");
        // The home tile is checked only by the flag extra 2 on the intent it starts, as 签到签退 is
        // further down.
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("flag", 0));
    }

    @Test
    public void studentInternshipAndQuestionnairePagesCarryTheSession() {
        MainActivity main = open(MainActivity.class, logIn("student1", "Student01"));
        String user = "&userId=20001";
        // Student pages put the session in headerValue and add userId 20001; some also pass the
        // name or a type.
        String session = "?headerValue=" + token();
        assertEquals(H5 + "/#/PracticeRegister" + session + user + "&appType=1", page(main, "实习登记"));
        assertEquals(H5 + "/#/PracticeRegisterZ" + session + user + "&appType=1", page(main, "实习转岗"));
        assertEquals(H5 + "/#/DailyPaper" + session + user + "&userName=陈小明&appType=1&type=1", page(main, "实习周报"));
        assertEquals(H5 + "/#/ReplyInform" + session + user + "&appType=1", page(main, "答辩通知"));
        assertEquals(H5 + "/#/ReplyGrade" + session + user + "&appType=1&type=stu", page(main, "答辩成绩"));
        assertEquals(H5 + "/#/Questionnaire" + session + user + "&appType=1", page(main, "问卷调查"));
        assertEquals(2, fromMenu(main, "签到签退").getIntExtra("flag", 0));
    }

    @Test
    public void teacherReviewsInternshipsReportsDefencesAndSurveyStatistics() {
        MainActivity main = open(MainActivity.class, logIn("teacher1", "Teacher01"));
        // Teacher pages share one tail that carries the teacher id; the report and defence pages
        // add type=2 to it.
        String tail = "?headerValue=" + token() + "&userId=T001&appType=1";
        assertEquals(H5 + "/#/TLookStu" + tail, page(main, "学生实习"));
        assertEquals(H5 + "/#/TLookStuZ" + tail, page(main, "学生转岗"));
        assertEquals(H5 + "/#/TDailyPaper" + tail + "&type=2", page(main, "学生月报"));
        // 答辩打分 opens the same ReplyInform page as the student's 答辩通知, told apart only by type=2.
        assertEquals(H5 + "/#/ReplyInform" + tail + "&type=2", page(main, "答辩打分"));
        assertEquals(H5 + "/#/Questionnaire2" + tail, page(main, "调查统计"));
    }

    /** The address of the page that the menu entry opens. */
    private static String page(MainActivity main, String entry) {
        // A fresh screen is built for each entry, so each call reads the URL loaded by that screen
        // alone.
        return loaded(open(StuEvaluateActivity.class, fromMenu(main, entry)));
    }

    private static String loaded(StuEvaluateActivity screen) {
        return shadowOf(screen.webView).getLastLoadedUrl();
    }

    /** The object the page calls as AppJSObject. */
    private static StuEvaluateActivity.JavaScriptinterface bridge(StuEvaluateActivity screen) {
        // The bridge is fetched from Robolectric's WebView shadow by the name it was added under,
        // so calling it acts as the page would.
        return (StuEvaluateActivity.JavaScriptinterface) shadowOf(screen.webView).getJavascriptInterface("AppJSObject");
    }

    private static String token() {
        // The session value is read afresh on each call, so after go_app with token it reflects
        // the cleared session.
        return SPUserInfo.getInstance(RuntimeEnvironment.getApplication()).get__vt_param__();
    }
}
