/*
 * Checks which web page each statistics entry of the MainActivity menu loads in the WebView of
 * HeadJiaoWuTongji. It compares the last URL recorded by Robolectric's WebView shadow with
 * addresses built from the H5 base and the session value held by SPUserInfo. It also calls the
 * page's JavaScript bridge to show that the bridge finishes the screen. The one entry that opens
 * StuEvaluateActivity instead is checked last. fromMenu and open come from OALeaveTest.
 */
package com.velvolor.datastatistics;

import static com.velvolor.oa_leave.OALeaveTest.fromMenu;
import static com.velvolor.oa_leave.OALeaveTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.velvolor.evaluate.StuEvaluateActivity;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.SPUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The statistics dashboards, web pages of the school's web app opened from the apps menu. */
@RunWith(RobolectricTestRunner.class)
public class HeadJiaoWuTongjiTest extends AppTestSupport {

    /**
     * Base address of the web pages; every expected URL below starts with it.
     */
    private static final String H5 = "http://127.0.0.1:8089/h5";

    @Test
    public void leaderOpensEachDashboardWithTheSessionAndThePageClosesIt() {
        MainActivity main = open(MainActivity.class, logIn("xz1", "Leader001"));
        // Most dashboards carry this session query. 奖助统计 loads its page with no query at all, and
        // 学生统计 passes the same value under the name token.
        String session = "?headerValue=" + SPUserInfo.getInstance(main).get__vt_param__() + "&appType=1";
        assertEquals(H5 + "/#/Jwsj" + session, loaded(dashboard(main, "教学统计")));
        assertEquals(H5 + "/#/help", loaded(dashboard(main, "奖助统计")));
        assertEquals(H5 + "/#/Asset" + session, loaded(dashboard(main, "财务统计")));
        assertEquals(H5 + "/#/AllAsset" + session, loaded(dashboard(main, "资产统计")));
        assertEquals(H5 + "/#/TPersonnel" + session, loaded(dashboard(main, "人事统计")));
        HeadJiaoWuTongji students = dashboard(main, "学生统计");
        assertEquals(H5 + "/#/SPersonnel?token=" + SPUserInfo.getInstance(main).get__vt_param__() + "&appType=1", loaded(students));
        WebView web = students.findViewById(R.id.webview_stu_ecaluate);
        ((HeadJiaoWuTongji.JavaScriptinterface) shadowOf(web).getJavascriptInterface("android")).go_app("{}");
        assertTrue(students.isFinishing());

        // 迎新统计 opens StuEvaluateActivity, whose page lies under index.html and names itself with
        // openPage.
        StuEvaluateActivity welcome = open(StuEvaluateActivity.class, fromMenu(main, "迎新统计"));
        WebView page = welcome.findViewById(R.id.webview_stu_ecaluate);
        assertEquals(H5 + "/index.html#/tabs/apply/welcome-stat?token=" + SPUserInfo.getInstance(main).get__vt_param__()
                + "&appType=1&openPage=WelcomeStatPage", shadowOf(page).getLastLoadedUrl());
    }

    private static HeadJiaoWuTongji dashboard(MainActivity main, String entry) {
        return open(HeadJiaoWuTongji.class, fromMenu(main, entry));
    }

    private static String loaded(HeadJiaoWuTongji screen) {
        // Only the last loadUrl recorded by the shadow counts, so an earlier page load on the same
        // screen would not be seen.
        return shadowOf((WebView) screen.findViewById(R.id.webview_stu_ecaluate)).getLastLoadedUrl();
    }
}
