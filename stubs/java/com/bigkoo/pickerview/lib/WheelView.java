// Stand-in for Android-PickerView's WheelView (Bigkoo, 3.2.x com.bigkoo.pickerview.lib.WheelView): one
// scrolling wheel of numbers, built on the platform NumberPicker. Layouts for TimePickerView.setLayoutRes
// name it for the wheels with the ids year, month, day, hour, min and second.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The library's WheelView is a custom View fed by an adapter; this one is a NumberPicker, so it
 * shows integers only.
 */
public class WheelView extends NumberPicker {

    private String label = "";
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean dividerColorSet;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setWillNotDraw(false);
        dividerPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Text shown after every number, e.g. "年". */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        setRange(getMinValue(), getMaxValue());
    }

    /** Shows the numbers min..max, each followed by the label, keeping the value within them. */
    public void setRange(int min, int max) {
        String[] texts = new String[max - min + 1];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (min + i) + label;
        }
        setDisplayedValues(null);
        setMinValue(min);
        setMaxValue(max);
        setDisplayedValues(texts);
    }

    /** Draws the two lines around the chosen number in this colour instead of the platform's. */
    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        dividerColorSet = true;
        setSelectionDividerHeight(0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dividerColorSet) {
            // The picker shows three rows; the chosen one is the middle third.
            float top = getHeight() / 3f;
            float bottom = getHeight() * 2 / 3f;
            canvas.drawLine(0, top, getWidth(), top, dividerPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        }
    }
}
