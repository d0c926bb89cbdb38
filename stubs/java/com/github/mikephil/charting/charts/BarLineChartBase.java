// Stand-in for the MPAndroidChart library (not served): keeps the data it is given and draws plain lines and bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** Plots entries in a box: x from the smallest to the largest x, y from the axis minimum (or 0) up. */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected float mOffset;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Empty here, so pinch zoom is never possible; the library's setting turns scaling on or off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    /**
     * An axis minimum above the data's smallest x is ignored here, while the library uses a set
     * minimum as given.
     */
    protected float xMin() {
        return Float.isNaN(mXAxis.mAxisMinimum) ? mData.getXMin() : Math.min(mXAxis.mAxisMinimum, mData.getXMin());
    }

    protected float xMax() {
        return Math.max(mData.getXMax(), xMin() + 1);
    }

    /**
     * With no minimum set, y starts at 0, so negative values fall below the box; the library fits
     * the axis to the data.
     */
    protected float yMin() {
        return Float.isNaN(mAxisLeft.mAxisMinimum) ? 0 : mAxisLeft.mAxisMinimum;
    }

    /**
     * Limit lines widen the range here, which the library does not do.
     */
    protected float yMax() {
        float max = mData.getYMax();
        for (LimitLine line : mAxisLeft.getLimitLines()) max = Math.max(max, line.getLimit());
        return Math.max(max, yMin() + 1);
    }

    protected float toPixelX(float x) {
        mOffset = 16 * getResources().getDisplayMetrics().density;
        return mOffset + (x - xMin()) / (xMax() - xMin()) * (getWidth() - 2 * mOffset);
    }

    protected float toPixelY(float y) {
        mOffset = 16 * getResources().getDisplayMetrics().density;
        return getHeight() - mOffset - (y - yMin()) / (yMax() - yMin()) * (getHeight() - 2 * mOffset);
    }

    @Override
    protected void drawData(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(10 * getResources().getDisplayMetrics().density);
        if (mXAxis.isEnabled()) {
            mPaint.setColor(mXAxis.getTextColor());
            for (float value : mXAxis.getLabelValues(xMin(), xMax())) {
                canvas.drawText(mXAxis.getFormattedLabel(value), toPixelX(value), getHeight() - mOffset / 4, mPaint);
            }
        }
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSets().get(i);
            if (set.isVisible()) {
                mPaint.setColor(set.getColor());
                drawDataSet(canvas, set);
            }
        }
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            mPaint.setColor(line.getLineColor());
            canvas.drawLine(mOffset, toPixelY(line.getLimit()), getWidth() - mOffset, toPixelY(line.getLimit()), mPaint);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(line.getLabel(), getWidth() - mOffset, toPixelY(line.getLimit()) - 4, mPaint);
        }
    }

    protected abstract void drawDataSet(Canvas canvas, IDataSet<? extends Entry> set);

    /** Selects the entry nearest to the touched x among the sets that can be highlighted. */
    @Override
    protected boolean selectAt(float touchX) {
        Entry nearest = null;
        int nearestSet = -1;
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSets().get(i);
            if (!set.isVisible() || !set.isHighlightEnabled()) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (nearest == null || Math.abs(toPixelX(e.getX()) - touchX) < Math.abs(toPixelX(nearest.getX()) - touchX)) {
                    nearest = e;
                    nearestSet = i;
                }
            }
        }
        if (nearest == null) {
            return false;
        }
        if (mSelectionListener != null) {
            mSelectionListener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestSet));
        }
        return true;
    }
}
