package com.brirolor.mtwearpro.function.home.fragment.dial.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.network.bean.DialCategoryBean;
import com.brirolor.mtwearpro.network.bean.DialDetailBean;
import com.brirolor.mtwearpro.utils.PhoneDeviceUtil;

/**
 * Dial mall rows: a category's name, its "more" link and a horizontal list of its dials.
 */
public class DialMallAdapter extends BaseQuickAdapter<DialCategoryBean, BaseViewHolder> {
    private OnClickListener onClickListener;

    public DialMallAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DialCategoryBean item) {
        holder.setText(R.id.item_dial_category_name_tv, PhoneDeviceUtil.getSystemLanguage().contains("zh") ? item.getcName() : item.getcNameEn());
        holder.getView(R.id.item_dial_category_more_tv).setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onMoreClick(holder.getBindingAdapterPosition());
        });
        RecyclerView dials = holder.getView(R.id.item_dial_category_img_recycler);
        dials.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        BaseQuickAdapter<DialDetailBean, BaseViewHolder> dialAdapter = new BaseQuickAdapter<DialDetailBean, BaseViewHolder>(R.layout.item_dial_mall_preview, item.getDialList()) {
            @Override
            protected void convert(@NonNull BaseViewHolder dialHolder, DialDetailBean dial) {
                ImageView img = dialHolder.getView(R.id.dial_mall_preview_img);
                Glide.with(img).load(dial.getThumb()).placeholder(R.mipmap.default_dial_loading).into(img);
                dialHolder.setText(R.id.dial_mall_preview_name_tv, dial.getTitle());
            }
        };
        dialAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onClickListener != null) onClickListener.onDialClick(item.getDialList().get(position));
        });
        dials.setAdapter(dialAdapter);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onMoreClick(int position);

        void onDialClick(DialDetailBean item);
    }
}
