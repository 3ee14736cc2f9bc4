// Stand-in for material-calendarview's MaterialCalendarView (prolificinteractive; the served AAR needs the
// support library's real classes and its own R, so it is replaced): a month grid of day cells under an
// optional top bar with previous/next arrows. Tapping a day selects it and tells the OnDateSelectedListener;
// the arrows or a horizontal swipe change the month and tell the OnMonthChangedListener.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    private static final int DEFAULT_TILE_HEIGHT_DP = 44;

    private final LinearLayout topBar;
    private final TextView titleView;
    private final TextView[] cells = new TextView[42];
    private final LinearLayout[] weekRows = new LinearLayout[6];

    private CalendarDay currentMonth;
    private CalendarDay selectedDate;
    private int selectionColor = Color.GRAY;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    private float downX;
    private boolean swiping;
    private final int touchSlop;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    /**
     * The library's XML attributes, such as mcv_selectionColor, mcv_showOtherDates or
     * mcv_firstDayOfWeek, are not read here, so only the setters change this view.
     */
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        topBar = new LinearLayout(context);
        topBar.setOrientation(HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = arrow("\u2039");
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMonth(-1);
            }
        });
        TextView next = arrow("\u203A");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMonth(1);
            }
        });
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        topBar.addView(prev, new LayoutParams(dp(48), dp(48)));
        topBar.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(next, new LayoutParams(dp(48), dp(48)));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Week-day header, Sunday first.
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(names[i]);
            header.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            week.setOrientation(HORIZONTAL);
            for (int col = 0; col < 7; col++) {
                final TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object day = v.getTag();
                        if (day instanceof CalendarDay) {
                            onDayTapped((CalendarDay) day);
                        }
                    }
                });
                cells[row * 7 + col] = cell;
                week.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            weekRows[row] = week;
            addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, dp(DEFAULT_TILE_HEIGHT_DP)));
        }

        Calendar today = Calendar.getInstance();
        currentMonth = CalendarDay.from(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1);
        render();
    }

    private TextView arrow(String text) {
        TextView arrow = new TextView(getContext());
        arrow.setText(text);
        arrow.setGravity(Gravity.CENTER);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        return arrow;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /** The first day of the month on show. */
    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /** Selects the day (no listener is told) and shows its month. */
    public void setSelectedDate(Date date) {
        setSelectedDate(CalendarDay.from(date));
    }

    public void setSelectedDate(Calendar calendar) {
        setSelectedDate(CalendarDay.from(calendar));
    }

    public void setSelectedDate(CalendarDay day) {
        selectedDate = day;
        if (day != null) {
            currentMonth = CalendarDay.from(day.getYear(), day.getMonth(), 1);
        }
        render();
    }

    public void setTopbarVisible(boolean visible) {
        topBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public boolean getTopbarVisible() {
        return topBar.getVisibility() == VISIBLE;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        render();
    }

    public void setTileHeightDp(int heightDp) {
        for (LinearLayout week : weekRows) {
            week.getLayoutParams().height = dp(heightDp);
            week.requestLayout();
        }
    }

    /** Moves the shown month by the given number of months and tells the month listener. */
    private void goToMonth(int delta) {
        Calendar calendar = currentMonth.getCalendar();
        calendar.add(Calendar.MONTH, delta);
        currentMonth = CalendarDay.from(calendar);
        render();
        if (monthListener != null) {
            monthListener.onMonthChanged(this, currentMonth);
        }
    }

    private void onDayTapped(CalendarDay day) {
        selectedDate = day;
        render();
        if (dateListener != null) {
            dateListener.onDateSelected(this, day, true);
        }
    }

    private void render() {
        Calendar first = currentMonth.getCalendar();
        titleView.setText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(first.getTime()));
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > daysInMonth) {
                cell.setText("");
                cell.setTag(null);
                cell.setBackground(null);
                cell.setClickable(false);
                continue;
            }
            CalendarDay day = CalendarDay.from(currentMonth.getYear(), currentMonth.getMonth(), dayOfMonth);
            cell.setText(String.valueOf(dayOfMonth));
            cell.setTag(day);
            cell.setClickable(true);
            if (day.equals(selectedDate)) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selectionColor);
                cell.setBackground(circle);
            } else {
                cell.setBackground(null);
            }
        }
        // The last row is only needed when the month spans six weeks.
        weekRows[5].setVisibility(offset + daysInMonth > 35 ? VISIBLE : GONE);
    }

    // A horizontal swipe pages to the previous or next month, as the library's pager does.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    swiping = true;
                }
                break;
            default:
                break;
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                swiping = false;
                // A release more than a quarter of the width from the press pages the month,
                // whereas the library pages through a ViewPager, which also turns on a quick fling
                // shorter than that and slides the month along with the finger.
                if (Math.abs(dx) > getWidth() / 4f) {
                    goToMonth(dx < 0 ? 1 : -1);
                }
                return true;
            default:
                return true;
        }
    }
}
