/*
 * Maps chart axis positions to text labels for a bar chart.
 */
package com.velvolor.utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * 柱状图 chart 的 X 轴标签：位置 x（四舍五入取整）显示 labels[x]，超出范围时不显示。
 */
public class DayAxisValueFormatter implements IAxisValueFormatter {

    private final String[] labels;

    public DayAxisValueFormatter(BarChart chart, String[] labels) {
        // A null array acts as empty, so every position gets "".
        this.labels = labels == null ? new String[0] : labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Math.round: 2.4 gives label 2, 2.5 gives label 3, and -0.4 gives label 0.
        int index = Math.round(value);
        if (index < 0 || index >= labels.length || labels[index] == null) {
            return "";
        }
        return labels[index];
    }
}
