// Stand-in for MPAndroidChart v3's PieChart (PhilJay, com.github.mikephil.charting): draws the slices of the
// data set clockwise from the top (in its colours, sized by value, grown by animateY), an optional hole, the
// values (as percentages with setUsePercentValues) and entry labels, and the legend. A tap on a slice
// highlights it (moved out by the selection shift) and tells the OnChartValueSelectedListener, with the
// slice index as the Highlight's x; a tap elsewhere or on the highlighted slice clears it. The chart is not
// rotated by dragging.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {

    private static final float START_ANGLE = 270f;

    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private boolean mRotationEnabled = true;
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    // Where the pie was last drawn, for finding the tapped slice.
    private float mCenterX, mCenterY, mRadius;
    private float mDownX, mDownY;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
        invalidate();
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
        invalidate();
    }

    @Override
    protected List<LegendItem> getLegendItems() {
        List<LegendItem> items = new ArrayList<>();
        IPieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            items.add(new LegendItem(set.getEntryForIndex(i).getLabel(), set.getColor(i)));
        }
        return items;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        IPieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        float shift = dp(set.getSelectionShift());
        mRadius = Math.min(content.width(), content.height()) / 2f - shift;
        mCenterX = content.centerX();
        mCenterY = content.centerY();
        if (total <= 0f || mRadius <= 0f) {
            return;
        }
        RectF oval = new RectF(mCenterX - mRadius, mCenterY - mRadius, mCenterX + mRadius, mCenterY + mRadius);
        float[] middles = new float[set.getEntryCount()];
        float angle = START_ANGLE;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getY() / total * 360f * mPhaseY;
            RectF slice = oval;
            if (isHighlighted(i, 0)) {
                slice = new RectF(oval);
                slice.inset(-shift, -shift);
            }
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(slice, angle, sweep, true, mPaint);
            middles[i] = angle + sweep / 2f;
            angle += sweep;
        }
        // Slice space is painted as white lines from the centre over the slices; the library
        // instead leaves real gaps between slices that show what lies behind the chart.
        if (set.getSliceSpace() > 0f && set.getEntryCount() > 1) {
            mPaint.setColor(Color.WHITE);
            mPaint.setStrokeWidth(dp(set.getSliceSpace()));
            float start = START_ANGLE;
            for (int i = 0; i < set.getEntryCount(); i++) {
                double rad = Math.toRadians(start);
                canvas.drawLine(mCenterX, mCenterY, mCenterX + (float) Math.cos(rad) * (mRadius + shift),
                        mCenterY + (float) Math.sin(rad) * (mRadius + shift), mPaint);
                start += set.getEntryForIndex(i).getY() / total * 360f * mPhaseY;
            }
        }
        if (mDrawHole) {
            mPaint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(mCenterX, mCenterY, mRadius * 0.55f, mPaint);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(mCenterX, mCenterY, mRadius * 0.5f, mPaint);
        }

        // Values and entry labels at the middle of each slice.
        float labelRadius = mDrawHole ? mRadius * 0.75f : mRadius * 0.6f;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            if (entry.getY() <= 0f) {
                continue;
            }
            double rad = Math.toRadians(middles[i]);
            float x = mCenterX + (float) Math.cos(rad) * labelRadius;
            float y = mCenterY + (float) Math.sin(rad) * labelRadius;
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? entry.getY() / total * 100f : entry.getY();
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(set.getValueTextColor());
                canvas.drawText(formatValue(set.getValueFormatter(), value, entry, 0), x, y, mTextPaint);
                y += mTextPaint.getFontSpacing();
            }
            if (mDrawEntryLabels && entry.getLabel() != null) {
                mTextPaint.setTextSize(dp(mEntryLabelTextSize));
                mTextPaint.setColor(mEntryLabelColor);
                canvas.drawText(entry.getLabel(), x, y, mTextPaint);
            }
        }
    }

    /** The index of the slice at the point, or -1. */
    private int sliceAt(float x, float y) {
        if (mData == null || mRadius <= 0f) {
            return -1;
        }
        float dx = x - mCenterX;
        float dy = y - mCenterY;
        if (Math.sqrt(dx * dx + dy * dy) > mRadius) {
            return -1;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((angle - START_ANGLE) % 360f + 360f) % 360f;
        IPieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        float end = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += set.getEntryForIndex(i).getY() / total * 360f;
            if (fromStart < end) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
                    performClick();
                    onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        if (!mHighlightPerTap || mData == null || !mData.isHighlightEnabled()) {
            return;
        }
        int index = sliceAt(x, y);
        if (index < 0 || isHighlighted(index, 0)) {
            highlightValues(null);
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
            return;
        }
        PieEntry entry = mData.getDataSet().getEntryForIndex(index);
        Highlight highlight = new Highlight(index, entry.getY(), 0);
        highlightValues(new Highlight[]{highlight});
        if (mSelectionListener != null) {
            mSelectionListener.onValueSelected(entry, highlight);
        }
    }
}
