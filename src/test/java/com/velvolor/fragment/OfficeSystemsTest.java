/*
 * Checks that each office system in the apps menu opens in an external browser with its sign-on
 * address, for teacher1. A browser activity with an http VIEW filter is registered in the shadow
 * package manager so the app can find a handler. opened taps an entry and unwraps the address from
 * the chooser intent. badge reads the to-do count beside the OA label. After the browser is
 * removed, a tap starts nothing.
 */
package com.velvolor.fragment;

import static com.velvolor.oa_leave.OALeaveTest.open;
import static com.velvolor.oa_leave.OALeaveTest.root;
import static com.velvolor.oa_leave.OALeaveTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The office systems of the apps menu, opened in the browser (the OA with its sign-on and to-do badge). */
@RunWith(RobolectricTestRunner.class)
public class OfficeSystemsTest extends AppTestSupport {

    @Test
    public void teacherSeesTheOaBadgeAndOpensEachSystemInTheBrowser() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        // The filter accepts ACTION_VIEW with the DEFAULT category and the http scheme, which is
        // what the entries' intents must match to be offered.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);

        MainActivity main = open(MainActivity.class, logIn("teacher1", "Teacher01"));
        main.findViewById(R.id.main_tab_2).performClick();
        // The to-do count loads after the apps tab opens, so the badge is polled until it reads 3.
        waitFor("the OA to-do count", () -> "3".equals(badge(main)));
        // The OA address embeds the sign-on key that the stub server stored for the teacher's
        // record, so the key is read back from the store.
        String key = server.store().first("oa_auth_keys", "userId", "T001").getString("id");
        assertEquals("http://127.0.0.1:8089/campus_oa/auth/!process?auth_key=" + key + "&returnUrl=/campus_oa", opened(main, "办公OA"));
        assertEquals("http://203.0.113.39:9797/slogin?username=teacher1", opened(main, "资产管理"));
        assertEquals("http://203.0.113.51:8888/templates/index/hrlogon.do?logon.x=link&username=jxteacher1&password=", opened(main, "人事管理"));
        // This address carries a 32-digit hexadecimal token that differs between runs, so it is
        // matched by pattern rather than by equality.
        assertTrue(opened(main, "财务管理").matches("http://203\\.0\\.113\\.59:19798//login,CAMPUS,[0-9a-fA-F]{32},王建国/"));
        assertEquals("http://203.0.113.38/mycas.aspx?UID=teacher1", opened(main, "教务系统"));

        // With no activity able to view http, tapping an entry must not start the chooser or any
        // other screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeActivity(browser);
        tap(root(main), "教务系统");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Taps the entry and returns the address of the page offered to the browser chooser. */
    private static String opened(MainActivity main, String entry) {
        tap(root(main), entry);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real view intent in EXTRA_INTENT, and its data string is the page
        // address.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString();
    }

    /** The count shown on the 办公OA entry. */
    private static String badge(MainActivity main) {
        View label = findText(root(main), "办公OA");
        // The count view is looked up among the label's siblings in its parent. A missing label or
        // a hidden count yields null, so waitFor keeps polling.
        TextView count = label == null ? null : ((View) label.getParent()).findViewById(R.id.tv_num);
        return count == null || !count.isShown() ? null : count.getText().toString();
    }
}
