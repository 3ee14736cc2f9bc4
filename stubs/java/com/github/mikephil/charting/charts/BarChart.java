// Stand-in for MPAndroidChart v3's BarChart (PhilJay, com.github.mikephil.charting): draws one bar per entry
// (width BarData.getBarWidth() in x units, colour of its data set) from zero or the axis minimum, the values
// above the bars, the x axis with its labels (IAxisValueFormatter when set) and the enabled y axes with their
// grid lines. Zooming and dragging are not offered; their setters only keep the value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * This stub has no touch handling, so a tap neither highlights a bar nor reaches the
 * OnChartValueSelectedListener, unlike the library's BarChart, which does both.
 */
public class BarChart extends Chart<BarData> {

    private static final int GRID_COLOR = Color.rgb(200, 200, 200);
    private static final int Y_LABEL_COUNT = 6;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final DecimalFormat mAxisFormat = new DecimalFormat("###,###,##0.#");
    private boolean mFitBars;
    private boolean mDrawBarShadow;
    private boolean mDrawGridBackground;
    private boolean mHighlightFullBar;
    private boolean mPinchZoom;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mHighlightPerDrag = true;
    private int mMaxVisibleCount = 100;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Pads the x range by half a bar on each side so the outer bars are whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        invalidate();
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    /** Values are drawn only while the data has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
        invalidate();
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        // Only stored here; the library uses this flag to highlight a whole stacked bar rather
        // than one of its stack entries.
        mHighlightFullBar = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDrag = enabled;
    }

    @Override
    protected List<LegendItem> getLegendItems() {
        List<LegendItem> items = new ArrayList<>();
        for (IBarDataSet set : mData.getDataSets()) {
            // One legend entry per data set, in its first colour only; the library's legend shows
            // each of the set's colours and puts the label on the last one.
            items.add(new LegendItem(set.getLabel(), set.getColor(0)));
        }
        return items;
    }

    private String axisLabel(AxisBase axis, float value) {
        if (axis.getValueFormatter() != null) {
            return axis.getValueFormatter().getFormattedValue(value, axis);
        }
        return mAxisFormat.format(value);
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        BarData data = mData;
        float barWidth = data.getBarWidth();
        float pad = mFitBars ? barWidth / 2f : 0f;
        float xMin = data.getXMin() - pad;
        float xMax = data.getXMax() + pad;
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        // Both y axes share this range, taken from the left axis, so a custom minimum on the right
        // axis is ignored; in the library each YAxis has its own range and every data set follows
        // its AxisDependency.
        float yMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, data.getYMin());
        float yMax = data.getYMax();
        yMax += (yMax - yMin) * 0.1f;
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }

        // Room for the axis labels.
        RectF plot = new RectF(content);
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float xLabelHeight = mTextPaint.getFontSpacing();
        if (mXAxis.isEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                plot.bottom -= xLabelHeight + dp(4);
            } else {
                plot.top += xLabelHeight + dp(4);
            }
        }
        if (mAxisLeft.isEnabled()) {
            mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
            plot.left += mTextPaint.measureText(axisLabel(mAxisLeft, yMax)) + dp(6);
        }
        if (mAxisRight.isEnabled()) {
            mTextPaint.setTextSize(dp(mAxisRight.getTextSize()));
            plot.right -= mTextPaint.measureText(axisLabel(mAxisRight, yMax)) + dp(6);
        }
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }
        float scaleX = plot.width() / (xMax - xMin);
        float scaleY = plot.height() / (yMax - yMin);

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, mPaint);
        }

        // Y axes: grid lines and labels.
        mPaint.setStrokeWidth(dp(1));
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            mTextPaint.setTextSize(dp(axis.getTextSize()));
            mTextPaint.setColor(axis.getTextColor());
            mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (int i = 0; i < Y_LABEL_COUNT; i++) {
                // Six labels split the range evenly and are not rounded; the library's YAxis uses
                // its label count, six by default, and picks rounded intervals.
                float value = yMin + (yMax - yMin) * i / (Y_LABEL_COUNT - 1);
                float y = plot.bottom - (value - yMin) * scaleY;
                if (axis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(GRID_COLOR);
                    canvas.drawLine(plot.left, y, plot.right, y, mPaint);
                }
                float x = left ? plot.left - dp(4) : plot.right + dp(4);
                canvas.drawText(axisLabel(axis, value), x, y - (mTextPaint.ascent() + mTextPaint.descent()) / 2f,
                        mTextPaint);
            }
            if (axis.isDrawAxisLineEnabled()) {
                mPaint.setColor(Color.GRAY);
                float x = left ? plot.left : plot.right;
                canvas.drawLine(x, plot.top, x, plot.bottom, mPaint);
            }
        }

        // Bars, then their values.
        float base = Math.max(yMin, Math.min(0f, yMax));
        boolean drawValues = data.getEntryCount() < mMaxVisibleCount;
        canvas.save();
        canvas.clipRect(plot);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float left = plot.left + (entry.getX() - barWidth / 2f - xMin) * scaleX;
                float right = plot.left + (entry.getX() + barWidth / 2f - xMin) * scaleX;
                float value = base + (entry.getY() - base) * mPhaseY;
                float top = plot.bottom - (Math.max(value, base) - yMin) * scaleY;
                float bottom = plot.bottom - (Math.min(value, base) - yMin) * scaleY;
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, plot.top, right, plot.bottom, mPaint);
                }
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, top, right, bottom, mPaint);
                if (isHighlighted(entry.getX(), s)) {
                    mPaint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(left, top, right, bottom, mPaint);
                }
            }
        }
        canvas.restore();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            if (!drawValues || !set.isDrawValuesEnabled()) {
                continue;
            }
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float x = plot.left + (entry.getX() - xMin) * scaleX;
                float value = base + (entry.getY() - base) * mPhaseY;
                float y = plot.bottom - (value - yMin) * scaleY;
                y = entry.getY() >= base ? y - dp(4) : y + mTextPaint.getTextSize() + dp(4);
                canvas.drawText(formatValue(set.getValueFormatter(), entry.getY(), entry, s), x, y, mTextPaint);
            }
        }

        // X axis: line, grid lines and labels.
        if (mXAxis.isEnabled()) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float axisY = bottom ? plot.bottom : plot.top;
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // A label is drawn at every step, up to about a hundred of them; the library's XAxis
            // spaces its labels by its label count, six by default, using the granularity only as
            // the least interval.
            float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
            while ((xMax - xMin) / step > 100) {
                step *= 2;
            }
            for (float v = (float) Math.ceil(xMin / step) * step; v <= xMax; v += step) {
                float x = plot.left + (v - xMin) * scaleX;
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(GRID_COLOR);
                    canvas.drawLine(x, plot.top, x, plot.bottom, mPaint);
                }
                float y = bottom ? axisY + dp(2) - mTextPaint.ascent() : axisY - dp(2) - mTextPaint.descent();
                canvas.drawText(axisLabel(mXAxis, v), x, y, mTextPaint);
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                mPaint.setColor(Color.GRAY);
                canvas.drawLine(plot.left, axisY, plot.right, axisY, mPaint);
            }
        }
    }
}
