// Stand-in for MPAndroidChart v3's BarEntry (PhilJay, com.github.mikephil.charting): the height y of the bar at x.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
