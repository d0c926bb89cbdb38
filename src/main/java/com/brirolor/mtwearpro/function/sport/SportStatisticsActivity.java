/*
 * Loads the saved sport totals and every sport record once in init, then draws three bar charts
 * from that one list. showChart works out the first day of the chosen week, month or year from
 * offsets, makes one date key per bar, and sums the distance of every record whose date starts
 * with that key. The arrows change offsets and redraw only their own chart, so the three charts
 * page on their own. Charts and records must be set up in bindView and init before any arrow click
 * calls showChart.
 */
package com.brirolor.mtwearpro.function.sport;

import android.graphics.Color;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.SportStatisticsBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.databinding.ViewSportStatisticsChartBinding;
import com.brirolor.mtwearpro.utils.Utils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The totals of all sport records, then bar charts of the sport distance per day of a week, per day of a
 * month and per month of a year; the arrows step to the period before or after (not past the current one).
 * With "isScroll" the page opens scrolled to the weekly chart.
 */
public class SportStatisticsActivity extends BaseActivity {
    /**
     * Indexes into charts and offsets, and also the kind passed to showChart.
     */
    private static final int WEEK = 0, MONTH = 1, YEAR = 2;
    /**
     * Makes the "yyyy-MM-dd" keys; records are matched by date prefix, so their dates must start
     * in this same form.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private TitleBar titleBar;
    private ScrollView scrollView;
    private TextView weekTitleTv;
    /**
     * One chart view binding per kind, filled in bindView before init uses them.
     */
    private final ViewSportStatisticsChartBinding[] charts = new ViewSportStatisticsChartBinding[3];
    /** Periods back from the current week, month and year. */
    private final int[] offsets = new int[3];
    /**
     * Loaded once in init; arrow clicks rebuild the charts from this list without querying the
     * database again.
     */
    private List<SportDataBean> records;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_statistics;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        scrollView = findViewById(R.id.sport_statistics_scroll);
        weekTitleTv = findViewById(R.id.sport_statistics_week_title_tv);
        charts[WEEK] = ViewSportStatisticsChartBinding.bind(findViewById(R.id.sport_statistics_week_chart));
        charts[MONTH] = ViewSportStatisticsChartBinding.bind(findViewById(R.id.sport_statistics_month_chart));
        charts[YEAR] = ViewSportStatisticsChartBinding.bind(findViewById(R.id.sport_statistics_year_chart));
    }

    @Override
    protected void init() {
        // Skin 0 gets a white title; any other skin gets dark grey.
        titleBar.setTitle(R.string.title_sport_statistics, skinType == 0 ? 0xFFFFFFFF : 0xFF333333);
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        String unit = SportRecords.unit(this);
        List<SportStatisticsBean> totals = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll();
        // When the totals table is empty, the values of a freshly made bean are shown instead. The
        // duration below is read as seconds and shown in hours, so 5400 gives "1.50".
        SportStatisticsBean total = totals.isEmpty() ? new SportStatisticsBean() : totals.get(0);
        ((TextView) findViewById(R.id.sport_statistics_distance_tv)).setText(SportRecords.distance(total.getDistance()) + " " + unit);
        ((TextView) findViewById(R.id.sport_statistics_times_tv)).setText(String.valueOf(total.getSportTimes()));
        ((TextView) findViewById(R.id.sport_statistics_calorie_tv)).setText(String.valueOf(total.getCalorie()));
        ((TextView) findViewById(R.id.sport_statistics_duration_tv)).setText(Utils.getDecimalFormat("0.00").format(total.getDuration() / 3600.0));
        weekTitleTv.setText(getString(R.string.sport_statistics_week, unit));
        ((TextView) findViewById(R.id.sport_statistics_month_title_tv)).setText(getString(R.string.sport_statistics_month, unit));
        ((TextView) findViewById(R.id.sport_statistics_year_title_tv)).setText(getString(R.string.sport_statistics_year, unit));
        // Every record of every sport mode is loaded, so each bar sums all modes together.
        records = DataManagerFactory.getInstance().getSportDataManager().queryAll();
        // Each chart gets the same axis setup. The final copy k lets each click listener keep its
        // own kind.
        for (int kind = WEEK; kind <= YEAR; kind++) {
            final int k = kind;
            charts[k].sportStatisticsChartBarChart.getDescription().setEnabled(false);
            charts[k].sportStatisticsChartBarChart.getLegend().setEnabled(false);
            charts[k].sportStatisticsChartBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            charts[k].sportStatisticsChartBarChart.getXAxis().setDrawGridLines(false);
            charts[k].sportStatisticsChartBarChart.getXAxis().setTextColor(skinType == 0 ? Color.WHITE : 0xFF333333);
            charts[k].sportStatisticsChartBarChart.getAxisLeft().setAxisMinimum(0);
            charts[k].sportStatisticsChartBarChart.getAxisRight().setEnabled(false);
            // The left arrow adds one to the offset, which means one period further back, with no
            // lower bound on the date.
            charts[k].sportStatisticsChartLeftDateIv.setOnClickListener(v -> {
                offsets[k]++;
                showChart(k);
            });
            charts[k].sportStatisticsChartRightDateIv.setOnClickListener(v -> {
                // The right arrow does nothing at offset 0, so no chart shows a period after the
                // current one.
                if (offsets[k] > 0) {
                    offsets[k]--;
                    showChart(k);
                }
            });
            // Draws each chart once at offset 0, which is the current period.
            showChart(k);
        }
        if (getIntent().getBooleanExtra("isScroll", false)) {
            // Posting waits for layout, because before layout the title's getTop would not yet
            // hold its real position.
            scrollView.post(() -> scrollView.scrollTo(0, weekTitleTv.getTop()));
        }
    }

    /** Sums the distance of the records per day (week, month) or month (year) of the chosen period. */
    private void showChart(int kind) {
        // Starting from midnight today, every branch below moves to the start of its period.
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        int bars;
        String title;
        // For the week, DAY_OF_WEEK gives Sunday 1 through Saturday 7, and (d + 5) % 7 is the
        // number of days back to Monday. Sunday gives 6 and Monday gives 0. Then 7 days are taken
        // off for each step of the offset.
        if (kind == WEEK) {
            // weeks run Monday to Sunday
            start.add(Calendar.DATE, -((start.get(Calendar.DAY_OF_WEEK) + 5) % 7) - 7 * offsets[kind]);
            bars = 7;
            Calendar end = (Calendar) start.clone();
            end.add(Calendar.DATE, 6);
            title = DAY.format(start.getTime()) + " ~ " + DAY.format(end.getTime());
        } else if (kind == MONTH) {
            // Moving to day 1 before stepping back means a long month never runs over into the
            // next month. The bar count is that month's own length, from 28 to 31.
            start.set(Calendar.DAY_OF_MONTH, 1);
            start.add(Calendar.MONTH, -offsets[kind]);
            bars = start.getActualMaximum(Calendar.DAY_OF_MONTH);
            title = DAY.format(start.getTime()).substring(0, 7);
        } else {
            // Goes to January 1, then back by whole years, with one bar per month.
            start.set(Calendar.DAY_OF_YEAR, 1);
            start.add(Calendar.YEAR, -offsets[kind]);
            bars = 12;
            title = String.valueOf(start.get(Calendar.YEAR));
        }
        List<String> labels = new ArrayList<>();
        double[] metres = new double[bars];
        Calendar day = (Calendar) start.clone();
        // Day bars use keys like yyyy-MM-dd, labelled MM/dd. Year bars use yyyy-MM, labelled MM.
        // Each bar scans every record, so the work grows as bars times records.
        for (int i = 0; i < bars; i++) {
            String key = kind == YEAR ? DAY.format(day.getTime()).substring(0, 7) : DAY.format(day.getTime());
            labels.add(kind == YEAR ? key.substring(5) : key.substring(5).replace('-', '/'));
            for (SportDataBean bean : records) {
                if (bean.getDate().startsWith(key)) {
                    metres[i] += bean.getDistance();
                }
            }
            day.add(kind == YEAR ? Calendar.MONTH : Calendar.DATE, 1);
        }
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < bars; i++) {
            // Turns each bar's metres into km or miles, using the same unit as the chart titles.
            entries.add(new BarEntry(i, (float) SportRecords.inUnit(metres[i]), labels.get(i)));
        }
        BarDataSet set = new BarDataSet(entries, "");
        set.setColor(Color.parseColor("#f9686d"));
        BarData data = new BarData(set);
        data.setDrawValues(false);
        data.setBarWidth(0.5f);
        charts[kind].sportStatisticsChartDateIv.setText(title);
        // The month chart asks for 6 axis labels; the week and year charts ask for one per bar.
        charts[kind].sportStatisticsChartBarChart.getXAxis().setLabelCount(kind == MONTH ? 6 : bars);
        charts[kind].sportStatisticsChartBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Rounds the axis value to a bar index. Values outside the bars get an empty
                // label. The labels list captured here belongs to this one redraw.
                int i = Math.round(value);
                return i >= 0 && i < labels.size() ? labels.get(i) : "";
            }
        });
        charts[kind].sportStatisticsChartBarChart.setData(data);
        charts[kind].sportStatisticsChartBarChart.invalidate();
        // Dims the right arrow at the current period, matching its click check.
        charts[kind].sportStatisticsChartRightDateIv.setAlpha(offsets[kind] > 0 ? 1f : 0.3f);
    }
}
