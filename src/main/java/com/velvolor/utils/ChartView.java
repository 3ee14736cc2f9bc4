/*
 * Draws a line chart on a plain View. setValue stores a score map, the x-axis labels and the
 * y-axis tick values, then asks for a new layout and a redraw. onMeasure takes the full offered
 * width and a 200dp height unless the height is exact. onDraw maps each tick and each label's
 * score into a padded plot box, using the smallest and largest tick as the vertical range. It then
 * draws grid lines, tick and label text, a dot per label, and one polyline through the dots.
 */
package com.velvolor.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 折线图：横轴是 xValue 的各个标签，纵轴刻度是 yValue 里的数值（取其最小到最大为范围），
 * 每个标签的点取 value 中对应的分数，没有的按 0 画。
 */
public class ChartView extends View {

    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Scores keyed by x-axis label; a label with no entry here is plotted as 0.
     */
    private Map<String, Integer> value = new HashMap<>();
    private List<String> xValue = new ArrayList<>();
    /**
     * Tick values. Only their minimum and maximum set the vertical scale, so a score outside that
     * span is placed beyond the axis range.
     */
    private List<Integer> yValue = new ArrayList<>();

    public ChartView(Context context) {
        super(context);
        init();
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        axisPaint.setColor(Color.parseColor("#cccccc"));
        axisPaint.setStrokeWidth(density);
        linePaint.setColor(Color.parseColor("#ff9900"));
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.parseColor("#666666"));
        // Label size is in scaled pixels, so it follows the user's font-size setting; this size
        // also sets the plot margins in onDraw.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setValue(Map<String, Integer> value, List<String> xValue, List<Integer> yValue) {
        this.value = value == null ? new HashMap<String, Integer>() : value;
        this.xValue = xValue == null ? new ArrayList<String>() : xValue;
        this.yValue = yValue == null ? new ArrayList<Integer>() : yValue;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width is always the offered size, whatever the mode. Height is 200dp unless the parent
        // fixes it exactly, e.g. 200 * 2.0 density = 400px.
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
        float left = 40 * density;
        float right = getWidth() - 16 * density;
        float top = textHeight;
        // Two text heights are left below the x-axis for the labels, which sit 1.3 text heights
        // under it.
        float bottom = getHeight() - textHeight * 2f;
        // A view too small to hold the plot box draws nothing.
        if (right <= left || bottom <= top) {
            return;
        }
        int min = 0;
        int max = 0;
        for (int i = 0; i < yValue.size(); i++) {
            int v = yValue.get(i);
            // The first tick seeds both min and max; with no ticks both stay 0.
            if (i == 0 || v < min) {
                min = v;
            }
            if (i == 0 || v > max) {
                max = v;
            }
        }
        // Equal min and max would divide by zero, so the range falls back to 1; any value equal to
        // min then sits on the x-axis.
        float range = max - min == 0 ? 1 : max - min;

        // 纵轴、横轴和纵轴刻度
        canvas.drawLine(left, top, left, bottom, axisPaint);
        canvas.drawLine(left, bottom, right, bottom, axisPaint);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (Integer y : yValue) {
            // Linear value-to-y mapping. With ticks 0..100 and a 200px box, tick 50 lands at
            // bottom - 100; dividing by the float range makes this float division.
            float py = bottom - (y - min) / range * (bottom - top);
            // Text is right-aligned 4dp left of the axis and moved down a third of its height so
            // it sits roughly centred on its grid line.
            canvas.drawText(String.valueOf(y), left - 4 * density, py + textHeight / 3f, textPaint);
            canvas.drawLine(left, py, right, py, axisPaint);
        }

        int count = xValue.size();
        if (count == 0) {
            return;
        }
        // Each label gets an equal slot and its point sits at the slot's centre: with 4 labels
        // over 400px, points fall at left + 50, 150, 250 and 350.
        float step = (right - left) / count;
        textPaint.setTextAlign(Paint.Align.CENTER);
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            String label = xValue.get(i);
            Integer score = value.get(label);
            float px = left + step * (i + 0.5f);
            float py = bottom - ((score == null ? 0 : score) - min) / range * (bottom - top);
            // The first point starts the path and the rest extend it, so a single polyline is
            // stroked after the loop.
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
            // Point markers reuse the text paint, so they take the label colour and are filled.
            canvas.drawCircle(px, py, 3 * density, textPaint);
            canvas.drawText(label == null ? "" : label, px, bottom + textHeight * 1.3f, textPaint);
        }
        // The path is drawn after the dots and labels, so the line sits on top of them.
        canvas.drawPath(path, linePaint);
    }
}
