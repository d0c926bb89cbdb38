/*
 * A subclass of RulerWheel with only the two constructors, so it behaves exactly as RulerWheel
 * does.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 血糖刻度尺（与 RulerWheel 相同的刻度选择器）。
 */
public class GluRulerWheel extends RulerWheel {
    public GluRulerWheel(Context context) {
        super(context);
    }

    public GluRulerWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
