/*
 * Lists one sport mode's records from the local database. load filters every stored record by the
 * current mode, groups them through SportRecords.byMonth, and fills the flat rows list and the
 * month keys that both adapters read. The record list draws a month header on the first row of
 * each month. One overlay ListView serves two pickers, switched by pickingMode. Picking a mode or
 * a month changes page or month and calls load again, which refreshes the selectors, the totals
 * and the list.
 */
package com.brirolor.mtwearpro.function.sport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.databinding.ActivityModeRecordBinding;
import com.brirolor.mtwearpro.databinding.HeaderModeRecordListBinding;
import com.brirolor.mtwearpro.databinding.ItemModeRecordBinding;
import com.brirolor.mtwearpro.databinding.ItemModeSelectBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The records of one sport mode ("sportMode" in page order: 0 walking, 1 running, 2 indoor, 3 cycling),
 * newest first under month headers with the month's totals; the header holds the totals of what is listed.
 * The mode picker switches mode, the date picker limits the list to one month.
 */
public class ModeRecordActivity extends BaseActivity {
    private ActivityModeRecordBinding binding;
    private HeaderModeRecordListBinding header;
    /**
     * Index into SportRecords.PAGE_TO_MODE, kept in range by init; the stored mode value comes
     * from that table.
     */
    private int page;
    /** null: every month. */
    private String month;
    /**
     * Chooses what selectAdapter shows: true for modes, false for months.
     */
    private boolean pickingMode;
    private final List<String> months = new ArrayList<>();
    private final List<SportDataBean> rows = new ArrayList<>();
    /**
     * Month key to that month's records, rebuilt by load and read by getView for each month's
     * totals.
     */
    private Map<String, List<SportDataBean>> byMonth;

    private final BaseAdapter recordAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemModeRecordBinding item = convertView == null ? ItemModeRecordBinding.inflate(getLayoutInflater(), parent, false)
                    : ItemModeRecordBinding.bind(convertView);
            SportDataBean bean = rows.get(position);
            // The first seven characters of the date act as the month key, and the lookup below
            // relies on byMonth using the same key.
            String beanMonth = bean.getDate().substring(0, 7);
            // A header goes on a row whose month differs from the row above. This works because
            // load appends each month's records together, so same-month rows are contiguous.
            boolean first = position == 0 || !rows.get(position - 1).getDate().startsWith(beanMonth);
            item.itemModeRecordMonthHeaderRl.setVisibility(first ? View.VISIBLE : View.GONE);
            if (skinType == 0) item.itemModeRecordMonthHeaderRl.setBackgroundResource(R.color.color_black_3); // light text on the dark skin
            if (first) {
                // Totals come from the whole month in byMonth. Rows always hold whole months, so
                // they match what is listed.
                List<SportDataBean> monthRecords = byMonth.get(beanMonth);
                double metres = 0;
                for (SportDataBean b : monthRecords) {
                    metres += b.getDistance();
                }
                item.itemModeRecordMonthTitleTv.setText(beanMonth);
                item.itemModeRecordMonthDistanceTv.setText(SportRecords.distance(metres) + " " + SportRecords.unit(ModeRecordActivity.this));
                item.itemModeRecordMonthTimesTv.setText(getString(R.string.sport_times, monthRecords.size()));
            }
            // Shows characters 5 to 15 of the date, the part after the month key's year; the date
            // must be at least 16 characters long.
            item.itemModeRecordDateTv.setText(bean.getDate().substring(5, 16));
            item.itemModeRecordDistanceTv.setText(SportRecords.distance(bean.getDistance()));
            item.itemModeRecordDistanceUnitTv.setText(SportRecords.unit(ModeRecordActivity.this));
            item.itemModeRecordDurationTv.setText(SportRecords.duration(bean.getDuration()));
            item.itemModeRecordPaceTv.setText(getString(R.string.sport_record_pace, SportRecords.pace(bean), SportRecords.unit(ModeRecordActivity.this)));
            item.itemModeRecordSpeedTv.setText(getString(R.string.sport_record_speed, SportRecords.speed(bean), SportRecords.unit(ModeRecordActivity.this)));
            return item.getRoot();
        }
    };

    /** The picker list: the four modes, or "all months" and the months with records. */
    private final BaseAdapter selectAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // Position 0 of the month picker is "all months", so months are shifted by one.
            return pickingMode ? SportRecords.PAGE_TO_MODE.length : months.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemModeSelectBinding item = convertView == null ? ItemModeSelectBinding.inflate(getLayoutInflater(), parent, false)
                    : ItemModeSelectBinding.bind(convertView);
            // The divider is hidden above the first row only.
            item.itemModeSelectDivideView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            item.itemModeSelectImg.setVisibility(pickingMode ? View.VISIBLE : View.GONE);
            if (pickingMode) {
                int mode = SportRecords.PAGE_TO_MODE[position];
                item.itemModeSelectImg.setImageResource(SportRecords.icon(mode));
                item.itemModeSelectTv.setText(SportRecords.name(mode));
            } else {
                item.itemModeSelectTv.setText(position == 0 ? getString(R.string.sport_all_months) : months.get(position - 1));
            }
            return item.getRoot();
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mode_record;
    }

    @Override
    protected void bindView() {
        binding = ActivityModeRecordBinding.bind(findViewById(R.id.mode_record_root_rl));
        header = HeaderModeRecordListBinding.inflate(getLayoutInflater(), binding.modeRecordListView, false);
        // Added before setAdapter, which ListView requires on older Android versions. The header
        // takes no data and can't be selected.
        binding.modeRecordListView.addHeaderView(header.getRoot(), null, false);
        binding.modeRecordListView.setAdapter(recordAdapter);
        binding.modeRecordSelectLv.setAdapter(selectAdapter);
        binding.modeRecordSelectModeLl.setOnClickListener(v -> showPicker(true));
        binding.modeRecordSelectDateLl.setOnClickListener(v -> showPicker(false));
        // Tapping the backdrop only hides the picker; nothing is reloaded.
        binding.modeRecordSelectBgView.setOnClickListener(v -> binding.modeRecordSelectRl.setVisibility(View.GONE));
        binding.modeRecordSelectLv.setOnItemClickListener((parent, view, position, id) -> {
            if (pickingMode) {
                // The picker lists modes in page order, so the position is the new page. The month
                // is reset because the new mode has different months.
                page = position;
                month = null;
            } else {
                // Undoes the shift of one made in getCount and getView.
                month = position == 0 ? null : months.get(position - 1);
            }
            binding.modeRecordSelectRl.setVisibility(View.GONE);
            load();
        });
    }

    @Override
    protected void init() {
        TitleBar titleBar = (TitleBar) binding.modeRecordTitle;
        titleBar.setTitle(R.string.title_mode_record, skinType == 0 ? 0xFFFFFFFF : 0xFF333333);
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        page = getIntent().getIntExtra("sportMode", 0);
        // An out-of-range extra falls back to the first page, so PAGE_TO_MODE[page] in load can't
        // throw.
        if (page < 0 || page >= SportRecords.PAGE_TO_MODE.length) {
            page = 0;
        }
        load();
    }

    private void showPicker(boolean mode) {
        pickingMode = mode;
        // Both pickers share one ListView, so it must redraw with the other count and rows before
        // it is shown.
        selectAdapter.notifyDataSetChanged();
        binding.modeRecordSelectRl.setVisibility(View.VISIBLE);
    }

    private void load() {
        int mode = SportRecords.PAGE_TO_MODE[page];
        List<SportDataBean> records = new ArrayList<>();
        // Reads every stored record and keeps only those of the current mode.
        for (SportDataBean bean : DataManagerFactory.getInstance().getSportDataManager().queryAll()) {
            if (bean.getSportMode() == mode) {
                records.add(bean);
            }
        }
        byMonth = SportRecords.byMonth(records);
        months.clear();
        months.addAll(byMonth.keySet());
        // A month chosen under another mode may have no records here, so the filter falls back to
        // every month.
        if (month != null && !byMonth.containsKey(month)) {
            month = null;
        }
        rows.clear();
        double metres = 0;
        for (Map.Entry<String, List<SportDataBean>> entry : byMonth.entrySet()) {
            // Rows and distance cover only the chosen month, or all months when month is null.
            if (month == null || month.equals(entry.getKey())) {
                rows.addAll(entry.getValue());
                for (SportDataBean bean : entry.getValue()) {
                    metres += bean.getDistance();
                }
            }
        }
        binding.modeRecordSelectModeTv.setText(SportRecords.name(mode));
        binding.modeRecordSelectModeImg.setImageResource(SportRecords.icon(mode));
        binding.modeRecordSelectDateTv.setText(month == null ? getString(R.string.sport_all_months) : month);
        // The top count uses every record of the mode, while the header below counts only rows.
        // For example, 12 records over three months with a month of 4 chosen shows 12 above and 4
        // in the header.
        binding.modeRecordTotalTimesTv.setText(getString(R.string.sport_mode_times, records.size()));
        header.headerModeRecordTotalDistanceTv.setText(getString(R.string.sport_total_distance, SportRecords.distance(metres), SportRecords.unit(this)));
        header.headerModeRecordTotalTimesTv.setText(getString(R.string.sport_times, rows.size()));
        recordAdapter.notifyDataSetChanged();
    }
}
