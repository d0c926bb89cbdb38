/*
 * Draws a ring with a light grey full-circle track and a green arc, starting at the top and going
 * clockwise, for value divided by max.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：当前值 / 目标值。
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 1;
    private int value;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setData(int max, int value) {
        // max is kept at 1 or more so getPercent never divides by zero; setData(0, 5) gives max 1
        // and a full ring.
        this.max = Math.max(max, 1);
        this.value = value;
        invalidate();
    }

    public float getPercent() {
        // Capped at 1, so a value above the target draws one full ring.
        return Math.min(1f, value / (float) max);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the smaller side, and the square shrinks by one stroke so the
        // half of the stroke outside the path stays in the view. For example, 200 px gives a 20 px
        // stroke on a centred 180 px square.
        float w = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(w);
        float size = Math.min(getWidth(), getHeight()) - w;
        rect.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(Color.rgb(67, 160, 71));
        canvas.drawArc(rect, -90, 360 * getPercent(), false, paint);
    }
}
