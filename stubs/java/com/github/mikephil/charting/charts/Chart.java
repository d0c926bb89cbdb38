// Stand-in for the MPAndroidChart library (not served): keeps the data it is given and draws plain lines and bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected String mNoDataText = "No chart data available.";
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected boolean mTouchEnabled = true;
    protected OnChartValueSelectedListener mSelectionListener;
    private int mNoDataTextColor = Color.rgb(247, 189, 51);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /**
     * Only redraws; the library animates the entries in along x over the given milliseconds.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    protected boolean isEmpty() {
        return mData == null || mData.getDataSets().isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The description and legend are kept but never drawn, while the library draws both by
        // default.
        if (isEmpty()) {
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
        } else {
            drawData(canvas);
        }
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract boolean selectAt(float touchX);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Tapping an entry that is already selected selects it again instead of clearing it as the
        // library does.
        if (event.getAction() == MotionEvent.ACTION_UP && !selectAt(event.getX()) && mSelectionListener != null) {
            mSelectionListener.onNothingSelected();
        }
        return true;
    }
}
