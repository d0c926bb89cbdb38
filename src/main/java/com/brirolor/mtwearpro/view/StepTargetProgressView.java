/*
 * A horizontal bar that draws a full-width rounded track and, on top of it, a rounded fill whose
 * width is the stored percentage of the view width.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 步数目标进度条，progress 为 0..100 的百分比。
 */
public class StepTargetProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public StepTargetProgressView(Context context) {
        this(context, null);
    }

    public StepTargetProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Values outside 0..100 are clamped, so 130 shows a full bar and -5 an empty one.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height gives pill-shaped ends.
        float r = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
        paint.setColor(Color.rgb(67, 160, 71));
        // With a width of 300 and progress 40, the fill ends at x = 120.
        canvas.drawRoundRect(0, 0, getWidth() * progress / 100f, getHeight(), r, r, paint);
    }
}
