// Stand-in for MPAndroidChart v3's Chart (PhilJay, com.github.mikephil.charting; not served by a registry we
// reach): the base of the charts. It keeps the data, description, legend, selection and animation phase,
// and draws the legend, the description and "No chart data available." itself; subclasses draw the data
// plainly with Canvas in the space left.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    /** One legend entry: a colour form and its label. */
    protected static final class LegendItem {
        final String label;
        final int color;

        LegendItem(String label, int color) {
            this.label = label;
            this.color = color;
        }
    }

    private static final DecimalFormat DEFAULT_VALUE_FORMAT = new DecimalFormat("###,###,##0.0");

    protected T mData;
    protected OnChartValueSelectedListener mSelectionListener;
    protected boolean mHighlightPerTap = true;
    protected Highlight[] mIndicesToHighlight;
    protected float mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private float mDragDecelerationFrictionCoef = 0.9f;
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    private ValueAnimator mAnimator;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Re-reads the data after its entries changed. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    /** Highlights the given values; null clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    /** Extra space (dp) around the drawing. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
        invalidate();
    }

    /** Grows the values from nothing to their size along the y direction. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(durationMillis);
        mAnimator.setInterpolator(Easing.getEasingFunctionFromOption(easing));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mPhaseY = 0f;
        mAnimator.start();
    }

    /**
     * Child views added to this chart are never laid out here; the library's Chart lays each child
     * over the whole chart.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A chart has no child views to place.
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected static String formatValue(IValueFormatter formatter, float value, Entry entry, int dataSetIndex) {
        if (formatter != null) {
            return formatter.getFormattedValue(value, entry, dataSetIndex);
        }
        return DEFAULT_VALUE_FORMAT.format(value);
    }

    protected boolean isHighlighted(float x, int dataSetIndex) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && h.getX() == x && h.getDataSetIndex() == dataSetIndex) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        RectF content = new RectF(getPaddingLeft() + dp(mExtraLeft), getPaddingTop() + dp(mExtraTop),
                getWidth() - getPaddingRight() - dp(mExtraRight), getHeight() - getPaddingBottom() - dp(mExtraBottom));
        if (mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            mTextPaint.setTextSize(dp(mDescription.getTextSize()));
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), content.right, content.bottom - mTextPaint.descent(), mTextPaint);
            content.bottom -= mTextPaint.getFontSpacing();
        }
        if (mLegend.isEnabled()) {
            content = drawLegend(canvas, getLegendItems(), content);
        }
        drawChart(canvas, content);
    }

    /** The legend entries of the data. */
    protected abstract List<LegendItem> getLegendItems();

    /** Draws the data inside content. */
    protected abstract void drawChart(Canvas canvas, RectF content);

    /** Draws the legend above or below content and returns the space left for the chart. */
    private RectF drawLegend(Canvas canvas, List<LegendItem> items, RectF content) {
        if (items.isEmpty()) {
            return content;
        }
        Legend legend = mLegend;
        mTextPaint.setTextSize(dp(legend.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float formSize = legend.getForm() == Legend.LegendForm.NONE ? 0f : dp(legend.getFormSize());
        float formSpace = formSize > 0 ? dp(5) : 0f;
        float entrySpace = dp(legend.getXEntrySpace());
        float lineHeight = Math.max(mTextPaint.getFontSpacing(), formSize) + dp(3);
        float maxWidth = content.width();

        // Break the entries into lines.
        List<List<LegendItem>> lines = new ArrayList<>();
        List<Float> widths = new ArrayList<>();
        List<LegendItem> line = new ArrayList<>();
        float lineWidth = 0f;
        for (LegendItem item : items) {
            float width = formSize + formSpace + mTextPaint.measureText(item.label == null ? "" : item.label);
            float added = line.isEmpty() ? width : entrySpace + width;
            boolean wrap = legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || (legend.isWordWrapEnabled() && lineWidth + added > maxWidth);
            if (!line.isEmpty() && wrap) {
                lines.add(line);
                widths.add(lineWidth);
                line = new ArrayList<>();
                lineWidth = 0f;
                added = width;
            }
            line.add(item);
            lineWidth += added;
        }
        lines.add(line);
        widths.add(lineWidth);

        float height = lines.size() * lineHeight + dp(5);
        Legend.LegendPosition position = legend.getPosition();
        // Every position whose name does not start with ABOVE is drawn along the bottom; in the
        // library, side positions put the legend beside the chart.
        boolean above = position.name().startsWith("ABOVE");
        float y = above ? content.top + dp(5) : content.bottom - height + dp(5);
        for (int i = 0; i < lines.size(); i++) {
            float x;
            if (position.name().endsWith("CENTER")) {
                x = content.centerX() - widths.get(i) / 2f;
            } else if (position.name().endsWith("RIGHT")) {
                x = content.right - widths.get(i);
            } else {
                x = content.left;
            }
            float centerY = y + lineHeight / 2f;
            for (LegendItem item : lines.get(i)) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(item.color);
                // Forms other than CIRCLE and SQUARE draw no shape but still take up their space;
                // the library draws DEFAULT as a square and LINE as a short line.
                if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + formSize / 2f, centerY, formSize / 2f, mPaint);
                } else if (legend.getForm() == Legend.LegendForm.SQUARE) {
                    canvas.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, mPaint);
                }
                x += formSize + formSpace;
                String label = item.label == null ? "" : item.label;
                mTextPaint.setColor(legend.getTextColor());
                canvas.drawText(label, x, centerY - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
                x += mTextPaint.measureText(label) + entrySpace;
            }
            y += lineHeight;
        }
        if (legend.isDrawInsideEnabled()) {
            return content;
        }
        RectF rest = new RectF(content);
        if (above) {
            rest.top += height;
        } else {
            rest.bottom -= height;
        }
        return rest;
    }
}
