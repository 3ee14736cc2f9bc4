/*
 * Walks a teacher from the Me tab's 工资 row to the wages screen and checks what it shows. The
 * payslip first appears with its amounts masked and is then revealed. Two other months are then
 * picked through the title-bar date dialog, one with a payslip and one without. The screen keeps
 * its revealed or masked state across month changes, and the later checks rely on that.
 */
package com.velvolor.updateinfo;

import static com.velvolor.fragment.HomeMainFragmentNewTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

/** A teacher's wages from the Me tab's 工资 row — masked, revealed, another month, a month without a payslip. */
@RunWith(RobolectricTestRunner.class)
public class MyTeaWagesActivityTest extends AppTestSupport {

    @Test
    public void teacherSeesThisMonthsWagesRevealsThemAndPicksOtherMonths() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn("teacher1", "Teacher01")).setup().get();
        main.findViewById(R.id.main_tab_4).performClick();
        View me = main.getWindow().getDecorView();
        // Teachers have the 工资 row where students have the dorm row, so it is found by its text
        // rather than by an id.
        clickText(me, "工资");
        Intent toWages = waitForStarted(main);
        assertEquals(MyTeaWagesActivity.class.getName(), toWages.getComponent().getClassName());

        MyTeaWagesActivity wages = Robolectric.buildActivity(MyTeaWagesActivity.class, toWages).setup().get();
        View root = wages.getWindow().getDecorView();
        // Calendar.MONTH counts from zero, so one is added; in October get(MONTH) is 9 and the
        // label looked for is "10月".
        assertTrue(shownTexts(root).contains((Calendar.getInstance().get(Calendar.MONTH) + 1) + "月"));
        // The screen's dialog field stays showing while the payslip loads, so its closing marks
        // the data as arrived.
        waitFor("the payslip", () -> !wages.dialog.isShowing());
        assertTrue(shownTexts(root).containsAll(Arrays.asList("岗位工资", "课时", "实发工资")));
        // The net amount is masked at first, so its figure must not appear yet.
        assertFalse(shownTexts(root).contains("6062.00"));
        // The eye toggle reveals the amounts, and the following check expects the net figure and
        // each itemised amount with its 元 suffix.
        wages.findViewById(R.id.rl_stu_dorm_eye).performClick();
        assertTrue(shownTexts(root).containsAll(Arrays.asList("6062.00", "2800.00元", "960.00元", "7860.00元", "1798.00元")));

        // September has its own payslip, with different net and item amounts from the current
        // month.
        pickMonth(wages, 2024, 9);
        waitFor("September's payslip", () -> shownTexts(root).containsAll(Arrays.asList("9月", "5515.00", "720.00元")));
        pickMonth(wages, 2024, 8);
        // With no payslip for August the fields fall back to zero values, shown as "0.0" and "0.0
        // 元".
        waitFor("a month without a payslip", () -> shownTexts(root).containsAll(Arrays.asList("8月", "0.0", "0.0 元")));
        // Guards against September's item amount still being shown after the switch to the empty
        // month.
        assertFalse(shownTexts(root).contains("720.00元"));
    }

    /**
     * Opens the date dialog from the title bar's right button, sets the year and month pickers,
     * and confirms with the finish button.
     */
    private static void pickMonth(MyTeaWagesActivity wages, int year, int month) {
        wages.findViewById(R.id.right_btn).performClick();
        // ShadowDialog returns the most recently shown dialog, which is the one the button just
        // opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.year)).setValue(year);
        ((NumberPicker) picker.findViewById(R.id.month)).setValue(month);
        // Only the finish button applies the pickers' values; setValue alone does not send the
        // choice back to the screen.
        picker.findViewById(R.id.tv_finish).performClick();
    }
}
