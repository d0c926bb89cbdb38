/*
 * Groups every stored sport record by month through SportRecords.byMonth and shows one expandable
 * row per month. The months list gives the order and the byMonth map gives each month's records.
 * openMonths remembers which months are expanded, keyed by month rather than position. An expanded
 * month gets a nested list with a DayAdapter over that month's records. A collapsed one gets no
 * adapter.
 */
package com.brirolor.mtwearpro.function.sport;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.databinding.ItemSportHistoryDayBinding;
import com.brirolor.mtwearpro.databinding.ItemSportHistoryTitleBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every sport record by month, newest first: each month shows its count and total time and opens to its
 * records (mode, distance, duration, pace or speed, calories, day and time).
 */
public class SportHistoryTotalActivity extends BaseActivity {
    private TitleBar titleBar;
    private RecyclerView recyclerView;
    private View emptyTv;
    private final List<String> months = new ArrayList<>();
    /**
     * Keys of expanded months. Keying by month keeps the state right when holders are recycled.
     */
    private final Set<String> openMonths = new HashSet<>();
    private Map<String, List<SportDataBean>> byMonth;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_history_total;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        recyclerView = findViewById(R.id.sport_history_total_rv);
        emptyTv = findViewById(R.id.sport_history_total_empty_tv);
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.title_sport_history_total, skinType == 0 ? Color.WHITE : 0xFF333333);
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_left_arrow_grey);
        // Loaded once in init, so records added while the screen is open aren't shown.
        byMonth = SportRecords.byMonth(DataManagerFactory.getInstance().getSportDataManager().queryAll());
        months.addAll(byMonth.keySet());
        emptyTv.setVisibility(months.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MonthAdapter());
    }

    /**
     * A ViewHolder that keeps the view binding for its root, so binds need no view lookups.
     */
    private static class Holder<T> extends RecyclerView.ViewHolder {
        final T binding;

        Holder(View root, T binding) {
            super(root);
            this.binding = binding;
        }
    }

    private class MonthAdapter extends RecyclerView.Adapter<Holder<ItemSportHistoryTitleBinding>> {
        @NonNull
        @Override
        public Holder<ItemSportHistoryTitleBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemSportHistoryTitleBinding item = ItemSportHistoryTitleBinding.inflate(getLayoutInflater(), parent, false);
            // Set once per holder. Disabling nested scrolling lets the outer list carry the
            // scroll.
            item.monthDaySportRecycler.setLayoutManager(new LinearLayoutManager(SportHistoryTotalActivity.this));
            item.monthDaySportRecycler.setNestedScrollingEnabled(false);
            if (skinType == 0) item.sportTimeInfoRl.setBackgroundResource(R.color.color_black_3); // light text on the dark skin
            return new Holder<>(item.getRoot(), item);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<ItemSportHistoryTitleBinding> holder, int position) {
            ItemSportHistoryTitleBinding item = holder.binding;
            String month = months.get(position);
            List<SportDataBean> records = byMonth.get(month);
            long seconds = 0;
            // Sums the month's durations; SportRecords.duration formats the total.
            for (SportDataBean bean : records) {
                seconds += bean.getDuration();
            }
            boolean open = openMonths.contains(month);
            item.sportYearAndMonthTv.setText(month);
            item.sportTotalCountTv.setText(getString(R.string.sport_times, records.size()));
            item.sportTotalTimeTv.setText(getString(R.string.sport_total_time, SportRecords.duration(seconds)));
            item.imgArrow.setRotation(open ? 90 : 0);
            item.monthDaySportRecycler.setVisibility(open ? View.VISIBLE : View.GONE);
            // A collapsed month drops its adapter, so its records aren't bound while hidden.
            item.monthDaySportRecycler.setAdapter(open ? new DayAdapter(records) : null);
            item.sportTimeInfoRl.setOnClickListener(v -> {
                // Toggles the month: if remove finds nothing, the month was closed and is opened.
                if (!openMonths.remove(month)) {
                    openMonths.add(month);
                }
                // Uses the holder's position at click time, not the position captured when it was
                // bound.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    private class DayAdapter extends RecyclerView.Adapter<Holder<ItemSportHistoryDayBinding>> {
        /**
         * The month's list taken from byMonth, read as is.
         */
        private final List<SportDataBean> records;

        DayAdapter(List<SportDataBean> records) {
            this.records = records;
        }

        @NonNull
        @Override
        public Holder<ItemSportHistoryDayBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemSportHistoryDayBinding item = ItemSportHistoryDayBinding.inflate(getLayoutInflater(), parent, false);
            return new Holder<>(item.getRoot(), item);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<ItemSportHistoryDayBinding> holder, int position) {
            ItemSportHistoryDayBinding item = holder.binding;
            SportDataBean bean = records.get(position);
            // Mode 2 shows speed per hour. Every other mode shows pace with a plain per-unit
            // label.
            boolean cycling = bean.getSportMode() == 2;
            item.sportTypeIv.setImageResource(SportRecords.icon(bean.getSportMode()));
            item.sportTypeNameTv.setText(SportRecords.name(bean.getSportMode()));
            item.sportTypeDistanceTv.setText(SportRecords.distance(bean.getDistance()));
            item.itemDayDistanceUnit.setText(SportRecords.unit(SportHistoryTotalActivity.this));
            item.sportDurationTv.setText(SportRecords.duration(bean.getDuration()));
            item.sportPaceTv.setText(cycling ? SportRecords.speed(bean) : SportRecords.pace(bean));
            item.sportPaceUnitTv.setText(getString(cycling ? R.string.sport_unit_per_hour : R.string.sport_unit_per, SportRecords.unit(SportHistoryTotalActivity.this)));
            item.sportCalorieTv.setText(getString(R.string.sport_calorie_value, bean.getCalorie()));
            // Characters 5 to 9 of the date are shown as the day and 11 to 15 as the time, so the
            // date must be at least 16 characters long.
            item.sportDayTv.setText(bean.getDate().substring(5, 10));
            item.sportTimeTv.setText(bean.getDate().substring(11, 16));
            // The connecting line is hidden on the first record of the month.
            item.vLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }
}
