/*
 * A View whose onDraw fills one circle centred in the view, with a diameter equal to the shorter
 * side, using a single anti-aliased paint coloured once in the constructor.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 睡眠比例饼图（占位圆环）。
 */
public class IrregularPieChartView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IrregularPieChartView(Context context) {
        this(context, null);
    }

    public IrregularPieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(92, 107, 192));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 200x120 view the circle is centred at (100, 60) with radius 60, so it touches the
        // top and bottom edges.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
