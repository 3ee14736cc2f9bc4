// Stand-in for AndroidPicker's DateTimePicker (cn.addapp.pickers): a dialog with year/month/day wheels and,
// unless the time mode is NONE, hour/minute wheels (24-hour), each kept within the ranges set; "确定" hands the
// shown date and time to the listener as zero-padded strings ("2024", "07", "05", "09", "30").
// A date range whose end lies before its start is narrowed to the start day.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DateTimePicker {

    public static final int NONE = -1;
    public static final int HOUR_24 = 3;
    public static final int HOUR_12 = 4;

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    protected final Activity activity;
    private final int timeMode;
    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;
    /**
     * In this stub, HOUR_12 gets the same 0–23 hour range as HOUR_24. The library's 12-hour mode
     * runs its hours from 1 to 12.
     */
    private int startHour = 0, startMinute = 0;
    private int endHour = 23, endMinute = 59;
    // The shown values: month and day counted from 1.
    private int year, month, day, hour, minute;
    private boolean valuesSet;
    private int topPadding;
    private CharSequence titleText;
    private TextView titleView;
    private NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private AlertDialog dialog;
    private OnYearMonthDayTimePickListener dateTimeListener;

    public DateTimePicker(Activity activity, int timeMode) {
        this.activity = activity;
        this.timeMode = timeMode;
        Calendar now = Calendar.getInstance();
        startYear = now.get(Calendar.YEAR) - 10;
        startMonth = 1;
        startDay = 1;
        endYear = now.get(Calendar.YEAR) + 10;
        endMonth = 12;
        endDay = 31;
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        dateTimeListener = listener;
    }

    /** Space above the title, in dp. */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setTitleText(CharSequence text) {
        titleText = text;
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return pad(month);
    }

    public String getSelectedDay() {
        return pad(day);
    }

    public String getSelectedHour() {
        return pad(hour);
    }

    public String getSelectedMinute() {
        return pad(minute);
    }

    public void show() {
        if (key(endYear, endMonth, endDay) < key(startYear, startMonth, startDay)) {
            endYear = startYear;
            endMonth = startMonth;
            endDay = startDay;
        }
        if (!valuesSet) {
            year = startYear;
            month = startMonth;
            day = startDay;
            hour = startHour;
            minute = startMinute;
            valuesSet = true;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(0, Math.round(topPadding * density), 0, 0);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setText(titleText);
        content.addView(titleView);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        yearWheel = wheel(row, 0);
        monthWheel = wheel(row, 1);
        dayWheel = wheel(row, 2);
        if (timeMode != NONE) {
            hourWheel = wheel(row, 3);
            minuteWheel = wheel(row, 4);
        }
        content.addView(row);
        refreshWheels();
        // The library shows its wheels in a popup at the bottom of the screen, with its own cancel
        // and confirm bar. This stub puts a row of NumberPickers in a centered AlertDialog.
        dialog = new AlertDialog.Builder(activity)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onSubmit();
                    }
                })
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Called when "确定" is pressed. */
    protected void onSubmit() {
        if (dateTimeListener != null) {
            dateTimeListener.onDateTimePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay(),
                    getSelectedHour(), getSelectedMinute());
        }
    }

    /** Called after a wheel turned: which is 0 year, 1 month, 2 day, 3 hour, 4 minute. */
    protected void onWheeled(int which, int index, String value) {
    }

    private NumberPicker wheel(LinearLayout row, final int which) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                switch (which) {
                    case 0: year = newVal; break;
                    case 1: month = newVal; break;
                    case 2: day = newVal; break;
                    case 3: hour = newVal; break;
                    default: minute = newVal; break;
                }
                refreshWheels();
                String text = which == 0 ? String.valueOf(newVal) : pad(newVal);
                onWheeled(which, newVal - picker.getMinValue(), text);
            }
        });
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Narrows each wheel to the values allowed by the ranges and the wheels before it. */
    private void refreshWheels() {
        year = fit(yearWheel, startYear, endYear, year);
        int monthMin = year == startYear ? startMonth : 1;
        int monthMax = year == endYear ? endMonth : 12;
        month = fit(monthWheel, monthMin, monthMax, month);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int dayMin = year == startYear && month == startMonth ? startDay : 1;
        int dayMax = Math.min(c.getActualMaximum(Calendar.DAY_OF_MONTH),
                year == endYear && month == endMonth ? endDay : 31);
        day = fit(dayWheel, dayMin, Math.max(dayMin, dayMax), day);
        hour = fit(hourWheel, startHour, Math.max(startHour, endHour), hour);
        int minuteMin = hour == startHour ? startMinute : 0;
        int minuteMax = hour == endHour ? endMinute : 59;
        minute = fit(minuteWheel, minuteMin, Math.max(minuteMin, minuteMax), minute);
    }

    private static int fit(NumberPicker wheel, int min, int max, int value) {
        int fitted = Math.max(min, Math.min(max, value));
        if (wheel != null) {
            String[] texts = new String[max - min + 1];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = pad(min + i);
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setDisplayedValues(texts);
            wheel.setValue(fitted);
        }
        return fitted;
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private static String pad(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
