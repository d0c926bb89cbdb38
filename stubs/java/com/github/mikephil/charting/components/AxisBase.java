// Stand-in for the MPAndroidChart library (not served): keeps the data it is given and draws plain lines and bars.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    public float mAxisMinimum = Float.NaN;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected float mGranularity = 1f;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected int mGridColor = Color.GRAY;
    protected ValueFormatter mValueFormatter;
    protected final List<LimitLine> mLimitLines = new ArrayList<>();

    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** The values at which labels stand between min and max. */
    public float[] getLabelValues(float min, float max) {
        int count = Math.max(mLabelCount, 2);
        if (mForceLabels) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = min + (max - min) * i / (count - 1);
            }
            return values;
        }
        // Unlike the library, which rounds the interval to a significant digit, this stub rounds
        // it up to a whole number. For example, min 0, max 1 and 6 labels give 0.2, which rounds
        // up to a step of 1, so only labels 0 and 1 appear.
        float step = Math.max(mGranularity, (float) Math.ceil((max - min) / (count - 1)));
        int n = (int) ((max - min) / step) + 1;
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = min + step * i;
        }
        return values;
    }

    public String getFormattedLabel(float value) {
        // With no formatter set, this stub cuts the value to an int (2.7 shows as 2), while the
        // library falls back to its default formatter, which keeps decimals.
        return mValueFormatter == null ? String.valueOf((int) value) : mValueFormatter.getFormattedValue(value);
    }
}
