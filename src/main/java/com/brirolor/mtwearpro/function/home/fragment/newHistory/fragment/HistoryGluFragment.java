/*
 * Charts and summarises glucose readings of one day, week, month or year. The tabs set mode and
 * reset the period through onCalendarSelect, and the arrows and outside callers move
 * calendarOffset. Each change ends in load. Load turns mode and offset into a date range, queries
 * the glucose store, places each reading on the x axis, and fills the chart, the date label and
 * the summary.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.database.bean.health.RecordData;
import com.brirolor.database.bean.health.RecordDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseFragment;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.HistoryOfWalkActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Glucose readings of a day (by hour), week or month (by day) or year (by month) as a chart with their
 * count, average, lowest and highest; the tabs choose the period kind, the arrows and
 * HealthHistoryActivity's calendar the period. HistoryGluGT9Fragment is this page for GT9 watches.
 */
public class HistoryGluFragment extends BaseFragment {
    /**
     * Tab ids in mode order: a tab's index in this array becomes mode, so reordering it changes
     * which period each tab selects.
     */
    private static final int[] TABS = {R.id.glu_indicator_day_rb, R.id.glu_indicator_week_rb, R.id.glu_indicator_month_rb, R.id.glu_indicator_year_rb};
    private int mode;
    /**
     * Periods relative to the current one, handed to HistoryOfWalkActivity.periodStart; the arrows
     * keep it at zero or below, and zero is the current period.
     */
    private int calendarOffset = 0;
    private RadioGroup tabs;
    private LineChart chart;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_history_glu;
    }

    @Override
    protected void bindView() {
        tabs = mView.findViewById(R.id.glu_indicator_rg);
        chart = mView.findViewById(R.id.glu_line_chart);
        mView.findViewById(R.id.glu_left_iv).setOnClickListener(v -> {
            calendarOffset--;
            load();
        });
        mView.findViewById(R.id.glu_right_iv).setOnClickListener(v -> {
            // Capped at zero so the right arrow never moves past the current period; load hides
            // that arrow once zero is reached.
            calendarOffset = Math.min(0, calendarOffset + 1);
            load();
        });
    }

    @Override
    protected void init() {
        chart.setNoDataText(getString(R.string.glu_no_data));
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setTextColor(AppConfig.getInstance().getSkinType() == 0 ? Color.WHITE : ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        // Checked before the listener is attached, so the page starts in day mode without an extra
        // load; onResume does the first load.
        tabs.check(TABS[0]);
        tabs.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TABS.length; i++) {
                if (TABS[i] == checkedId) mode = i;
            }
            onCalendarSelect(0);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    /** 0 day, 1 week, 2 month, 3 year. */
    public int getGluMode() {
        return mode;
    }

    /** The period chosen, back from the current one: days, days between the weeks' Sundays, months or years. */
    public void onCalendarSelect(int offset) {
        // In week mode the caller's offset counts days between Sundays, so dividing by 7 turns it
        // into weeks, e.g. 14 gives 2; integer division drops any remainder.
        calendarOffset = mode == 1 ? offset / 7 : offset;
        load();
    }

    private void load() {
        // onCalendarSelect can arrive from the activity before bindView has run, and without the
        // chart there is nothing to fill.
        if (chart == null) return;
        Calendar from = HistoryOfWalkActivity.periodStart(mode, calendarOffset);
        Calendar to = HistoryOfWalkActivity.periodEnd(mode, from);
        // %tF formats each Calendar as yyyy-MM-dd, the form the glucose query takes;
        // Locale.ENGLISH keeps the digits ASCII.
        List<RecordDataBean> days = DataManagerFactory.getInstance().getGlucoseManager().query(AppConfig.getInstance().getLoginInfo().getUid(),
                String.format(Locale.ENGLISH, "%tF", from), String.format(Locale.ENGLISH, "%tF", to));
        List<Entry> entries = new ArrayList<>();
        List<Float> values = new ArrayList<>();
        float sum = 0;
        for (RecordDataBean day : days) {
            if (day.getRecordList() == null) continue;
            for (RecordData r : day.getRecordList()) {
                // Day mode places a reading at its hour, e.g. 34200 s gives 9.5. Other modes add a
                // fraction to the period's bucket: in year mode the day of the month, e.g. day 16
                // gives 15/31 ≈ 0.48; otherwise the time of day, e.g. 43200 s gives 0.5.
                float x = mode == 0 ? r.getTimeSeconds() / 3600f : HistoryOfWalkActivity.bucket(mode, day.getDate())
                        + (mode == 3 ? (Integer.parseInt(day.getDate().substring(8)) - 1) / 31f : r.getTimeSeconds() / 86400f);
                entries.add(new Entry(x, r.getValues()[0]));
                values.add(r.getValues()[0]);
                sum += r.getValues()[0];
            }
        }
        ((TextView) mView.findViewById(R.id.glu_date_tv)).setText(HistoryOfWalkActivity.periodText(mode, from, to));
        mView.findViewById(R.id.glu_right_iv).setVisibility(calendarOffset < 0 ? View.VISIBLE : View.INVISIBLE);
        TextView summary = mView.findViewById(R.id.glu_summary_tv);
        // Returning here also keeps the average below from dividing by zero.
        if (entries.isEmpty()) {
            chart.clear();
            summary.setText(R.string.glu_no_data);
            return;
        }
        LineDataSet set = new LineDataSet(entries, getString(R.string.glu_text));
        set.setColor(ContextCompat.getColor(mActivity, R.color.sport_title_checked));
        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(set);
        chart.setData(new LineData(sets));
        // Count, mean, lowest and highest of the first value of each reading.
        summary.setText(getString(R.string.glu_summary, values.size(), sum / values.size(), Collections.min(values), Collections.max(values)));
    }
}
