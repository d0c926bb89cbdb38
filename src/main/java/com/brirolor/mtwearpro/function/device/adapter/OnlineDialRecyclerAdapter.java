/*
 * Shows DialDetailBean items from the list it is given, loading each thumbnail with Glide, and
 * hands a tapped item to the single OnDialClickListener. LoadMoreModule adds BaseQuickAdapter's
 * load-more support for paging.
 */
package com.brirolor.mtwearpro.function.device.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.network.bean.DialDetailBean;

import java.util.List;

/**
 * The online dials of a category: thumbnail and name, with load-more paging.
 */
public class OnlineDialRecyclerAdapter extends BaseQuickAdapter<DialDetailBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnDialClickListener onItemClickListener;

    public OnlineDialRecyclerAdapter(int layoutResId, @Nullable List<DialDetailBean> data) {
        super(layoutResId, data);
    }

    /**
     * Replaces the whole list rather than appending to it, and redraws every row; an empty list
     * leaves the adapter empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<DialDetailBean> list) {
        getData().clear();
        addData(list);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DialDetailBean item) {
        ImageView img = holder.getView(R.id.item_face_list_img);
        // The placeholder shows while the thumbnail loads.
        Glide.with(img).load(item.getThumb()).placeholder(R.mipmap.default_dial_loading).into(img);
        holder.setText(R.id.item_face_list_name_tv, item.getTitle());
        // Set on each bind, so the lambda captures this row's item rather than an item from the
        // holder's earlier binding.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, item);
        });
    }

    public void setOnItemClickListener(OnDialClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnDialClickListener {
        void onItemClick(View view, DialDetailBean bean);
    }
}
