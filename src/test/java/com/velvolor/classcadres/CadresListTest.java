/*
 * Checks the cadre lists with Robolectric. A head teacher picks a class in TeaClassActivity and
 * goes on to a cadre's profile. TeaClassQueryActivity, opened by titled with a title extra, lists
 * the cadres of the department or college union, or the cadres of one class when it is given a
 * classId. The test borrows click and open from CadresApplyTest, and CadresReviewTest imports
 * titled from here.
 */
package com.velvolor.classcadres;

import static com.velvolor.classcadres.CadresApplyTest.click;
import static com.velvolor.classcadres.CadresApplyTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.SPUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The cadres of a class, of the department union and of the college union. */
@RunWith(RobolectricTestRunner.class)
public class CadresListTest extends AppTestSupport {

    @Test
    public void headTeacherPicksAClassAndOpensACadresProfile() throws Exception {
        logIn("teacher1", "Teacher01");
        Activity classes = Robolectric.buildActivity(TeaClassActivity.class, titled(TeaClassActivity.class, "班干部查询")).setup().get();
        RecyclerView classRows = classes.findViewById(R.id.recyclerview);
        click(classRows, "计应2301班");
        // The list must still hold the other class after the click, so clicking starts a new
        // screen instead of changing this list.
        assertTrue(shownTexts(classRows).contains("计应2401班"));
        Activity cadres = open(waitForStarted(classes));
        RecyclerView rows = cadres.findViewById(R.id.recyclerview);
        click(rows, "陈小明");
        // Each row shows a name followed by a post, so this pins both the members and their order
        // for the class.
        assertEquals(List.of("陈小明", "班长", "刘芳", "学习委员"), shownTexts(rows));
        Activity profile = open(waitForStarted(cadres));
        waitFor("the profile", () -> shownTexts(profile.getWindow().getDecorView()).containsAll(List.of("陈小明", "计应2301班")));
    }

    @Test
    public void unionListsFollowTheDepartmentAndStudentsSeeTheirClass() throws Exception {
        logIn("teacher2", "Teacher02");
        // The same screen gives different cadres depending only on the title. Both lists are read
        // as teacher2.
        assertEquals(List.of("刘芳", "主席", "陈小明", "部长"), cadresOf("系干部"));
        assertEquals(List.of("黄磊", "主席", "刘芳", "部长"), cadresOf("院干部"));
        // Logging in again switches the session, so the classId read next belongs to student1.
        logIn("student1", "Student01");
        Intent own = titled(TeaClassQueryActivity.class, "班干部")
                .putExtra("classId", SPUserInfo.getInstance(RuntimeEnvironment.getApplication()).getStuClassId());
        Activity mine = Robolectric.buildActivity(TeaClassQueryActivity.class, own).setup().get();
        RecyclerView rows = mine.findViewById(R.id.recyclerview);
        waitFor("the own class", () -> shownTexts(rows).equals(List.of("陈小明", "班长", "刘芳", "学习委员")));
    }

    private static List<String> cadresOf(String title) {
        Activity list = Robolectric.buildActivity(TeaClassQueryActivity.class, titled(TeaClassQueryActivity.class, title)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // This waits only for the first laid-out row. The caller compares the full texts, so a
        // list that is only partly loaded fails instead of waiting longer.
        waitFor(title, () -> rows.getChildCount() > 0);
        return shownTexts(rows);
    }

    /**
     * Builds the starting intent with the title extra that every list screen in these tests is
     * opened with.
     */
    static Intent titled(Class<?> screen, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", title);
    }
}
