/*
 * Draws a horizontal ruler with one tick per entry of a string list and keeps the selected entry
 * under a fixed centre line; dragging changes the selection. Touch moves are turned into whole
 * ticks and passed to moveTo. moveTo clamps the index, optionally steps back below a numeric
 * ceiling, and notifies the listener before redrawing. Call setData before setValue, because
 * setValue clamps against the current list size. The listener hears started on touch down, changed
 * on each move that shifts the index, and finished on up or cancel.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 刻度尺选择器：横向拖动在 data 中选一个值。
 */
public class RulerWheel extends View {

    public interface OnWheelScrollListener {
        void onScrollingStarted(RulerWheel view);

        void onScrollingFinished(RulerWheel view);

        void onChanged(RulerWheel view, Object oldValue, Object newValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<>();
    private int position;
    /**
     * Ceiling that moveTo applies when it is positive; zero or less disables it.
     */
    private int maxValue;
    private OnWheelScrollListener listener;
    private float lastX;
    /**
     * Spacing between ticks, 10 dp in pixels; it also sets how far a finger must move to shift one
     * entry.
     */
    private float step;

    public RulerWheel(Context context) {
        this(context, null);
    }

    public RulerWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        step = 10 * getResources().getDisplayMetrics().density;
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<String> data) {
        this.data = data;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * @param position 选中项在 data 中的下标
     * @param maxValue 可选的最大值
     */
    public void setValue(int position, int maxValue) {
        this.maxValue = maxValue;
        // With an empty list this gives max(0, min(p, -1)) = 0, so position stays 0 and getValue
        // returns null.
        this.position = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public void setScrollingListener(OnWheelScrollListener listener) {
        this.listener = listener;
    }

    public String getValue() {
        return data.isEmpty() ? null : data.get(position);
    }

    private void moveTo(int newPosition) {
        newPosition = Math.max(0, Math.min(newPosition, data.size() - 1));
        // With a positive ceiling, walks back from the clamped index while the entry parses to a
        // number above it. With entries "50".."200" and maxValue 120, a drag onto "130" settles on
        // "120". Index 0 is never checked, and a non-numeric entry ends the walk where it is.
        if (maxValue > 0 && !data.isEmpty()) {
            try {
                while (newPosition > 0 && Integer.parseInt(data.get(newPosition)) > maxValue) newPosition--;
            } catch (NumberFormatException ignored) {
            }
        }
        // Listeners hear only real changes; the old value is read before position is updated.
        if (newPosition != position) {
            Object old = getValue();
            position = newPosition;
            if (listener != null) listener.onChanged(this, old, getValue());
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                if (listener != null) listener.onScrollingStarted(this);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left gives a positive d and a higher index. With a step of 20 px, a 45
                // px move gives d = 2. lastX is reset only when d is non-zero, so smaller moves
                // add up, while the leftover 5 px is dropped.
                int d = (int) ((lastX - event.getX()) / step);
                if (d != 0) {
                    moveTo(position + d);
                    lastX = event.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onScrollingFinished(this);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        for (int i = 0; i < data.size(); i++) {
            // Each entry is placed relative to the selected one, so the selection is always at the
            // centre; off-screen ticks are skipped.
            float x = cx + (i - position) * step;
            if (x < 0 || x > getWidth()) continue;
            // Every tenth index gets a longer tick and a label below it.
            boolean major = i % 10 == 0;
            canvas.drawLine(x, 0, x, getHeight() * (major ? 0.5f : 0.3f), paint);
            if (major) canvas.drawText(data.get(i), x, getHeight() * 0.8f, paint);
        }
        // The fixed centre marker, drawn after the ticks so it stays on top.
        canvas.drawLine(cx, 0, cx, getHeight() * 0.6f, paint);
    }
}
