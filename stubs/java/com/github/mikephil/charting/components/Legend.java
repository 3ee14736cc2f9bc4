// Stand-in for MPAndroidChart v3's Legend (PhilJay, com.github.mikephil.charting): the row of colour forms
// and labels drawn above or below the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, SQUARE, CIRCLE
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    /**
     * Has only the six chart-edge positions, fewer than the library's enum.
     */
    public enum LegendPosition {
        BELOW_CHART_LEFT, BELOW_CHART_CENTER, BELOW_CHART_RIGHT,
        ABOVE_CHART_LEFT, ABOVE_CHART_CENTER, ABOVE_CHART_RIGHT
    }

    private LegendForm form = LegendForm.SQUARE;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendPosition position = LegendPosition.BELOW_CHART_LEFT;
    private boolean drawInside;
    private float formSize = 8f;
    private boolean wordWrap;
    private float xEntrySpace = 6f;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    /**
     * Only stores the position, while the library's setter also derives orientation, alignment and
     * draw-inside from it.
     */
    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public LegendPosition getPosition() {
        return position;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    /** In dp. */
    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrap = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrap;
    }

    /** Space between entries, in dp. */
    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }
}
