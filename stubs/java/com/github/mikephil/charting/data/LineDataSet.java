// Stand-in for the MPAndroidChart library (not served): keeps the data it is given and draws plain lines and bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private float lineWidth = 1f;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * This stub never draws circles at the entries, so this setter and the other circle and
     * highlight setters below do nothing, while the library applies each of them.
     */
    public void setDrawCircles(boolean enabled) {
    }

    public void setDrawCircleHole(boolean enabled) {
    }

    public void setCircleColor(int color) {
    }

    public void setCircleHoleColor(int color) {
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    }

    public void setHighlightLineWidth(float width) {
    }
}
