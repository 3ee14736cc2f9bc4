// Stand-in for AndroidPicker's DatePicker (cn.addapp.pickers): the DateTimePicker dialog with only the
// year/month/day wheels; turning a wheel tells the OnWheelListener, "确定" tells the OnYearMonthDayPickListener.
package cn.addapp.pickers.picker;

import android.app.Activity;

public class DatePicker extends DateTimePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private OnYearMonthDayPickListener pickListener;
    private OnWheelListener wheelListener;

    public DatePicker(Activity activity) {
        super(activity, NONE);
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        setDateRangeStart(startYear, startMonth, startDay);
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        setDateRangeEnd(endYear, endMonth, endDay);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        pickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    @Override
    protected void onSubmit() {
        if (pickListener != null) {
            pickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    @Override
    protected void onWheeled(int which, int index, String value) {
        if (wheelListener == null) {
            return;
        }
        if (which == 0) {
            wheelListener.onYearWheeled(index, value);
        } else if (which == 1) {
            wheelListener.onMonthWheeled(index, value);
        } else if (which == 2) {
            wheelListener.onDayWheeled(index, value);
        }
    }
}
