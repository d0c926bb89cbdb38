/*
 * Lists sleep parts as time slots in a RecyclerView. setList swaps in the parts and redraws, each
 * bound row shows timeSlot of its part, and a tap passes the view, the part and its current
 * position to the listener. timeSlot is package-visible, so SleepDetailItemAdapter formats its
 * slots the same way.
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
import com.brirolor.mtwearpro.base.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The naps of a day, each as its "HH:mm-HH:mm" time slot; a tap reports the nap. */
public class OccasionalAdapter extends RecyclerView.Adapter<OccasionalAdapter.Holder> {
    private final Context context;
    /**
     * The list starts empty so the adapter can draw before setList. setList can still store null,
     * which getItemCount treats as zero rows.
     */
    private List<SleepPartData> list = new ArrayList<>();
    private BaseRecyclerAdapter.OnItemClickListener onItemClickListener;

    public OccasionalAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Returns the adapter's own list and not a copy.
     */
    public List<SleepPartData> getList() {
        return list;
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setList(List<SleepPartData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Start and end are minutes. Dividing by 60 and taking % 24 wraps past midnight: a start of
     * 1410 gives 23:30, and an end of 1530 gives 25 hours 30, so the slot reads 23:30-01:30.
     */
    static String timeSlot(SleepPartData data) {
        return String.format("%02d:%02d-%02d:%02d", data.getStartTime() / 60 % 24, data.getStartTime() % 60,
                data.getEndTime() / 60 % 24, data.getEndTime() % 60);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_occasional_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SleepPartData data = list.get(position);
        holder.timeSlotTv.setText(timeSlot(data));
        // The part is captured when the row is bound, while the position is read at tap time, so
        // it follows moves made since binding.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, data, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView timeSlotTv;

        Holder(View itemView) {
            super(itemView);
            timeSlotTv = itemView.findViewById(R.id.tv_time_slot);
        }
    }
}
