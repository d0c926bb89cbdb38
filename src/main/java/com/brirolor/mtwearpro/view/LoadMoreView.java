/*
 * Builds the footer the list adapter's load-more feature shows, and tells the adapter which child
 * stands for each state. getRootView creates a FrameLayout holding a centred spinner and three
 * full-width text views, each tagged with one of the state ids. The four getters then look up
 * those children in the holder by the same ids. The adapter switches which child is visible, so
 * the ids used when creating and when looking up must stay identical.
 */
package com.brirolor.mtwearpro.view;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brirolor.mtwearpro.R;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 列表底部“加载更多”视图：加载中 / 加载失败（点击重试）/ 没有更多 / 完成。
 */
public class LoadMoreView extends BaseLoadMoreView {
    /**
     * These are used as view ids and must stay distinct, so that holder.getView finds the right
     * child for each state.
     */
    private static final int LOADING = 1, FAIL = 2, END = 3, COMPLETE = 4;

    @Override
    public View getRootView(ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar loading = new ProgressBar(parent.getContext());
        loading.setId(LOADING);
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Only the failure text has content; the end and complete states show empty text.
        root.addView(text(root, FAIL, parent.getContext().getString(R.string.load_more_fail)));
        root.addView(text(root, END, ""));
        root.addView(text(root, COMPLETE, ""));
        return root;
    }

    /**
     * Creates a centred, full-width, wrap-height text view that carries the given id and text.
     */
    private static TextView text(ViewGroup root, int id, String s) {
        TextView tv = new TextView(root.getContext());
        tv.setId(id);
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(LOADING);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(COMPLETE);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(END);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(FAIL);
    }
}
