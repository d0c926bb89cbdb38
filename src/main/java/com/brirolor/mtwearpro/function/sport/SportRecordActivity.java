/*
 * Builds a sport summary screen from stored data: today's step total against the step target,
 * lifetime totals and per-mode distances from the first statistics record, a badge picked by total
 * distance, and a four-bar chart of weekly walking distance. The skin value read in beforeContent
 * picks the theme and later every skin-dependent colour. init reads the view fields that bindView
 * assigns, so bindView must have run before init. Each tappable section goes through
 * onViewClicked, which opens a detail screen and passes a mode or scroll flag for some rows.
 */
package com.brirolor.mtwearpro.function.sport;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.SportStatisticsBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.HistoryOfStepActivity;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.PhoneDeviceUtil;
import com.brirolor.mtwearpro.utils.StringUtils;
import com.brirolor.mtwearpro.utils.TypefaceUtils;
import com.brirolor.mtwearpro.utils.Utils;
import com.brirolor.mtwearpro.view.CircleProgressView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class SportRecordActivity extends BaseActivity {
    /**
     * Set in beforeContent before the theme is applied; 0 means the dark card skin, and any other
     * value gets the light theme and light colours.
     */
    private int skinType = 0;
    private TitleBar titleBar;
    //运动统计
    private TextView totalDistanceTv, totalTimesTv;
    private TextView totalBurnedTv, totalDurationTv;
    //今日步数
    private TextView todayStepTv;
    private CircleProgressView stepProgressView;
    private TextView stepAimTv;
    //各运动模式统计
    private TextView walkingTotalDistanceTv, walkingFarthestTv;
    private TextView runTotalDistanceTv, runFarthestTv;
    private TextView cyclingTotalDistanceTv, cyclingFarthestTv;
    private BarChart walkingBarChart;
    private TextView indoorTotalDistanceTv, indoorFarthestTv;
    //徽章图片
    private ImageView badgeImg;
    //距离单位
    private TextView distanceUnitTv, walkingDistanceUnitTv, walkingFarthestUnitTv;
    private TextView walkingChartUnitTv;
    private TextView runTotalUnitTv, runFarthestUnitTv;
    private TextView indoorTotalUnitTv, indoorFarthestUnitTv;
    private TextView cyclingTotalUnitTv, cyclingFarthestUnitTv;

    /**
     * Tappable sections; bindView wires each one to onViewClicked, which tells them apart by view
     * id.
     */
    private View mSportRecordStatisticsTv;
    private View mSportRecordWeeklyTv;
    private View mSportRecordTodayStepRl;
    private View mSportRecordWalkingLl;
    private View mSportRecordRunLl;
    private View mSportRecordCyclingLl;
    private View mSportRecordIndoorLl;


    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Read before setTheme so the theme is chosen before content is inflated; initColor and
        // init reuse the stored value.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    public int initColor() {
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_record;
    }

    @Override
    protected void init() {
        //亮色模式，背景白色，字体状态栏时间等设置为黑色
        if (skinType == 1) {
            View mDecorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        titleBar.setTitle(R.string.sport_record_title, skinType == 0 ? 0xFFFFFFFF : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        TypefaceUtils.setNumTypeface(totalDistanceTv, totalTimesTv, totalBurnedTv, totalDurationTv, todayStepTv, walkingTotalDistanceTv, walkingFarthestTv, runTotalDistanceTv, runFarthestTv, cyclingTotalDistanceTv, cyclingFarthestTv, indoorTotalDistanceTv, indoorFarthestTv);
        String unit;
        if (AppConfig.getInstance().isMetric()) {
            unit = getString(R.string.text_km);
        } else {
            unit = getString(R.string.text_miles);
        }
        distanceUnitTv.setText(unit);
        // The metric label comes from its own bracketed resource, while the imperial label is
        // built by wrapping the plain miles string in parentheses.
        String brackets = AppConfig.getInstance().isMetric() ? getString(R.string.text_km_brackets) : "(" + getString(R.string.text_miles) + ")";
        walkingDistanceUnitTv.setText(brackets);
        walkingFarthestUnitTv.setText(brackets);
        // The chart caption joins the weekly distance text with the bracketed unit, so it follows
        // the metric setting like the other labels.
        walkingChartUnitTv.setText(getString(R.string.sport_record_week_distance) + brackets);
        runTotalUnitTv.setText(unit);
        runFarthestUnitTv.setText(unit);
        indoorTotalUnitTv.setText(unit);
        indoorFarthestUnitTv.setText(unit);
        cyclingTotalUnitTv.setText(unit);
        cyclingFarthestUnitTv.setText(unit);
        //初始化步行柱状图
        initBarChart();
        //获取目标步数，默认5000
        final int stepAim = (Integer) SpUtils.getData("step_target", 5000);
        stepAimTv.setText(String.valueOf(stepAim));
        //获取绑定设备的mac地址
        DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // With no bound device, an empty string is passed to the step query in place of a MAC
        // address.
        String mac = device != null ? device.getMac() : "";
        //根据用户ID，获取当天日期，查询当天所有数据
        StepDataBean stepDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(),
                StringUtils.yyyy_MM_dd.format(System.currentTimeMillis()), mac);
        int step = 0;
        // Today's total is the sum of all hourly step values. With no record or no hourly data,
        // the step text and progress view keep their layout defaults.
        if (stepDataBean != null && stepDataBean.getHourData() != null && stepDataBean.getHourData().size() > 0) {
            List<StepHourData> hourDataList = stepDataBean.getHourData();
            for (StepHourData stepHourData : hourDataList) {
                step += stepHourData.getStep();
            }
            todayStepTv.setText(String.valueOf(step));
            stepProgressView.setData(stepAim, step);
        }

        //统计数据
        double totalDistance = 0;
        List<SportStatisticsBean> statisticsBeanList = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll();
        SportStatisticsBean statisticsBean = null;
        // Only the first record returned is used. If there is none, totalDistance stays 0, the
        // text views keep their defaults, and the badge below falls to the lowest tier.
        if (statisticsBeanList != null && statisticsBeanList.size() > 0) {
            //获取总运动距离
            statisticsBean = statisticsBeanList.get(0);
            totalDistance = statisticsBean.getDistance();
            // Stored distances are divided by 1000 for kilometres and then multiplied by 0.621 for
            // miles; 10000 shows as "10.00" metric or "6.21" imperial. A zero value skips the
            // formatting and shows "0.00" directly.
            totalDistanceTv.setText(statisticsBean.getDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ?
                    statisticsBean.getDistance() / 1000.0 : statisticsBean.getDistance() / 1000.0 * 0.621));
            totalTimesTv.setText(String.valueOf(statisticsBean.getSportTimes()));
            totalBurnedTv.setText(String.valueOf(statisticsBean.getCalorie()));//获取热量
            //运动时间，刷新UI
            totalDurationTv.setText(statisticsBean.getDuration() == 0 ? "0" : Utils.getDecimalFormat("0.00").format(statisticsBean.getDuration() / 3600.0));
            walkingTotalDistanceTv.setText(statisticsBean.getWalkingDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? statisticsBean.getWalkingDistance() / 1000.0 : statisticsBean.getWalkingDistance() / 1000.0 * 0.621));
            walkingFarthestTv.setText(statisticsBean.getWalkingFarthestDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? statisticsBean.getWalkingFarthestDistance() / 1000.0 : statisticsBean.getWalkingFarthestDistance() / 1000.0 * 0.621));
            runTotalDistanceTv.setText(statisticsBean.getRunDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? statisticsBean.getRunDistance() / 1000.0 : statisticsBean.getRunDistance() / 1000.0 * 0.621));
            runFarthestTv.setText(statisticsBean.getRunFarthestDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? statisticsBean.getRunFarthestDistance() / 1000.0 : statisticsBean.getRunFarthestDistance() / 1000.0 * 0.621));
            cyclingTotalDistanceTv.setText(statisticsBean.getCyclingDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? statisticsBean.getCyclingDistance() / 1000.0 : statisticsBean.getCyclingDistance() / 1000.0 * 0.621));
            cyclingFarthestTv.setText(statisticsBean.getCyclingFarthestDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? statisticsBean.getCyclingFarthestDistance() / 1000.0 : statisticsBean.getCyclingFarthestDistance() / 1000.0 * 0.621));
            indoorTotalDistanceTv.setText(statisticsBean.getIndoorDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? statisticsBean.getIndoorDistance() / 1000.0 : statisticsBean.getIndoorDistance() / 1000.0 * 0.621));
            indoorFarthestTv.setText(statisticsBean.getIndoorFarthestDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? statisticsBean.getIndoorFarthestDistance() / 1000.0 : statisticsBean.getIndoorFarthestDistance() / 1000.0 * 0.621));
        }
        // Chinese system languages get one set of badge images and all other languages get the
        // "_f" set. The tier thresholds are the same for both.
        if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
            // The tier uses the raw total divided by 1000, whatever the unit setting: 450000 gives
            // 450, which is at least 300 and below 800, so the intermediate badge is shown.
            if (totalDistance / 1000 < 300) {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_elementary);
            } else if (totalDistance / 1000 < 800) {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_intermediate);
            } else {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_advanced);
            }
        } else {
            if (totalDistance / 1000 < 300) {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_elementary_f);
            } else if (totalDistance / 1000 < 800) {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_intermediate_f);
            } else {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_advanced_f);
            }
        }
        // Calendar counts Sunday as 1 through Saturday as 7, so subtracting 1 gives Monday 1
        // through Saturday 6 and Sunday 0. Sunday is then set to 7, making the current week run
        // Monday 1 to Sunday 7.
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        //周日记为一周的第7天
        if (dayOfWeek == 0) {
            dayOfWeek = 0 + 7;
        }
        List<String> last4WeekDate = Utils.getLast4WeekDate();
        List<BarEntry> yVals = new ArrayList<>();
        //按周累计步行距离，每满一周生成一个柱
        double step_week = 0;
        // Distances from mode-0 records, the walking mode also passed by the walking row, are
        // summed date by date. A bar is emitted and the sum reset each time a week boundary is
        // reached, so only the dates up to the last boundary are plotted.
        for (int i = 0; i < last4WeekDate.size(); i++) {
            List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager()
                    .queryByDateAndMode(AppConfig.getInstance().getLoginInfo().getUid(), last4WeekDate.get(i), 0);
            if (sportDataBeans != null) {
                for (SportDataBean sportDataBean : sportDataBeans) {
                    step_week += sportDataBean.getDistance();
                }
            }
            // The first dayOfWeek dates form the current week. On a Wednesday (dayOfWeek 3),
            // indexes 0 to 2 produce the bar at x 3, which is labelled with a blank so no date is
            // shown.
            if (i == dayOfWeek - 1) {
                yVals.add(new BarEntry(3, (float) (step_week / 1000), " "));
                step_week = 0;
            } else if ((i - dayOfWeek + 1) % 7 == 0) {
                // The label is the second and third "-"-separated parts of the date at the
                // boundary index, joined as "part2/part3".
                String[] date = last4WeekDate.get(i).split("-");
                yVals.add(new BarEntry(3 - (i - dayOfWeek + 1) / 7, (float) (step_week / 1000), date[1] + "/" + date[2]));
                step_week = 0;
            }
        }
        // Bars are built from x 3 down to x 0. Reversing puts them in ascending x order, which the
        // chart needs. It also makes each entry's list index equal its x value, which the axis
        // formatter relies on.
        Collections.reverse(yVals);
        BarDataSet barDataSet;
        barDataSet = new BarDataSet(yVals, "");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(Color.parseColor("#f9686d"));
        BarData barData = new BarData(barDataSet);
        barData.setDrawValues(false);
        // A width of 0.3 on a one-unit x step leaves most of each slot as a gap between the bars.
        barData.setBarWidth(0.3f);
        walkingBarChart.setData(barData);
        walkingBarChart.invalidate();

    }

    private void initBarChart() {
        walkingBarChart.getDescription().setEnabled(false);
        walkingBarChart.setTouchEnabled(false);
        walkingBarChart.getLegend().setEnabled(false);
        XAxis xAxis = walkingBarChart.getXAxis();
        xAxis.setTextSize(8f);
        xAxis.setTextColor(skinType == 0 ? 0xFFFFFFFF : getResources().getColor(R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Four labels with a granularity of 1 give one label per integer x, matching the four
        // weekly bars.
        xAxis.setLabelCount(4);
        xAxis.setGranularity(1f);
        // Each label is taken from the data object of the entry at list index equal to the x
        // value. This works only while the data set holds the bars in x order 0 to 3, as init
        // builds them after reversing.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (String) walkingBarChart.getBarData().getDataSets().get(0).getEntryForIndex((int) value).getData();
            }
        });
        YAxis leftAxis = walkingBarChart.getAxisLeft();
        // Forcing four evenly spaced values with a minimum of 0 keeps the grid lines fixed. The
        // left labels are hidden, so the grid only shows relative heights.
        leftAxis.setLabelCount(4, true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0);
        leftAxis.setGridColor(getResources().getColor(R.color.text_light));
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        YAxis rightAxis = walkingBarChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * The statistics and weekly entries open the same screen, and only the weekly entry adds the
     * isScroll flag. The mode rows pass walking 0, run 1, indoor 2 and cycling 3, which is the
     * order the receiving screen is given, not the order of the cases.
     */
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sport_record_statistics_tv:
                startActivity(new Intent(SportRecordActivity.this, SportStatisticsActivity.class));
                break;
            case R.id.sport_record_weekly_tv: {
                //运动统计详情
                Intent intent = new Intent(SportRecordActivity.this, SportStatisticsActivity.class);
                intent.putExtra("isScroll", true);
                startActivity(intent);
                break;
            }
            case R.id.sport_record_today_step_rl:
                startActivity(new Intent(SportRecordActivity.this, HistoryOfStepActivity.class));
                break;
            case R.id.sport_record_walking_ll:
                Intent intentWalking = new Intent(SportRecordActivity.this, ModeRecordActivity.class);
                intentWalking.putExtra("sportMode", 0);
                startActivity(intentWalking);
                break;
            case R.id.sport_record_run_ll:
                Intent intentRun = new Intent(SportRecordActivity.this, ModeRecordActivity.class);
                intentRun.putExtra("sportMode", 1);
                startActivity(intentRun);
                break;
            case R.id.sport_record_cycling_ll:
                Intent intentCycling = new Intent(SportRecordActivity.this, ModeRecordActivity.class);
                intentCycling.putExtra("sportMode", 3);
                startActivity(intentCycling);
                break;
            case R.id.sport_record_indoor_ll:
                Intent intentIndoor = new Intent(SportRecordActivity.this, ModeRecordActivity.class);
                intentIndoor.putExtra("sportMode", 2);
                startActivity(intentIndoor);
                break;
        }
    }

    @Override
    protected void bindView() {
        // Every field used by init and initBarChart is assigned here, so any view added to the
        // layout must be looked up here before init reads it.
        titleBar = (TitleBar) findViewById(R.id.tb_title);
        totalDistanceTv = (TextView) findViewById(R.id.sport_record_total_distance_tv);
        totalTimesTv = (TextView) findViewById(R.id.sport_record_total_times_tv);
        totalBurnedTv = (TextView) findViewById(R.id.sport_record_total_burned_tv);
        totalDurationTv = (TextView) findViewById(R.id.sport_record_total_duration_tv);
        todayStepTv = (TextView) findViewById(R.id.sport_record_today_step_tv);
        stepProgressView = (CircleProgressView) findViewById(R.id.sport_record_step_progress_view);
        stepAimTv = (TextView) findViewById(R.id.sport_record_step_aim_tv);
        walkingTotalDistanceTv = (TextView) findViewById(R.id.sport_record_walking_total_distance_tv);
        walkingFarthestTv = (TextView) findViewById(R.id.sport_record_walking_farthest_tv);
        runTotalDistanceTv = (TextView) findViewById(R.id.sport_record_run_total_distance_tv);
        runFarthestTv = (TextView) findViewById(R.id.sport_record_run_farthest_tv);
        cyclingTotalDistanceTv = (TextView) findViewById(R.id.sport_record_cycling_total_distance_tv);
        cyclingFarthestTv = (TextView) findViewById(R.id.sport_record_cycling_farthest_tv);
        walkingBarChart = (BarChart) findViewById(R.id.sport_record_walking_bar_chart);
        indoorTotalDistanceTv = (TextView) findViewById(R.id.sport_record_indoor_total_distance_tv);
        indoorFarthestTv = (TextView) findViewById(R.id.sport_record_indoor_farthest_tv);
        badgeImg = (ImageView) findViewById(R.id.sport_record_badge_img);
        distanceUnitTv = (TextView) findViewById(R.id.sport_record_total_distance_unit_tv);
        walkingDistanceUnitTv = (TextView) findViewById(R.id.sport_record_walking_distance_unit_tv);
        walkingFarthestUnitTv = (TextView) findViewById(R.id.sport_record_walking_farthest_unit_tv);
        walkingChartUnitTv = (TextView) findViewById(R.id.sport_record_walking_chart_unit_tv);
        runTotalUnitTv = (TextView) findViewById(R.id.sport_record_run_total_unit_tv);
        runFarthestUnitTv = (TextView) findViewById(R.id.sport_record_run_farthest_unit_tv);
        indoorTotalUnitTv = (TextView) findViewById(R.id.sport_record_indoor_total_unit_tv);
        indoorFarthestUnitTv = (TextView) findViewById(R.id.sport_record_indoor_farthest_unit_tv);
        cyclingTotalUnitTv = (TextView) findViewById(R.id.sport_record_cycling_total_unit_tv);
        cyclingFarthestUnitTv = (TextView) findViewById(R.id.sport_record_cycling_farthest_unit_tv);

        mSportRecordStatisticsTv = findViewById(R.id.sport_record_statistics_tv);
        mSportRecordStatisticsTv.setOnClickListener(this::onViewClicked);
        mSportRecordWeeklyTv = findViewById(R.id.sport_record_weekly_tv);
        mSportRecordWeeklyTv.setOnClickListener(this::onViewClicked);
        mSportRecordTodayStepRl = findViewById(R.id.sport_record_today_step_rl);
        mSportRecordTodayStepRl.setOnClickListener(this::onViewClicked);
        mSportRecordWalkingLl = findViewById(R.id.sport_record_walking_ll);
        mSportRecordWalkingLl.setOnClickListener(this::onViewClicked);
        mSportRecordRunLl = findViewById(R.id.sport_record_run_ll);
        mSportRecordRunLl.setOnClickListener(this::onViewClicked);
        mSportRecordCyclingLl = findViewById(R.id.sport_record_cycling_ll);
        mSportRecordCyclingLl.setOnClickListener(this::onViewClicked);
        mSportRecordIndoorLl = findViewById(R.id.sport_record_indoor_ll);
        mSportRecordIndoorLl.setOnClickListener(this::onViewClicked);
    }

}
