/*
 * Draws a 270° gauge: a track arc running clockwise from 135° at the lower left to 45°, and a
 * green arc over it for progress in percent. The track colour follows the skin, and both arcs have
 * round caps.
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
 * 首页步数圆环，progress 为 0..100 的百分比。
 */
public class HomeProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private int trackColor = Color.DKGRAY;

    public HomeProgressView(Context context) {
        this(context, null);
    }

    public HomeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 draws the full 270° and -5 counts as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * 皮肤：0 深色，其它浅色。
     */
    public void setDarkProgress(int skinType) {
        trackColor = skinType == 0 ? Color.DKGRAY : Color.LTGRAY;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the smaller side, and the arc square shrinks by one stroke so
        // the stroke stays within the view.
        float w = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(w);
        float size = Math.min(getWidth(), getHeight()) - w;
        rect.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        paint.setColor(trackColor);
        canvas.drawArc(rect, 135, 270, false, paint);
        paint.setColor(Color.rgb(67, 160, 71));
        // The sweep is 270 * progress / 100; for example, 40 % gives 108°.
        canvas.drawArc(rect, 135, 270 * progress / 100f, false, paint);
    }
}
