/*
 * A view the user drags around the parent's preview area. Each move repositions it with layout()
 * and keeps it inside the screenWidth x screenHeight set by setScreen. The listener hears onMove
 * when a touch starts and onMoveEnd on release or cancel.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 可在父布局（预览区 screenWidth x screenHeight）内拖动的区域。
 */
public class DragView extends View {

    public interface OnMoveListener {
        void onMove();

        void onMoveEnd();
    }

    private OnMoveListener onMoveListener;
    private int screenWidth;
    private int screenHeight;
    private float lastX;
    private float lastY;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMoveListener(OnMoveListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    public void setScreen(int width, int height) {
        this.screenWidth = width;
        this.screenHeight = height;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves during the drag,
                // which would shift coordinates measured relative to the view.
                lastX = event.getRawX();
                lastY = event.getRawY();
                if (onMoveListener != null) onMoveListener.onMove();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - lastX);
                int dy = (int) (event.getRawY() - lastY);
                // For example, with screen 300 and width 100, a left of 250 is clamped to 200.
                int left = clamp(getLeft() + dx, screenWidth - getWidth());
                int top = clamp(getTop() + dy, screenHeight - getHeight());
                // layout() moves the view directly, so a later layout pass of the parent may put
                // it back where its layout params say.
                layout(left, top, left + getWidth(), top + getHeight());
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onMoveListener != null) onMoveListener.onMoveEnd();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private static int clamp(int v, int max) {
        // A negative limit counts as 0, which pins a view larger than the area at 0. Before
        // setScreen is called both limits are 0, so the view stays at the top-left.
        return Math.max(0, Math.min(v, Math.max(max, 0)));
    }
}
