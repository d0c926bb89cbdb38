/*
 * Shows one integer with a kg or lb suffix centred in the view and changes it by dragging
 * vertically. Each whole step of drag distance (12 dp) moves the value by one, with an upward drag
 * increasing it, and the result is clamped to [min, max]. setValue sets the range and clamps the
 * starting value.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 体重选择轮：在 [min, max] 内上下拖动选值，显示单位 kg 或 lb。
 */
public class CycleWheel extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int min;
    private int max;
    private int value;
    private boolean metric = true;
    private float lastY;
    private final float step;

    public CycleWheel(Context context) {
        this(context, null);
    }

    public CycleWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Drag distance for a change of one unit: 12 dp in pixels.
        step = 12 * getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size is 18 sp, so it scales with the user's font setting.
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 0 深色皮肤（白字），其它浅色皮肤（黑字）。
     */
    public void setSkinType(int skinType) {
        paint.setColor(skinType == 0 ? Color.WHITE : Color.BLACK);
        invalidate();
    }

    public void setMetric(boolean metric) {
        this.metric = metric;
        invalidate();
    }

    public void setValue(int min, int max, int value) {
        this.min = min;
        this.max = max;
        // Clamped into range; for example, setValue(30, 200, 250) stores 200.
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public int getCurrValue() {
        return value;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            // Returning true on DOWN is what makes the view receive the MOVE events that follow.
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // An upward drag gives a positive delta and the cast truncates. With a 36 px step,
            // moving up 80 px gives +2, and the remaining 8 px are dropped because lastY is reset.
            int d = (int) ((lastY - event.getY()) / step);
            // lastY stays put until a whole step is reached, so slow drags add up until they cross
            // a step.
            if (d != 0) {
                value = Math.max(min, Math.min(max, value + d));
                lastY = event.getY();
                invalidate();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawText(value + (metric ? " kg" : " lb"), getWidth() / 2f, getHeight() / 2f, paint);
    }
}
