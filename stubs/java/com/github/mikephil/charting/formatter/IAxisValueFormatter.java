// Stand-in for MPAndroidChart v3's IAxisValueFormatter (PhilJay, com.github.mikephil.charting): the label of
// an axis position.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
