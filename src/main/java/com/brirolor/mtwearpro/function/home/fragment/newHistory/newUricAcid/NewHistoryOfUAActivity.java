/*
 * Plots one year's uric acid readings by month and shows their count and the last value. showYear
 * queries the store for the year, places each reading at its month plus day and time fractions,
 * and fills the chart and summary. Init, the arrows and a successful return from UaInputActivity
 * call it. mealTags is passed to the input page, so subclasses choose which kind it shows.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.newUricAcid;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.database.bean.health.RecordData;
import com.brirolor.database.bean.health.RecordDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.UaInputActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A year's uric acid readings as a chart (the arrows switch the year) with the normal ranges; "manual
 * input" opens the input page with meal tags. HistoryOfUAActivity is this screen with the plain input page.
 */
public class NewHistoryOfUAActivity extends BaseActivity {
    /**
     * Request code checked in onActivityResult before reloading.
     */
    private static final int INPUT_REQ = 1;
    /**
     * The year shown; showYear stores its argument here so reloads keep it.
     */
    private int year = Calendar.getInstance().get(Calendar.YEAR);

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_of_ua;
    }

    /** Whether the input page has meal tags. */
    protected boolean mealTags() {
        return true;
    }

    @Override
    protected void bindView() {
        findViewById(R.id.iv_ua_left).setOnClickListener(v -> showYear(year - 1));
        findViewById(R.id.iv_ua_right).setOnClickListener(v -> showYear(year + 1));
        // The boolean extra "meals" carries mealTags() to UaInputActivity.
        findViewById(R.id.ua_manual_input_tv).setOnClickListener(v ->
                startActivityForResult(new Intent(this, UaInputActivity.class).putExtra("meals", mealTags()), INPUT_REQ));
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.ua_title);
        titleBar.setTitle(R.string.title_ua_history, skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_date_last);
        LineChart chart = findViewById(R.id.history_ua_chart);
        chart.setNoDataText(getString(R.string.ua_no_data));
        // X values start at 0 for January; the formatter adds 1, so 2.48 is labelled 3.
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value + 1);
            }
        });
        showYear(year);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INPUT_REQ && resultCode == RESULT_OK) showYear(year);
    }

    private void showYear(int year) {
        this.year = year;
        List<RecordDataBean> days = DataManagerFactory.getInstance().getUricAcidManager().query(AppConfig.getInstance().getLoginInfo().getUid(),
                year + "-01-01", year + "-12-31");
        List<Entry> entries = new ArrayList<>();
        for (RecordDataBean d : days) {
            if (d.getRecordList() == null) continue;
            // x: months from January, with the day as a fraction
            float x = Integer.parseInt(d.getDate().substring(5, 7)) - 1 + (Integer.parseInt(d.getDate().substring(8)) - 1) / 31f;
            // The time of day adds a fraction of one day's share, e.g. 43200 s adds 0.5/31 ≈
            // 0.016, keeping a day's readings inside that day's slot.
            for (RecordData r : d.getRecordList()) entries.add(new Entry(x + r.getTimeSeconds() / 86400f / 31f, r.getValues()[0]));
        }
        this.<TextView>findViewById(R.id.tv_year).setText(String.valueOf(year));
        // Hidden at the current year, so the arrow offers no future year.
        findViewById(R.id.iv_ua_right).setVisibility(year < Calendar.getInstance().get(Calendar.YEAR) ? View.VISIBLE : View.INVISIBLE);
        LineChart chart = findViewById(R.id.history_ua_chart);
        TextView summary = findViewById(R.id.ua_summary_tv);
        // With no readings the chart is cleared so it shows its no-data text.
        if (entries.isEmpty()) {
            chart.clear();
            summary.setText(R.string.ua_no_data);
            return;
        }
        LineDataSet set = new LineDataSet(entries, getString(R.string.title_ua_history));
        set.setColor(ContextCompat.getColor(this, R.color.sport_title_checked));
        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(set);
        chart.setData(new LineData(sets));
        // Uses the last entry appended, cut to a whole number: the last reading of the last day
        // the query returned.
        summary.setText(getString(R.string.ua_summary, entries.size(), (int) entries.get(entries.size() - 1).getY()));
    }
}
