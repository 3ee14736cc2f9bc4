/*
 * Robolectric tests walk a logged-in teacher through the staff leave screens, reaching each one
 * from the main activity's apps tab. Each screen is built with open from the intent that a click
 * started. A child screen's answer goes back through receiveResult with that same intent, so a
 * click must always come before the next started intent is read. The first test picks a department
 * and a leave kind, then saves and submits. The second opens list rows in the my-leave, approval,
 * management and closing modes, and the third sets times on the picker dialog and reads the shown
 * length.
 */
package com.velvolor.oa_leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.velvolor.oa_leave.activity.MyOALeaveActivity;
import com.velvolor.oa_leave.activity.OALeaveCheckListActivity;
import com.velvolor.oa_leave.activity.OALeaveEndActivity;
import com.velvolor.oa_leave.activity.OALeaveManageActivity;
import com.velvolor.oa_leave.activity.OALeaveParActivity;
import com.velvolor.oa_leave.activity.OALeaveSelectDataActivity;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.MainActivity;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Staff leave in OA (a UI prototype without requests): apply, my leave, approve, manage, close.
 * Its helpers also serve the other screens without requests (car, shouwen, test).
 */
@RunWith(RobolectricTestRunner.class)
public class OALeaveTest extends AppTestSupport {

    @Test
    public void teacherFillsInLeaveSavesItAndSubmits() {
        MainActivity main = open(MainActivity.class, logIn("teacher1", "Teacher01"));
        // Tapping 请假 before the apps tab is opened only toasts 暂不开通; the next line reaches the
        // usable entry through fromMenu instead.
        tap(root(main), "请假");
        assertEquals("暂不开通", latestToast());
        OALeaveParActivity apply = open(OALeaveParActivity.class, fromMenu(main, "请假"));
        assertTrue(shownTexts(root(apply)).containsAll(Arrays.asList("请假详情", "保存")));
        apply.findViewById(R.id.lin_bm).performClick();
        // The picker is started for a result, so its intent is kept: receiveResult later needs
        // that same intent to route the answer back to this form.
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        OALeaveSelectDataActivity departments = open(OALeaveSelectDataActivity.class, pick);
        assertTrue(shownTexts(root(departments)).containsAll(Arrays.asList("选择部门", "部门1", "部门4")));
        // Position 1 is the second row, so with 部门1 listed first the form is expected to show 部门2.
        row(departments, R.id.rv_data, 1);
        shadowOf(apply).receiveResult(pick, shadowOf(departments).getResultCode(), shadowOf(departments).getResultIntent());
        assertEquals("部门2", text(apply, R.id.tv_bm));
        apply.findViewById(R.id.lin_type).performClick();
        pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        OALeaveSelectDataActivity kinds = open(OALeaveSelectDataActivity.class, pick);
        // Again the second row, which in the kind list is 病假.
        row(kinds, R.id.rv_data, 1);
        shadowOf(apply).receiveResult(pick, shadowOf(kinds).getResultCode(), shadowOf(kinds).getResultIntent());
        assertEquals("病假", text(apply, R.id.tv_type));

        // The first press saves and opens a fresh detail screen whose button reads 提交; pressing
        // that one submits.
        apply.findViewById(R.id.tv_commit).performClick();
        assertEquals("保存成功", latestToast());
        OALeaveParActivity saved = open(OALeaveParActivity.class, shadowOf(apply).getNextStartedActivity());
        assertEquals("提交", text(saved, R.id.tv_commit));
        saved.findViewById(R.id.tv_commit).performClick();
        assertEquals("提交成功", latestToast());
        // Submitting must finish both the submitted screen and the form that saved it.
        assertTrue(saved.isFinishing() && apply.isFinishing());
    }

    @Test
    public void myLeaveApprovalManagementAndClosingOpenTheLeaveInTheirModes() {
        MainActivity main = open(MainActivity.class, logIn("teacher1", "Teacher01"));
        MyOALeaveActivity mine = open(MyOALeaveActivity.class, fromMenu(main, "我的请假"));
        // getChildCount counts laid-out row views, twenty here, not adapter items.
        assertEquals(20, ((ViewGroup) mine.findViewById(R.id.rv_data)).getChildCount());
        assertEquals("按状态来，我的请假为已提交", text(open(OALeaveParActivity.class, row(mine, R.id.rv_data, 0)), R.id.tv_status));

        OALeaveCheckListActivity approval = open(OALeaveCheckListActivity.class, fromMenu(main, "请假审批"));
        assertTrue(shownTexts(root(approval)).containsAll(Arrays.asList("请假审批", "未处理", "已处理")));
        // page finds the list inside the first tab page's fragment, and row 0 is that list's first
        // row.
        OALeaveParActivity review = open(OALeaveParActivity.class, row(approval, page(approval, 0, R.id.rv_post_examiner), 0));
        assertTrue(shownTexts(root(review)).containsAll(Arrays.asList("通过", "不通过")));

        OALeaveManageActivity manage = open(OALeaveManageActivity.class, fromMenu(main, "请假管理"));
        // Position 3 opens the fourth leave in management mode, where the commit button reads 删除.
        assertEquals("删除", text(open(OALeaveParActivity.class, row(manage, R.id.rv_data, 3)), R.id.tv_commit));

        OALeaveEndActivity close = open(OALeaveEndActivity.class, fromMenu(main, "销假"));
        OALeaveParActivity passed = open(OALeaveParActivity.class, row(close, page(close, 0, R.id.rv_post_examiner), 0));
        assertEquals("已通过", text(passed, R.id.tv_status));
        assertEquals("销假", text(passed, R.id.tv_cancel));
        // The second tab's first row passes type 5; getIntExtra's default 0 would show if the
        // extra were missing.
        assertEquals(5, open(OALeaveParActivity.class, row(close, page(close, 1, R.id.rv_post_examiner), 0)).getIntent().getIntExtra("type", 0));
    }

    @Test
    public void leaveLengthCountsAfternoonTimesOnTheTwentyFourHourClock() {
        MainActivity main = open(MainActivity.class, logIn("teacher1", "Teacher01"));
        OALeaveParActivity apply = open(OALeaveParActivity.class, fromMenu(main, "请假"));
        apply.findViewById(R.id.lin_start_time).performClick();
        pickTime(9, 0);
        apply.findViewById(R.id.lin_end_time).performClick();
        pickTime(12, 30);
        // From 9:00 to 12:30 is three and a half hours, yet the expected text is 3小时, so the shown
        // length drops the half hour; 12 counts as noon.
        assertEquals("3小时", text(apply, R.id.tv_time));
    }

    /** Turns the hour and minute wheels of the shown date-time picker and presses 确定. */
    private static void pickTime(int hour, int minute) {
        // The dialog is the latest one shown, so pickTime must follow the click that opened the
        // picker.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), wheels);
        // Indices 3 and 4 are the fourth and fifth wheels in the depth-first order that wheels
        // collects; the first three are left as they are.
        turn(wheels.get(3), hour);
        turn(wheels.get(4), minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the 确定 handler posted before the test reads the
        // form's fields.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects NumberPickers depth-first in child order, without entering a picker's own children,
     * so indices follow the layout.
     */
    public static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        }
        // The type checks sit in the loop condition, so a plain view or a NumberPicker runs no
        // iterations.
        for (int i = 0; v instanceof ViewGroup && !(v instanceof NumberPicker) && i < ((ViewGroup) v).getChildCount(); i++) {
            wheels(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * NumberPicker.setValue does not call the change listener, so the listener is called by hand
     * with the old and new values, as a scroll would; the wheel must have a listener set.
     */
    public static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /** Opens the apps tab, taps the entry and returns the intent it starts. */
    public static Intent fromMenu(MainActivity main, String entry) {
        View root = root(main);
        main.findViewById(R.id.main_tab_2).performClick();
        // The root is taken before the tab switch and polled until the apps tab shows the entry.
        waitFor("the menu entry " + entry, () -> shownTexts(root).contains(entry));
        tap(root, entry);
        // Returns the intent the tap started; Robolectric gives null when nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Clicks the shown view that holds the text (or its clickable parent). */
    public static void tap(View root, String text) {
        View v = findText(root, text);
        // Climbs from the view showing the text to the nearest ancestor with a click listener,
        // since rows often keep the listener on their container.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Taps a row of the list with the id (in the activity or the given page) and returns the intent it starts. */
    public static Intent row(Activity a, Object listOrId, int position) {
        // listOrId is either a list view, as page returns, or a resource id looked up in the
        // activity; position then indexes its laid-out children.
        View list = listOrId instanceof View ? (View) listOrId : a.findViewById((Integer) listOrId);
        ((ViewGroup) list).getChildAt(position).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** The list (by id) of the n-th tab page. */
    public static View page(FragmentActivity a, int n, int list) {
        // n indexes the fragments in the order the support fragment manager lists them.
        Fragment f = a.getSupportFragmentManager().getFragments().get(n);
        return f.getView().findViewById(list);
    }


    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs the activity through create, start and resume and makes it visible, so its
        // views are laid out before the test reads them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
