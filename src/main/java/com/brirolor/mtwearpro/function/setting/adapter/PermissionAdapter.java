/*
 * Binds each PermissionBean to one row: its title, its description and a granted or denied label.
 * The permission name itself isn't shown.
 */
package com.brirolor.mtwearpro.function.setting.adapter;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.setting.bean.PermissionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Rows of the permission list (item_permission).
 */
public class PermissionAdapter extends BaseQuickAdapter<PermissionBean, BaseViewHolder> {
    public PermissionAdapter(int layoutResId, List<PermissionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PermissionBean item) {
        // The three view ids must exist in the layout the caller passes to the constructor. The
        // state label is a string resource chosen from the granted flag.
        holder.setText(R.id.item_permission_title_tv, item.getTitle())
                .setText(R.id.item_permission_des_tv, item.getDes())
                .setText(R.id.item_permission_state_tv, item.isGranted() ? R.string.permission_state_granted : R.string.permission_state_denied);
    }
}
