/*
 * Drives a logged-in student from the Me tab to the dorm screen, checks what it shows, and then
 * follows three of its links. The path runs from MainActivity through MyDormActivity to the
 * roommate, inspection-detail and star-application screens. Each step builds the next activity
 * from the intent the previous one started, so the steps must run in this order.
 */
package com.velvolor.updateinfo;

import static com.velvolor.fragment.HomeMainFragmentNewTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.stardorm.StuApplyStarRoateDormDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * My dorm. The Me tab hides its dorm row from students (teachers get 工资 there instead);
 * the row's own handler is where the code opens the screen, so the test clicks it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDormActivityTest extends AppTestSupport {

    @Test
    public void studentSeesRoomRoommatesInspectionsAndTheStarApplication() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn("student1", "Student01")).setup().get();
        // Tab 4 is the Me tab, which holds the dorm row.
        main.findViewById(R.id.main_tab_4).performClick();
        View row = main.findViewById(R.id.rl_my_sushe);
        // For a student the row is hidden, but performClick still calls its listener, so the click
        // below reaches the handler that opens the dorm screen.
        assertEquals(View.GONE, row.getVisibility());
        row.performClick();
        Intent toDorm = waitForStarted(main);
        assertEquals(MyDormActivity.class.getName(), toDorm.getComponent().getClassName());

        // The dorm screen is built from the intent the row produced, so it receives whatever
        // extras the handler put on it.
        MyDormActivity dorm = Robolectric.buildActivity(MyDormActivity.class, toDorm).setup().get();
        View root = dorm.getWindow().getDecorView();
        // The data arrives after setup, so the test waits until the room number, star level,
        // roommates, both inspection entries, the applied-for level and the verdict are all shown
        // at once.
        waitFor("the dorm", () -> shownTexts(root).containsAll(Arrays.asList("101", "三星宿舍", "陈小明", "黄磊",
                "宿舍内务优秀   +2", "床铺整洁，物品摆放整齐", "宿舍使用违规电器   -5", "申报星级: 五星宿舍", "不通过")));
        // A text that must not appear anywhere on the dorm screen.
        assertTrue(!shownTexts(root).contains("地面干净"));

        // Opens the roommate's personal screen from the intent that tapping the name yields; it
        // must show that roommate's department, class and date.
        MyDormPersonalActivity mate = Robolectric.buildActivity(MyDormPersonalActivity.class, open(dorm, root, "黄磊")).setup().get();
        assertTrue(shownTexts(mate.getWindow().getDecorView()).containsAll(Arrays.asList("机电工程系", "机电2301班", "2004-11-11")));

        // The inspection entry is reached through its remark text; the detail screen shows the
        // room, reason and score as separate texts, where the list showed them joined as "宿舍使用违规电器
        // -5".
        MyDormCheckDetail check = Robolectric.buildActivity(MyDormCheckDetail.class, open(dorm, root, "发现热得快一个，已没收")).setup().get();
        assertTrue(shownTexts(check.getWindow().getDecorView()).containsAll(Arrays.asList("101", "宿舍使用违规电器", "-5")));

        // The application-history row opens the star-application detail, which must show the term,
        // the level applied for and the result.
        dorm.findViewById(R.id.rl_apply_his).performClick();
        StuApplyStarRoateDormDetailActivity apply = Robolectric.buildActivity(StuApplyStarRoateDormDetailActivity.class,
                waitForStarted(dorm)).setup().get();
        assertTrue(shownTexts(apply.getWindow().getDecorView()).containsAll(
                Arrays.asList("2023-2024学年第二学期星级宿舍评比", "五星宿舍", "未通过")));
    }
}
