// Stand-in for the MPAndroidChart library (not served): keeps the data it is given and draws plain lines and bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawDataSet(Canvas canvas, IDataSet<? extends Entry> set) {
        mPaint.setStrokeWidth(((ILineDataSet) set).getLineWidth() * getResources().getDisplayMetrics().density);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            // The circle radius is the line width here, not the data set's circle radius, and no
            // values are written.
            canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), mPaint.getStrokeWidth(), mPaint);
            if (i > 0) {
                Entry prev = set.getEntryForIndex(i - 1);
                canvas.drawLine(toPixelX(prev.getX()), toPixelY(prev.getY()), toPixelX(e.getX()), toPixelY(e.getY()), mPaint);
            }
        }
    }
}
