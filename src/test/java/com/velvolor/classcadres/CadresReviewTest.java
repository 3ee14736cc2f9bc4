/*
 * Exercises the review of cadre applications. A head teacher reaches the class review list through
 * TeaClassActivity, and union reviewers open TeaClassExmianeActivity titled 系干部 or 院干部. A row
 * opens a detail screen where btn_commit passes and btn_cancel refuses the application. The test
 * then reads the resulting auditType from the cadre_applications table. The detail's result is
 * handed back to the list by hand with receiveResult, because screens built separately here do not
 * return to one another.
 */
package com.velvolor.classcadres;

import static com.velvolor.classcadres.CadresApplyTest.click;
import static com.velvolor.classcadres.CadresApplyTest.open;
import static com.velvolor.classcadres.CadresListTest.titled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Applications are passed or refused at class, department and college level. */
@RunWith(RobolectricTestRunner.class)
public class CadresReviewTest extends AppTestSupport {

    @Test
    public void headTeacherPassesAClassApplication() throws Exception {
        logIn("teacher1", "Teacher01");
        Activity classes = Robolectric.buildActivity(TeaClassActivity.class, titled(TeaClassActivity.class, "班干部审核")).setup().get();
        click(classes.findViewById(R.id.recyclerview), "计应2301班");
        Activity review = open(waitForStarted(classes));
        RecyclerView rows = review.findViewById(R.id.recyclerview);
        click(rows, "刘芳");
        // The other pending applicant must still be listed at the moment the click starts the
        // detail.
        assertTrue(shownTexts(rows).contains("陈小明"));
        Intent toDetail = waitForStarted(review);
        Activity detail = open(toDetail);
        // The detail fills in the applicant's class and post after it opens, hence the wait
        // instead of a direct check.
        waitFor("the student's class", () -> shownTexts(detail.getWindow().getDecorView()).containsAll(List.of("计应2301班", "刘芳", "团支书")));
        detail.findViewById(R.id.btn_commit).performClick();
        // Finishing the detail marks the pass as done. The store then holds auditType 0 for the
        // application CA03.
        waitFor("the pass", () -> detail.isFinishing());
        assertEquals("0", server.store().get("cadre_applications", "CA03").getString("auditType"));

        // Only the result code goes back, with no data; the list is expected to reload its pending
        // applications from that alone.
        shadowOf(review).receiveResult(toDetail, shadowOf(detail).getResultCode(), null);
        waitFor("the pending list without her", () -> !shownTexts(rows).contains("刘芳") && shownTexts(rows).contains("陈小明"));
        // re_deal switches to the handled applications, where the one just passed now appears with
        // its post.
        review.findViewById(R.id.re_deal).performClick();
        assertTrue(shownTexts(rows).containsAll(List.of("刘芳", "团支书", "学习委员")));
    }

    @Test
    public void unionReviewsListTheirLevelAndARefusalIsStored() throws Exception {
        logIn("teacher2", "Teacher02");
        Activity department = Robolectric.buildActivity(TeaClassExmianeActivity.class, titled(TeaClassExmianeActivity.class, "系干部")).setup().get();
        RecyclerView rows = department.findViewById(R.id.recyclerview);
        waitFor("the department's applications", () -> shownTexts(rows).containsAll(List.of("刘芳", "陈小明")));
        // An application from the college union must not show in the department's list.
        assertFalse(shownTexts(rows).contains("黄磊"));

        Activity college = Robolectric.buildActivity(TeaClassExmianeActivity.class, titled(TeaClassExmianeActivity.class, "院干部")).setup().get();
        click(college.findViewById(R.id.recyclerview), "黄磊");
        Activity detail = open(waitForStarted(college));
        // btn_cancel refuses the application. The store then holds auditType 1 with the text 不通过,
        // where a pass above gave 0.
        detail.findViewById(R.id.btn_cancel).performClick();
        waitFor("the refusal", () -> detail.isFinishing());
        assertEquals("1", server.store().get("cadre_applications", "CA12").getString("auditType"));
        assertEquals("不通过", server.store().get("cadre_applications", "CA12").getString("auditTypeText"));
    }
}
