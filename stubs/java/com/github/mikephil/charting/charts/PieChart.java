// Stand-in for the MPAndroidChart library (not served): keeps the data it is given and draws plain lines and bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends Chart<PieData> {
    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSets().get(0);
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getY();
        }
        float size = Math.min(getWidth(), getHeight());
        RectF box = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float start = -90;
        // Unlike MPAndroidChart's PieChart, which colours each slice from the data set's colour
        // list, this stub paints every slice in the one set colour and tells them apart only by
        // alpha.
        mPaint.setColor(set.getColor());
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            Entry e = set.getEntryForIndex(i);
            float sweep = e.getY() / total * 360;
            mPaint.setAlpha(255 - 40 * (i % 5));
            canvas.drawArc(box, start, sweep, true, mPaint);
            start += sweep;
        }
    }

    @Override
    protected boolean selectAt(float touchX) {
        // Touches never select a slice here, while the library highlights the slice that was
        // tapped.
        return false;
    }
}
