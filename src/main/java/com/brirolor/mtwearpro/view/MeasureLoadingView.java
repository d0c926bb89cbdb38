/*
 * A plain ProgressBar under its own type; both constructors pass straight to the parent, so it
 * uses whatever style the attributes or theme give.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 测量中的转圈动画。
 */
public class MeasureLoadingView extends ProgressBar {
    public MeasureLoadingView(Context context) {
        super(context);
    }

    public MeasureLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
