/*
 * Shows dial preview thumbnails. Glide loads each image, with a placeholder shown while it loads.
 * A tap on a preview is passed to the registered listener together with that row's bean. The
 * LoadMoreModule interface turns on the list library's load-more support. An edit flag can be
 * switched on or off, and each switch redraws every row.
 */
package com.brirolor.mtwearpro.function.home.fragment.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.network.bean.MyDialListBean;

import java.util.List;

public class MyDialRecyclerAdapter extends BaseQuickAdapter<MyDialListBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    private boolean isEdit = false;

    public MyDialRecyclerAdapter(int layoutResId, @Nullable List<MyDialListBean.DataBean> data) {
        super(layoutResId, data);
        // Built once and applied to every image load in convert.
        options = RequestOptions
                .placeholderOf(R.mipmap.default_dial_loading);
    }

    private RequestOptions options;
    private OnClickListener onClickListener;

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<MyDialListBean.DataBean> list) {
        // Clears the adapter's own list in place, then appends the new items, so one list object
        // backs the adapter throughout.
        this.getData().clear();
        addData(list);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MyDialListBean.DataBean itemValue) {
        ImageView dialMallPreview = baseViewHolder.getView(R.id.dial_mall_preview_img);
        // Glide.with(view) ties the request to that view's lifecycle. Loading into a recycled view
        // replaces its earlier request.
        Glide.with(dialMallPreview).setDefaultRequestOptions(options).load(itemValue.getThumb()).into(dialMallPreview);

        // The listener is read when the tap happens, so one set after binding still gets taps.
        // With no listener set, taps do nothing.
        baseViewHolder.getView(R.id.dial_mall_preview_img).setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(view, itemValue);
            }
        });


    }

    @SuppressLint("NotifyDataSetChanged")
    public void setEdit(boolean edit) {
        // Every row is redrawn so the new edit state reaches all visible rows.
        isEdit = edit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Gets the tapped view and the bean bound to that row.
     */
    public interface OnClickListener {
        void onItemClick(View view, MyDialListBean.DataBean dialListBean);
    }


}
