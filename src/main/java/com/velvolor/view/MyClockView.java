/*
 * Draws a filled circle in a settable colour with a status line and an HH:mm:ss clock inside, and
 * advances that clock once per second on the UI thread after a start time is given. setTimeData
 * seeds hour, minute and second and starts a Runnable that bumps the fields, redraws and posts
 * itself again. onDetachedFromWindow stops that chain and onAttachedToWindow restarts it when
 * ticking is set, so the clock resumes from the last time it showed.
 */
package com.velvolor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * 打卡按钮上的圆形时钟：以 setStyle 给的颜色画实心圆，圆内上方是状态文字（如 "正常打卡"），
 * 下方是时间 HH:mm:ss。setTimeData 给出起始时间（服务器时间）后每秒走一格。
 */
public class MyClockView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.parseColor("#008aec");
    private String text = "";
    private int hour;
    private int minute;
    private int second;
    /**
     * Set by the first setTimeData and never cleared, so reattaching resumes only a clock that was
     * actually started.
     */
    private boolean ticking;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Carries seconds into minutes and minutes into hours; 23:59:59 becomes 00:00:00
            // because the hour wraps with % 24.
            second++;
            if (second >= 60) {
                second = 0;
                minute++;
            }
            if (minute >= 60) {
                minute = 0;
                hour = (hour + 1) % 24;
            }
            invalidate();
            postDelayed(this, 1000);
        }
    };

    public MyClockView(Context context) {
        super(context);
        init();
    }

    public MyClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        circlePaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 圆的颜色和状态文字
     */
    public void setStyle(int color, String text) {
        this.color = color;
        this.text = text == null ? "" : text;
        invalidate();
    }

    /**
     * 当前时间，之后每秒自动加一
     */
    public void setTimeData(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        // Dropping any pending tick first keeps a single chain alive, so a second call doesn't
        // make the clock advance twice per second.
        removeCallbacks(tick);
        ticking = true;
        postDelayed(tick, 1000);
        invalidate();
    }

    private String getTimeText() {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ticking) {
            removeCallbacks(tick);
            postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (radius <= 0) {
            return;
        }
        circlePaint.setColor(color);
        canvas.drawCircle(cx, cy, radius, circlePaint);
        textPaint.setTextSize(radius / 3.5f);
        canvas.drawText(text, cx, cy - radius / 10f, textPaint);
        textPaint.setTextSize(radius / 4.5f);
        canvas.drawText(getTimeText(), cx, cy + radius / 3f, textPaint);
    }
}
