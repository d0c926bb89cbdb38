/*
 * Each mode (0 day, 1 week, 2 month, 3 year) owns a prebuilt chart page and its own offset. The
 * tab listener sets mode and the pager page, and the page arrows change only the current mode's
 * offset; both end in refresh. refresh turns mode and offset into a first and last day, queries
 * that span's step records for the user and saved device, and sums them into hour, day or month
 * buckets. It then writes the current page, the shared totals block, the target text and one of
 * two lists. The static helpers also serve the other record screens.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Steps from the step database by day (hours), week and month (days) and year (months): one chart
 * page per period kind (the tabs and the pager choose it, the page's arrows move the period; "dayIndex"
 * is the day page's first offset), the period's totals, the days that reached "step_target" (the
 * chart's target line), the list of days or months, and for a day the list of its hours.
 */
public class HistoryOfWalkActivity extends BaseActivity {
    /**
     * Tab ids in mode order; one index selects the tab, the page and the offset.
     */
    private static final int[] TABS = {R.id.sport_statistics_indicator_day_rb, R.id.sport_statistics_indicator_week_rb,
            R.id.sport_statistics_indicator_month_rb, R.id.sport_statistics_indicator_year_rb};
    private final View[] pages = new View[4];
    /**
     * Per-mode offsets, 0 for the current period and negative for earlier ones; each mode keeps
     * its own across tab switches.
     */
    private final int[] offsets = new int[4];
    private int mode;
    private RadioGroup tabs;
    private ViewPager pager;
    /**
     * The totals block outside the pager, shared by all modes and rewritten on each refresh.
     */
    private View totals;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_of_walk;
    }

    @Override
    protected void bindView() {
        tabs = findViewById(R.id.sport_statistics_indicator_rg);
        pager = findViewById(R.id.sport_statistics_vp);
        totals = findViewById(R.id.sport_statistics_total_run_ll);
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.title_walk_history, skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_date_last);
        // Only the day page takes its start offset from "dayIndex"; the other modes start at the
        // current period.
        offsets[0] = getIntent().getIntExtra("dayIndex", 0);
        for (int i = 0; i < pages.length; i++) {
            // Inflated with the pager as parent but not attached; instantiateItem adds it later.
            pages[i] = LayoutInflater.from(this).inflate(R.layout.view_walk_statistics_chart, pager, false);
            // move reads mode, so these arrows change the current mode's offset.
            pages[i].findViewById(R.id.sport_statistics_chart_left_date_iv).setOnClickListener(v -> move(-1));
            pages[i].findViewById(R.id.sport_statistics_chart_right_date_iv).setOnClickListener(v -> move(1));
        }
        // A limit of four keeps every page attached, so values refresh wrote stay on pages that
        // are off screen.
        pager.setOffscreenPageLimit(pages.length);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The prebuilt view is itself the key that instantiateItem returns.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping checks the matching tab, and a change of tab runs the tab listener,
                // which sets mode and refreshes.
                tabs.check(TABS[position]);
            }
        });
        tabs.setOnCheckedChangeListener((group, checkedId) -> {
            // Finds the mode whose tab was checked; an id not in TABS leaves mode unchanged.
            for (int i = 0; i < TABS.length; i++) {
                if (TABS[i] == checkedId) mode = i;
            }
            // Moves the pager when a tab is tapped; after a swipe the page is already current.
            pager.setCurrentItem(mode);
            refresh();
        });
        DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // Shows the saved device's name, or "--" when none is saved.
        this.<TextView>findViewById(R.id.ble_device_name_tv).setText(getString(R.string.step_data_source, device == null ? "--" : device.getName()));
        // The tab listener is set above this check, so the check reaches it.
        tabs.check(TABS[0]);
    }

    private void move(int by) {
        // Stops at the current period: from offset 0, move(1) returns without a refresh.
        if (offsets[mode] + by > 0) return;
        offsets[mode] += by;
        refresh();
    }

    /** The first day of the period of a mode, that many periods back (offset <= 0) from the current one. */
    public static Calendar periodStart(int mode, int offset) {
        Calendar c = Calendar.getInstance();
        if (mode == 0) c.add(Calendar.DATE, offset);
        // Goes back to this week's Sunday, then whole weeks. On a Wednesday (DAY_OF_WEEK 4) the
        // shift is 1 - 4 = -3, and with offset -1 it is -10.
        if (mode == 1) c.add(Calendar.DATE, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK) + 7 * offset);
        if (mode == 2) {
            // The 1st is set before the month shift, so moving back from a 31st never lands in a
            // following month.
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.MONTH, offset);
        }
        if (mode == 3) {
            c.set(Calendar.DAY_OF_YEAR, 1);
            c.add(Calendar.YEAR, offset);
        }
        return c;
    }

    /** The last day of the period that starts on that day. */
    public static Calendar periodEnd(int mode, Calendar from) {
        // Works on a clone so the given start is left unchanged; mode 0 returns the same day.
        Calendar to = (Calendar) from.clone();
        if (mode == 1) to.add(Calendar.DATE, 6);
        // getActualMaximum gives the month's real length, 28 to 31.
        if (mode == 2) to.set(Calendar.DAY_OF_MONTH, from.getActualMaximum(Calendar.DAY_OF_MONTH));
        if (mode == 3) to.set(Calendar.DAY_OF_YEAR, from.getActualMaximum(Calendar.DAY_OF_YEAR));
        return to;
    }

    /** The period as text: the day, the week's first and last day, the month or the year. */
    public static String periodText(int mode, Calendar from, Calendar to) {
        return mode == 0 ? String.format(Locale.ENGLISH, "%tF", from) : mode == 1
                ? String.format(Locale.ENGLISH, "%tF — %tF", from, to) : mode == 2
                ? String.format(Locale.ENGLISH, "%tY-%<tm", from) : String.format(Locale.ENGLISH, "%tY", from);
    }

    /** The place of a "yyyy-MM-dd" day in a week (0 Sunday), month (0 the 1st) or year (0 January). */
    public static int bucket(int mode, String date) {
        Calendar day = Calendar.getInstance();
        // Fields come from fixed positions (0-4 year, 5-7 month made 0-based, 8-10 day), so the
        // text must be exactly yyyy-MM-dd.
        day.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - 1, Integer.parseInt(date.substring(8, 10)));
        // Week: Sunday (1) gives 0 and Saturday (7) gives 6. Month: the 15th gives 14. Any other
        // mode gives the month, 0 to 11; refresh buckets day mode by hour instead.
        return mode == 1 ? day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY : mode == 2 ? day.get(Calendar.DAY_OF_MONTH) - 1 : day.get(Calendar.MONTH);
    }

    static String mac() {
        DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // Returns "" when no device or no MAC is saved, so the queries always get a non-null
        // string.
        return device == null || device.getMac() == null ? "" : device.getMac();
    }

    /** Distance in km (miles when imperial) from metres. */
    static String distance(Context context, int metres) {
        boolean metric = AppConfig.getInstance().isMetric();
        // Miles are metres * 0.621 / 1000: 2000 m gives "1.24" with the miles label, and "2.00"
        // when metric.
        return String.format(Locale.ENGLISH, "%.2f %s", metric ? metres / 1000d : metres * 0.621 / 1000d,
                context.getString(metric ? R.string.unit_distance : R.string.text_miles));
    }

    /** Distance and kcal, from metres and calories. */
    static String detail(Context context, int metres, int calories) {
        return distance(context, metres) + String.format(Locale.ENGLISH, " · %.2f kcal", calories / 1000d);
    }

    private void refresh() {
        Calendar from = periodStart(mode, offsets[mode]);
        Calendar to = periodEnd(mode, from);
        // 24 hours, 7 weekdays, the month's day count taken from its last day (e.g. 30), or 12
        // months.
        int buckets = mode == 0 ? 24 : mode == 1 ? 7 : mode == 2 ? to.get(Calendar.DAY_OF_MONTH) : 12;
        String[] labels = new String[buckets];
        for (int i = 0; i < buckets; i++) {
            // Only week labels need a date per bucket; a fresh clone each time leaves from
            // unchanged.
            Calendar d = (Calendar) from.clone();
            if (mode == 1) d.add(Calendar.DATE, i);
            // Hours read "07:00", weeks the English weekday then MM-dd, months MM-dd, years
            // yyyy-MM. The x-axis formatter and the list rows reuse these labels.
            labels[i] = mode == 0 ? String.format(Locale.ENGLISH, "%02d:00", i)
                    : mode == 1 ? String.format(Locale.ENGLISH, "%ta %<tm-%<td", d)
                    : mode == 2 ? String.format(Locale.ENGLISH, "%tm-%02d", from, i + 1)
                    : String.format(Locale.ENGLISH, "%tY-%02d", from, i + 1);
        }
        int[][] sums = new int[buckets][3];
        // 5000 steps when no target is saved.
        int target = (int) SpUtils.getData("step_target", 5000);
        int days = 0;
        int targetDays = 0;
        List<StepDataBean> records = DataManagerFactory.getInstance().getStepManager().queryBetweenDate(
                AppConfig.getInstance().getLoginInfo().getUid(), String.format(Locale.ENGLISH, "%tF", from),
                String.format(Locale.ENGLISH, "%tF", to), mac());
        for (StepDataBean record : records) {
            if (record.getHourData() == null) continue;
            int daySteps = 0;
            for (StepHourData hour : record.getHourData()) {
                // Day mode buckets by hour, the others by the record's date, so all hours of one
                // day land in the same day or month bucket.
                int i = mode == 0 ? hour.getHour() : bucket(mode, record.getDate());
                // Out-of-range indices are skipped, e.g. an hour of 24 in day mode.
                if (i < 0 || i >= buckets) continue;
                sums[i][0] += hour.getStep();
                sums[i][1] += hour.getDistance();
                sums[i][2] += hour.getCalorie();
                daySteps += hour.getStep();
            }
            // With target 5000 and days of 6000, 4000 and 0 steps, days becomes 2 (used for the
            // average) and targetDays 1.
            if (daySteps > 0) days++;
            if (daySteps >= target) targetDays++;
        }

        int[] total = new int[3];
        List<BarEntry> bars = new ArrayList<>();
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < buckets; i++) {
            for (int k = 0; k < 3; k++) total[k] += sums[i][k];
            // Every bucket gets a bar, zeros included, so a bar's x always matches the label index
            // the formatter reads.
            bars.add(new BarEntry(i, sums[i][0]));
            if (sums[i][0] > 0) {
                Map<String, String> row = new HashMap<>();
                row.put("time", labels[i]);
                row.put("count", getString(R.string.step_count, sums[i][0]));
                row.put("detail", detail(this, sums[i][1], sums[i][2]));
                rows.add(row);
            }
        }
        // Averages over days with steps, not over the span: (6000 + 4000) / 2 = 5000, and 0 when
        // no day had steps.
        int average = days == 0 ? 0 : total[0] / days;

        View page = pages[mode];
        ((TextView) page.findViewById(R.id.sport_statistics_chart_date_iv)).setText(periodText(mode, from, to));
        ((TextView) page.findViewById(R.id.average_steps_tv)).setText(String.valueOf(average));
        ((TextView) page.findViewById(R.id.stop_data)).setText(getString(R.string.step_period_total, total[0]));
        ((TextView) page.findViewById(R.id.chart_date_tv)).setText(labels[0]);
        ((TextView) page.findViewById(R.id.walk_statistics_chart_date_tv)).setText(labels[buckets - 1]);
        // The right arrow shows only for past periods.
        page.findViewById(R.id.sport_statistics_chart_right_date_iv).setVisibility(offsets[mode] < 0 ? View.VISIBLE : View.INVISIBLE);
        BarChart chart = page.findViewById(R.id.sport_statistics_chart_bar_chart);
        // Copied so the formatter keeps this page's mode after a tab switch changes the field;
        // labels is this call's own array.
        int pageMode = mode;
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Day shows the hour, week the first three letters of its label (the weekday),
                // month and year the index plus 1.
                return pageMode == 0 ? String.valueOf((int) value) : pageMode == 1 ? labels[(int) value].substring(0, 3) : String.valueOf((int) value + 1);
            }
        });
        // Cleared first so repeated refreshes don't stack target lines; only week and month draw
        // one.
        chart.getAxisLeft().removeAllLimitLines();
        if (mode == 1 || mode == 2) chart.getAxisLeft().addLimitLine(new LimitLine(target, getString(R.string.step_target_line, target)));
        BarDataSet set = new BarDataSet(bars, getString(R.string.title_walk_history));
        set.setColor(ContextCompat.getColor(this, R.color.sport_title_checked));
        chart.setData(new BarData(set));

        ((TextView) totals.findViewById(R.id.sport_statistics_total_step_tv)).setText(String.valueOf(total[0]));
        ((TextView) totals.findViewById(R.id.sport_statistics_total_distance_tv)).setText(distance(this, total[1]));
        ((TextView) totals.findViewById(R.id.sport_statistics_total_burned_tv)).setText(String.format(Locale.ENGLISH, "%.2f", total[2] / 1000d));
        ((TextView) totals.findViewById(R.id.sport_statistics_aver_pace_tv)).setText(String.valueOf(average));
        // The number of days in the span that reached the target.
        this.<TextView>findViewById(R.id.target_success_tv).setText(getString(R.string.step_target_days, target, targetDays));

        SimpleAdapter adapter = new SimpleAdapter(this, rows, R.layout.item_history_step_hour, new String[]{"time", "count", "detail"},
                new int[]{R.id.step_hour_time_tv, R.id.step_hour_count_tv, R.id.step_hour_distance_calorie_tv});
        // Day mode lists its hours in the hour list, and the other modes list days or months in
        // the day view. The visibility lines below show only the matching list.
        this.<ListView>findViewById(mode == 0 ? R.id.history_step_list_view : R.id.history_day_view).setAdapter(adapter);
        findViewById(R.id.walk_hour_list_ll).setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.date_history_rl).setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
        findViewById(R.id.history_day_view).setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
    }
}
