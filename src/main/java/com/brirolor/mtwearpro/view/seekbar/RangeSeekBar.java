/*
 * A display-only bar with no touch handling: a full-width rounded track with a rounded fill that
 * covers the stored percentage of the width.
 */
package com.brirolor.mtwearpro.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 只读的比例条：progress 为 0..100 的百分比。
 */
public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        // Clamped to 0..100; fractions are kept, so 12.5 on a 400 px view fills 50 px.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height rounds both ends.
        float r = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
        paint.setColor(Color.rgb(92, 107, 192));
        canvas.drawRoundRect(0, 0, getWidth() * progress / 100f, getHeight(), r, r, paint);
    }
}
