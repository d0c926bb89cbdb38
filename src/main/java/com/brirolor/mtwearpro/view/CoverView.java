/*
 * Clips its children to a circle or a rounded rectangle the size of the view while they draw. The
 * shape is rebuilt on each dispatchDraw from the current size, radius and circle flag, so setters
 * only need to invalidate.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 表盘预览容器：按表盘形状（圆形或圆角矩形）裁剪子视图。
 */
public class CoverView extends RelativeLayout {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;
    private boolean circle;

    public CoverView(Context context) {
        this(context, null);
    }

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the ViewGroup default that skips the view's own onDraw.
        setWillNotDraw(false);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        // The circle flag takes precedence over radius. The oval fills the full bounds, so a view
        // that is not square gets an ellipse.
        if (circle) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        // save and restore keep the clip limited to the children's drawing.
        canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
