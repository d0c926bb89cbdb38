package com.brirolor.mtwearpro.function.home.fragment.dial.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.network.bean.DialPreviewBean;

/**
 * The dial thumbnails of one preview group.
 */
public class PreviewAdapter extends BaseQuickAdapter<DialPreviewBean.DialBean, BaseViewHolder> {

    public PreviewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DialPreviewBean.DialBean item) {
        ImageView img = holder.getView(R.id.dial_mall_preview_img);
        Glide.with(img).load(item.getThumb()).placeholder(R.mipmap.default_dial_loading).into(img);
    }
}
