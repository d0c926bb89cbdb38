package com.brirolor.mtwearpro.function.home.fragment.dial.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.home.fragment.bean.DeviceFunBean;

/**
 * The device tab's function grid: one tile per function, its icon and name in the current skin.
 */
public class DeviceFunctionAdapter extends BaseQuickAdapter<DeviceFunBean, BaseViewHolder> {

    public DeviceFunctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DeviceFunBean item) {
        int skinType = AppConfig.getInstance().getSkinType();
        ImageView icon = holder.getView(R.id.device_function_img);
        if (item.getFunIcon() != -1) icon.setImageResource(item.getFunIcon());
        TextView name = holder.getView(R.id.device_function_tv);
        name.setText(item.getFunName());
        name.setSingleLine(false); // a long label wraps to a second line instead of being cut off
        name.setMaxLines(2);
        name.setTextColor(getContext().getResources().getColor(skinType == 0 ? R.color.white : R.color.color_black_4));
        holder.getView(R.id.cardRl).setBackgroundResource(skinType == 0 ? R.drawable.shape_black5_corner8 : R.drawable.shape_white_corner8);
    }
}
