/*
 * Shows hand-entered readings, where each row is a String array of four cells: date, time with
 * meal, value and unit. Every row shows the same icon, the one given to the constructor, on the
 * item_hr_blood_bean layout.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.adapter;

import androidx.annotation.NonNull;

import com.brirolor.mtwearpro.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Rows of readings entered by hand (glucose, blood fat): date, time and meal, value, unit. */
public class RecordAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {
    private final int icon;

    public RecordAdapter(int icon) {
        super(R.layout.item_hr_blood_bean);
        this.icon = icon;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String[] row) {
        // Each row array must hold at least four cells; a shorter one throws
        // ArrayIndexOutOfBoundsException.
        holder.setText(R.id.hr_item_date_tv, row[0])
                .setText(R.id.hr_item_time_tv, row[1])
                .setText(R.id.hr_item_value_tv, row[2])
                .setText(R.id.hr_item_unit_tv, row[3])
                .setImageResource(R.id.hr_item_iv, icon);
    }
}
