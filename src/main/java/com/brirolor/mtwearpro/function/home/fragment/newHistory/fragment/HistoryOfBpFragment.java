/*
 * Shows a blood pressure history screen: a line chart plus measurement lists for a day, week,
 * month or year. The data comes from the local database or from a remote service, chosen by the
 * configured storage type, where 2 means network. The four period buttons set mode (0 day, 1 week,
 * 2 month, 3 year), and setChartModeAndUpdate sends each mode to an updateXData method for local
 * data or to a getXDate method. A getXDate method builds a Unix-second range and calls getBpChart
 * and getBpHistory, whose callbacks draw through getNetWorkXData and the history list methods.
 * Every renderer refills dayItemMap, keyed by chart x index, so the chart selection listener can
 * show the readings behind a tapped point. Every renderer also recomputes canNext, which gates the
 * forward arrow.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment;

import android.graphics.Color;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseFragment;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.adapter.HealthHistoryItemAdapter;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.adapter.HealthNetWorkHistoryItemAdapter;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.bean.HealthHistoryItemBean;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.DeviceListBean;
import com.brirolor.mtwearpro.network.bean.PressureChartBean;
import com.brirolor.mtwearpro.network.bean.PressureHistoryBean;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.DateUtil;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.mtwearpro.utils.StringUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.ys.module.utils.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 历史记录界面 血压
 */

public class HistoryOfBpFragment extends BaseFragment {
    /**
     * Backs bpRecycler, the local readings list. Day mode fills it directly; the other modes fill
     * it only when a chart point is tapped.
     */
    private HealthHistoryItemAdapter adapter;
    /**
     * Backs networkBpRecycler, the list of raw measurements returned by getBpHistory.
     */
    private HealthNetWorkHistoryItemAdapter historyItemAdapter ;
    /**
     * Period shown: 0 day, 1 week, 2 month, 3 year. The network callbacks read it when the
     * response arrives, not when the request is sent.
     */
    private int mode = 0;
    /**
     * Anchor date of the shown period. The arrows replace it with a date shifted by one period,
     * and switching mode resets it to now.
     */
    private Date selectDate;
    private RecyclerView bpRecycler, networkBpRecycler;
    private LinearLayout measure_list_ll, nerworkHistoryLl, lastMeasureLl, maxAndMinLl, sport_statistics_total_run_ll;
    private LineChart bpLineChart;
    private TextView measureDateTv, maxBpTv, minBpTv, systolicDataTv, diastolicDataTv, deviceNameTv,
            dateHistoryTv, lastBpTv, ringTypeTitleTv, bpClickDateTv;
    private TextView tvDate;
    /**
     * Recomputed by every renderer; onClick moves forward only while this is true, so the view
     * never passes the current period.
     */
    private boolean canNext = false;
    /**
     * Holds four strings in this order: max systolic, the diastolic paired with it, the systolic
     * paired with the min, and min diastolic. onNothingSelected reads them by index to restore the
     * period summary.
     */
    private List<String> dayMaxData = new ArrayList<>();
    private ImageView bpSystolicPressureImg, bpDiastolicPressureImg, historyUpImg, networkUpImg;
    /**
     * skinType 0 selects the light icons and white axis text. dataMode is the picker index of the
     * chosen device, used against both typeList and deviceListBeans.
     */
    private int skinType, dataMode;
    private RelativeLayout bpDataSourceRl;
    private DeviceBean deviceBean;
    /**
     * Device filter for local queries; stays empty until a device is loaded from preferences or
     * picked.
     */
    private String deviceMac = "";
    private boolean isViewLoaded = false;
    /**
     * Whether networkBpRecycler is open; the header click toggles it and the arrow rotates 180
     * degrees while it is open.
     */
    private boolean isExpand = false;
    private int localOrCloud = 0; //血压数据来源方式   2:使用网络   其他:本地存储
    private QMUITipDialog mTipDialog;
    /**
     * Hosts ringAndTypeView, the device picker; it is not cancelable, so only the picker's cancel
     * or confirm buttons close it.
     */
    private BottomSheetDialog bottomSheetDialog;
    private LoopView ringTypeLoop;
    /**
     * typeList holds device names in the same order as deviceListBeans, so a picker index picks
     * the matching device.
     */
    private List<String> typeList = new ArrayList<>();
    private List<DeviceListBean> deviceListBeans = new ArrayList<>();
    private View mLeftDataIv;
    private View mRightDataIv;
    private View mHistoryBpIndicatorDayRb;
    private View mHistoryBpIndicatorWeekRb;
    private View mHistoryBpIndicatorMonthRb;
    private View mHistoryBpIndicatorYearRb;
    /**
     * Hidden label series for the day, week and year axes, each built on first use and reused; the
     * month series is rebuilt every time because its labels depend on the month.
     */
    private LineDataSet weekInvisibleDataSet, dayInvisibleDataSet, YearInvisibleDataSet;
    private RadioGroup bpIndicatorRg;
    private View mArrowHistoryUpImg;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_history_of_bp;
    }

    /**
     * Every clickable view is sent to the single onClick method, which picks its action by view
     * id.
     */
    @Override
    protected void bindView() {
        bpIndicatorRg = mView.findViewById(R.id.bp_indicator_rg);
        tvDate = mView.findViewById(R.id.show_date_time_tv); //当前日期

        measureDateTv = mView.findViewById(R.id.bp_measure_date_tv);
        maxBpTv = mView.findViewById(R.id.max_bp_tv);
        minBpTv = mView.findViewById(R.id.min_bp_tv);
        bpLineChart = mView.findViewById(R.id.history_bp_line_chart);
        systolicDataTv = mView.findViewById(R.id.systolic_data_tv);
        diastolicDataTv = mView.findViewById(R.id.diastolic_data_tv);
        bpRecycler = mView.findViewById(R.id.history_bp_recycler);
        measure_list_ll = mView.findViewById(R.id.history_bp_measure_list_ll);
        nerworkHistoryLl = mView.findViewById(R.id.network_bp_measure_list_ll);
        networkBpRecycler = mView.findViewById(R.id.network_bp_recycler);

        deviceNameTv = mView.findViewById(R.id.ble_device_name_tv);
        dateHistoryTv = mView.findViewById(R.id.date_history_tv);
        historyUpImg = mView.findViewById(R.id.arrow_history_up_img);
        networkUpImg = mView.findViewById(R.id.arrow_network_up_img);
        bpDataSourceRl = mView.findViewById(R.id.bp_data_source_rl);
        lastMeasureLl = mView.findViewById(R.id.last_measure_ll);
        lastBpTv = mView.findViewById(R.id.last_bp_tv);
        maxAndMinLl = mView.findViewById(R.id.bp_max_and_min_ll);
        sport_statistics_total_run_ll = mView.findViewById(R.id.sport_statistics_total_run_ll);
        bpSystolicPressureImg = mView.findViewById(R.id.bp_systolic_pressure_img);
        bpDiastolicPressureImg = mView.findViewById(R.id.bp_diastolic_pressure_img);
        bpClickDateTv = mView.findViewById(R.id.bp_click_date_tv);
        mLeftDataIv = mView.findViewById(R.id.left_data_iv);
        mRightDataIv = mView.findViewById(R.id.right_data_iv);
        mArrowHistoryUpImg = mView.findViewById(R.id.arrow_history_up_img);
        mHistoryBpIndicatorDayRb = mView.findViewById(R.id.history_bp_indicator_day_rb);
        mHistoryBpIndicatorWeekRb = mView.findViewById(R.id.history_bp_indicator_week_rb);
        mHistoryBpIndicatorMonthRb = mView.findViewById(R.id.history_bp_indicator_month_rb);
        mHistoryBpIndicatorYearRb = mView.findViewById(R.id.history_bp_indicator_year_rb);

        mLeftDataIv.setOnClickListener(v -> onClick(v));
        mRightDataIv.setOnClickListener(v -> onClick(v));
        mArrowHistoryUpImg.setOnClickListener(v -> onClick(v));
        mHistoryBpIndicatorDayRb.setOnClickListener(v -> onClick(v));
        mHistoryBpIndicatorWeekRb.setOnClickListener(v -> onClick(v));
        mHistoryBpIndicatorMonthRb.setOnClickListener(v -> onClick(v));
        mHistoryBpIndicatorYearRb.setOnClickListener(v -> onClick(v));
    }

    /**
     * Reads the skin and the stored device, creates the dialogs and list adapters, sets up the
     * chart, then loads the first view. The device list is requested asynchronously, so the picker
     * view may still be absent when the user first taps.
     */
    @Override
    protected void init() {
        skinType = AppConfig.getInstance().getSkinType();
        selectDate = new Date();

        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            deviceNameTv.setText(deviceBean.getName());
            deviceMac = deviceBean.getMac();
        }

        /** 获取配置文件   血压数据来源方式   2:表示使用网络   其他:本地存储 */
        localOrCloud = AppConfig.getInstance().getDataStorageType().getType();
        // Loading indicator shown around every chart and history request; setCancelable(false)
        // keeps it on screen until the callback dismisses it.
        mTipDialog = new QMUITipDialog.Builder(getActivity()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(QMUIDisplayHelper.sp2px(mActivity, 12));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.normal_textColor_light));

        // In local mode this layout is hidden for the whole life of the fragment.
        if (localOrCloud != 2) {
            sport_statistics_total_run_ll.setVisibility(View.GONE);
        }

        adapter = new HealthHistoryItemAdapter(R.layout.item_history_health_data);
        bpRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        bpRecycler.setAdapter(adapter);

        historyItemAdapter = new HealthNetWorkHistoryItemAdapter(R.layout.item_history_health_data);
        networkBpRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        networkBpRecycler.setAdapter(historyItemAdapter);

        tvDate.setText(DateUtil.MMddSmp.format(selectDate));

        // Must run before the first render: it installs the x-axis formatter and the selection
        // listener that the renderers rely on.
        initChart();
        // Passing null makes setChartModeAndUpdate use the current time; mode is still 0 here, so
        // the day view loads first.
        setChartModeAndUpdate(null);
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            deviceNameTv.setText(deviceBean.getName());
        }

        bpSystolicPressureImg.setImageResource(skinType == 0 ? R.mipmap.icon_history_bp_systolic_pressure_light : R.mipmap.icon_history_bp_systolic_pressure);
        bpDiastolicPressureImg.setImageResource(skinType == 0 ? R.mipmap.icon_history_bp_diastolic_pressure_light : R.mipmap.icon_history_bp_diastolic_pressure);

        // The response fills deviceListBeans and typeList and inflates ringAndTypeView; nothing
        // here waits for it.
        getDeviceList();
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setCancelable(false);

        // The device picker is wired up only in network mode, because only the network requests
        // are filtered by the picked device.
        if (localOrCloud == 2) {
            bpDataSourceRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ringAndTypeView is created in getDeviceList's success callback, so a tap
                    // before that callback, or after a failed request, does nothing.
                    if (ringAndTypeView == null) {
                        return;
                    }
                    ringTypeTitleTv.setText(R.string.text_data_source_device);
                    // Reopening restores the last index; scrolling only updates dataMode, and the
                    // confirm button in initRingAndTypeView applies it.
                    ringTypeLoop.setItems(typeList);
                    ringTypeLoop.setCurrentPosition(dataMode);
                    ringTypeLoop.setListener(new OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int index) {
                            dataMode = index;
                        }
                    });
                    bottomSheetDialog.setContentView(ringAndTypeView);
                    ((View) bottomSheetDialog.getWindow().findViewById(com.qmuiteam.qmui.R.id.design_bottom_sheet)).setBackgroundResource(android.R.color.transparent);
                    bottomSheetDialog.show();
                }
            });
        }
    }

    /**
     * Maps a chart x index to the readings behind that point. The index is a half-hour slot in day
     * mode, Sunday-based weekday 0 to 6 in week mode, day of month minus 1 in month mode, and
     * month 0 to 11 in year mode. Each renderer clears it before filling it. Several keys can
     * share one list object.
     */
    private final Map<Integer, List<HealthHistoryItemBean>> dayItemMap = new HashMap<>();

    /** 展示本地数据 */
    private void updateYearData(Calendar ca) {
        /** 设为本年第一天 */
        ca.set(Calendar.DAY_OF_YEAR, 1);
        // Local year view. It queries each month of ca's year, plots each month's highest systolic
        // and lowest diastolic, and tracks the year's max and min pairs. ca is changed in place,
        // both by the earlier DAY_OF_YEAR reset and by the month loop.
        String monthStr = DateUtil.yyyySmp.format(ca.getTime());
        tvDate.setText(monthStr);

        int currentYear = ca.get(Calendar.YEAR);
        int currentRealYear = Calendar.getInstance().get(Calendar.YEAR);

        // Forward navigation is allowed only while the shown year is before the current year.
        canNext = currentYear < currentRealYear;

        measure_list_ll.setVisibility(View.GONE);

        ArrayList<Entry> systolicList = new ArrayList<>();
        ArrayList<Entry> diastolicList = new ArrayList<>();
        // Cleared before the loop, so a tap never reaches readings from an earlier period.
        dayItemMap.clear();

        // countsum counts readings over the whole year; if it stays 0, the method shows
        // placeholders instead of a chart.
        int countsum = 0;
        int systolicMaxData = 0;
        int diastolicMaxData = 0;
        int systolicMinData = 0;
        int diastolicMinData = 0;
        // For each month, day 1 is formatted as the start and the last day as the end, then ca
        // moves one month on. Setting day 1 first matters: moving from the 31st by a month lands
        // on that month's last day, and the next pass resets it to the 1st.
        for (int i = 0; i < 12; i++) {
            ca.set(Calendar.DAY_OF_MONTH, 1);
            String stratTime = DateUtils.YYYY_MM_DD_DATA.format(ca.getTime());
            // getActualMaximum gives the real month length, for example 28 or 29 for February and
            // 30 or 31 otherwise.
            ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DATE));
            String endTime = DateUtils.YYYY_MM_DD_DATA.format(ca.getTime());
            ca.add(Calendar.MONTH, 1);

            // The query is filtered by logged-in uid, the start and end day strings, and
            // deviceMac.
            List<BloodPressureDataBean> bpDataList = DataManagerFactory.getInstance().getBloodPressureManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), stratTime, endTime, deviceMac);
            // A month with no rows gets no chart point and no dayItemMap key, so its x index has
            // no point to tap.
            if (bpDataList == null || bpDataList.size() <= 0) continue;

            List<HealthHistoryItemBean> itemBeanList = new ArrayList<>();
            // The per-month max starts at 0. For the per-month min, 0 means unset, so the first
            // reading seeds it.
            int systolicTempMax = 0;
            int diastolicTempMin = 0;
            int tempCountsum = 0;
            int countsumItem = 0;
            for (BloodPressureDataBean bean : bpDataList) {
                countsumItem += bean.getBpDataList().size();
                for (BloodPressureData bp : bean.getBpDataList()) {
                    int systolic = bp.getBpH();
                    int diastolic = bp.getBpL();

                    systolicTempMax = systolicTempMax > systolic ? systolicTempMax : systolic;
                    // Example: diastolic readings 80, 72 and 90 give 80 (replacing the unset 0),
                    // then 72 (since 80 > 72), then stay 72.
                    diastolicTempMin = diastolicTempMin > diastolic || diastolicTempMin == 0 ? diastolic : diastolicTempMin;

                    // The period max is chosen by systolic and keeps that reading's diastolic, for
                    // example 150/95. The period min is chosen by lowest diastolic and keeps that
                    // reading's systolic.
                    if (systolic > systolicMaxData) {
                        systolicMaxData = systolic;
                        diastolicMaxData = diastolic;
                    }
                    if (diastolicMinData > diastolic || diastolicMinData == 0) {
                        systolicMinData = systolic;
                        diastolicMinData = diastolic;
                    }

                    // Seconds since midnight become HH:mm: 30600 gives 30600/3600 = 8 hours and
                    // 1800/60 = 30 minutes, so the name ends in 08:30.
                    String name = StringUtils.formatStr("%s %02d:%02d", bean.getDate(), bp.getTimeSeconds() / 3600, bp.getTimeSeconds() % 3600 / 60);
                    // The max and min strings stored in each bean are the running values at that
                    // moment, not the final period values.
                    itemBeanList.add(new HealthHistoryItemBean(name, systolic, diastolic, bp.getTimeSeconds(), systolic + "/" + diastolic, systolicMaxData + "/" + diastolicMaxData, systolicMinData + "/" + diastolicMinData, "mmHg"));
                    // Sums diastolic values only to test for non-zero data; a month whose readings
                    // all have diastolic 0 is skipped below.
                    tempCountsum += bp.getBpL();
                }
            }
            // Counts readings even for months later skipped, so countsum can be non-zero while no
            // point is plotted.
            countsum += countsumItem;
            if (tempCountsum == 0) continue;
            dayItemMap.put(i, itemBeanList);
            systolicList.add(new Entry(i, systolicTempMax));
            diastolicList.add(new Entry(i, diastolicTempMin));
        }

        if (countsum == 0) {
            setEmptyDataShow();
            return;
        }

        bpLineChart.clear();
        // The hidden label series must be data set 0, because both axis formatters read labels
        // from index 0.
        LineData lineData = getLineData(getYearInvisibleDataSet(), getDataSet(systolicList), getDataSet(diastolicList));
        bpLineChart.setData(lineData);
        bpLineChart.setClickable(false);
        maxBpTv.setText(systolicMaxData + "/" + diastolicMaxData);
        minBpTv.setText(systolicMinData + "/" + diastolicMinData);
        systolicDataTv.setText(String.valueOf(systolicMaxData));
        diastolicDataTv.setText(String.valueOf(diastolicMinData));
        // Saves the year summary so onNothingSelected can restore it after a point is deselected.
        setListData(String.valueOf(systolicMaxData), String.valueOf(diastolicMaxData), String.valueOf(systolicMinData), String.valueOf(diastolicMinData));
        bpLineChart.animateX(500);
    }

    /** 展示本地数据 */
    private void updateMonthData(Calendar ca) {
        // Local month view. It moves ca to day 1 and then to the last day to get the query range
        // and the MMdd header, for example a 30-day month spans x = 0 to 29. ca is changed in
        // place by the parsing loop as well.
        ca.set(Calendar.DAY_OF_MONTH, 1);
        String start = DateUtils.YYYY_MM_DD_DATA.format(ca.getTime());
        String startDayTmp = DateUtil.MMddSmp.format(ca.getTime());

        int mouthDays = ca.getActualMaximum(Calendar.DATE);
        ca.set(Calendar.DAY_OF_MONTH, mouthDays);
        String end = DateUtils.YYYY_MM_DD_DATA.format(ca.getTime());
        String endDayTmp = DateUtil.MMddSmp.format(ca.getTime());
        tvDate.setText(startDayTmp + "—" + endDayTmp);
        // canNext is the negation of DateUtils.isAfterOrSameMonth, applied to the month's last day
        // and the current time.
        boolean isCurrentMouth = DateUtils.isAfterOrSameMonth(ca, Calendar.getInstance());
        canNext = !isCurrentMouth;

        List<BloodPressureDataBean> bpDataList = DataManagerFactory.getInstance().getBloodPressureManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), start, end, deviceMac);
        if (bpDataList == null || bpDataList.size() <= 0) {
            setEmptyDataShow();
            return;
        }

        ArrayList<Entry> systolicList = new ArrayList<>();
        ArrayList<Entry> diastolicList = new ArrayList<>();
        dayItemMap.clear();
        int countsum = 0;
        int countsumItem = 0;
        int systolicMaxData = 0, diastolicMaxData = 0, systolicMinData = 0, diastolicMinData = 0;
        // Each bean is one stored day; its x key is day of month minus 1, so the 1st is x = 0,
        // matching the first label of the month series.
        for (BloodPressureDataBean bean : bpDataList) {
            try {
                Date date = DateUtils.YYYY_MM_DD_DATA.parse(bean.getDate());
                // Reuses ca for parsing, so ca no longer holds the month end; it is set back to
                // day 1 before the label series is built.
                ca.setTime(date);
                int dayOfMouth = ca.get(Calendar.DAY_OF_MONTH) - 1;
                countsumItem += bean.getBpDataList().size();
                List<HealthHistoryItemBean> itemBeanList = new ArrayList<>();
                int systolicTempMax = 0;
                int diastolicTempMin = 0;
                int tempCountsumItem = 0;
                for (BloodPressureData bp : bean.getBpDataList()) {
                    int systolic = bp.getBpH();
                    int diastolic = bp.getBpL();
                    tempCountsumItem += bp.getBpL();

                    systolicTempMax = systolicTempMax > systolic ? systolicTempMax : systolic;
                    diastolicTempMin = diastolicTempMin > diastolic || diastolicTempMin == 0 ? diastolic : diastolicTempMin;

                    if (systolic > systolicMaxData) {
                        systolicMaxData = systolic;
                        diastolicMaxData = diastolic;
                    }
                    if (diastolicMinData > diastolic || diastolicMinData == 0) {
                        systolicMinData = systolic;
                        diastolicMinData = diastolic;
                    }

                    String name = StringUtils.formatStr("%s %02d:%02d", bean.getDate(), bp.getTimeSeconds() / 3600, bp.getTimeSeconds() % 3600 / 60);
                    itemBeanList.add(new HealthHistoryItemBean(name, systolic, diastolic, bp.getTimeSeconds(), systolic + "/" + diastolic, systolicMaxData + "/" + diastolicMaxData, systolicMinData + "/" + diastolicMinData, "mmHg"));
                }
                // The day's readings are reversed before being stored, so the tapped list shows
                // them in the opposite of stored order.
                Collections.reverse(itemBeanList);
                dayItemMap.put(dayOfMouth, itemBeanList);
                // Adds the day's diastolic sum, while countsumItem counts the readings.
                countsum += tempCountsumItem;
                systolicList.add(new Entry(dayOfMouth, systolicTempMax));
                diastolicList.add(new Entry(dayOfMouth, diastolicTempMin));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        int averageData = countsum / countsumItem;
        bpLineChart.clear();
        ca.set(Calendar.DAY_OF_MONTH, 1);
        // ca must be on day 1 here, because getMonthInvisibleDataSet labels from ca forward and
        // moves it by mouthDays days.
        LineData lineData = getLineData(getMonthInvisibleDataSet(ca, mouthDays), getDataSet(systolicList), getDataSet(diastolicList));

        bpLineChart.setData(lineData);
        maxBpTv.setText(systolicMaxData + "/" + diastolicMaxData);
        minBpTv.setText(systolicMinData + "/" + diastolicMinData);
        systolicDataTv.setText(String.valueOf(systolicMaxData));
        diastolicDataTv.setText(String.valueOf(diastolicMinData));
        setListData(String.valueOf(systolicMaxData), String.valueOf(diastolicMaxData), String.valueOf(systolicMinData), String.valueOf(diastolicMinData));
        bpLineChart.animateX(500);
        // The list starts empty; onValueSelected fills it with the tapped day's readings.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        bpRecycler.setVisibility(View.VISIBLE);
    }

    /** 展示本地数据 */
    private void updateWeekData(Calendar ca) {
        //设置时间
        int weedOfDay = ca.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so stepping back (value - 1) days
        // reaches Sunday. Example: Wednesday = 4 moves back 3 days, then +6 days reaches Saturday,
        // giving a Sunday-to-Saturday range.
        int weedOfDay2 = weedOfDay - 1;
        ca.add(Calendar.DATE, -weedOfDay2);
        String start = DateUtils.YYYY_MM_DD_DATA.format(ca.getTime());
        String startDayTmp = DateUtil.MMddSmp.format(ca.getTime());
        ca.add(Calendar.DATE, 6);
        String end = DateUtils.YYYY_MM_DD_DATA.format(ca.getTime());
        String endDayTmp = DateUtil.MMddSmp.format(ca.getTime());
        tvDate.setText(startDayTmp + "—" + endDayTmp);

        // Forward navigation is blocked once the week's Saturday, which ca now holds, is not
        // before now by DateUtils.isAfterOrSame.
        boolean isCurrentWeek = DateUtils.isAfterOrSame(ca, Calendar.getInstance());
        canNext = !isCurrentWeek;

        // One query covers the whole week; each returned bean is one day.
        List<BloodPressureDataBean> bpDataList = DataManagerFactory.getInstance().getBloodPressureManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), start, end, deviceMac);

        if (bpDataList == null || bpDataList.size() <= 0) {
            setEmptyDataShow();
            return;
        }

        ArrayList<Entry> systolicList = new ArrayList<>();
        ArrayList<Entry> diastolicList = new ArrayList<>();
        dayItemMap.clear();
        int systolicMaxData = 0;
        int diastolicMaxData = 0;
        int systolicMinData = 0;
        int diastolicMinData = 0;
        for (BloodPressureDataBean bean : bpDataList) {
            try {
                Date date = DateUtils.YYYY_MM_DD_DATA.parse(bean.getDate());
                ca.setTime(date);
                // Sunday gives 0 and Saturday gives 6, the same order as the labels in
                // getWeekInvisibleDataSet.
                int dayOfWeek = ca.get(Calendar.DAY_OF_WEEK) - 1;
                List<HealthHistoryItemBean> itemBeanList = new ArrayList<>();
                int systolicTempMax = 0;
                int diastolicTempMin = 0;
                // A day with an empty reading list still adds points at value 0, because no count
                // check follows this loop.
                for (BloodPressureData bp : bean.getBpDataList()) {
                    int systolic = bp.getBpH();
                    int diastolic = bp.getBpL();

                    systolicTempMax = systolicTempMax > systolic ? systolicTempMax : systolic;
                    diastolicTempMin = diastolicTempMin > diastolic || diastolicTempMin == 0 ? diastolic : diastolicTempMin;

                    if (systolic > systolicMaxData) {
                        diastolicMaxData = diastolic;
                        systolicMaxData = systolic;
                    }
                    if (diastolicMinData > diastolic || diastolicMinData == 0) {
                        diastolicMinData = diastolic;
                        systolicMinData = systolic;
                    }
                    String name = StringUtils.formatStr("%s %02d:%02d", bean.getDate(), bp.getTimeSeconds() / 3600, bp.getTimeSeconds() % 3600 / 60);
                    itemBeanList.add(new HealthHistoryItemBean(name, systolic, diastolic, bp.getTimeSeconds(), systolic + "/" + diastolic, systolicMaxData + "/" + diastolicMaxData, systolicMinData + "/" + diastolicMinData, "mmHg"));
                }

                // Reversed like the month view before being stored as that weekday's tap list.
                Collections.reverse(itemBeanList);
                dayItemMap.put(dayOfWeek, itemBeanList);
                systolicList.add(new Entry(dayOfWeek, systolicTempMax));
                diastolicList.add(new Entry(dayOfWeek, diastolicTempMin));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Clearing before setData also resets any highlight left from the previous period.
        bpLineChart.clear();
        LineData lineData = getLineData(getWeekInvisibleDataSet(), getDataSet(systolicList), getDataSet(diastolicList));
        bpLineChart.setData(lineData);
        bpLineChart.animateX(500);
        maxBpTv.setText(systolicMaxData + "/" + diastolicMaxData);
        minBpTv.setText(systolicMinData + "/" + diastolicMinData);
        setListData(String.valueOf(systolicMaxData), String.valueOf(diastolicMaxData), String.valueOf(systolicMinData), String.valueOf(diastolicMinData));
        systolicDataTv.setText(String.valueOf(systolicMaxData));
        diastolicDataTv.setText(String.valueOf(diastolicMinData));
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        bpRecycler.setVisibility(View.VISIBLE);
    }

    /** 展示本地数据 */
    private void updateDayData() {
        // Local day view for selectDate. It buckets the day's readings into 48 half-hour slots,
        // plots each slot's highest systolic and lowest diastolic, and fills the list directly
        // with every reading, newest first.
        String strTime = DateUtil.MMddSmp.format(selectDate);
        tvDate.setText(strTime);
        // Compares the MMdd text of selectDate and today; forward is allowed only when they
        // differ.
        canNext = !strTime.equals(DateUtil.MMddSmp.format(new Date()));
        BloodPressureDataBean bpDataList = DataManagerFactory.getInstance().getBloodPressureManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtils.YYYY_MM_DD_DATA.format(selectDate), deviceMac);
        // Null bean, null reading list and empty list all lead to the placeholder view.
        if (bpDataList == null || bpDataList.getBpDataList() == null || bpDataList.getBpDataList().size() <= 0) {
            setEmptyDataShow();
            return;
        }

        // Sorts ascending by seconds since midnight, which makes the reversed list at the end
        // newest first; the comparator returns the difference cast to int.
        Collections.sort(bpDataList.getBpDataList(), (pressureData, t1) -> (int) (pressureData.getTimeSeconds() - t1.getTimeSeconds()));
        ArrayList<Entry> systolicList = new ArrayList<>();
        ArrayList<Entry> diastolicList = new ArrayList<>();
        dayItemMap.clear();
        List<HealthHistoryItemBean> itemBeanList = new ArrayList<>();
        int systolicMaxData = 0;
        int diastolicMaxData = 0;
        int systolicMinData = 0;
        int diastolicMinData = 0;
        // Slot i covers minutes [30i, 30i + 30). Example: 30600 s is 510 minutes and 510 / 30 =
        // 17, so that reading lands in slot 17 (08:30). The inner loop rescans every reading for
        // each slot.
        for (int i = 0; i < 48; i++) {
            int systolicTmpData = 0;
            int diastolicTmpData = 0;
            for (BloodPressureData bp : bpDataList.getBpDataList()) {
                int systolic = bp.getBpH();
                int diastolic = bp.getBpL();

                // 第 i 个半小时内的测量
                if (bp.getTimeSeconds() / 60 < ((i + 1) * 30) && bp.getTimeSeconds() / 60 >= i * 30) {
                    systolicTmpData = systolicTmpData > systolic ? systolicTmpData : systolic;
                    diastolicTmpData = diastolicTmpData > diastolic || diastolicTmpData == 0 ? diastolic : diastolicTmpData;

                    if (systolic > systolicMaxData) {
                        systolicMaxData = systolic;
                        diastolicMaxData = diastolic;
                    }
                    if (diastolicMinData > diastolic || diastolicMinData == 0) {
                        systolicMinData = systolic;
                        diastolicMinData = diastolic;
                    }
                    // bpDataList here is the single day bean, so every name uses its date.
                    String name = StringUtils.formatStr("%s %02d:%02d", bpDataList.getDate(), bp.getTimeSeconds() / 3600, bp.getTimeSeconds() % 3600 / 60);
                    itemBeanList.add(new HealthHistoryItemBean(name, systolic, diastolic, bp.getTimeSeconds(), systolic + "/" + diastolic, systolicMaxData + "/" + diastolicMaxData, systolicMinData + "/" + diastolicMinData, "mmHg"));
                }
            }

            // itemBeanList is one list that grows across all slots, so every slot key maps to the
            // same full day list.
            dayItemMap.put(i, itemBeanList);
            // A slot with no reading keeps its zeros and gets no point; a reading with value 0
            // also leaves no point.
            if (systolicTmpData == 0 || diastolicTmpData == 0) continue;
            systolicList.add(new Entry(i, systolicTmpData));
            diastolicList.add(new Entry(i, diastolicTmpData));
        }
        bpLineChart.clear();
        LineData lineData = getLineData(getDayInvisibleDataSet(), getDataSet(systolicList), getDataSet(diastolicList));
        bpLineChart.setData(lineData);
        bpLineChart.animateX(500);
        maxBpTv.setText(systolicMaxData + "/" + diastolicMaxData);
        minBpTv.setText(systolicMinData + "/" + diastolicMinData);
        systolicDataTv.setText(String.valueOf(systolicMaxData));
        diastolicDataTv.setText(String.valueOf(diastolicMinData));
        setListData(String.valueOf(systolicMaxData), String.valueOf(diastolicMaxData), String.valueOf(systolicMinData), String.valueOf(diastolicMinData));
        // Reversed to newest first, so item 0 is the latest reading and feeds the last-measure
        // text.
        Collections.reverse(itemBeanList);
        adapter.setList(itemBeanList);
        lastBpTv.setText(itemBeanList.get(0).getValueStr());
        bpRecycler.setVisibility(View.VISIBLE);
    }

    /** 获取数据集合 */
    private LineDataSet getDataSet(ArrayList<Entry> entries) {
        // Styles one visible series. Systolic and diastolic use the same color, values are drawn
        // as smooth cubic curves with hollow circles, and a tap draws only a red vertical
        // highlight line.
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setDrawCircles(true); // 是否绘制显示数据点
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setCircleColor(ContextCompat.getColor(getContext(), R.color.color_bp_measure_text));
        lineDataSet.setCircleHoleColor(ContextCompat.getColor(getContext(), R.color.color_bp_measure_text));

        lineDataSet.setLineWidth(1f); // 折线的粗细
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT); // 设置折线的集合按照左边的Y轴或者右边的Y轴
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER); // 设置折线的效果平滑
        lineDataSet.setColor(ContextCompat.getColor(getContext(), R.color.color_bp_measure_text));
        lineDataSet.setDrawHorizontalHighlightIndicator(false);

        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setHighLightColor(Color.RED);
        return lineDataSet;
    }

    /**
     * The order is fixed: the hidden label series goes first for the formatters, then systolic,
     * then diastolic. The first parameter accepts whichever hidden series the caller passes.
     */
    private LineData getLineData(LineDataSet weekInvisibleDataSet, LineDataSet systolicLineData, LineDataSet diastolicDrawData) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(weekInvisibleDataSet);
        dataSets.add(systolicLineData);
        dataSets.add(diastolicDrawData);
        LineData dvGoogleData = new LineData(dataSets);
        // Turns off value text on every series, so only lines and circles are drawn.
        dvGoogleData.setDrawValues(false);
        return dvGoogleData;
    }

    /**
     * Builds 49 label entries, x = 0 to 48, all with y 0. Entry i is labeled i/2 hours with :30
     * when i is odd, so x = 17 gives 08:30 in 24-hour form, and x = 48 closes the day. isHour24 ==
     * 1 picks 24-hour text; otherwise DateUtil.convertTo12 makes 12-hour text.
     */
    private LineDataSet getDayInvisibleDataSet() {
        if (dayInvisibleDataSet != null) {
            return dayInvisibleDataSet;
        }
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i <= 48; i++) {
            if (i == 48) {
                entries.add(new Entry(i, 0, this.isHour24 == 1 ? "23:59" : "11:59 pm"));
            } else {
                if (this.isHour24 == 1) {
                    entries.add(new Entry(i, 0, StringUtils.formatStr("%02d:%02d", i / 2, (i % 2 == 1 ? 30 : 0))));
                } else {
                    entries.add(new Entry(i, 0, DateUtil.convertTo12(i / 2, (i % 2 == 1 ? 30 : 0))));
                }
            }
        }
        dayInvisibleDataSet = new LineDataSet(entries, ""); //线条名
        dayInvisibleDataSet.setLineWidth(1f); // 折线的粗细
        dayInvisibleDataSet.setDrawCircles(false); // 是否绘制显示数据点
        // Hidden and non-highlightable, so it is never drawn or selected, but its entries still
        // span x 0 to 48, keeping the axis a full day wide.
        dayInvisibleDataSet.setVisible(false);
        dayInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT); // 设置折线的集合按照左边的Y轴或者右边的Y轴
        dayInvisibleDataSet.setHighlightEnabled(false);
        return dayInvisibleDataSet;
    }

    /**
     * Seven entries, x = 0 Sunday to x = 6 Saturday, with localized short day names as labels; a
     * week view always spans all seven positions.
     */
    private LineDataSet getWeekInvisibleDataSet() {
        if (weekInvisibleDataSet != null) {
            return weekInvisibleDataSet;
        }
        ArrayList<Entry> entries = new ArrayList<>();
        entries.add(new Entry(0, 0, getString(R.string.text_sunday_abbr)));
        entries.add(new Entry(1, 0, getString(R.string.text_monday_abbr)));
        entries.add(new Entry(2, 0, getString(R.string.text_tuesday_abbr)));
        entries.add(new Entry(3, 0, getString(R.string.text_wednesday_abbr)));
        entries.add(new Entry(4, 0, getString(R.string.text_thursday_abbr)));
        entries.add(new Entry(5, 0, getString(R.string.text_friday_abbr)));
        entries.add(new Entry(6, 0, getString(R.string.text_saturday_abbr)));
        weekInvisibleDataSet = new LineDataSet(entries, ""); //线条名
        weekInvisibleDataSet.setLineWidth(1f); // 折线的粗细
        weekInvisibleDataSet.setDrawCircles(false); // 是否绘制显示数据点
        weekInvisibleDataSet.setVisible(false);
        weekInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT); // 设置折线的集合按照左边的Y轴或者右边的Y轴
        weekInvisibleDataSet.setHighlightEnabled(false);
        return weekInvisibleDataSet;
    }

    /**
     * Labels one entry per day starting from ca, which callers set to day 1, so x = 0 is the 1st.
     * ca is advanced by days days as a side effect.
     */
    private LineDataSet getMonthInvisibleDataSet(Calendar ca, int days) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            entries.add(new Entry(i, 0, DateUtil.MMddSmp.format(ca.getTime())));
            ca.add(Calendar.DATE, 1);
        }
        LineDataSet monthInvisibleDataSet = new LineDataSet(entries, ""); //线条名
        monthInvisibleDataSet.setLineWidth(1f); // 折线的粗细
        monthInvisibleDataSet.setDrawCircles(false); // 是否绘制显示数据点
        monthInvisibleDataSet.setVisible(false);
        monthInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT); // 设置折线的集合按照左边的Y轴或者右边的Y轴
        monthInvisibleDataSet.setHighlightEnabled(false);
        return monthInvisibleDataSet;
    }

    /**
     * Twelve entries labeled 01 to 12 (i + 1 with two digits), so x = 2 shows 03.
     */
    private LineDataSet getYearInvisibleDataSet() {
        if (YearInvisibleDataSet != null) {
            return YearInvisibleDataSet;
        }
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            entries.add(new Entry(i, 0, String.format("%02d", i + 1))); //第i月，值，数据
        }
        YearInvisibleDataSet = new LineDataSet(entries, ""); //线条名
        YearInvisibleDataSet.setLineWidth(1f); // 折线的粗细
        YearInvisibleDataSet.setDrawCircles(false); // 是否绘制显示数据点
        YearInvisibleDataSet.setVisible(false);
        YearInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT); // 设置折线的集合按照左边的Y轴或者右边的Y轴
        YearInvisibleDataSet.setHighlightEnabled(false);
        return YearInvisibleDataSet;
    }

    /**
     * Sets up the chart and its axes once. Scaling is turned off but dragging is allowed. The
     * selection listener turns a tapped x into the matching dayItemMap entry and updates the
     * summary and lists for the current mode and data source.
     */
    private void initChart() {
        bpLineChart.setNoDataText(getString(R.string.no_bp_data));
        bpLineChart.setNoDataTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        bpLineChart.getDescription().setEnabled(false); // 描述
        bpLineChart.setScaleEnabled(false);
        bpLineChart.setDragEnabled(true);
        bpLineChart.setTouchEnabled(true);
        Legend mLegend = bpLineChart.getLegend(); //设置图例
        mLegend.setEnabled(false);

        bpLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Only the visible series can be selected, because the hidden label series has
                // highlighting turned off, so e.getX() is a real data point's index.
                List<HealthHistoryItemBean> beans = dayItemMap.get((int) e.getX());
                // In day mode it searches the tapped slot's beans for one whose count equals the x
                // value; if none matches, position stays 0 and the first bean is shown.
                if (mode == 0) {
                    if (localOrCloud != 1) {
                        int position = 0;
                        for (int i = 0; i < beans.size(); i++) {
                            if (beans.get(i).getCount() == e.getX()) {
                                position = i;
                                break;
                            }
                        }
                        lastMeasureLl.setVisibility(View.GONE);
                        maxAndMinLl.setVisibility(View.VISIBLE);
                        bpClickDateTv.setVisibility(View.VISIBLE);
                        maxBpTv.setText(beans.get(position).getValueStr());
                        minBpTv.setText(beans.get(position).getValueStr2());
                        // The systolic digits are the text before the last slash of the max
                        // string; the diastolic digits are the text after the last slash of the
                        // min string. Example: 150/95 gives 150 and 118/70 gives 70.
                        systolicDataTv.setText(beans.get(position).getValueStr().substring(0, beans.get(position).getValueStr().lastIndexOf("/")));
                        diastolicDataTv.setText(beans.get(position).getValueStr2().substring(beans.get(position).getValueStr2().lastIndexOf("/") + 1));
                        // Shows an hour-long window from the bean's slot count. Count 17 gives
                        // start 17/2 = 8 with :30 (odd), and end (17+2)/2 = 9 with :30, so
                        // 08:30-09:30.
                        bpClickDateTv.setText(StringUtils.formatStr("%02d:%02d", beans.get(position).getCount() / 2, (beans.get(position).getCount() % 2 == 1 ? 30 : 0)) + "-" + StringUtils.formatStr("%02d:%02d", (beans.get(position).getCount() + 2) / 2, (beans.get(position).getCount() % 2 == 1 ? 30 : 0)));
                    } else {
                        int position = 0;
                        for (int i = 0; i < beans.size(); i++) {
                            if (beans.get(i).getCount() == e.getX()) {
                                position = i;
                                break;
                            }
                        }
                        lastMeasureLl.setVisibility(View.GONE);
                        maxAndMinLl.setVisibility(View.VISIBLE);
                        maxBpTv.setText(beans.get(position).getValueStr());
                        minBpTv.setText(beans.get(position).getValueStr2());
                        systolicDataTv.setText(beans.get(position).getValueStr().substring(0, beans.get(position).getValueStr().lastIndexOf("/")));
                        diastolicDataTv.setText(beans.get(position).getValueStr2().substring(beans.get(position).getValueStr2().lastIndexOf("/") + 1));
                    }
                } else {
                    // In network week, month or year mode, the tapped bean's time (yyyy-MM-dd ...)
                    // gives the day: its first 10 characters without dashes plus 000000 or 235959
                    // give that day's bounds.
                    if (localOrCloud == 2) {
                        int position = 0;
                        for (int i = 0; i < beans.size(); i++) {
                            if (beans.get(i).getCount() == e.getX()) {
                                position = i;
                                break;
                            }
                        }

                        String start = beans.get(position).getTime().substring(0,10)+"000000";
                        String end = beans.get(position).getTime().substring(0,10)+"235959";
                        Date dateStart = null;
                        Date dateEnd = null;
                        try {
                            dateStart = getDateTime(start.replace("-",""));
                            dateEnd = getDateTime(end.replace("-",""));
                        } catch (ParseException ex) {
                            ex.printStackTrace();
                        }

                        if (mode > 0 && mode < 3) {
                            // The day's raw measurement list is requested only in week and month
                            // modes; milliseconds divided by 1000 give the Unix seconds the
                            // request expects.
                            getBpHistory(Integer.parseInt(String.valueOf(dateStart.getTime() / 1000)), Integer.parseInt(String.valueOf(dateEnd.getTime() / 1000)));
                            nerworkHistoryLl.setVisibility(View.VISIBLE);
                            bpClickDateTv.setVisibility(View.VISIBLE);
                            networkBpRecycler.setVisibility(View.GONE);
                        }


                        // Characters 5 to 10 of the bean's time are the MM-dd part; in year mode
                        // characters 5 to 7 give the month followed by the localized month word.
                        dateHistoryTv.setText(beans.get(position).getTime().substring(5, 10));
                        maxBpTv.setText(beans.get(position).getValueStr());
                        minBpTv.setText(beans.get(position).getValueStr2());
                        systolicDataTv.setText(beans.get(position).getValueStr().substring(0, beans.get(position).getValueStr().lastIndexOf("/")));
                        diastolicDataTv.setText(beans.get(position).getValueStr2().substring(beans.get(position).getValueStr2().lastIndexOf("/") + 1));
                        if (mode == 3) {
                            bpClickDateTv.setText(beans.get(position).getTime().substring(5, 7) + getString(R.string.date_month));
                        } else {
                            bpClickDateTv.setText(beans.get(position).getTime().substring(5, 10));
                        }
                    } else if (beans != null) {
                        int position = 0;
                        for (int i = 0; i < beans.size(); i++) {
                            if (beans.get(i).getCount() == e.getX()) {
                                position = i;
                                break;
                            }
                        }
                        measure_list_ll.setVisibility(View.VISIBLE);
                        bpRecycler.setVisibility(View.VISIBLE);
                        bpClickDateTv.setVisibility(View.VISIBLE);
                        adapter.setList(beans);
                        adapter.notifyDataSetChanged();
                        if (mode == 3) {
                            measure_list_ll.setVisibility(View.GONE);
                            nerworkHistoryLl.setVisibility(View.GONE);
                        }
                        lastMeasureLl.setVisibility(View.GONE);
                        maxAndMinLl.setVisibility(View.VISIBLE);
                        if (mode == 1 || mode == 2) {
                            measureDateTv.setText(beans.get(position).getTime().substring(0, 10));
                            bpClickDateTv.setText(beans.get(position).getTime().substring(0, 10));
                        }
                    }
                }
            }

            // In day mode this restores the last-measure panel; otherwise it hides the list that
            // was opened. For day, week and month it also writes the stored period summary back
            // using dayMaxData's order, max pair then min pair.
            @Override
            public void onNothingSelected() {
                if (mode == 0) {
                    lastMeasureLl.setVisibility(View.VISIBLE);
                    maxAndMinLl.setVisibility(View.GONE);
                } else {
                    if (localOrCloud == 2) {
                        nerworkHistoryLl.setVisibility(View.GONE);
                    } else {
                        measure_list_ll.setVisibility(View.GONE);
                    }
                }
                bpClickDateTv.setVisibility(View.GONE);
                if (mode < 3) {
                    maxBpTv.setText(dayMaxData.get(0) + "/" + dayMaxData.get(1));
                    minBpTv.setText(dayMaxData.get(2) + "/" + dayMaxData.get(3));
                    systolicDataTv.setText(dayMaxData.get(0));
                    diastolicDataTv.setText(dayMaxData.get(3));
                }
            }
        });

        XAxis xAxis = bpLineChart.getXAxis();
        xAxis.setTextSize(10f);
        // Sets the axis minimum field directly, so the x axis starts at 0.
        xAxis.mAxisMinimum = 0;
        // The second argument forces exactly 5 evenly spaced labels; setChartModeAndUpdate changes
        // this count per mode.
        xAxis.setLabelCount(5, true);
        xAxis.setTextColor(skinType == 0 ? Color.WHITE : ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // dayValueFormatter is the initial formatter because the first view is the day view.
        xAxis.setValueFormatter(dayValueFormatter);

        YAxis leftAxis = bpLineChart.getAxisLeft();
        leftAxis.setLabelCount(5, true);
        leftAxis.setDrawGridLines(true);
        leftAxis.mAxisMinimum = 0;
        leftAxis.setYOffset(-5f);
        leftAxis.setXOffset(-12f);
        // Both the start-at-zero flag and the 0 minimum make blood pressure values plot from a
        // zero baseline.
        leftAxis.setStartAtZero(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(skinType == 0 ? Color.WHITE : ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        leftAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.text_light));
        leftAxis.setDrawAxisLine(false);
        YAxis rightAxis = bpLineChart.getAxisRight();
        // Only the left axis shows labels and grid lines.
        rightAxis.setEnabled(false);
    }

    /**
     * Period buttons change mode and reset to today through setChange. The left arrow always moves
     * back one period; the right arrow moves forward only while canNext is true.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.history_bp_indicator_day_rb:
                mode = 0;
                setChange();
                break;
            case R.id.history_bp_indicator_week_rb:
                mode = 1;
                setChange();
                break;
            case R.id.history_bp_indicator_month_rb:
                mode = 2;
                setChange();
                break;
            case R.id.history_bp_indicator_year_rb:
                mode = 3;
                setChange();
                break;
            case R.id.left_data_iv:
                setDate(false);
                break;
            case R.id.right_data_iv:
                if (canNext) {
                    setDate(true);
                }
                break;
        }
    }

    /**
     * Clearing the chart makes it show its no-data text. The summary fields get dash placeholders.
     * Callers return right after this, so dayItemMap keeps whatever state they left it in.
     */
    private void setEmptyDataShow() {
        networkBpRecycler.setVisibility(View.GONE);
        bpLineChart.clear();
        lastBpTv.setText("--/--");
        maxBpTv.setText("--/--");
        minBpTv.setText("--/--");
        systolicDataTv.setText("--");
        diastolicDataTv.setText("--");
    }

    /**
     * true moves forward and false moves back. selectDate is shifted by one day, 7 days, one month
     * or one year for the current mode. Each branch passes a fresh Calendar because the renderers
     * change the Calendar they receive.
     */
    private void setDate(boolean isLeftOrRight) {
        if (localOrCloud != 2) {
            // In local mode the list container is shown again before rendering, since a year view
            // or a deselect may have hidden it.
            measure_list_ll.setVisibility(View.VISIBLE);
        }

        switch (mode) {
            case 0:
                Calendar tempCa = Calendar.getInstance();
                tempCa.setTime(selectDate);
                tempCa.add(Calendar.DATE, (isLeftOrRight ? 1 : -1));
                selectDate = tempCa.getTime();
                if (localOrCloud != 2) {
                    // The local day renderer reads the field selectDate, so it takes no Calendar.
                    updateDayData();
                } else {
                    getDayDate(tempCa);
                }
                break;
            case 1:
                Calendar tempCa1 = Calendar.getInstance();
                tempCa1.setTime(selectDate);
                tempCa1.add(Calendar.DATE, (isLeftOrRight ? 7 : -7));
                selectDate = tempCa1.getTime();
                if (localOrCloud != 2) {
                    updateWeekData(tempCa1);
                } else {
                    getWeekDate(tempCa1);
                }
                break;
            case 2:
                Calendar tempCa2 = Calendar.getInstance();
                tempCa2.setTime(selectDate);
                tempCa2.add(Calendar.MONTH, (isLeftOrRight ? 1 : -1));
                selectDate = tempCa2.getTime();
                if (localOrCloud != 2) {
                    updateMonthData(tempCa2);
                } else {
                    getMonthDate(tempCa2);
                }
                break;
            case 3:
                Calendar tempCa3 = Calendar.getInstance();
                tempCa3.setTime(selectDate);
                tempCa3.add(Calendar.YEAR, (isLeftOrRight ? 1 : -1));
                selectDate = tempCa3.getTime();
                if (localOrCloud != 2) {
                    updateYearData(tempCa3);
                } else {
                    getYearDate(tempCa3);
                }
                break;
        }
    }

    /**
     * Switching period always starts from today; canNext is reset to false until the renderer
     * recomputes it.
     */
    private void setChange() {
        selectDate = new Date();
        canNext = false;
        setChartModeAndUpdate(null);
    }

    /**
     * Resets the shared panels, then sets the x-axis label count and formatter for the mode before
     * loading data. The day formatter labels only every 12th slot (x = 0, 12, 24, 36, 48, which is
     * 00:00, 06:00, 12:00, 18:00, 23:59 in 24-hour form). Week, month and year all use
     * weekValueFormatter, which labels by index.
     */
    private void setChartModeAndUpdate(Calendar tempCa) {
        if (tempCa == null) {
            tempCa = Calendar.getInstance();
        }
        lastMeasureLl.setVisibility(View.GONE);
        measure_list_ll.setVisibility(View.VISIBLE);
        bpClickDateTv.setVisibility(View.GONE);
        XAxis xAxis = bpLineChart.getXAxis();
        switch (mode) {
            case 0:
                lastMeasureLl.setVisibility(View.VISIBLE);
                maxAndMinLl.setVisibility(View.GONE);
                xAxis.setLabelCount(5, true);
                xAxis.setValueFormatter(dayValueFormatter);
                if (localOrCloud != 2) {
                    updateDayData();
                } else {
                    // In network mode the local list stays hidden; the network list views are
                    // managed by the history and chart callbacks.
                    measure_list_ll.setVisibility(View.GONE);
                    getDayDate(tempCa);
                }
                break;
            case 1:
                xAxis.setLabelCount(7, true);
                xAxis.setValueFormatter(weekValueFormatter);
                maxAndMinLl.setVisibility(View.VISIBLE);
                if (localOrCloud != 2) {
                    updateWeekData(tempCa);
                } else {
                    measure_list_ll.setVisibility(View.GONE);
                    getWeekDate(tempCa);
                }
                break;
            case 2:
                xAxis.setLabelCount(5, true);
                xAxis.setValueFormatter(weekValueFormatter);
                maxAndMinLl.setVisibility(View.VISIBLE);
                if (localOrCloud != 2) {
                    updateMonthData(tempCa);
                } else {
                    measure_list_ll.setVisibility(View.GONE);
                    getMonthDate(tempCa);
                }
                break;
            case 3:
                xAxis.setLabelCount(12, true);
                xAxis.setValueFormatter(weekValueFormatter);
                maxAndMinLl.setVisibility(View.VISIBLE);
                // The year view never shows a per-reading list, for either data source.
                measure_list_ll.setVisibility(View.GONE);
                nerworkHistoryLl.setVisibility(View.GONE);
                if (localOrCloud != 2) {
                    updateYearData(tempCa);
                } else {
                    getYearDate(tempCa);
                }
                break;
            default:
        }
    }

    /**
     * Builds the day's bounds by appending 000000 and 235959 to the formatted date and removing
     * any slash, so the text fits yyyyMMddHHmmss. It then converts to Unix seconds and requests
     * both the chart (group_type 1) and the raw measurement list for that day.
     */
    private void getDayDate(Calendar tempCa) {
        String start = DateUtil.yyyyMMddSmp.format(tempCa.getTime()) + "000000";
        String end = DateUtil.yyyyMMddSmp.format(tempCa.getTime()) + "235959";
        Date dateStart = null;
        Date dateEnd = null;
        try {
            dateStart = getDateTime(start.replace("/",""));
            dateEnd = getDateTime(end.replace("/",""));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getBpChart(Integer.parseInt(String.valueOf(dateStart.getTime() / 1000)), Integer.parseInt(String.valueOf(dateEnd.getTime() / 1000)), 1, tempCa);
        getBpHistory(Integer.parseInt(String.valueOf(dateStart.getTime() / 1000)), Integer.parseInt(String.valueOf(dateEnd.getTime() / 1000)));
    }

    private void getWeekDate(Calendar tempCa) {
        //设置时间
        int weedOfDay = tempCa.get(Calendar.DAY_OF_WEEK);
        // Same Sunday-to-Saturday arithmetic as updateWeekData: Wednesday = 4 moves back 3 days,
        // then +6 days reaches Saturday.
        int weedOfDay2 = weedOfDay - 1;
        tempCa.add(Calendar.DATE, -weedOfDay2);
        String start = DateUtil.yyyyMMddSmp.format(tempCa.getTime()) + "000000";
        tempCa.add(Calendar.DATE, 6);
        String end = DateUtil.yyyyMMddSmp.format(tempCa.getTime()) + "235959";
        Date dateStart = null;
        Date dateEnd = null;
        try {
            dateStart = getDateTime(start.replace("/",""));
            dateEnd = getDateTime(end.replace("/",""));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Moves the Calendar back to Sunday so getNetWorkWeekData, which recomputes the span from
        // it, gets the same week.
        tempCa.add(Calendar.DATE, -6);
        // Week and month share group_type 2; the response callback tells them apart by mode.
        getBpChart(Integer.parseInt(String.valueOf(dateStart.getTime() / 1000)), Integer.parseInt(String.valueOf(dateEnd.getTime() / 1000)), 2, tempCa);
    }

    /**
     * Month bounds are day 1 at 000000 and the last day at 235959, with dashes removed before
     * parsing. The Calendar is passed on the month's last day, and getNetWorkMonthData resets it
     * to day 1 itself.
     */
    private void getMonthDate(Calendar tempCa) {
        tempCa.set(Calendar.DAY_OF_MONTH, 1);
        String start = DateUtils.YYYY_MM_DD_DATA.format(tempCa.getTime()) + "000000";
        int mouthDays = tempCa.getActualMaximum(Calendar.DATE);
        tempCa.set(Calendar.DAY_OF_MONTH, mouthDays);
        String end = DateUtils.YYYY_MM_DD_DATA.format(tempCa.getTime()) + "235959";
        Date dateStart = null;
        Date dateEnd = null;
        try {
            dateStart = getDateTime(start.replace("-",""));
            dateEnd = getDateTime(end.replace("-",""));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getBpChart(Integer.parseInt(String.valueOf(dateStart.getTime() / 1000)), Integer.parseInt(String.valueOf(dateEnd.getTime() / 1000)), 2, tempCa);
    }

    private void getYearDate(Calendar tempCa) {
        /** 设为本年第一天 */
        tempCa.set(Calendar.DAY_OF_YEAR, 1);
        // The year's bounds are built as text, year + 0101 + 000000 to year + 1231 + 235959, so
        // the Calendar's day does not matter beyond its year.
        String start = DateUtil.yyyySmp.format(tempCa.getTime()) + "0101" + "000000";
        String end = DateUtil.yyyySmp.format(tempCa.getTime()) + "1231" + "235959";
        Date dateStart = null;
        Date dateEnd = null;
        try {
            dateStart = getDateTime(start);
            dateEnd = getDateTime(end);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getBpChart(Integer.parseInt(String.valueOf(dateStart.getTime() / 1000)), Integer.parseInt(String.valueOf(dateEnd.getTime() / 1000)), 3, tempCa);
    }

    /**
     * Draws a network day chart. Each server bucket's categories text is matched against the
     * half-hour label for slot i, for example i = 17 gives 08:30. Each slot plots the bucket's max
     * systolic and min diastolic. The day summary keeps the highest max pair and the
     * lowest-diastolic min pair.
     */
    private void getNetWorkDayData(PressureChartBean bpChart) {
        String strTime = DateUtil.MMddSmp.format(selectDate);
        tvDate.setText(strTime);
        // Same rule as the local day view: forward is blocked when the MMdd text equals today's.
        canNext = strTime.equals(DateUtil.MMddSmp.format(new Date())) ? false : true;
        ArrayList<Entry> systolicList = new ArrayList<>();
        ArrayList<Entry> diastolicList = new ArrayList<>();
        List<HealthHistoryItemBean> beans = new ArrayList<>();
        if (bpChart == null || bpChart.getChart().size() <= 0) {
            setEmptyDataShow();
            return;
        }
        dayItemMap.clear();
        int systolicMaxData = 0;
        int diastolicMaxData = 0;
        int systolicMinData = 0;
        int diastolicMinData = 0;
        for (int i = 0; i < 48; i++) {
            int systolicTmpData = 0;
            int diastolicTmpData = 0;
            int diastolicTempMin = 0;
            for (int j = 0; j < bpChart.getChart().size(); j++) {
                // Text match only: a bucket whose label is not on a :00 or :30 boundary matches no
                // slot and is left out.
                if (StringUtils.formatStr("%02d:%02d", i / 2, (i % 2 == 1 ? 30 : 0)).equals(bpChart.getChart().get(j).getCategories())) {
                    systolicTmpData = bpChart.getChart().get(j).getMax().getSystolic();
                    diastolicTmpData = bpChart.getChart().get(j).getMax().getDiastolic();
                    int systolicTempMin = bpChart.getChart().get(j).getMin().getSystolic();
                    diastolicTempMin = bpChart.getChart().get(j).getMin().getDiastolic();
                    if (systolicTmpData > systolicMaxData) {
                        systolicMaxData = bpChart.getChart().get(j).getMax().getSystolic();
                        diastolicMaxData = bpChart.getChart().get(j).getMax().getDiastolic();
                    }
                    // diastolicMinData 0 means unset, so the first matched bucket seeds the min
                    // pair.
                    if (diastolicMinData > diastolicTempMin || diastolicMinData == 0) {
                        systolicMinData = systolicTempMin;
                        diastolicMinData = diastolicTempMin;
                    }

                    // The bean count is the slot index i, which is what the listener compares with
                    // the tapped x to find this bucket.
                    HealthHistoryItemBean bloodPressureData = new HealthHistoryItemBean(strTime, i, systolicTmpData + "/" + diastolicTmpData, systolicTempMin + "/" + diastolicTempMin, "mmhg");
                    beans.add(bloodPressureData);
                    // beans is one growing list, so every slot with data maps to the same list of
                    // all matched buckets.
                    dayItemMap.put(i, beans);
                }
            }

            // Slots without a matching bucket, or with a zero max value, get no point.
            if (systolicTmpData == 0 || diastolicTmpData == 0) continue;
            systolicList.add(new Entry(i, systolicTmpData));
            // The diastolic line uses the bucket's min diastolic, not the diastolic of its max
            // pair.
            diastolicList.add(new Entry(i, diastolicTempMin));
        }
        maxBpTv.setText(systolicMaxData + "/" + diastolicMaxData);
        minBpTv.setText(systolicMinData + "/" + diastolicMinData);
        systolicDataTv.setText(String.valueOf(systolicMaxData));
        diastolicDataTv.setText(String.valueOf(diastolicMinData));
        setListData(String.valueOf(systolicMaxData), String.valueOf(diastolicMaxData), String.valueOf(systolicMinData), String.valueOf(diastolicMinData));
        bpLineChart.clear();
        LineData lineData = getLineData(getDayInvisibleDataSet(), getDataSet(systolicList), getDataSet(diastolicList));
        bpLineChart.setData(lineData);
        bpLineChart.animateX(500);
    }

    /**
     * Day mode's raw measurement list. It is always shown expanded, so its header is made
     * non-clickable and its arrow is hidden. The last-measure text shows the first item, in the
     * order the server returned them.
     */
    private void dayHistoryList(PressureHistoryBean bpHistory) {
        nerworkHistoryLl.setVisibility(View.VISIBLE);
        dateHistoryTv.setText("");
        nerworkHistoryLl.setClickable(false);
        networkUpImg.setVisibility(View.GONE);

        List<HealthHistoryItemBean> beans = new ArrayList<>();
        if (bpHistory != null && bpHistory.getData().size() != 0) {
            isExpand = true;
            for (int i = 0; i < bpHistory.getData().size(); i++) {
                Calendar ca = Calendar.getInstance();
                Date date = new Date();
                // insertTime is in seconds; multiplying by 1000 after widening to long gives
                // milliseconds for Date.
                date.setTime((long) bpHistory.getData().get(i).getInsertTime() * 1000);
                HealthHistoryItemBean fitnessByDayIntervals = new HealthHistoryItemBean(
                        new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date),
                        bpHistory.getData().get(i).getSystolic() + "/" + bpHistory.getData().get(i).getDiastolic(),
                        "mmHg");
                beans.add(fitnessByDayIntervals);
            }
        }


        lastMeasureLl.setVisibility(View.VISIBLE);
        if (!beans.isEmpty()) {
            lastBpTv.setText(beans.get(0).getValueStr());
        }

        historyItemAdapter.setList(beans);
        networkBpRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * Week and month raw measurement list for a tapped day. It starts collapsed, with the header
     * text set to that day and a click listener that toggles the list and rotates the arrow.
     */
    private void modeHistoryList(PressureHistoryBean bpHistory) {

        List<HealthHistoryItemBean> beans = new ArrayList<>();

        if (mode < 3 || mode > 0) {
            nerworkHistoryLl.setVisibility(View.VISIBLE);
        } else {
            nerworkHistoryLl.setVisibility(View.GONE);
        }

        isExpand=false;
        networkBpRecycler.setVisibility(View.GONE);
        networkUpImg.setRotation(isExpand ? 180: 0);
        // After the loop, date holds the last item's time; its yyyy-MM-dd part becomes the header
        // text.
        Date date = null;
        if (bpHistory != null && bpHistory.getData().size() != 0) {
            for (int i = 0; i < bpHistory.getData().size(); i++) {
                Calendar ca = Calendar.getInstance();
                date = new Date();
                date.setTime((long) bpHistory.getData().get(i).getInsertTime() * 1000);
                HealthHistoryItemBean fitnessByDayIntervals = new HealthHistoryItemBean(
                        new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date),
                        bpHistory.getData().get(i).getSystolic() + "/" + bpHistory.getData().get(i).getDiastolic(),
                        "mmHg");
                beans.add(fitnessByDayIntervals);
            }

        }

        if(beans.size() !=0){
            dateHistoryTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date).substring(0,10));
            nerworkHistoryLl.setVisibility(View.VISIBLE);
            historyItemAdapter.setList(beans);
            nerworkHistoryLl.setClickable(true);
            networkUpImg.setVisibility(View.VISIBLE);
            // A new listener replaces the old one on each response, and the shared isExpand flag
            // carries the open state between clicks.
            nerworkHistoryLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!isExpand){
                        isExpand = true;
                        networkBpRecycler.setVisibility(View.VISIBLE);
                    }else{
                        isExpand = false;
                        networkBpRecycler.setVisibility(View.GONE);
                    }
                    networkUpImg.setRotation(isExpand ? 180: 0);
                }
            });
        }
    }

    /**
     * Draws a network week chart. The Sunday-to-Saturday span is recomputed from tempCa for the
     * header and canNext. Each server entry is one day whose categories text is parsed as a date
     * and placed at its Sunday-based weekday index.
     */
    private void getNetWorkWeekData(PressureChartBean bpChart, Calendar tempCa) {
        //设置时间
        int weedOfDay = tempCa.get(Calendar.DAY_OF_WEEK);
        int weedOfDay2 = weedOfDay - 1;
        tempCa.add(Calendar.DATE, -weedOfDay2);
        String startDayTmp = DateUtil.MMddSmp.format(tempCa.getTime());
        tempCa.add(Calendar.DATE, 6);
        String endDayTmp = DateUtil.MMddSmp.format(tempCa.getTime());

        tvDate.setText(startDayTmp + "—" + endDayTmp);
        nerworkHistoryLl.setVisibility(View.GONE);
        networkBpRecycler.setVisibility(View.VISIBLE);
        boolean isCurrentWeek = DateUtils.isAfterOrSame(tempCa, Calendar.getInstance());
        canNext = !isCurrentWeek;

        dayItemMap.clear();
        if (bpChart == null || bpChart.getChart().size() <= 0) {
            setEmptyDataShow();
            return;
        }
        List<HealthHistoryItemBean> beans = new ArrayList<>();
        ArrayList<Entry> systolicList = new ArrayList<>();
        ArrayList<Entry> diastolicList = new ArrayList<>();
        dayItemMap.clear();
        int systolicMaxData = 0;
        int diastolicMaxData = 0;
        int systolicMinData = 0;
        // The min starts at Integer.MAX_VALUE, so the first entry always replaces it; the 0 check
        // below also lets an unset value be replaced.
        int diastolicMinData = Integer.MAX_VALUE;
        for (int i = 0; i < bpChart.getChart().size(); i++) {
            try {
                Date date = DateUtils.YYYY_MM_DD_DATA.parse(bpChart.getChart().get(i).getCategories());
                // tempCa now holds midnight of that day, so the bean time reads yyyy-MM-dd 00:00,
                // whose first 10 characters the listener turns into that day's request range.
                tempCa.setTime(date);
                int dayOfWeek = tempCa.get(Calendar.DAY_OF_WEEK) - 1;

                int systolicTmpData = bpChart.getChart().get(i).getMax().getSystolic();
                int diastolicTmpData = bpChart.getChart().get(i).getMax().getDiastolic();
                int systolicTempMin = bpChart.getChart().get(i).getMin().getSystolic();
                int diastolicTempMin = bpChart.getChart().get(i).getMin().getDiastolic();

                if (systolicTmpData > systolicMaxData) {
                    diastolicMaxData = diastolicTmpData;
                    systolicMaxData = systolicTmpData;
                }

                if (diastolicMinData > diastolicTempMin || diastolicMinData == 0) {
                    diastolicMinData = diastolicTempMin;
                    systolicMinData = systolicTempMin;
                }

                HealthHistoryItemBean fitnessByDayIntervals = new HealthHistoryItemBean(
                        new SimpleDateFormat("yyyy-MM-dd HH:mm").format(tempCa.getTime()),
                        dayOfWeek,
                        tempCa.getTimeInMillis(),
                        systolicTmpData + "/" + diastolicTmpData ,
                        systolicTempMin + "/" + diastolicTempMin,
                        "mmHg");
                beans.add(fitnessByDayIntervals);

                systolicList.add(new Entry(dayOfWeek, systolicTmpData));
                diastolicList.add(new Entry(dayOfWeek, diastolicTempMin));
                // All weekday keys point to the same growing beans list; the listener finds the
                // tapped day by matching its count, the weekday index.
                dayItemMap.put(dayOfWeek, beans);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        maxBpTv.setText(systolicMaxData + "/" + diastolicMaxData);
        minBpTv.setText(systolicMinData + "/" + diastolicMinData);
        systolicDataTv.setText(String.valueOf(systolicMaxData));
        diastolicDataTv.setText(String.valueOf(diastolicMinData));
        setListData(String.valueOf(systolicMaxData), String.valueOf(diastolicMaxData), String.valueOf(systolicMinData), String.valueOf(diastolicMinData));
        bpLineChart.clear();
        LineData lineData = getLineData(getWeekInvisibleDataSet(), getDataSet(systolicList), getDataSet(diastolicList));
        bpLineChart.setData(lineData);
        bpLineChart.animateX(500);
    }

    /**
     * Draws a network month chart. It sets the header from the month's first and last day, parses
     * each server entry's date into day of month minus 1, and plots max systolic and min diastolic
     * per day.
     */
    private void getNetWorkMonthData(PressureChartBean bpChart, Calendar tempCa) {
        tempCa.set(Calendar.DAY_OF_MONTH, 1);
        String start = DateUtils.YYYY_MM_DD_DATA.format(tempCa.getTime());
        String startDayTmp = DateUtil.MMddSmp.format(tempCa.getTime());
        int mouthDays = tempCa.getActualMaximum(Calendar.DATE);
        tempCa.set(Calendar.DAY_OF_MONTH, mouthDays);
        String end = DateUtils.YYYY_MM_DD_DATA.format(tempCa.getTime());
        String endDayTmp = DateUtil.MMddSmp.format(tempCa.getTime());

        tvDate.setText(startDayTmp + "—" + endDayTmp);
        nerworkHistoryLl.setVisibility(View.GONE);
        networkBpRecycler.setVisibility(View.VISIBLE);
        // Forward is blocked once the month end reaches the current month, as in the local month
        // view.
        boolean isCurrentMouth = DateUtils.isAfterOrSameMonth(tempCa, Calendar.getInstance());
        canNext = !isCurrentMouth;
        if (bpChart == null || bpChart.getChart().size() <= 0) {
            setEmptyDataShow();
            return;
        }

        ArrayList<Entry> systolicList = new ArrayList<>();
        ArrayList<Entry> diastolicList = new ArrayList<>();
        dayItemMap.clear();
        List<HealthHistoryItemBean> beans = new ArrayList<>();
        int systolicMaxData = 0;
        int diastolicMaxData = 0;
        int systolicMinData = 0;
        int diastolicMinData = Integer.MAX_VALUE;
        for (int i = 0; i < bpChart.getChart().size(); i++) {
            try {
                Date date = DateUtils.YYYY_MM_DD_DATA.parse(bpChart.getChart().get(i).getCategories());
                tempCa.setTime(date);
                int dayOfMouth = tempCa.get(Calendar.DAY_OF_MONTH) - 1;

                int systolicTmpData = bpChart.getChart().get(i).getMax().getSystolic();
                int diastolicTmpData = bpChart.getChart().get(i).getMax().getDiastolic();
                int systolicTempMin = bpChart.getChart().get(i).getMin().getSystolic();
                int diastolicTempMin = bpChart.getChart().get(i).getMin().getDiastolic();

                HealthHistoryItemBean fitnessByDayIntervals = new HealthHistoryItemBean(
                        new SimpleDateFormat("yyyy-MM-dd HH:mm").format(tempCa.getTime()),
                        dayOfMouth,
                        tempCa.getTimeInMillis(),
                        systolicTmpData + "/" + diastolicTmpData,
                        systolicTempMin + "/" + diastolicTempMin,
                        "mmHg");
                beans.add(fitnessByDayIntervals);
                // Every day key maps to the same list, so the listener's count search selects the
                // tapped day.
                dayItemMap.put(dayOfMouth, beans);

                if (systolicTmpData > systolicMaxData) {
                    systolicMaxData = systolicTmpData;
                    diastolicMaxData = diastolicTmpData;
                }
                if (diastolicMinData > diastolicTempMin || diastolicMinData == 0) {
                    systolicMinData = systolicTempMin;
                    diastolicMinData = diastolicTempMin;
                }
                systolicList.add(new Entry(dayOfMouth, systolicTmpData));
                diastolicList.add(new Entry(dayOfMouth, diastolicTempMin));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        maxBpTv.setText(systolicMaxData + "/" + diastolicMaxData);
        minBpTv.setText(systolicMinData + "/" + diastolicMinData);
        systolicDataTv.setText(String.valueOf(systolicMaxData));
        diastolicDataTv.setText(String.valueOf(diastolicMinData));
        setListData(String.valueOf(systolicMaxData), String.valueOf(diastolicMaxData), String.valueOf(systolicMinData), String.valueOf(diastolicMinData));
        // The parsing loop moved tempCa to the last parsed day, so it is reset to day 1 before the
        // label series is built from it.
        tempCa.set(Calendar.DAY_OF_MONTH, 1);
        bpLineChart.clear();
        tempCa.set(Calendar.DAY_OF_MONTH, 1);
        LineData lineData = getLineData(getMonthInvisibleDataSet(tempCa, mouthDays), getDataSet(systolicList), getDataSet(diastolicList));
        bpLineChart.setData(lineData);
        bpLineChart.animateX(500);
    }

    /**
     * Draws a network year chart. For each month i, the server entries whose categories text,
     * after its first five characters, parses to i + 1 are used; for example text ending in 03
     * maps to i = 2. A month with no entry gets no point and no dayItemMap key.
     */
    private void getNetWorkYearData(PressureChartBean bpChart, Calendar tempCa) {
        /** 设为本年第一天 */
        tempCa.set(Calendar.DAY_OF_YEAR, 1);
        String monthStr = DateUtil.yyyySmp.format(tempCa.getTime());
        tvDate.setText(monthStr);
        nerworkHistoryLl.setVisibility(View.GONE);

        int currentYear = tempCa.get(Calendar.YEAR);
        int currentRealYear = Calendar.getInstance().get(Calendar.YEAR);
        // Forward navigation is allowed only while the shown year is before the current year.
        canNext = currentYear >= currentRealYear ? false : true;

        dayItemMap.clear();
        List<HealthHistoryItemBean> beans = new ArrayList<>();
        if (bpChart == null || bpChart.getChart().size() <= 0) {
            setEmptyDataShow();
            return;
        }
        ArrayList<Entry> systolicList = new ArrayList<>();
        ArrayList<Entry> diastolicList = new ArrayList<>();
        int systolicMaxData = 0;
        int diastolicMaxData = 0;
        int systolicMinData = 0;
        int diastolicMinData = Integer.MAX_VALUE;
        for (int i = 0; i < 12; i++) {
            int systolicTmpData = 0;
            int diastolicTmpData = 0;
            int systolicTempMin = 0;
            int diastolicTempMin = 0;
            for (int j = 0; j < bpChart.getChart().size(); j++) {
                if ((i + 1) == Integer.parseInt(bpChart.getChart().get(j).getCategories().substring(5))) {
                    systolicTmpData = bpChart.getChart().get(j).getMax().getSystolic();
                    diastolicTmpData = bpChart.getChart().get(j).getMax().getDiastolic();
                    systolicTempMin = bpChart.getChart().get(j).getMin().getSystolic();
                    diastolicTempMin = bpChart.getChart().get(j).getMin().getDiastolic();

                    if (systolicMaxData < systolicTmpData) {
                        systolicMaxData = systolicTmpData;
                        diastolicMaxData = diastolicTmpData;
                    }

                    if (diastolicMinData > diastolicTempMin || diastolicMinData == 0) {
                        diastolicMinData = diastolicTempMin;
                        systolicMinData = systolicTempMin;
                    }
                    // tempCa was set to the year's first day, so setting MONTH gives the 1st of
                    // month i; the listener reads characters 5 to 7 of the bean time as the month.
                    tempCa.set(Calendar.MONTH, i);
                    HealthHistoryItemBean fitnessByDayIntervals = new HealthHistoryItemBean(
                            new SimpleDateFormat("yyyy-MM-dd HH:mm").format(tempCa.getTime()),
                            i,
                            tempCa.getTimeInMillis(),
                            systolicTmpData + "/" + diastolicTmpData,
                            systolicTempMin + "/" + diastolicTempMin,
                            "mmHg");
                    beans.add(fitnessByDayIntervals);
                }
            }
            if (systolicTmpData == 0) continue;
            dayItemMap.put(i, beans);
            systolicList.add(new Entry(i, systolicTmpData));
            diastolicList.add(new Entry(i, diastolicTempMin));
        }
        maxBpTv.setText(systolicMaxData + "/" + diastolicMaxData);
        minBpTv.setText(systolicMinData + "/" + diastolicMinData);
        // The big numbers come from the response's general summary, while the max and min text
        // uses the values found in the loop.
        systolicDataTv.setText(String.valueOf(bpChart.getGeneral().getMax().getSystolic()));
        diastolicDataTv.setText(String.valueOf(bpChart.getGeneral().getMin().getDiastolic()));
        setListData(String.valueOf(systolicMaxData), String.valueOf(diastolicMaxData), String.valueOf(systolicMinData), String.valueOf(diastolicMinData));
        bpLineChart.clear();
        LineData lineData = getLineData(getYearInvisibleDataSet(), getDataSet(systolicList), getDataSet(diastolicList));
        bpLineChart.setData(lineData);
        bpLineChart.animateX(500);
    }

    /** 解析 yyyyMMddHHmmss 格式的时间 */
    public static Date getDateTime(String dateTime) throws ParseException {
        // Uses a new formatter on each call, Locale.ENGLISH and the default time zone, so the
        // bounds are local-time midnights. Text that does not match throws ParseException.
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        return format.parse(dateTime);
    }



    /**
     * Requests the first page of up to 50 raw measurements for the device between two Unix-second
     * bounds. The sign is computed after every other field is added, so it must stay the last
     * entry. On success, day mode goes to dayHistoryList and other modes go to modeHistoryList;
     * errors only dismiss the loading dialog and log.
     */
    private void getBpHistory(int start, int end) {
        mTipDialog.show();
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();

        // The device comes from deviceBean, empty when none is stored; the picker's confirm
        // updates deviceBean and deviceMac together.
        String mac = deviceBean != null ? deviceBean.getMac() : "";
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("authcode", authcode);
        map.put("device_mac", mac);
        map.put("start_time", String.valueOf(start));
        map.put("end_time", String.valueOf(end));
        map.put("limit", "50");
        map.put("page", "1");
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthBpGetHistory(map), bpHistoryBean -> {
            mTipDialog.dismiss();
            if (bpHistoryBean != null) {
                if(mode == 0){
                    dayHistoryList(bpHistoryBean);
                }else{
                    modeHistoryList(bpHistoryBean);
                }
            }
        }, throwable -> {
            mTipDialog.dismiss();
            Log.e("bpHistoryBean", "====" + throwable.toString());
        });
    }

    /**
     * Requests chart buckets for the range; group_type 1 is day, 2 is week or month, 3 is year.
     * The chart is cleared before sending, and on failure the matching renderer is called with
     * null so the placeholders appear.
     */
    private void getBpChart(int start, int end, int type, Calendar tempCa) {
        mTipDialog.show();
        bpLineChart.clear();
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();

        String mac = deviceBean != null ? deviceBean.getMac() : "";
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("authcode", authcode);
        map.put("device_mac", mac);
        map.put("start_time", String.valueOf(start));
        map.put("end_time", String.valueOf(end));
        map.put("group_type", String.valueOf(type));
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthBpGetChart(map), bpChart -> {
            mTipDialog.dismiss();
            if (bpChart == null) {
                return;
            }

            // For type 2, week or month is chosen from mode when the response arrives; if mode has
            // changed to 0 or 3 by then, nothing is drawn.
            if (type == 1) {
                getNetWorkDayData(bpChart);
            } else if (type == 2) {
                if (mode == 1) {
                    getNetWorkWeekData(bpChart, tempCa);
                } else if (mode == 2) {
                    getNetWorkMonthData(bpChart, tempCa);
                }
            } else if (type == 3) {
                getNetWorkYearData(bpChart, tempCa);
            }
        }, throwable -> {
            mTipDialog.dismiss();
            if (type == 1) {
                getNetWorkDayData(null);
            } else if (type == 2) {
                if (mode == 1) {
                    getNetWorkWeekData(null, tempCa);
                } else if (mode == 2) {
                    getNetWorkMonthData(null, tempCa);
                }
            } else if (type == 3) {
                getNetWorkYearData(null, tempCa);
            }
        });
    }

    /**
     * 设备选择界面
     */
    private View ringAndTypeView;

    /**
     * Fetches the account's devices, keeps those with a non-empty name, then inflates and wires
     * the picker view. Entries are appended to deviceListBeans, and typeList is appended in
     * initRingAndTypeView, so indices stay aligned.
     */
    private void getDeviceList() {

        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String mac = deviceBean != null ? deviceBean.getMac() : "";
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("authcode", authcode);
        map.put("mac", "");
        map.put("model", "");
        // The sign is computed over the map after the empty mac and model fields are added.
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postDevicesList(map), deviceListBean -> {
            if (deviceListBean != null) {
                for (int i = 0; i < deviceListBean.size(); i++) {
                    if (!deviceListBean.get(i).getName().equals("")) {
                        deviceListBeans.add(deviceListBean.get(i));
                    }
                }
                ringAndTypeView = getLayoutInflater().inflate(R.layout.dialog_select_ring_type, null);
                initRingAndTypeView();
            }
        }, throwable -> Log.e("getDevice", "=====" + throwable.toString()));

    }

    /**
     * Wires the picker view. Cancel just closes the sheet. Confirm saves the device at index
     * dataMode to preferences under DEVICE_INFO, updates the shown name and deviceMac, and reloads
     * the current period through refreshData.
     */
    private void initRingAndTypeView() {
        ringTypeTitleTv = ringAndTypeView.findViewById(R.id.select_ring_type_title_tv);
        ringTypeLoop = ringAndTypeView.findViewById(R.id.select_ring_type_loop);
        ringTypeLoop.setDividerColor(Color.TRANSPARENT);
        ringTypeLoop.setCenterTextColor(ContextCompat.getColor(getActivity(), R.color.color_blue_9));
        ringTypeLoop.setOuterTextColor(ContextCompat.getColor(getActivity(), R.color.normal_textColor_light));

        ringAndTypeView.findViewById(R.id.select_ring_type_cancel_tv).setOnClickListener(v -> bottomSheetDialog.dismiss());

        ringAndTypeView.findViewById(R.id.select_ring_type_confirm_tv).setOnClickListener(v -> {

            if (deviceBean == null) {
                deviceBean = new DeviceBean();
            }
            // dataMode indexes deviceListBeans directly; it is valid because typeList, which the
            // wheel shows, is built from this list in the same order.
            deviceBean.setMac(deviceListBeans.get(dataMode).getMac());
            deviceBean.setName(deviceListBeans.get(dataMode).getName());
            SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
            if (deviceBean != null) {
                deviceNameTv.setText(deviceBean.getName());
                deviceMac = deviceBean.getMac();
            }

            refreshData();
            bottomSheetDialog.dismiss();
        });
        // Runs after the listeners are set, so typeList is ready before the picker can be opened.
        for (int i = 0; i < deviceListBeans.size(); i++) {
            typeList.add(deviceListBeans.get(i).getName());
        }
    }

    /** 切换设备后刷新当前周期的网络数据 */
    private void refreshData() {
        // Reloads the shown period for the newly chosen device.
        switch (mode) {
            // Copies selectDate into a new Calendar for each request because the getXDate methods
            // change the Calendar they receive. Only the network loaders are called, matching the
            // picker's network-only wiring.
            case 0:
                Calendar tempCa = Calendar.getInstance();
                tempCa.setTime(selectDate);
                getDayDate(tempCa);
                break;
            case 1:
                Calendar tempCa1 = Calendar.getInstance();
                tempCa1.setTime(selectDate);
                getWeekDate(tempCa1);
                break;
            case 2:
                Calendar tempCa2 = Calendar.getInstance();
                tempCa2.setTime(selectDate);
                getMonthDate(tempCa2);
                break;
            case 3:
                Calendar tempCa3 = Calendar.getInstance();
                tempCa3.setTime(selectDate);
                getYearDate(tempCa3);
                break;
        }
    }

    /**
     * Sets selectDate from an offset relative to today: DateUtil.getTheDayAfter for day and week,
     * DateUtil.getTheMonthAfterDate for month, and Calendar years for year. Example for year mode:
     * offset -1 moves the current time back one year. It then reloads through
     * setChartModeAndUpdate with a Calendar at that date.
     */
    public void onCalendarSelect(int selectOffsetValue) {
        Calendar tempCa = Calendar.getInstance();
        switch (mode) {
            case 0:
                selectDate = DateUtil.getTheDayAfter(new Date(), selectOffsetValue);
                break;
            case 1:
                selectDate = DateUtil.getTheDayAfter(new Date(), selectOffsetValue);
                break;
            case 2:
                selectDate = DateUtil.getTheMonthAfterDate(new Date(), selectOffsetValue);
                break;
            case 3:
                tempCa.add(Calendar.YEAR, selectOffsetValue);
                selectDate = tempCa.getTime();
        }
        // For year mode this sets tempCa to the same instant it already holds; the other modes
        // copy in the new date.
        tempCa.setTime(selectDate);
        setChartModeAndUpdate(tempCa);
    }

    public Date getSelectDate() {
        return selectDate;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Replaces the contents of the shared list in place rather than creating a new one. The order
     * is max systolic, its diastolic, min's systolic, min diastolic.
     */
    private List setListData(String maxHBp, String maxLBp, String minHBp, String minLBp) {
        dayMaxData.clear();
        dayMaxData.add(maxHBp);
        dayMaxData.add(maxLBp);
        dayMaxData.add(minHBp);
        dayMaxData.add(minLBp);
        return dayMaxData;
    }

    /**
     * Labels only x values that are multiples of 12 and inside the label series, reading the label
     * string stored as the entry data of series 0. With 49 day entries this gives 5 labels: x = 0,
     * 12, 24, 36, 48.
     */
    private final ValueFormatter dayValueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0)
                return "";
            // value % 12 on the float is 0 only at exact multiples, so fractional axis positions
            // get no label.
            if (value % 12 == 0 && value < bpLineChart.getLineData().getDataSets().get(0).getEntryCount()) {
                return (String) bpLineChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value).getData();
            } else {
                return "";
            }
        }
    };

    /**
     * Truncates x to an index into series 0 and returns that entry's label. Example: x = 2.0 in
     * week mode gives index 2, Tuesday's short name; indices past the series end get an empty
     * label.
     */
    private final ValueFormatter weekValueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0)
                return "";
            LineDataSet lineDataSet = (LineDataSet) bpLineChart.getLineData().getDataSets().get(0);
            if ((int) value >= lineDataSet.getEntryCount()) {
                return "";
            } else {
                return (String) lineDataSet.getEntryForIndex((int) value).getData();
            }
        }
    };

}
