/*
 * A horizontal-style ProgressBar with its maximum fixed at 100, so callers pass the update
 * percentage directly to setProgress.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 固件升级进度条（0..100）。
 */
public class OtaProgressView extends ProgressBar {
    public OtaProgressView(Context context) {
        this(context, null);
    }

    public OtaProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
