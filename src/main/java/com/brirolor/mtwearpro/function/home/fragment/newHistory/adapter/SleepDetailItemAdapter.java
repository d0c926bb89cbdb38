/*
 * Lists the parts of one sleep stage in a RecyclerView, giving each row its time slot and its
 * length in minutes. setList swaps in the parts and redraws every row, and onBindViewHolder fills
 * the two TextViews found once per holder.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.mtwearpro.R;

import java.util.ArrayList;
import java.util.List;

/** The segments of one sleep stage: time slot and minutes. */
public class SleepDetailItemAdapter extends RecyclerView.Adapter<SleepDetailItemAdapter.Holder> {
    private final Context context;
    /**
     * Starts empty so the adapter can draw before setList. getItemCount also treats a null list as
     * zero rows.
     */
    private List<SleepPartData> list = new ArrayList<>();

    public SleepDetailItemAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<SleepPartData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_sleep_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SleepPartData data = list.get(position);
        // Uses OccasionalAdapter.timeSlot, so slots that cross midnight wrap the same way in both
        // lists.
        holder.timeSlotTv.setText(OccasionalAdapter.timeSlot(data));
        // Shows the part's sleep time followed by the minute string, for example 45 and then that
        // text.
        holder.durationTv.setText(data.getSleepTime() + context.getString(R.string.minute));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView timeSlotTv, durationTv;

        Holder(View itemView) {
            super(itemView);
            timeSlotTv = itemView.findViewById(R.id.tv_time_slot);
            durationTv = itemView.findViewById(R.id.tv_duration);
        }
    }
}
