/*
 * Covers a student's leave from the form to its submission for approval. chooseType and pickTime
 * fill the form through the real type list and the time-picker dialog. tap saves the form, and
 * started catches the intent of the next screen so each follow-up activity is built from it. The
 * first test submits the leave and then checks the stub server store, the second checks the order
 * of the validation messages, and the third submits before the approvers have loaded. tap resets
 * ButterKnife's static debounce flag by reflection so that consecutive clicks within one looper
 * turn are not dropped.
 */
package com.velvolor.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.bean.LeaveBean;
import com.velvolor.check.ActivitySelectorCheckType;
import com.velvolor.qfschooltraffic.AppTestSupport;
import com.velvolor.qfschooltraffic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A student applies for leave, submits it for approval and finds it in the history. */
@RunWith(RobolectricTestRunner.class)
public class StuApplyLeaveActivityTest extends AppTestSupport {

    @Test
    public void studentAppliesSubmitsAndSeesTheLeaveInHistory() throws Exception {
        logIn("student1", "Student01");
        StuApplyLeaveActivity apply = Robolectric.buildActivity(StuApplyLeaveActivity.class).setup().get();
        chooseType(apply, "事假");
        pickTime(apply.rlStartTime, 2030, 5, 10, 8);
        pickTime(apply.rlEndTime, 2030, 5, 12, 18);
        // From day 10 at hour 8 to day 12 at hour 18 is two days and ten hours, which the form
        // shows as "2天 10小时".
        assertEquals("2天 10小时", apply.etTime.getText().toString());
        apply.etContent.setText("回家参加哥哥婚礼");
        // The OK button only saves the leave. The detail screen that opens shows it as 已保存, still
        // unsubmitted.
        tap(apply.btnOk);

        StuLeaveHistoryDetailActivity detail = Robolectric.buildActivity(StuLeaveHistoryDetailActivity.class,
                started(apply, StuLeaveHistoryDetailActivity.class)).setup().get();
        assertEquals("已保存", detail.tvStatus.getText().toString());
        assertEquals("2030-05-10 08:00:00", detail.tvStartTime.getText().toString());
        // Submitting needs the approvers, which load asynchronously into a private field that
        // approversLoaded watches.
        waitFor("the approvers", () -> approversLoaded(detail));
        tap(detail.btnOk);
        waitFor("the submission", () -> "审核中".equals(detail.tvStatus.getText().toString()));
        assertEquals("提交成功", latestToast());

        JSONObject leave = server.store().first("leaves", "reason", "回家参加哥哥婚礼");
        assertEquals("1", leave.getString("offState"));
        // leaveDay holds only the whole days of the two days and ten hours, so the stored value is
        // 2.
        assertEquals("2", leave.getString("leaveDay"));
        assertEquals("2030-05-12 18:00:00", leave.getString("endTime"));
        // The workflow task created for this leave's order must have teacher1 as its first actor.
        assertEquals("teacher1", server.store().first("wf_tasks", "orderId", leave.getString("orderId"))
                .getJSONArray("actors").getString(0));

        // The title bar's right button opens the history, whose intent is taken from the same
        // started queue.
        apply.findViewById(R.id.right_btn).performClick();
        StuLeaveHistoryActivity history = Robolectric.buildActivity(StuLeaveHistoryActivity.class,
                started(apply, StuLeaveHistoryActivity.class)).setup().get();
        View root = history.getWindow().getDecorView();
        waitFor("the history", () -> shownTexts(root).contains("2030-05-10 08:00:00"));
        // The assertion passes if any shown text ends with 已驳回, and on failure its message lists
        // every shown text.
        assertTrue(shownTexts(root).toString(), shownTexts(root).stream().anyMatch(t -> t.endsWith("已驳回")));
    }

    @Test
    public void incompleteFormsAreRefused() throws Exception {
        logIn("student1", "Student01");
        StuApplyLeaveActivity apply = Robolectric.buildActivity(StuApplyLeaveActivity.class).setup().get();
        // The empty form shows its first message for the start time, then the type once the times
        // are picked, then the reason.
        tap(apply.btnOk);
        assertEquals("请选择开始时间", latestToast());
        pickTime(apply.rlStartTime, 2030, 6, 1, 8);
        pickTime(apply.rlEndTime, 2030, 6, 3, 8);
        tap(apply.btnOk);
        assertEquals("请选择请假类型", latestToast());
        chooseType(apply, "病假");
        tap(apply.btnOk);
        assertEquals("请填写请假理由", latestToast());
        // An end before the start is refused as soon as it is picked, with its own toast.
        pickTime(apply.rlEndTime, 2030, 5, 28, 8);
        assertEquals("请选择结束时间大于开始时间", latestToast());
        apply.etContent.setText("复查");
        tap(apply.btnOk);
        // With the reason now filled, saving is still refused for the earlier end, and the store
        // holds no leave with that reason.
        assertEquals("请选择结束时间大于开始时间", latestToast());
        assertEquals(null, server.store().first("leaves", "reason", "复查"));
    }

    @Test
    public void submittingBeforeTheApproversArriveLeavesTheScreenUsable() {
        logIn("student1", "Student01");
        LeaveBean saved = new LeaveBean();
        saved.setId("QJ03");
        Bundle extras = new Bundle();
        extras.putSerializable("leave", saved);
        // The detail is built from a bean holding only an id and is only created, not resumed, so
        // the approvers never load before the click.
        StuLeaveHistoryDetailActivity detail = Robolectric.buildActivity(StuLeaveHistoryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StuLeaveHistoryDetailActivity.class).putExtras(extras)).create().get();
        detail.btnOk.performClick();
        assertEquals("提交失败，请重新提交", latestToast());
        // After the failed submission the progress dialog, read from a private field, must already
        // be dismissed.
        assertFalse(((Dialog) field(detail, "dialog")).isShowing());
    }

    /** Opens the type list from the form, taps the named type and hands the result back. */
    private static void chooseType(StuApplyLeaveActivity apply, String name) {
        tap(apply.rlType);
        Intent open = started(apply, ActivitySelectorCheckType.class);
        // flag 2 makes the selector show the leave types.
        assertEquals(2, open.getIntExtra("flag", 0));
        ActivitySelectorCheckType picker = Robolectric.buildActivity(ActivitySelectorCheckType.class, open).setup().get();
        View root = picker.getWindow().getDecorView();
        waitFor("the leave types", () -> shownTexts(root).contains(name));
        clickText(root, name);
        assertTrue(picker.isFinishing());
        // The selector and the form are built separately, so the picker's result is handed back to
        // the form by hand.
        shadowOf(apply).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(name, apply.tvType.getText().toString());
    }

    /** Taps the row, turns the picker's wheels to the date and hour and confirms. */
    static void pickTime(View row, int year, int month, int day, int hour) {
        tap(row);
        // The tap on the row opens the picker, which is then the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        // Minutes and seconds are set to zero, so the chosen times end in :00:00.
        int[] values = {year, month, day, hour, 0, 0};
        for (int i = 0; i < ids.length; i++) {
            ((NumberPicker) dialog.findViewById(ids[i])).setValue(values[i]);
        }
        dialog.findViewById(R.id.tv_finish).performClick();
    }

    /** Clicks a view as a user would, after ButterKnife's guard against double clicks has been reset. */
    public static void tap(View v) {
        // Idling first runs pending posts, then the static flag is forced back on so the next
        // click is not swallowed as a double click.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so it is set with a null target.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }

    /** Waits for the activity to start a screen of the class (an earlier start of another screen is skipped). */
    public static Intent started(Activity from, Class<?> screen) {
        Intent[] hit = new Intent[1];
        waitFor(screen.getSimpleName(), () -> {
            // Each poll drains the started queue and discards intents for other screens, so a
            // caller must ask for the screens in the order they open.
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    hit[0] = i;
                    return true;
                }
            }
            return false;
        });
        return hit[0];
    }

    /** Clicks the list row (the RecyclerView's child) that shows the text. */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        // Unlike the home-tab version, this one always climbs to the RecyclerView's child and
        // clicks that row.
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        // The first match in depth-first order is returned, whether or not it is shown.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private static boolean approversLoaded(Activity detail) {
        try {
            // xscAccount is private and becomes non-null once the approvers' answer has been
            // stored.
            java.lang.reflect.Field f = StuLeaveHistoryDetailActivity.class.getDeclaredField("xscAccount");
            f.setAccessible(true);
            return f.get(detail) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
