package com.brirolor.mtwearpro.base.adapter;

import android.view.View;

/**
 * Shared parts of the app's list adapters.
 */
public abstract class BaseRecyclerAdapter {
    public interface OnItemClickListener {
        void onItemClick(View v, Object data, int position);
    }
}
