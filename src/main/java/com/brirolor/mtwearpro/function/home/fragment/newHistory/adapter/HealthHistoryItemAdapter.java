/*
 * Binds each HealthHistoryItemBean into one row of the layout the caller passes in. It copies the
 * bean's time, value string and unit into three TextViews by id, and BaseQuickAdapter keeps the
 * list and the view holders.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.adapter;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.bean.HealthHistoryItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Rows of time, value and unit (readings from the phone's database). */
public class HealthHistoryItemAdapter extends BaseQuickAdapter<HealthHistoryItemBean, BaseViewHolder> {

    /**
     * The layout must contain the time, value and unit ids that convert fills.
     */
    public HealthHistoryItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, HealthHistoryItemBean item) {
        holder.setText(R.id.health_data_time_tv, item.getTime());
        holder.setText(R.id.health_data_value_tv, item.getValueStr());
        holder.setText(R.id.health_data_unit_tv, item.getUnit());
    }
}
