/*
 * A subclass of the chart library's BarChart with only the two standard constructors; it adds no
 * drawing or behaviour of its own.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * 圆角柱状图。
 */
public class FilletBarChart extends BarChart {
    public FilletBarChart(Context context) {
        super(context);
    }

    public FilletBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
