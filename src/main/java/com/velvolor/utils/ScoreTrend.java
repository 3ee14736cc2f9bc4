package com.velvolor.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 成绩走势图：标题在上，按月份画出各次总分的折线，选中的月份（从 1 数起）用实心大圆点标出并
 * 显示分数。纵向范围取 minScore 到 maxScore，上下各留出空白。
 */
public class ScoreTrend extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int maxScore;
    private int minScore;
    private int[] score = new int[0];
    private String[] monthText = new String[0];
    private int selectMonth;
    private int monthCount;
    private String title = "";

    public ScoreTrend(Context context) {
        super(context);
        init();
    }

    public ScoreTrend(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoreTrend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#008aec"));
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(Color.parseColor("#008aec"));
        pointPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
        invalidate();
    }

    public void setMinScore(int minScore) {
        this.minScore = minScore;
        invalidate();
    }

    public void setScore(int[] score) {
        this.score = score == null ? new int[0] : score;
        invalidate();
    }

    public void setMonthText(String[] monthText) {
        this.monthText = monthText == null ? new String[0] : monthText;
        invalidate();
    }

    public void setSelectMonth(int selectMonth) {
        this.selectMonth = selectMonth;
        invalidate();
    }

    public void setMonthCount(int monthCount) {
        this.monthCount = monthCount;
        invalidate();
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (200 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float textHeight = textPaint.getTextSize();
        float left = 24 * density;
        float right = getWidth() - 24 * density;
        float top = textHeight * 2.5f;
        float bottom = getHeight() - textHeight * 2f;

        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(title, getPaddingLeft() + 8 * density, textHeight * 1.2f, textPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);

        int count = Math.min(monthCount > 0 ? monthCount : score.length, score.length);
        if (count == 0 || right <= left || bottom <= top) {
            return;
        }
        int hi = Math.max(maxScore, minScore);
        int lo = Math.min(maxScore, minScore);
        float range = hi - lo == 0 ? 1 : hi - lo;
        float step = count > 1 ? (right - left) / (count - 1) : 0;

        Path path = new Path();
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            xs[i] = count > 1 ? left + step * i : (left + right) / 2f;
            ys[i] = bottom - (score[i] - lo) / range * (bottom - top);
            if (i == 0) {
                path.moveTo(xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
            if (i < monthText.length && monthText[i] != null) {
                canvas.drawText(monthText[i], xs[i], getHeight() - textHeight * 0.5f, textPaint);
            }
        }
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < count; i++) {
            boolean selected = i == selectMonth - 1;
            canvas.drawCircle(xs[i], ys[i], (selected ? 5 : 3) * density, pointPaint);
            if (selected) {
                canvas.drawText(String.valueOf(score[i]), xs[i], ys[i] - 8 * density, textPaint);
            }
        }
    }
}
