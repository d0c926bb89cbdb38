/*
 * A RecyclerView that installs a horizontal, non-reversed LinearLayoutManager in its constructor,
 * so callers only need to set an adapter.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表。
 */
public class HorizontalRecyclerView extends RecyclerView {
    public HorizontalRecyclerView(Context context) {
        // Passes null attributes to the two-argument constructor, so both construction paths get
        // the layout manager.
        this(context, null);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
