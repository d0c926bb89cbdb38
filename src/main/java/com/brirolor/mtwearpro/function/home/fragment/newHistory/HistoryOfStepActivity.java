/*
 * showDay turns a day offset into a yyyy-MM-dd date and queries that day's step record for the
 * logged-in user and the saved device's MAC. It walks the hourly data once, building the three
 * sums, the chart bars and the list rows together. It borrows periodStart, mac and distance from
 * HistoryOfWalkActivity, so that screen's day, device and unit rules hold here too.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory;

import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** One day's steps from the step database: hourly bars, the day's totals and its hours; arrows move the day. */
public class HistoryOfStepActivity extends BaseActivity {
    /**
     * Days back from today, 0 or below; the right arrow clamps it at 0.
     */
    private int dayOffset;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_of_step;
    }

    @Override
    protected void bindView() {
        findViewById(R.id.left_data_iv).setOnClickListener(v -> showDay(dayOffset - 1));
        findViewById(R.id.right_data_iv).setOnClickListener(v -> showDay(Math.min(0, dayOffset + 1)));
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.step_title_layout);
        titleBar.setTitle(R.string.title_step_history, skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_date_last);
        showDay(0);
    }

    private void showDay(int offset) {
        dayOffset = offset;
        Calendar day = HistoryOfWalkActivity.periodStart(0, offset);
        String date = String.format(Locale.ENGLISH, "%tF", day);
        StepDataBean record = DataManagerFactory.getInstance().getStepManager().queryByDate(
                AppConfig.getInstance().getLoginInfo().getUid(), date, HistoryOfWalkActivity.mac());
        // total[0] steps, total[1] metres, total[2] calories, summed over every hour of the
        // record.
        int[] total = new int[3];
        List<BarEntry> bars = new ArrayList<>();
        List<Map<String, String>> rows = new ArrayList<>();
        if (record != null && record.getHourData() != null) {
            for (StepHourData hour : record.getHourData()) {
                total[0] += hour.getStep();
                total[1] += hour.getDistance();
                total[2] += hour.getCalorie();
                // A bar's x is the hour itself, so data only at hours 8 and 9 gives bars at x = 8
                // and 9.
                bars.add(new BarEntry(hour.getHour(), hour.getStep()));
                Map<String, String> row = new HashMap<>();
                row.put("from", String.format(Locale.ENGLISH, "%02d:00", hour.getHour()));
                // An hour's span ends at the next hour: hour 23 shows 23:00 to 24:00.
                row.put("to", String.format(Locale.ENGLISH, "%02d:00", hour.getHour() + 1));
                row.put("steps", getString(R.string.step_count, hour.getStep()));
                rows.add(row);
            }
        }
        this.<TextView>findViewById(R.id.show_date_time_tv).setText(date);
        findViewById(R.id.right_data_iv).setVisibility(offset < 0 ? View.VISIBLE : View.INVISIBLE);
        this.<TextView>findViewById(R.id.history_step_total_step_tv).setText(getString(R.string.step_count, total[0]));
        this.<TextView>findViewById(R.id.day_distance_tv).setText(HistoryOfWalkActivity.distance(this, total[1]));
        // Calories are divided by 1000 for kcal: 123456 gives "123.46 kcal".
        this.<TextView>findViewById(R.id.day_calorie_tv).setText(String.format(Locale.ENGLISH, "%.2f kcal", total[2] / 1000d));
        BarChart chart = findViewById(R.id.history_step_day_bar_chart);
        // Pins the axis start at hour 0, so bars stay at their hour even when the early hours have
        // no data.
        chart.getXAxis().setAxisMinimum(0);
        BarDataSet set = new BarDataSet(bars, getString(R.string.title_step_history));
        set.setColor(ContextCompat.getColor(this, R.color.sport_title_checked));
        // With no hours the chart gets null data, which clears the previous day's bars rather than
        // drawing an empty set.
        chart.setData(bars.isEmpty() ? null : new BarData(set));
        // A new adapter on each call replaces the previous day's rows.
        this.<ListView>findViewById(R.id.history_step_list_view).setAdapter(new SimpleAdapter(this, rows, R.layout.item_step_info,
                new String[]{"from", "to", "steps"}, new int[]{R.id.left_time, R.id.left_time_end, R.id.right_value}));
    }
}
