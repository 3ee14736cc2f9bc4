package com.velvolor.tools.ZWSignCalendarView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * 签到日历：顶部一行 "‹ 2019年5月 ›"，下面是星期行和当月日期格。点左右箭头切换月份并回调
 * change(年, 月)；点某一天选中并回调 select(年, 月, 日, 星期)，星期 0 为周日、1–6 为周一到周六。
 * 月份都从 1 数起。
 */
public class ZWCalendarView extends View {

    public interface SelectListener {
        void change(int currentYear, int currentMonth);

        void select(int year, int month, int day, int week);
    }

    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * 标题行 + 星期行 + 最多 6 行日期
     */
    private static final int ROWS = 8;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SelectListener selectListener;
    private int year;
    private int month;
    private int selectYear;
    private int selectMonth;
    private int selectDay;

    public ZWCalendarView(Context context) {
        super(context);
        init();
    }

    public ZWCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZWCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
        selectPaint.setColor(Color.parseColor("#008aec"));
        setToday();
    }

    private void setToday() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        selectYear = year;
        selectMonth = month;
        selectDay = c.get(Calendar.DAY_OF_MONTH);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 回到当前月并选中今天（只刷新显示，不回调）
     */
    public void backToday() {
        setToday();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (280 * getResources().getDisplayMetrics().density);
        }
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : width * ROWS / 7;
        setMeasuredDimension(width, height);
    }

    private int firstWeekday() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / (float) ROWS;
        if (cellW <= 0 || cellH <= 0) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = cellH / 2f - (fm.ascent + fm.descent) / 2f;

        textPaint.setColor(Color.parseColor("#333333"));
        canvas.drawText("‹", cellW / 2f, baseline, textPaint);
        canvas.drawText("›", getWidth() - cellW / 2f, baseline, textPaint);
        canvas.drawText(year + "年" + month + "月", getWidth() / 2f, baseline, textPaint);

        textPaint.setColor(Color.parseColor("#999999"));
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEKS[i], cellW * (i + 0.5f), cellH + baseline, textPaint);
        }

        int first = firstWeekday();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            int index = first + day - 1;
            float cx = cellW * (index % 7 + 0.5f);
            float top = cellH * (2 + index / 7);
            boolean selected = year == selectYear && month == selectMonth && day == selectDay;
            if (selected) {
                canvas.drawCircle(cx, top + cellH / 2f, Math.min(cellW, cellH) / 2.4f, selectPaint);
            }
            textPaint.setColor(selected ? Color.WHITE : Color.parseColor("#333333"));
            canvas.drawText(String.valueOf(day), cx, top + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / (float) ROWS;
        if (cellW <= 0 || cellH <= 0) {
            return true;
        }
        int col = Math.min(6, Math.max(0, (int) (event.getX() / cellW)));
        int row = (int) (event.getY() / cellH);
        if (row == 0) {
            if (col == 0) {
                changeMonth(-1);
            } else if (col == 6) {
                changeMonth(1);
            }
        } else if (row >= 2) {
            int day = (row - 2) * 7 + col - firstWeekday() + 1;
            if (day >= 1 && day <= daysInMonth()) {
                selectYear = year;
                selectMonth = month;
                selectDay = day;
                invalidate();
                if (selectListener != null) {
                    selectListener.select(year, month, day, col);
                }
            }
        }
        return true;
    }

    private void changeMonth(int delta) {
        month += delta;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        invalidate();
        if (selectListener != null) {
            selectListener.change(year, month);
        }
    }
}
