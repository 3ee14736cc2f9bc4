// Stand-in for MPAndroidChart v3's IValueFormatter (PhilJay, com.github.mikephil.charting): the text drawn for
// a value (the stand-in passes no ViewPortHandler).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
