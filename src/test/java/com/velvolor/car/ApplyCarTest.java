/*
 * Exercises the vehicle screens reached through the main menu, using the helpers of OALeaveTest:
 * fromMenu gives the Intent a menu entry starts, open builds that activity, and row and page reach
 * list rows and pager pages. The first test fills the application by opening each picker and
 * handing its result back by hand. The second opens the same application screen from the results,
 * review and return lists and checks that each list shows its own controls. The third turns the
 * year wheel of the time dialog, and every check reads only shown texts.
 */
package com.velvolor.car;

import static com.velvolor.oa_leave.OALeaveTest.fromMenu;
import static com.velvolor.oa_leave.OALeaveTest.open;
import static com.velvolor.oa_leave.OALeaveTest.page;
import static com.velvolor.oa_leave.OALeaveTest.root;
import static com.velvolor.oa_leave.OALeaveTest.row;
import static com.velvolor.oa_leave.OALeaveTest.turn;
import static com.velvolor.oa_leave.OALeaveTest.wheels;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.velvolor.car.teacher.activity.ApplyCarActivity;
import com.velvolor.car.teacher.activity.ApplyCarResultListActivity;
import com.velvolor.car.teacher.activity.CarCheckActivity;
import com.velvolor.car.teacher.activity.CarManageActivity;
import com.velvolor.car.teacher.activity.CarSelectDataActivity;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Vehicle use (a UI prototype without requests): apply, results, review, returns. */
@RunWith(RobolectricTestRunner.class)
public class ApplyCarTest extends AppTestSupport {

    @Test
    public void teacherAppliesForACarChoosingCarAndPassengers() {
        MainActivity main = open(MainActivity.class, logIn("teacher1", "Teacher01"));
        ApplyCarActivity apply = open(ApplyCarActivity.class, fromMenu(main, "用车申请"));
        assertTrue(shownTexts(root(apply)).containsAll(Arrays.asList("用车申请", "车辆", "乘客人数", "用车原因", "提交")));
        // Row 0 is the vehicle choice and row 1 the passenger count. Choices count from 0, so
        // choice 2 is the third entry, shown as "车3", and choice 1 shows "2".
        choose(apply, 0, 2, "选择车型或车牌");
        choose(apply, 1, 1, "选择人数");
        List<String> shown = shownTexts(root(apply));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("车3", "2")));
    }

    @Test
    public void resultsReviewAndReturnsOpenTheApplicationInTheirModes() {
        MainActivity main = open(MainActivity.class, logIn("teacher1", "Teacher01"));
        ApplyCarResultListActivity results = open(ApplyCarResultListActivity.class, fromMenu(main, "用车申请结果"));
        assertTrue(shownTexts(root(results)).containsAll(Arrays.asList("用车申请结果", "车牌号0", "车牌号19")));
        // Rows 0 and 1 of the result list open the application in different states: the first
        // shows the pass line, the second is still unreviewed.
        assertTrue(shownTexts(root(open(ApplyCarActivity.class, row(results, R.id.rv_data, 0)))).contains("是否通过"));
        assertTrue(shownTexts(root(open(ApplyCarActivity.class, row(results, R.id.rv_data, 1)))).contains("未审核"));

        CarCheckActivity review = open(CarCheckActivity.class, fromMenu(main, "用车审核"));
        assertTrue(shownTexts(root(review)).containsAll(Arrays.asList("用车审核", "未处理", "已处理", "姓名0")));
        // Page 0 of the review pager holds unhandled entries, which offer pass and fail buttons;
        // page 1 holds handled ones, which show the closed state.
        assertTrue(shownTexts(root(open(ApplyCarActivity.class, row(review, page(review, 0, R.id.rv_post_examiner), 0)))).containsAll(Arrays.asList("通过", "不通过")));
        assertTrue(shownTexts(root(open(ApplyCarActivity.class, row(review, page(review, 1, R.id.rv_post_examiner), 0)))).contains("已还车或者已审核"));

        CarManageActivity returns = open(CarManageActivity.class, fromMenu(main, "还车管理"));
        assertTrue(shownTexts(root(returns)).containsAll(Arrays.asList("未还车", "已还车")));
        // Only the first page of the returns pager is opened; its entry must offer the return
        // confirmation.
        assertTrue(shownTexts(root(open(ApplyCarActivity.class, row(returns, page(returns, 0, R.id.rv_post_examiner), 0)))).contains("确认还车"));
    }

    @Test
    public void theUseTimeCanBeBookedForNextYear() {
        MainActivity main = open(MainActivity.class, logIn("teacher1", "Teacher01"));
        ApplyCarActivity apply = open(ApplyCarActivity.class, fromMenu(main, "用车申请"));
        ((ViewGroup) apply.findViewById(R.id.rv_data)).getChildAt(2).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // wheels collects every NumberPicker under the dialog's view into the given list; index 0
        // is taken as the year wheel.
        wheels(dialog.getWindow().getDecorView(), wheels);
        // The target is the current year plus one, so the check holds whatever year the test runs
        // in.
        int next = Calendar.getInstance().get(Calendar.YEAR) + 1;
        turn(wheels.get(0), next);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Passes when the shown texts contain that year followed by a dash, the start of the
        // chosen date.
        assertTrue(shownTexts(root(apply)).toString().contains(next + "-"));
    }

    /** Taps row of the application, picks the item at choice on the picker and hands the pick back. */
    private static void choose(ApplyCarActivity apply, int row, int choice, String title) {
        ((android.view.ViewGroup) apply.findViewById(R.id.rv_data)).getChildAt(row).performClick();
        // The tapped row starts the picker for a result. Robolectric records that start instead of
        // launching it, so the picker is built from the recorded Intent.
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        CarSelectDataActivity picker = open(CarSelectDataActivity.class, pick);
        // Checking the title confirms the tapped row opened the picker of the expected kind.
        assertTrue(shownTexts(root(picker)).contains(title));
        row(picker, R.id.rv_data, choice);
        // Feeds the picker's result back to the form by hand, with the same Intent identifying the
        // request.
        shadowOf(apply).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
