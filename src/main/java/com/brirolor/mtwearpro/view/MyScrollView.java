/*
 * A ScrollView whose scrolling can be switched off. While the scrollable flag is false, both touch
 * interception and touch handling return false, so drags pass to the children and the view never
 * scrolls by touch.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 可关闭滚动的 ScrollView（拖动子视图时关闭）。
 */
public class MyScrollView extends ScrollView {
    private boolean scrollable = true;

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so the parent is not consulted at all while scrolling is off.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
