// Stand-in for Android-PickerView's TimePickerView (Bigkoo, 3.x Builder API): a bottom dialog showing the
// custom layout given to setLayoutRes. The wheels of that layout (com.bigkoo.pickerview.lib.WheelView with
// the ids year, month, day, hour, min, second) start at setDate, keep within setRangDate, and returnData()
// hands the date they show to the OnTimeSelectListener. Wheels hidden by setType keep the setDate value.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar initial;
    private final WheelView[] wheels = new WheelView[6];
    private final Dialog dialog;
    private View clickView;

    private TimePickerView(Builder builder) {
        Context context = builder.context;
        listener = builder.listener;
        startDate = builder.startDate;
        endDate = builder.endDate;
        initial = clamp((Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone());

        // Unlike the library's TimePickerView, which falls back to its own built-in layout when no
        // layout resource is given, this stub needs setLayoutRes and throws IllegalStateException
        // without it.
        if (builder.layoutRes == 0) {
            throw new IllegalStateException("TimePickerView stand-in needs setLayoutRes");
        }
        View content = LayoutInflater.from(context).inflate(builder.layoutRes, null);
        if (builder.customListener != null) {
            builder.customListener.customLayout(content);
        }
        for (int i = 0; i < WHEEL_IDS.length; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            View view = id == 0 ? null : content.findViewById(id);
            if (view instanceof WheelView) {
                WheelView wheel = (WheelView) view;
                wheel.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
                wheel.setLabel(builder.labels[i]);
                if (builder.dividerColor != 0) {
                    wheel.setDividerColor(builder.dividerColor);
                }
                wheels[i] = wheel;
            }
        }
        setUpWheels();

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void setUpWheels() {
        int minYear = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        int maxYear = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
        setRange(0, minYear, Math.max(minYear, maxYear), initial.get(Calendar.YEAR));
        setRange(1, 1, 12, initial.get(Calendar.MONTH) + 1);
        setRange(2, 1, initial.getActualMaximum(Calendar.DAY_OF_MONTH), initial.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, initial.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, initial.get(Calendar.MINUTE));
        setRange(5, 0, 59, initial.get(Calendar.SECOND));
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (wheels[2] != null) {
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(value(0), value(1), 1);
                    wheels[2].setRange(1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
            }
        };
        if (wheels[0] != null) {
            wheels[0].setOnValueChangedListener(monthLength);
        }
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener(monthLength);
        }
    }

    private void setRange(int index, int min, int max, int value) {
        WheelView wheel = wheels[index];
        if (wheel != null) {
            wheel.setRange(min, max);
            wheel.setValue(value);
        }
    }

    /** The Calendar field value that wheel {@code index} stands for (month counted from 0). */
    private int value(int index) {
        WheelView wheel = wheels[index];
        if (wheel == null || wheel.getVisibility() != View.VISIBLE) {
            return initial.get(FIELDS[index]);
        }
        return index == 1 ? wheel.getValue() - 1 : wheel.getValue();
    }

    private Calendar clamp(Calendar calendar) {
        if (startDate != null && calendar.before(startDate)) {
            return (Calendar) startDate.clone();
        }
        if (endDate != null && calendar.after(endDate)) {
            return (Calendar) endDate.clone();
        }
        return calendar;
    }

    public void show() {
        dialog.show();
    }

    public void show(View v) {
        clickView = v;
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the date on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value(0), value(1), 1, value(3), value(4), value(5));
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(value(2), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (listener != null) {
            listener.onTimeSelect(clamp(calendar).getTime(), clickView);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private int layoutRes;
        private CustomListener customListener;
        private boolean[] type = {true, true, true, false, false, false};
        private String[] labels = {"", "", "", "", "", ""};
        private boolean centerLabel = true;
        private int dividerColor;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        /** Which of year, month, day, hour, minute, second are shown. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /**
         * The flag is stored but never read in this stub, so each number on a wheel always carries
         * its label; in the library, isCenterLabel(true) shows the label only beside the centre
         * item.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
