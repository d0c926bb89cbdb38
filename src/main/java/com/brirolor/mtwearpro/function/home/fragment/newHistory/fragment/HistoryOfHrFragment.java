/*
 * Shows heart-rate history in a line chart with day, week, month and year views, read from the
 * local heart-rate database or, when the storage type is 2, from the cloud chart and history
 * endpoints. Mode buttons set mode and reset selectDate to today, and the arrow buttons shift
 * selectDate by one period. Both paths end in a local update method, or in a network fetch whose
 * callback fills the chart, the max/average/min/range labels and the reading list. Each chart is
 * built from an invisible label series followed by the visible series, because the axis formatters
 * read their labels from the first data set. Loaders refill dayItemMap, keyed by chart x index,
 * which the tap listener reads; successful sync events reload the view for the current period, and
 * a bottom-sheet device picker changes which MAC the cloud requests use.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment;

import android.graphics.Color;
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
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseFragment;
import com.brirolor.mtwearpro.event.SyncDataEvent;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.adapter.HealthHistoryItemAdapter;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.adapter.HealthNetWorkHistoryItemAdapter;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.bean.HealthHistoryItemBean;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.DeviceListBean;
import com.brirolor.mtwearpro.network.bean.HeartrateChartBean;
import com.brirolor.mtwearpro.network.bean.HeartrateHistoryBean;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.DateUtil;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.mtwearpro.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.ys.module.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryOfHrFragment extends BaseFragment {
    private TextView tvDate, measureDateTv, lastMeasureTv, hrAvgTv, everyMeasurementTv,
            hrRangeTv, hrMaxTv, hrAverageTv, hrMinTv, dateNetworkTv,deviceNameTv;
    private RadioGroup indicatorRg;
    private RecyclerView hrRecyclerView,networkHrRecycler;
    private RelativeLayout hrMeasurementRl
            ,hrDataSourceRl;
    private LineChart hrLineChart;
    private ImageView arrow_network_up_img,hr_average_img,hr_range_img,hr_max_img,hr_min_img;
    /**
     * Shows the period behind a tapped point: an HH:mm-HH:mm half-hour range in day mode, or an
     * MM-dd date in cloud week and month mode. It is hidden again on every mode change and when
     * the selection is cleared.
     */
    private TextView hrClickDateTv;
    private HealthHistoryItemAdapter hrItemAdapter = null;
    private HealthNetWorkHistoryItemAdapter netWorkItemAdapter = null;
    /**
     * Whether the cloud reading list under networkHistoryLl is open. Week and month loads reset it
     * to false, and the arrow image is rotated 180 degrees while it is true.
     */
    private boolean isExpand =false;
    private LinearLayout walkHourListLl, networkHistoryLl, sport_statistics_total_run_ll, layout_hr_ll;
    private TextView selectHintTv;
    //当前选中的条目
    private int selectIndex;
    /**
     * Anchor date of the current view. Day mode shows this date, week mode the Sunday-to-Saturday
     * week containing it, month mode its month and year mode its year. The arrows move it by one
     * day, seven days, one month or one year.
     */
    private Date selectDate;
    /**
     * Hidden series that carry the x-axis labels. The day, week and year versions are built on
     * first use and then reused; the month version is built fresh on each load, because its length
     * and labels depend on the month shown.
     */
    private LineDataSet dayInvisibleDataSet, weekInvisibleDataSet, YearInvisibleDataSet;
    /**
     * Maps a chart x index to the items the tap listener reads: half-hour slot 0-47 in day mode,
     * weekday 0 (Sunday) to 6 in week mode, day of month minus one in month mode, and month 0-11
     * in year mode. Most loaders clear it and then refill it for the chart they draw.
     */
    private final Map<Integer, List<HealthHistoryItemBean>> dayItemMap = new HashMap<>();
    /**
     * Gates the right arrow in click. Each loader sets it false once the shown period reaches the
     * current day, week, month or year, so the view cannot move past today.
     */
    private boolean canNext = false;
    /**
     * Non-cancelable loading dialog. It is shown at the start of getHrChart and getHrHistory and
     * dismissed in both their success and error callbacks.
     */
    private QMUITipDialog mTipDialog;
    /**
     * MAC passed to the local database queries. It stays empty unless a saved device exists or one
     * is chosen in the picker.
     */
    private String deviceMac="";
    /**
     * Device saved in shared preferences under DEVICE_INFO. The cloud requests read its MAC
     * directly, so a change takes effect on the next request even before deviceMac is reassigned.
     */
    private DeviceBean deviceBean;
    private View mLeftDataIv, mRightDataIv, mHistoryHrIndicatorDayRb, mHistoryHrIndicatorWeekRb, mHistoryHrIndicatorMonthRb, mHistoryHrIndicatorYearRb;

    /**
     * Read again when asynchronous responses and taps arrive. A tab switch while a request is in
     * flight therefore changes which handler a week or month chart response goes to.
     */
    private  int mode = 0;

 // 0:日历史 ；  1:周历史；  2:月历史  ；  3:年历史
// 2:云端存储，其他:本地存储
    private int localOrCloud = 0;
    /**
     * Picker title and wheel. They are assigned only in initRingAndTypeView after the device list
     * arrives, so they stay null until then.
     */
    private  TextView ringTypeTitleTv;
    private  LoopView ringTypeLoop;
    /**
     * Bottom sheet that hosts ringAndTypeView. It is not cancelable by outside touch or back, so
     * it closes only through the picker's cancel or confirm buttons.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Device names shown in the wheel, filled in the same order as deviceListBeans so one index
     * addresses both lists.
     */
    private  List<String> typeList = new ArrayList<>();
    private  List<DeviceListBean> deviceListBeans =new ArrayList<>();
    /**
     * Inflated picker layout. It stays null until getDeviceList succeeds, and the data-source
     * click handler returns early while it is null.
     */
    private View ringAndTypeView;
    /**
     * Wheel index chosen in the picker. It is updated on every scroll selection but applied only
     * when confirm is pressed, where it indexes deviceListBeans.
     */
    private int dataMode;


    //皮肤
    private int skinType=0;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_history_of_hr;
    }

    /**
     * Handles the arrows and the four mode buttons. Mode buttons set mode (0 day, 1 week, 2 month,
     * 3 year) and then call setChange, which jumps back to today. The left arrow always steps
     * back, while the right arrow steps forward only when canNext is set.
     */
    private void click(View view) {
        switch (view.getId()) {
            case R.id.left_data_iv: //左箭头
                setDate(false);
                break;
            case R.id.right_data_iv: //右箭头
                if (canNext) {
                    setDate(true);
                }
                break;
            case R.id.history_hr_indicator_day_rb://天
                mode = 0;
                setChange();
                break;
            case R.id.history_hr_indicator_month_rb://月
                mode = 2;
                setChange();
                break;
            case R.id.history_hr_indicator_week_rb://周
                mode = 1;
                setChange();
                break;
            case R.id.history_hr_indicator_year_rb://年
                mode = 3;
                setChange();
                break;
        }
    }

    @Override
    protected void bindView() {
        // Looks up every view from mView; init and the loaders use these fields.
        tvDate = mView.findViewById(R.id.hr_show_date_time_tv);
        measureDateTv = mView.findViewById(R.id.text_measure_date_tv);
        lastMeasureTv = mView.findViewById(R.id.hr_measure_data_tv);
        hrLineChart = mView.findViewById(R.id.history_hr_line_chart);
        deviceNameTv =mView.findViewById(R.id.ble_device_name_tv);
        hrAvgTv = mView.findViewById(R.id.hr_avg_tv);
        hrRangeTv = mView.findViewById(R.id.hr_range_tv);
        hrMaxTv = mView.findViewById(R.id.hr_max_tv);
        hrMinTv = mView.findViewById(R.id.hr_min_tv);
        indicatorRg = mView.findViewById(R.id.history_hr_indicator_rg);
        hrRecyclerView = mView.findViewById(R.id.history_hr_recycler);
        networkHrRecycler = mView.findViewById(R.id.network_hr_recycler);
        hrDataSourceRl = mView.findViewById(R.id.hr_data_source_rl);
        walkHourListLl = mView.findViewById(R.id.walk_hour_list_ll);
        networkHistoryLl = mView.findViewById(R.id.network_history_ll);
        hrMeasurementRl = mView.findViewById(R.id.hr_measurement_rl);
        dateNetworkTv = mView.findViewById(R.id.date_network_tv);
        everyMeasurementTv = mView.findViewById(R.id.every_measurement_tv);
        arrow_network_up_img = mView.findViewById(R.id.arrow_network_up_img);
        selectHintTv = mView.findViewById(R.id.history_hr_select_hint_tv);
        sport_statistics_total_run_ll= mView.findViewById(R.id.sport_statistics_total_run_ll);
        layout_hr_ll=mView.findViewById(R.id.layout_hr_ll);
        hr_average_img=mView.findViewById(R.id.hr_average_img);
        hr_range_img=mView.findViewById(R.id.hr_range_img);
        hr_max_img=mView.findViewById(R.id.hr_max_img);
        hr_min_img=mView.findViewById(R.id.hr_min_img);
        hrClickDateTv = mView.findViewById(R.id.hr_click_date_tv);
        hrAverageTv = mView.findViewById(R.id.hr_average_tv);

        mLeftDataIv = mView.findViewById(R.id.left_data_iv);
        mRightDataIv = mView.findViewById(R.id.right_data_iv);
        mHistoryHrIndicatorDayRb = mView.findViewById(R.id.history_hr_indicator_day_rb);
        mHistoryHrIndicatorWeekRb = mView.findViewById(R.id.history_hr_indicator_week_rb);
        mHistoryHrIndicatorMonthRb = mView.findViewById(R.id.history_hr_indicator_month_rb);
        mHistoryHrIndicatorYearRb = mView.findViewById(R.id.history_hr_indicator_year_rb);

        // All six controls route through click, which branches on the view id.
        mLeftDataIv.setOnClickListener(view -> click(view));
        mRightDataIv.setOnClickListener(view -> click(view));
        mHistoryHrIndicatorDayRb.setOnClickListener(view -> click(view));
        mHistoryHrIndicatorWeekRb.setOnClickListener(view -> click(view));
        mHistoryHrIndicatorMonthRb.setOnClickListener(view -> click(view));
        mHistoryHrIndicatorYearRb.setOnClickListener(view -> click(view));

    }

    @Override
    protected void init() {
        // Registration for syncSuccess; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        skinType = AppConfig.getInstance().getSkinType();
        // When no device is saved, deviceMac stays empty and the device name label is left
        // unchanged.
        deviceBean = SpUtils.getShareData("DEVICE_INFO",DeviceBean.class);
        if(deviceBean != null) {
            deviceNameTv.setText(deviceBean.getName());
            deviceMac = deviceBean.getMac();
        }

        mTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.setCancelable(false);

        // A value of 2 selects cloud mode; any other value makes the loaders read the local
        // database.
        localOrCloud = AppConfig.getInstance().getDataStorageType().getType();
        // hrItemAdapter lists local readings or tapped-period items; netWorkItemAdapter lists the
        // cloud reading history shown in networkHistoryLl.
        hrRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        hrItemAdapter = new HealthHistoryItemAdapter(R.layout.item_history_health_data);
        hrRecyclerView.setAdapter(hrItemAdapter);

        networkHrRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        netWorkItemAdapter = new HealthNetWorkHistoryItemAdapter(R.layout.item_history_health_data);
        networkHrRecycler.setAdapter(netWorkItemAdapter);

        // Skin 0 uses the _light variants of the four summary icons.
        hr_average_img.setImageResource(skinType == 0 ? R.mipmap.icon_history_hr_average_light : R.mipmap.icon_history_hr_average);
        hr_range_img.setImageResource(skinType == 0 ? R.mipmap.icon_history_hr_range_light : R.mipmap.icon_history_hr_range);
        hr_max_img.setImageResource(skinType == 0 ? R.mipmap.icon_history_hr_max_light : R.mipmap.icon_history_hr_max);
        hr_min_img.setImageResource(skinType == 0 ? R.mipmap.icon_history_hr_min_light : R.mipmap.icon_history_hr_min);
        // Configures the axes, formatter and tap listener before the first load below puts data
        // into the chart.
        initChart();

        if(localOrCloud != 2) { //本地存储 屏蔽
            sport_statistics_total_run_ll.setVisibility(View.GONE);
            layout_hr_ll.setVisibility(View.GONE);
        }

        // The view opens on today in day mode. A null calendar makes setChartModeAndUpdate use the
        // current time.
        selectDate = new Date();
        tvDate.setText(DateUtil.MMddSmp.format(selectDate));
        setChartModeAndUpdate(null);

        /**数据源**/
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setCancelable(false);

        // The data-source picker is wired only in cloud mode, and its confirm button is the only
        // caller of refreshData.
        if(localOrCloud == 2){
            hrDataSourceRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores taps until getDeviceList has inflated the picker.
                    if (ringAndTypeView == null) {
                        return;
                    }
                    ringTypeTitleTv.setText(R.string.text_data_source_device);
                    ringTypeLoop.setItems(typeList);
                    // Restores the last chosen index. The listener only records the index; the
                    // device is applied by the confirm button.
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

        //获取设备列表
        getDeviceList();
    }

    /**
     * Day-mode x labels. With five forced labels over the range 0-48, the axis asks for 0, 12, 24,
     * 36 and 48, and each maps to the label stored on the invisible day series. On the 24-hour
     * clock that gives 00:00, 06:00, 12:00, 18:00 and 23:59; any other value gets an empty label.
     */
    private ValueFormatter dayValueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            String time = "";
            if (value < 0) {
                return time;
            }
            // Reads data set 0, so the invisible label series must come first in the LineData. The
            // bound check keeps getEntryForIndex within the series' entries.
            if (value % 12 == 0 && value < hrLineChart.getLineData().getDataSets().get(0).getEntryCount()) {
                time = (String) ((LineDataSet) hrLineChart.getLineData().getDataSets().get(0)).getEntryForIndex((int) value).getData();
            }
            return time;
        }
    };

    /**
     * Labels for week, month and year mode. The x value is truncated to an index into the
     * invisible series: 3.0 in week mode gives the Wednesday abbreviation, and 6.0 in year mode
     * gives 07. Indexes beyond the series return an empty label.
     */
    private ValueFormatter weekValueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            String time = "";
            if (value < 0) {
                return time;
            }
            LineDataSet dataSet = (LineDataSet) hrLineChart.getLineData().getDataSets().get(0);
            int index = (int) value;
            if (index < dataSet.getEntryCount()) {
                return (String) dataSet.getEntryForIndex(index).getData();
            }
            return time;
        }
    };

    //日模式 更新日期
    private void updateDayData() {
        // Local day load. The date label and canNext compare MM-dd strings of selectDate and
        // today. Readings for that date and device are sorted by time of day and bucketed into 48
        // half-hour slots, where each slot's maximum becomes a chart point; the readings are also
        // summarised into max, average, min and range.
        String date = DateUtil.MMddSmp.format(selectDate);
        tvDate.setText(date);
        if(!date.equals(DateUtil.MMddSmp.format(new Date()))) {
            canNext = true;
        }else{
            canNext = false;
        }

        ArrayList<Entry> dateList = new ArrayList<>();
        List<HealthHistoryItemBean> itemList = new ArrayList<>();
        // Looks up the record for the user, the selectDate string formatted with YYYY_MM_DD_DATA,
        // and the device MAC.
        HeartRateDataBean heartRateDataBean = DataManagerFactory.getInstance().getHeartRateManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtils.YYYY_MM_DD_DATA.format(selectDate),deviceMac);
        if (null != heartRateDataBean && heartRateDataBean.getHrDataList() != null && heartRateDataBean.getHrDataList().size() > 0) {
            // Sorts ascending by seconds of day, so itemList is built oldest first and the reverse
            // below puts the newest reading first.
            Collections.sort(heartRateDataBean.getHrDataList(), (o1, o2) -> (int) (o1.getTimeSeconds() - o2.getTimeSeconds()));
            int avg = 0;
            int max = 0;
            int min = Integer.MAX_VALUE;
            int sum = 0;
            dayItemMap.clear();

            // Half-hour slots: a reading at 45000 seconds is minute 750, and 750 / 30 = 25, so it
            // lands in slot 25, which covers 12:30 to 12:59.
            for (int i = 0; i < 48; i++) {
                int dayMaxRate = 0;
                for (HeartRateData data : heartRateDataBean.getHrDataList()) {
                    int rate = data.getHeartRate();
                    // Totals and list items are gathered only on the first slot pass. Each reading
                    // is therefore counted and listed once, although the outer loop visits the
                    // readings 48 times.
                    if (i == 0) {
                        max = Math.max(max, rate);
                        min = Math.min(min, rate);
                        sum += rate;
                        itemList.add(new HealthHistoryItemBean(
                                StringUtils.formatStr("%s %02d:%02d",heartRateDataBean.getDate(),
                                        data.getTimeSeconds() / 3600L,
                                        data.getTimeSeconds() % 3600L / 60L),
                                data.getHeartRate(), data.getTimeSeconds(), String.valueOf(data.getHeartRate()), "BPM"));
                    }
                    if(data.getTimeSeconds() / 60 < (i+1)*30 && data.getTimeSeconds() / 60 >= (i * 30)){
                        dayMaxRate = Math.max(dayMaxRate, rate);
                    }
                }
                // Every slot key maps to the same full itemList object, so reversing it later also
                // changes what the map holds.
                dayItemMap.put(i,itemList);
                // A zero maximum means no reading in the slot. The point is left out, and the line
                // joins the neighbouring slots.
                if (dayMaxRate != 0) {
                    dateList.add(new Entry(i, dayMaxRate));
                }
            }

            // Integer average, truncated: readings 60 and 61 give 121 / 2 = 60. The list is known
            // to be non-empty here.
            avg = sum / heartRateDataBean.getHrDataList().size();
            hrMaxTv.setText(String.valueOf(max));
            hrAvgTv.setText(String.valueOf(avg));
            hrMinTv.setText(String.valueOf(min));
            hrRangeTv.setText(min + "—" + max);

            hrLineChart.clear();
            // Clearing first drops the previous data before the new label-plus-readings data is
            // set.
            hrLineChart.setData(getLineData(getDayInvisibleDataSet(),getDataSet(dateList)));
            hrLineChart.animateX(500);

            Collections.reverse(itemList);
            // After the reverse, index 0 is the latest reading, shown as the last measurement.
            lastMeasureTv.setText(String.valueOf(itemList.get(0).getValueStr()));
            hrItemAdapter.setList(itemList);
            hrRecyclerView.setVisibility(View.VISIBLE);
        } else {
            setEmptyDataShow();
        }
    }
    /**
     * Empty state used by the loaders: dashes in the summary, the list hidden, and the chart data
     * cleared so the chart draws the no-data text set in initChart.
     */
    private void setEmptyDataShow(){
        hrMaxTv.setText("--");
        hrAvgTv.setText("--");
        hrMinTv.setText("--");
        hrRangeTv.setText("--");
        hrRecyclerView.setVisibility(View.GONE);
        hrLineChart.clear();
        lastMeasureTv.setText("--");
    }

    /**
     * Local week load. It moves the given calendar back to Sunday (a Wednesday has DAY_OF_WEEK 4,
     * so it goes back 4 - 1 = 3 days), then forward six days to Saturday; the caller's calendar is
     * changed. Each stored day becomes one point at its weekday index, holding that day's average.
     */
    private void updateWeekData(Calendar calendar) {
        //得到本周的第一天日期
        calendar.add(Calendar.DATE, -(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        String firstDay = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String beforeShowDateStr = DateUtil.MMddSmp.format(calendar.getTime());

        //得到本周的最后一天日期
        calendar.add(Calendar.DATE, 6);
        String lastDay = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String nowShowDateStr = DateUtil.MMddSmp.format(calendar.getTime());
        tvDate.setText(beforeShowDateStr + "—" + nowShowDateStr);

        // Stops forward navigation once the week's Saturday is today or later, according to
        // DateUtils.isAfterOrSame.
        if (DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
            canNext = false;
        } else {
            canNext = true;
        }
        List<HeartRateDataBean> weekDateBeans = DataManagerFactory.getInstance().getHeartRateManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), firstDay, lastDay,deviceMac);
        if (null != weekDateBeans && weekDateBeans.size() > 0) {
            ArrayList<Entry> dateList = new ArrayList<>();
            int avg = 0;
            int max = 0;
            int count = 0;
            int sum = 0;
            int min = Integer.MAX_VALUE;
            int weekNumber;
            dayItemMap.clear();
            for (HeartRateDataBean hrDateBean : weekDateBeans) {
                try {
                    // The calendar is reused to parse each record's date. DAY_OF_WEEK minus SUNDAY
                    // gives 0 for Sunday through 6 for Saturday, matching the invisible week
                    // series.
                    calendar.setTime(DateUtils.YYYY_MM_DD_DATA.parse(hrDateBean.getDate()));
                    weekNumber = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
                    // Readings are counted over the whole week, so the overall average below
                    // weighs every reading equally.
                    count+=hrDateBean.getHrDataList().size();
                    int dayMaxRate = 0;
                    int daySum = 0;
                    List<HealthHistoryItemBean> itemList = new ArrayList<>();
                     for (HeartRateData data : hrDateBean.getHrDataList()) {
                        int rate = data.getHeartRate();
                        max = Math.max(max, rate);
                        min = Math.min(min, rate);
                        daySum +=data.getHeartRate();
                        itemList.add(new HealthHistoryItemBean(StringUtils.formatStr("%s %02d:%02d",hrDateBean.getDate(), data.getTimeSeconds() / 3600L, data.getTimeSeconds() % 3600L / 60L), data.getHeartRate(), data.getTimeSeconds(), String.valueOf(data.getHeartRate()), "BPM"));

                    }
                    Collections.reverse(itemList);

                    // Each weekday key gets its own newest-first list of that day's readings,
                    // which the tap listener shows.
                    dayItemMap.put(weekNumber, itemList);
                    sum += daySum;
                    // The plotted value is the day's truncated average, despite the variable name:
                    // readings 60, 70 and 75 give 205 / 3 = 68.
                    dayMaxRate = daySum/hrDateBean.getHrDataList().size();
                    dateList.add(new Entry(weekNumber, dayMaxRate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Average of all readings, not of the daily averages. Two readings averaging 60 on one
            // day and one reading of 90 on another give (120 + 90) / 3 = 70, not 75.
            avg = sum/count;
            hrMaxTv.setText(String.valueOf(max));
            hrAvgTv.setText(String.valueOf(avg));
            hrMinTv.setText(String.valueOf(min));
            hrRangeTv.setText(min + "—" + max);
            // Outside day mode, the big value shows the period average until a point is tapped.
            lastMeasureTv.setText(String.valueOf(avg));
            hrLineChart.clear();
            hrLineChart.setData(getLineData(getWeekInvisibleDataSet(),getDataSet(dateList)));
            hrLineChart.animateX(500);

            // Empties the list under the chart; tapping a day fills it with that day's readings.
            hrItemAdapter.getData().clear();
            hrItemAdapter.notifyDataSetChanged();

            hrRecyclerView.setVisibility(View.VISIBLE);
        } else {
            setEmptyDataShow();
        }
    }

    /**
     * Local month load. The range runs from day 1 to getActualMaximum(DATE), for example 28 or 29
     * for February. Each stored day is plotted at index day-of-month minus one with that day's
     * average, so x spans 0 to monthDays - 1.
     */
    private void updateMonthData(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String firstDay = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String beforeShowDateStr = DateUtil.MMddSmp.format(calendar.getTime());

        int monthDays = calendar.getActualMaximum(Calendar.DATE);
        calendar.set(Calendar.DAY_OF_MONTH, monthDays);
        String lastDay = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        String nextShowDateStr = DateUtil.MMddSmp.format(calendar.getTime());

        tvDate.setText(beforeShowDateStr + "—" + nextShowDateStr);

        // Stops forward navigation in the current month or later, according to
        // DateUtils.isAfterOrSameMonth.
        if (DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance())) {
            canNext = false;
        } else {
            canNext = true;
        }
        List<HeartRateDataBean> monthDateBeans = DataManagerFactory.getInstance().getHeartRateManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), firstDay, lastDay,deviceMac);
        if (null != monthDateBeans && monthDateBeans.size() > 0) {
            ArrayList<Entry> dateList = new ArrayList<>();
            int avg = 0;
            int max = 0;
            int min = Integer.MAX_VALUE;
            int sum = 0;
            int count = 0;
            int day;
            dayItemMap.clear();
            for (HeartRateDataBean hrDateBean : monthDateBeans) {
                try {
                    calendar.setTime(DateUtils.YYYY_MM_DD_DATA.parse(hrDateBean.getDate()));
                    day = calendar.get(Calendar.DAY_OF_MONTH)-1;
                    count+=hrDateBean.getHrDataList().size();
                    int dayMaxRate = 0;
                    int daySum = 0;
                    List<HealthHistoryItemBean> itemList = new ArrayList<>();
                   for (HeartRateData data : hrDateBean.getHrDataList()) {
                        int rate = data.getHeartRate();
                        max = Math.max(max, rate);
                        min = Math.min(min, rate);
                        daySum += data.getHeartRate();
                        itemList.add(new HealthHistoryItemBean(StringUtils.formatStr("%s %02d:%02d",hrDateBean.getDate(), data.getTimeSeconds() / 3600L, data.getTimeSeconds() % 3600L / 60L), data.getHeartRate(), data.getTimeSeconds(), String.valueOf(data.getHeartRate()), "BPM"));
                    }
                    Collections.reverse(itemList);
                    dayItemMap.put(day, itemList);
                    sum += daySum;
                    dayMaxRate = daySum / hrDateBean.getHrDataList().size();
                    dateList.add(new Entry(day, dayMaxRate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            avg = sum/count;
            hrMaxTv.setText(String.valueOf(max));
            hrAvgTv.setText(String.valueOf(avg));
            hrMinTv.setText(String.valueOf(min));
            hrRangeTv.setText(min + "—" + max);
            lastMeasureTv.setText(String.valueOf(avg));
            hrLineChart.clear();
            // The parsing loop left the calendar on the last record's day. Resetting it to day 1
            // lets the label series walk the month from its first day.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            hrLineChart.setData(getLineData(getMonthInvisibleDataSet(calendar , monthDays),getDataSet(dateList)));
            hrLineChart.animateX(500);

            hrItemAdapter.getData().clear();
            hrItemAdapter.notifyDataSetChanged();

            hrRecyclerView.setVisibility(View.VISIBLE);
        } else {
            setEmptyDataShow();
        }
    }

    /**
     * Local year load. It starts at the first day of the selected year and runs one query per
     * month. Months with readings get a point at index 0-11 holding their truncated average, and
     * the summary covers every reading of the year.
     */
    private void updateYearData(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        String yearStr = DateUtil.yyyySmp.format(calendar.getTime());
        tvDate.setText(yearStr);
        // Forward navigation stops in the current calendar year or later.
        if (calendar.get(Calendar.YEAR) >= Calendar.getInstance().get(Calendar.YEAR)) {
            canNext = false;
        } else {
            canNext = true;
        }
        ArrayList<Entry> dateList = new ArrayList<>();
        String firstDay;
        String lastDay;
        int max = 0;
        int min = Integer.MAX_VALUE;
        int count = 0;
        int sum = 0;
        dayItemMap.clear();
        //按月获取平均值
        for (int i = 0; i < 12; i++) {
            // Resetting to day 1 before each month matters. After the range end is set to, say,
            // the 31st, adding a month clamps to the next month's last day; without the reset, the
            // next range would start there.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            firstDay = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));
            lastDay = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
            calendar.add(Calendar.MONTH, 1);
            List<HeartRateDataBean> yearDateBeans = DataManagerFactory.getInstance().getHeartRateManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), firstDay, lastDay,deviceMac);

            if (null != yearDateBeans && yearDateBeans.size() > 0) {
                int monthCount = 0;
                int monthSum = 0;
                for (HeartRateDataBean hrDateBean : yearDateBeans) {
                    monthCount+=hrDateBean.getHrDataList().size();
                    for(HeartRateData data : hrDateBean.getHrDataList()) {
                        int rate = data.getHeartRate();
                        max = Math.max(max, rate);
                        min = Math.min(min, rate);
                        monthSum += data.getHeartRate();
                    }
                }

                sum += monthSum;
                count += monthCount;
                // Months without readings add no point, so the line joins the months that have
                // data.
                if (monthSum != 0) {
                    dateList.add(new Entry(i, monthSum / monthCount));
                }
            }
        }

        // count is 0 when the year holds no readings, which switches to the empty state. Year mode
        // leaves dayItemMap empty and the list untouched.
        if (count != 0) {
            int avg = sum / count;
            hrMaxTv.setText(String.valueOf(max));
            hrAvgTv.setText(String.valueOf(avg));
            hrMinTv.setText(String.valueOf(min));
            hrRangeTv.setText(min + "—" + max);
            lastMeasureTv.setText(String.valueOf(avg));
            hrLineChart.clear();
            hrLineChart.setData(getLineData(getYearInvisibleDataSet(),getDataSet(dateList)));
            hrLineChart.animateX(500);
        } else {
            setEmptyDataShow();
        }

    }

    /**
     * Style of the visible series: red circles, a 2 px pink line, and a red vertical-only
     * highlight line on tap. It uses the same RIGHT axis dependency as the invisible series, so
     * both share one y scale.
     */
    private LineDataSet getDataSet(ArrayList<Entry> dateList) {
        LineDataSet dataSet = new LineDataSet(dateList, "");
        dataSet.setDrawCircles(true);
        dataSet.setDrawCircleHole(true);
        dataSet.setCircleColor(Color.RED);
        dataSet.setCircleHoleColor(Color.RED);
        dataSet.setLineWidth(2f);
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        dataSet.setColor(Color.parseColor("#FF8B8B"));
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setHighlightLineWidth(2f);
        dataSet.setHighLightColor(Color.RED);
        return dataSet;
    }

    //不可见的坐标数据集在前，格式化器从第一个数据集读取标签
    private LineData getLineData(LineDataSet dataSet, LineDataSet dateList) {
        // The invisible series also fixes the x range. Its zero-valued entries span every slot, so
        // a day with readings only in the morning still draws the full 0-48 axis.
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        dataSets.add(dateList);
        LineData lineData = new LineData(dataSets);
        // Hides the numeric value text above each point of both series.
        lineData.setDrawValues(false);
        return lineData;
    }

    //生成不显示的折线 只是为每个点坐标赋值
    private LineDataSet getDayInvisibleDataSet() {
        // Built once, with 49 entries at y 0: one per half hour plus an end-of-day entry at 48.
        // Labels follow isHour24 as it was at first build. For example, index 27 gives 27 / 2 =
        // 13, and an odd index gives 30 minutes, so 13:30 on the 24-hour clock.
        if (dayInvisibleDataSet == null) {
            ArrayList<Entry> invisibleList = new ArrayList<>();
            for(int index = 0 ; index <= 48; index++){
                if (index == 48){
                    invisibleList.add(new Entry(index, 0f,isHour24 == 1 ? "23:59" : "11:59 pm"));
                }else {
                    if (isHour24 == 1) {
                        invisibleList.add(new Entry(index, 0f, StringUtils.formatStr("%02d:%02d", index / 2, index % 2 == 1 ? 30 : 0)));
                    } else {
                        invisibleList.add(new Entry(index, 0f, DateUtil.convertTo12(index / 2, index % 2 == 1 ? 30 : 0)));
                    }
                }
            }


            dayInvisibleDataSet = new LineDataSet(invisibleList, "");
            dayInvisibleDataSet.setLineWidth(1f);
            dayInvisibleDataSet.setDrawCircles(false);
            // Hidden and not highlightable, so chart taps select points only on the visible
            // series.
            dayInvisibleDataSet.setVisible(false);
            dayInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dayInvisibleDataSet.setHighlightEnabled(false);
        }

        return dayInvisibleDataSet;
    }

    /**
     * Seven entries, Sunday at 0 through Saturday at 6, matching the weekday index computed in the
     * week loaders.
     */
    private LineDataSet getWeekInvisibleDataSet() {
        if (weekInvisibleDataSet == null) {
            ArrayList<Entry> invisibleList = new ArrayList<>();
            invisibleList.add(new Entry(0, 0f, getString(R.string.text_sunday_abbr)));
            invisibleList.add(new Entry(1, 0f, getString(R.string.text_monday_abbr)));
            invisibleList.add(new Entry(2, 0f, getString(R.string.text_tuesday_abbr)));
            invisibleList.add(new Entry(3, 0f, getString(R.string.text_wednesday_abbr)));
            invisibleList.add(new Entry(4, 0f, getString(R.string.text_thursday_abbr)));
            invisibleList.add(new Entry(5, 0f, getString(R.string.text_friday_abbr)));
            invisibleList.add(new Entry(6, 0f, getString(R.string.text_saturday_abbr)));

            weekInvisibleDataSet = new LineDataSet(invisibleList, "");
            weekInvisibleDataSet.setLineWidth(1f);
            weekInvisibleDataSet.setDrawCircles(false);
            weekInvisibleDataSet.setVisible(false);
            weekInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            weekInvisibleDataSet.setHighlightEnabled(false);
        }

        return weekInvisibleDataSet;
    }

    /**
     * Built on each call, with one entry per day labelled by DateUtil.MMddSmp. It advances the
     * calendar passed in by monthDays days, so a 30-day month yields labels for days 1 to 30 and
     * leaves the calendar on the next month's first day.
     */
    private LineDataSet getMonthInvisibleDataSet(Calendar calendar ,int monthDays) {
        ArrayList<Entry> invisibleList = new ArrayList<>();
        for (int i = 0; i < monthDays ; i++ ) {
            invisibleList.add(new Entry(i, 0f, DateUtil.MMddSmp.format(calendar.getTime())));
            calendar.add(Calendar.DATE, 1);
        }
        LineDataSet huaWeiMonthInvisibleDataSet = new LineDataSet(invisibleList, "");
        huaWeiMonthInvisibleDataSet.setLineWidth(1f);
        huaWeiMonthInvisibleDataSet.setDrawCircles(false);
        huaWeiMonthInvisibleDataSet.setVisible(false);
        huaWeiMonthInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        huaWeiMonthInvisibleDataSet.setHighlightEnabled(false);
        return huaWeiMonthInvisibleDataSet;
    }

    /**
     * Built once: twelve entries labelled 01 to 12 at indexes 0 to 11.
     */
    private LineDataSet getYearInvisibleDataSet() {
        if (YearInvisibleDataSet == null) {
            ArrayList<Entry> invisibleList = new ArrayList<>();
            for (int month = 0; month < 12; month++) {
                invisibleList.add(new Entry(month, 0f, String.format("%02d", month + 1)));
            }

            YearInvisibleDataSet = new LineDataSet(invisibleList, "");
            YearInvisibleDataSet.setLineWidth(1f);
            YearInvisibleDataSet.setDrawCircles(false);
            YearInvisibleDataSet.setVisible(false);
            YearInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            YearInvisibleDataSet.setHighlightEnabled(false);
        }

        return YearInvisibleDataSet;
    }

    /**
     * Sets up the chart once: no-data text, drag without zoom, no description or legend, the tap
     * listener, and axis text colours that follow skinType.
     */
    private void initChart() {
        //设置描述文本
        hrLineChart.setNoDataText(getString(R.string.no_hr_data));
        hrLineChart.setNoDataTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        hrLineChart.getDescription().setEnabled(false);

        //设置支持触控手势
        hrLineChart.setScaleEnabled(false);
        hrLineChart.setDragEnabled(true);
        hrLineChart.setTouchEnabled(true);

        // 隐藏图例
        Legend legend = hrLineChart.getLegend();
        legend.setEnabled(false);

        // Tap handler. It shows the tapped y value as the big number, then looks up dayItemMap by
        // the truncated x index; what follows depends on mode and storage type.
        hrLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                lastMeasureTv.setText(String.valueOf((int) e.getY()));
                hrAverageTv.setVisibility(View.VISIBLE);
                selectHintTv.setVisibility(View.GONE);
                List<HealthHistoryItemBean> list = dayItemMap.get((int) e.getX());

                if(mode != 0 ) {
                    if(localOrCloud != 2) { //本地存储
                        // A null list, from local year mode or an x with no stored day, ends the
                        // handler after the big number is updated.
                        if(list == null) {
                            return;
                        }
                        // selectIndex stays 0 unless some item's count equals the tapped x.
                        int selectIndex = 0;
                        for(int i = 0 ; i < list.size() ; i++){
                            if(list.get(i).getCount() == e.getX()){
                                selectIndex = i;
                                break;
                            }
                        }

                        hrRecyclerView.setVisibility(View.VISIBLE);
                        hrClickDateTv.setVisibility(View.VISIBLE);
                        hrItemAdapter.setList(list);
                        hrItemAdapter.notifyDataSetChanged();
                        if (mode == 1 || mode == 2) {
                            // The first ten characters of the item time are its date part, shown
                            // only in week and month mode.
                            measureDateTv.setText(list.get(selectIndex).getTime().substring(0,10));
                        }

                    }else if (mode < 3) {

                        // Cloud week and month: one shared itemList holds an item per charted day,
                        // so it is searched for the item whose count equals the tapped x.
                        int selectIndex = 0;
                        for(int i = 0 ; i < list.size() ; i++){
                            if(list.get(i).getCount() == e.getX()){
                                selectIndex = i;
                                break;
                            }
                        }
                        // Builds that day's range from 00:00:00 to 23:59:59. The date part with
                        // dashes removed, plus six time digits, fits the yyyyMMddHHmmss pattern of
                        // getDateTime.
                        String startTime = list.get(selectIndex).getTime().substring(0,10)+"000000";
                        String endTime = list.get(selectIndex).getTime().substring(0,10)+"235959";
                        Date start_Date = null,end_Date = null;
                        try {
                            start_Date = getDateTime(startTime.replace("-",""));
                            end_Date = getDateTime(endTime.replace("-",""));
                        } catch (ParseException parseException) {
                            parseException.printStackTrace();
                        }

                        // Epoch milliseconds divided by 1000 give seconds, the same unit
                        // getDayDate passes to getHrHistory.
                        int start_timeSeconds = Integer.parseInt(String.valueOf(start_Date.getTime()/1000));
                        int end_timeSeconds  =Integer.parseInt(String.valueOf(end_Date.getTime()/1000));

                        hrClickDateTv.setVisibility(View.VISIBLE);

                        if(mode < 3){
                            // Loads the reading history of the tapped day. Because mode is not 0,
                            // modeHistoryList handles the response.
                            getHrHistory(start_timeSeconds,end_timeSeconds);
                        }

                        if (mode == 1 || mode == 2) {
                            // valueStr holds the day's maximum and valueStr2 holds an avg,min
                            // pair. For 72,55, the text before the comma (72) is the average and
                            // the text after it (55) is the minimum.
                            hrMaxTv.setText(list.get(selectIndex).getValueStr());
                            hrAvgTv.setText(list.get(selectIndex).getValueStr2().substring(0,list.get(selectIndex).getValueStr2().indexOf(",")));
                            hrMinTv.setText(list.get(selectIndex).getValueStr2().substring(list.get(selectIndex).getValueStr2().indexOf(",")+1));
                            hrRangeTv.setText(hrMinTv.getText().toString() + "—" + hrMaxTv.getText().toString());
                            // substring(5, 10) of a yyyy-MM-dd HH:mm string is its MM-dd part.
                            hrClickDateTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(start_Date).substring(5,10));
                        }
                    }
                } else { //天历史数据
                    // Day mode: storage type 1 ignores taps beyond the big number. Otherwise, the
                    // slot's item supplies max, average and min as in the cloud branch above.
                    if (localOrCloud == 1) {
                        return;
                    }
                    int selectIndex = 0;
                    for(int i = 0 ; i < list.size() ; i++){
                        if(list.get(i).getCount() == e.getX()){
                            selectIndex = i;
                            break;
                        }
                    }
                    hrClickDateTv.setVisibility(View.VISIBLE);
                    hrMaxTv.setText(list.get(selectIndex).getValueStr());
                    hrAvgTv.setText(list.get(selectIndex).getValueStr2().substring(0,list.get(selectIndex).getValueStr2().indexOf(",")));
                    hrMinTv.setText(list.get(selectIndex).getValueStr2().substring(list.get(selectIndex).getValueStr2().indexOf(",")+1));
                    hrRangeTv.setText(hrMinTv.getText().toString() + "—" + hrMaxTv.getText().toString());
                    // Shows the tapped half hour: x 25 gives 12:30-12:59, and x 24 gives
                    // 12:00-12:29.
                    hrClickDateTv.setText(StringUtils.formatStr("%02d:%02d", (int)e.getX() / 2, (int)e.getX() % 2 == 1 ? 30 : 0 ) +"-"+ StringUtils.formatStr("%02d:%02d", (int)e.getX() / 2, (int)e.getX() % 2 == 1 ? 59 : 29));
                }
            }

            @Override
            public void onNothingSelected() {
                // Clearing the selection restores the last-measurement hint in day mode and hides
                // the tapped-period date. Outside day mode, it also hides the reading list for the
                // current storage type.
                if (mode == 0) {
                    selectHintTv.setVisibility(View.VISIBLE);
                    selectHintTv.setText(R.string.last_measure_data_text);
                    hrAverageTv.setVisibility(View.GONE);
                }else {
                    hrAverageTv.setVisibility(View.VISIBLE);
                }
                hrClickDateTv.setVisibility(View.GONE);

                if(mode != 0) {
                    if (localOrCloud != 2) {
                        hrRecyclerView.setVisibility(View.GONE);
                    } else {
                        networkHrRecycler.setVisibility(View.GONE);
                    }
                }
            }
        });

        //X轴相关设置
        XAxis xAxis = hrLineChart.getXAxis();
        // Labels sit below the chart with no vertical grid lines, in white for skin 0. The day
        // formatter and label count here are defaults that setChartModeAndUpdate replaces per
        // mode.
        xAxis.setTextSize(10f);
        xAxis.mAxisMinimum = 0f;
        xAxis.setLabelCount(DEFAULT_DAY_LABEL_COUNT, true);
        xAxis.setTextColor(skinType == 0 ? Color.WHITE : ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(dayValueFormatter);

        //Y轴设置
        YAxis leftAxis = hrLineChart.getAxisLeft();
        // The left axis starts at zero and draws its labels inside the chart, shifted by the
        // offsets, with horizontal grid lines but no axis line.
        leftAxis.setLabelCount(DEFAULT_DAY_LABEL_COUNT, true);
        leftAxis.setDrawGridLines(true);
        leftAxis.mAxisMinimum = 0f;
        leftAxis.setYOffset(-5);
        leftAxis.setXOffset(-12);
        leftAxis.setStartAtZero(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(skinType == 0 ? Color.WHITE : ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        leftAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.text_light));
        leftAxis.setDrawAxisLine(false);

        // Only the left axis draws labels.
        hrLineChart.getAxisRight().setEnabled(false);
    }

    //解析日期
    public static Date getDateTime(String data) throws ParseException {
        // Parses a 14-digit yyyyMMddHHmmss string in the device's default time zone; a new
        // formatter per call avoids sharing one SimpleDateFormat. Input that cannot be parsed
        // throws ParseException, which callers catch and log.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return simpleDateFormat.parse(data);
    }

    //切换日/周/月/年 的UI
    private void setChartModeAndUpdate(Calendar calendar) {
        // Null means now. For each mode, it sets the hint text, the forced x label count (5 day, 7
        // week, 5 month, 12 year, spread evenly over the axis range) and the formatter. It then
        // runs the local loader or the cloud fetch, passing the calendar on for week, month and
        // year.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        XAxis xAxis = hrLineChart.getXAxis();
        hrClickDateTv.setVisibility(View.GONE);
        switch (mode) {
            case 0:
                selectHintTv.setText(R.string.last_measure_data_text);
                hrClickDateTv.setVisibility(View.GONE);
                xAxis.setLabelCount(5, true);
                xAxis.setValueFormatter(dayValueFormatter);

                // The local loader fills the chart before returning. The cloud branch hides the
                // local hour list, shows the measurement block and waits for getHrChart's
                // callback.
                if(localOrCloud != 2) {
                    updateDayData();
                } else {
                    //网络请求 获取日历史心率数据
                    walkHourListLl.setVisibility(View.GONE);
                    hrMeasurementRl.setVisibility(View.VISIBLE);
                    getDayDate();
                }
                break;
            case 1:
                selectHintTv.setText(R.string.avg_hr);
                // Seven labels over 0-6 put one label on each weekday.
                xAxis.setLabelCount(7, true);
                xAxis.setValueFormatter(weekValueFormatter);

                if(localOrCloud != 2) {
                    updateWeekData(calendar);
                }else{
                    //网络请求 获取周历史平均心率数据
                    walkHourListLl.setVisibility(View.GONE);
                    hrMeasurementRl.setVisibility(View.VISIBLE);
                    getWeekDate(calendar);
                }
                break;
            case 2:
                selectHintTv.setText(R.string.avg_hr);
                xAxis.setLabelCount(5, true);
                xAxis.setValueFormatter(weekValueFormatter);

                if(localOrCloud != 2) {
                    updateMonthData(calendar);
                }else{
                    //网络请求 获取月历史平均心率数据
                    walkHourListLl.setVisibility(View.GONE);
                    hrMeasurementRl.setVisibility(View.VISIBLE);
                    getMonthDate(calendar);
                }
                break;
            case 3:
                selectHintTv.setText(R.string.avg_hr);
                // Twelve labels over 0-11 put one label on each month.
                xAxis.setLabelCount(12, true);
                xAxis.setValueFormatter(weekValueFormatter);

                 // Year mode hides the hour list for both storage types. In cloud mode it also
                 // hides the reading history, since no history request is made for a year.
                 if(localOrCloud != 2) {
                    walkHourListLl.setVisibility(View.GONE);
                    updateYearData(calendar);
                }else {
                    //网络请求 获取年历史平均心率数据
                     walkHourListLl.setVisibility(View.GONE);
                     networkHistoryLl.setVisibility(View.GONE);
                     getYearDate(calendar);
                 }
                break;
        }
    }

    //     0:日历史 ；  1:周历史；  2:月历史  ；  3:年历史
    private void setDate(boolean isAdd) {
        // Moves selectDate by one period in the current mode and reloads. selectDate is saved
        // before the calendar is handed to a loader, because the loaders and fetchers move that
        // calendar further.
        Calendar calendar;
        calendar = Calendar.getInstance();
        switch (mode) {
            case 0:
                calendar.setTime(selectDate);
                calendar.add(Calendar.DATE, isAdd ? 1 : -1);
                selectDate = calendar.getTime();

                if(localOrCloud != 2) {
                    updateDayData();
                }else{
                    //去网络获取日历史心率数据
                    networkHistoryLl.setVisibility(View.VISIBLE);
                    getDayDate();
                }
                break;
            case 1:
                calendar.setTime(selectDate);
                calendar.add(Calendar.DATE, isAdd ? 7 : -7);
                selectDate = calendar.getTime();

                if(localOrCloud != 2) {
                    updateWeekData(calendar);
                }else{
                    //去网络获取周历史心率数据
                    networkHistoryLl.setVisibility(View.VISIBLE);
                    getWeekDate(calendar);
                }
                break;
            case 2:
                calendar.setTime(selectDate);
                calendar.add(Calendar.MONTH, isAdd ? 1 : -1);
                selectDate = calendar.getTime();
                if(localOrCloud != 2) {
                    updateMonthData(calendar);
                }else{
                    //去网络获取月历史心率数据
                    networkHistoryLl.setVisibility(View.VISIBLE);
                    getMonthDate(calendar);
                }
                break;
            case 3:
                calendar.setTime(selectDate);
                calendar.add(Calendar.YEAR, isAdd ? 1 : -1);
                selectDate = calendar.getTime();
                // The history block is hidden in year mode for both storage types.
                networkHistoryLl.setVisibility(View.GONE);
                if(localOrCloud != 2) {
                    updateYearData(calendar);
                } else{
                    getYearDate(calendar);
                }
                break;
        }

    }

    //切换模式后回到今天并刷新
    private void setChange() {
        // Jumps back to today and blocks the right arrow until the loader recomputes canNext.
        selectDate = new Date();
        canNext = false;
        setChartModeAndUpdate(null);
    }

    /**同步成功后刷新当前显示的数据*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncSuccess(SyncDataEvent event) {
        // Runs on the main thread, so it can update views directly. Only successful events of type
        // 1 reload, and only when the shown day, week, month or year passes the current-period
        // check for the mode.
        if (event.isSuccess()) {  //同步成功了
            if (event.getType() == 1) {
                //如果当前显示的是today 则刷新
                Calendar updateCalendar;
                switch (mode) {
                    case 0:
                        String oldDate = DateUtil.MMddSmp.format(selectDate);
                        String nowData = DateUtil.MMddSmp.format(new Date());
                        // Day mode reloads only when the selected date's MM-dd equals today's.
                        if (oldDate.equals(nowData)) {
                            if(localOrCloud != 2) {
                                updateDayData();
                            }else{
                                updateCalendar = Calendar.getInstance();
                                updateCalendar.setTime(selectDate);
                                getDayDate();
                            }
                        }
                        break;
                    case 1:
                        updateCalendar = Calendar.getInstance();
                        updateCalendar.setTime(selectDate);
                        if (DateUtils.isAfterOrSame(updateCalendar, Calendar.getInstance())) {
                            if(localOrCloud != 2) {
                                updateWeekData(updateCalendar);
                            }else{
                                getWeekDate(updateCalendar);
                            }
                        }
                        break;
                    case 2:
                        updateCalendar = Calendar.getInstance();
                        updateCalendar.setTime(selectDate);
                        if (DateUtils.isAfterOrSameMonth(updateCalendar, Calendar.getInstance())) {
                            if(localOrCloud != 2) {
                                updateMonthData(updateCalendar);
                            }else{
                                getMonthDate(updateCalendar);
                            }
                        }
                        break;
                    case 3:
                        updateCalendar = Calendar.getInstance();
                        updateCalendar.setTime(selectDate);
                        if (updateCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                            if(localOrCloud != 2) {
                                updateYearData(updateCalendar);
                            }else{
                                getYearDate(updateCalendar);
                            }
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in init, so no sync events reach a destroyed fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //日历史请求结果
    private void dayHistoryList( HeartrateHistoryBean bean){
        // Cloud day history. Each record's insertTime, in seconds, becomes a yyyy-MM-dd HH:mm
        // time, and the first record's bpm becomes the last measurement. A null or empty response
        // gives an empty list, which still replaces the adapter's contents.
        Calendar calendar;
        List<HealthHistoryItemBean> list = new ArrayList<HealthHistoryItemBean>();
        if(bean == null || bean.getData().size() == 0){

        }else{
            for(int  i = 0 ;i <bean.getData().size(); i++) {
                calendar = Calendar.getInstance();
                Date date = new Date();
                // The 1000L factor makes the millisecond product a long.
                date.setTime(bean.getData().get(i).getInsertTime() * 1000L);
                list.add(new HealthHistoryItemBean(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date), String.valueOf(bean.getData().get(i).getBmp()), "BPM"));
            }
        }
        if (list.size() > 0) {
            // A non-empty list also means bean is not null here.
            lastMeasureTv.setText(String.valueOf(bean.getData().get(0).getBmp()));
        }
        networkHistoryLl.setVisibility(View.VISIBLE);
        netWorkItemAdapter.setList(list);
        netWorkItemAdapter.notifyDataSetChanged();


    }

    //周/月历史请求结果
    private void modeHistoryList( HeartrateHistoryBean bean){
        // Cloud history for a tapped week or month day. It collapses the list, converts each
        // record as dayHistoryList does, and makes the header toggle the list open and closed.
        Date date = null;
        Calendar calendar;
        List<HealthHistoryItemBean> list = new ArrayList<HealthHistoryItemBean>();
        if(bean == null || bean.getData().size() == 0){

        }else{
            if(mode >= 3 && mode <=0 ){
                networkHistoryLl.setVisibility(View.GONE);
            }else {
                networkHistoryLl.setVisibility(View.VISIBLE);
            }

            networkHrRecycler.setVisibility(View.GONE);
            isExpand  =false;
            // The arrow is at 0 degrees while collapsed and 180 while expanded.
            arrow_network_up_img.setRotation(isExpand ? 180.0f : 0.0f);

            for(int  i = 0 ;i <bean.getData().size(); i++) {
                calendar = Calendar.getInstance();
                int week = calendar.get(Calendar.DAY_OF_WEEK);
               date= new Date();
                date.setTime(bean.getData().get(i).getInsertTime() * 1000L);
                list.add(new HealthHistoryItemBean(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date), String.valueOf(bean.getData().get(i).getBmp()), "BPM"));

            }
        }
        if(list.size()!= 0){
            // date holds the last record's time from the loop, and its first ten characters, the
            // date part, head the list. A non-empty list guarantees date is set.
            dateNetworkTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date).substring(0,10));
            networkHistoryLl.setVisibility(View.VISIBLE);
            netWorkItemAdapter.setList(list);
            // Each response sets a new click listener, replacing the previous one. The toggle
            // flips isExpand and the list's visibility together.
            networkHistoryLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!isExpand){
                        isExpand =true;
                        networkHrRecycler.setVisibility(View.VISIBLE);
                    }else{
                        isExpand =false;
                        networkHrRecycler.setVisibility(View.GONE);
                    }
                    arrow_network_up_img.setRotation(isExpand ? 180.0f : 0.0f);
                }
            });

        }else{
            networkHistoryLl.setVisibility(View.GONE);
        }
    }

    /**网络日历史心率*/
    private void getNetWorkDayData(HeartrateChartBean heartrateChartBean) {
        //更新日期
        String date = DateUtil.MMddSmp.format(selectDate);
        // Cloud day chart. Each chart item whose categories equals a slot label HH:mm is placed at
        // that slot (13:30 goes to n = 27), with its bpmMax plotted and an item holding the max
        // and an avg,min pair. The summary comes from the general block of the response.
        tvDate.setText(date);

        networkHistoryLl.setVisibility(View.VISIBLE);
        if(!date.equals(DateUtil.MMddSmp.format(new Date()))) {
            canNext = true;
        }else{
            canNext = false;
        }
        ArrayList<Entry> dateList = new ArrayList<>();
        List<HealthHistoryItemBean> itemList = new ArrayList<HealthHistoryItemBean>();
        if (null != heartrateChartBean && heartrateChartBean.getChart().size()>0) {
            dayItemMap.clear();
            for (int n = 0; n < 48; n++) {  //每半小时一个点
                int dayMaxRate = 0;
                // Every chart item is compared with each of the 48 slot labels, so an item whose
                // categories matches no label is ignored.
                for (int i =0;i<heartrateChartBean.getChart().size();i++){
                    String time = StringUtils.formatStr("%02d:%02d",n/2, n%2==1?30:0);
                    if(time.equals(heartrateChartBean.getChart().get(i).getCategories())){
                        dayMaxRate = heartrateChartBean.getChart().get(i).getBpmMax();
                        itemList.add(new HealthHistoryItemBean(date, n, String.valueOf(dayMaxRate), heartrateChartBean.getChart().get(i).getBpmAvg() + "," + heartrateChartBean.getChart().get(i).getBpmMin()));

                    }
                }
                // All slots share one itemList, which the tap listener searches by count.
                dayItemMap.put(n,itemList);
                if (dayMaxRate != 0) {
                    dateList.add(new Entry(n, dayMaxRate));
                }
            }

            hrMaxTv.setText(String.valueOf(heartrateChartBean.getGeneral().getBpmMax()));
            hrAvgTv.setText(String.valueOf(heartrateChartBean.getGeneral().getBpmAvg()));
            hrMinTv.setText(String.valueOf(heartrateChartBean.getGeneral().getBpmMin()));
            hrRangeTv.setText(heartrateChartBean.getGeneral().getBpmMin() + "—" + heartrateChartBean.getGeneral().getBpmMax());

            hrLineChart.clear();
            hrLineChart.setData(getLineData(getDayInvisibleDataSet(),getDataSet(dateList)));
            hrLineChart.animateX(500);

            // Reversed so the latest matched slot comes first; its maximum is shown as the last
            // measurement.
            Collections.reverse(itemList);
            lastMeasureTv.setText(String.valueOf(itemList.get(0).getValueStr()));
            hrItemAdapter.setList(itemList);
            hrRecyclerView.setVisibility(View.VISIBLE);
        } else {
            setEmptyDataShow();
        }
    }

    /**网络周历史心率*/
    private void getNetWorkWeekData(HeartrateChartBean heartrateChartBean,Calendar calendar) {
        // Cloud week chart. The week range and canNext are computed as in the local loader. Each
        // chart item's categories is parsed as a date and placed at its weekday index with bpmAvg
        // plotted, and its item stores that index as count.
        isExpand =false;
        networkHistoryLl.setVisibility(View.GONE);
        //得到本周的第一天日期
        calendar.add(Calendar.DATE, -(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        String firstDayStr = DateUtil.MMddSmp.format(calendar.getTime());
        //得到本周的最后一天日期
        calendar.add(Calendar.DATE, 6);
        String lastDayStr = DateUtil.MMddSmp.format(calendar.getTime());
        tvDate.setText(firstDayStr + "—" + lastDayStr);
        if (DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
            canNext = false;
        } else {
            canNext = true;
        }
        dayItemMap.clear();
        ArrayList<Entry> dateList = new ArrayList<>();
        // A null bean, which getHrChart passes on a request error, goes to the empty state after
        // the date label has been updated.
        if (null != heartrateChartBean && heartrateChartBean.getChart().size()>0) {
            List<HealthHistoryItemBean> itemList = new ArrayList<HealthHistoryItemBean>();
            for (int i = 0 ;i<heartrateChartBean.getChart().size();i++){
                try {
                    calendar.setTime(DateUtils.YYYY_MM_DD_DATA.parse(heartrateChartBean.getChart().get(i).getCategories()));
                    int weekNumber  = calendar.get(Calendar.DAY_OF_WEEK)-Calendar.SUNDAY;
                    itemList.add(new HealthHistoryItemBean(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime()), weekNumber, calendar.getTimeInMillis(), String.valueOf(heartrateChartBean.getChart().get(i).getBpmMax()), heartrateChartBean.getChart().get(i).getBpmAvg()+","+heartrateChartBean.getChart().get(i).getBpmMin(), "BPM"));
                    dateList.add(new Entry(weekNumber, heartrateChartBean.getChart().get(i).getBpmAvg()));
                    // Every weekday key points to the same itemList holding all days. That is why
                    // the tap listener searches it by count instead of taking its first item.
                    dayItemMap.put(weekNumber,itemList);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            hrMaxTv.setText(String.valueOf(heartrateChartBean.getGeneral().getBpmMax()));
            hrAvgTv.setText(String.valueOf(heartrateChartBean.getGeneral().getBpmAvg()));
            hrMinTv.setText(String.valueOf(heartrateChartBean.getGeneral().getBpmMin()));
            hrRangeTv.setText(heartrateChartBean.getGeneral().getBpmMin() + "—" + heartrateChartBean.getGeneral().getBpmMax());
            lastMeasureTv.setText(String.valueOf(heartrateChartBean.getGeneral().getBpmAvg()));
            hrLineChart.clear();
            hrLineChart.setData(getLineData(getWeekInvisibleDataSet(),getDataSet(dateList)));
            hrLineChart.animateX(500);

            hrItemAdapter.getData().clear();
            hrItemAdapter.notifyDataSetChanged();

            hrRecyclerView.setVisibility(View.VISIBLE);
        } else {
            setEmptyDataShow();
        }
    }

    /**网络月历史心率*/
    private void getNetWorkMonthData(HeartrateChartBean heartrateChartBean , Calendar calendar) {
        // Cloud month chart, built like the week chart but indexed by day of month minus one and
        // labelled by a fresh month label series.
        isExpand =false;
        networkHistoryLl.setVisibility(View.GONE);
        calendar.set(Calendar.DAY_OF_MONTH,1);
        String firstDayStr = DateUtil.MMddSmp.format(calendar.getTime());
        int monthDays = calendar.getActualMaximum(Calendar.DATE);
        calendar.set(Calendar.DAY_OF_MONTH, monthDays);
        String lastDayStr = DateUtil.MMddSmp.format(calendar.getTime());
        tvDate.setText(firstDayStr + "—" + lastDayStr);
        if (DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance())) {
            canNext = false;
        } else {
            canNext = true;
        }
        if (null != heartrateChartBean && heartrateChartBean.getChart().size()!=0) {
            dayItemMap.clear();
            ArrayList<Entry> dateList = new ArrayList<>();
            int day;
            List<HealthHistoryItemBean> itemList = new ArrayList<HealthHistoryItemBean>();
            for(int i = 0 ;i<heartrateChartBean.getChart().size();i++){
                try {
                    calendar.setTime(DateUtils.YYYY_MM_DD_DATA.parse(heartrateChartBean.getChart().get(i).getCategories()));
                    day = calendar.get(Calendar.DAY_OF_MONTH)-1;
                    itemList.add(new HealthHistoryItemBean(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime()), day, calendar.getTimeInMillis(), String.valueOf(heartrateChartBean.getChart().get(i).getBpmMax()), heartrateChartBean.getChart().get(i).getBpmAvg()+","+heartrateChartBean.getChart().get(i).getBpmMin(), "BPM"));
                    dateList.add(new Entry(day, heartrateChartBean.getChart().get(i).getBpmAvg()));
                    dayItemMap.put(day, itemList);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            hrMaxTv.setText(String.valueOf(heartrateChartBean.getGeneral().getBpmMax()));
            hrAvgTv.setText(String.valueOf(heartrateChartBean.getGeneral().getBpmAvg()));
            hrMinTv.setText(String.valueOf(heartrateChartBean.getGeneral().getBpmMin()));
            hrRangeTv.setText(heartrateChartBean.getGeneral().getBpmMin() + "—" + heartrateChartBean.getGeneral().getBpmMax());
            lastMeasureTv.setText(String.valueOf(heartrateChartBean.getGeneral().getBpmAvg()));
            hrLineChart.clear();
            // The parsing loop moved the calendar; day 1 gives the label series its starting
            // point.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            hrLineChart.setData(getLineData(getMonthInvisibleDataSet(calendar , monthDays),getDataSet(dateList)));
            hrLineChart.animateX(500);

            hrItemAdapter.getData().clear();
            hrItemAdapter.notifyDataSetChanged();

            hrRecyclerView.setVisibility(View.VISIBLE);
        } else {
            setEmptyDataShow();
        }
    }

    /**网络年历史心率*/
    private void getNetWorkYearData(HeartrateChartBean heartrateChartBean , Calendar calendar) {
        // Cloud year chart. The text from index 5 of each categories value is parsed as a month
        // number 1-12 and plotted at index month - 1 with bpmAvg; a yyyy-MM value ending in 07
        // lands at 6.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        String yearStr = DateUtil.yyyySmp.format(calendar.getTime());
        tvDate.setText(yearStr);
        if (calendar.get(Calendar.YEAR) >= Calendar.getInstance().get(Calendar.YEAR)) {
            canNext = false;
        } else {
            canNext = true;
        }
        ArrayList<Entry> dateList = new ArrayList<>();
        //按月获取平均值
        List<HealthHistoryItemBean> itemList = new ArrayList<HealthHistoryItemBean>();
        if (null != heartrateChartBean && heartrateChartBean.getChart().size()>0) {
            dayItemMap.clear();
            for (int i = 0; i < 12; i++) {

                for( int j = 0 ; j<heartrateChartBean.getChart().size();j++){
                    int  month = Integer.parseInt(heartrateChartBean.getChart().get(j).getCategories().substring(5));
                     if(i+1 == month){
                            dateList.add(new Entry(i, heartrateChartBean.getChart().get(j).getBpmAvg()));
                            int dayMaxRate = heartrateChartBean.getChart().get(j).getBpmMax();
                            // These items are stored, but taps in cloud year mode stop after the
                            // big number, because the tap listener's cloud branch requires mode <
                            // 3.
                            itemList.add(new HealthHistoryItemBean(String.valueOf(i), i, String.valueOf(dayMaxRate), heartrateChartBean.getChart().get(j).getBpmAvg() + "," + heartrateChartBean.getChart().get(j).getBpmMin()));
                    }
                }

                // Every month key maps to the same itemList.
                dayItemMap.put(i,itemList);
            }
            hrMaxTv.setText(String.valueOf(heartrateChartBean.getGeneral().getBpmMax()));
            hrAvgTv.setText(String.valueOf(heartrateChartBean.getGeneral().getBpmAvg()));
            hrMinTv.setText(String.valueOf(heartrateChartBean.getGeneral().getBpmMin()));
            hrRangeTv.setText(heartrateChartBean.getGeneral().getBpmMin() + "—" + heartrateChartBean.getGeneral().getBpmMax());
            lastMeasureTv.setText(String.valueOf(heartrateChartBean.getGeneral().getBpmAvg()));
            hrLineChart.clear();
            hrLineChart.setData(getLineData(getYearInvisibleDataSet(),getDataSet(dateList)));
            hrLineChart.animateX(500);
        } else {
            setEmptyDataShow();
        }
    }

    //日历史心率--网络数据
    private void getDayDate(){
        // Cloud day fetch. It builds selectDate's 00:00:00 to 23:59:59 range and converts it to
        // epoch seconds. It then sends two requests: the chart grouped by day, and the reading
        // history.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectDate);
        String startTime =DateUtil.yyyyMMddSmp.format(calendar.getTime())+"000000";
        String endTime =DateUtil.yyyyMMddSmp.format(calendar.getTime())+"235959";
        Date start_Date = null,end_Date = null;
        try {
            // Strips any '/' the date format may produce, so the string fits getDateTime's
            // pattern.
            start_Date = getDateTime(startTime.replace("/",""));
            end_Date = getDateTime(endTime.replace("/",""));
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }

        int group_Type = 1;   // 1:天
        int start_timeSeconds = Integer.parseInt(String.valueOf(start_Date.getTime()/1000));
        int end_timeSeconds  =Integer.parseInt(String.valueOf(end_Date.getTime()/1000));
        getHrChart(start_timeSeconds,end_timeSeconds,group_Type ,calendar);

        // Both requests show the same loading dialog, so the first response to arrive dismisses
        // it.
        getHrHistory(start_timeSeconds,end_timeSeconds);
    }

    //周历史心率--网络数据
    private void getWeekDate(Calendar calendar ){
        //得到本周的第一天日期
        calendar.add(Calendar.DATE, -(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        // Cloud week fetch: Sunday 00:00:00 to Saturday 23:59:59 of the week containing the
        // calendar date, grouped as type 2.
        String firstDayStr =DateUtil.yyyyMMddSmp.format(calendar.getTime())+"000000";

        //得到本周的最后一天日期
        calendar.add(Calendar.DATE, 6);
        String lastDayStr = DateUtil.yyyyMMddSmp.format(calendar.getTime())+"235959";
        Date start_Date = null,end_Date = null;
        try {
            start_Date = getDateTime(firstDayStr.replace("/",""));
            end_Date = getDateTime(lastDayStr.replace("/",""));
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }

        int group_Type = 2;   // 2:周/月
        int start_timeSeconds = Integer.parseInt(String.valueOf(start_Date.getTime()/1000));
        int end_timeSeconds  =Integer.parseInt(String.valueOf(end_Date.getTime()/1000));
        // Moves the calendar back to Sunday before passing it on; getNetWorkWeekData recomputes
        // the week from it when the response arrives.
        calendar.add(Calendar.DATE, -6);
        getHrChart(start_timeSeconds,end_timeSeconds,group_Type ,calendar);

    }

    //月历史心率--网络数据
    private void getMonthDate(Calendar calendar ){
        // Cloud month fetch: first day 00:00:00 to last day 23:59:59, grouped as type 2.
        // getNetWorkMonthData receives the calendar on the last day and resets it to day 1.
        calendar.set(Calendar.DAY_OF_MONTH,1);
        String firstDay = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime())+"000000";

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));
        String lastDay = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime())+"235959";
        Date start_Date = null,end_Date = null;
        try {
            // Dashes are stripped so the string fits getDateTime's pattern.
            start_Date = getDateTime(firstDay.replace("-",""));
            end_Date = getDateTime(lastDay.replace("-",""));
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        int group_Type = 2;   // 2:周/月
        int start_timeSeconds = Integer.parseInt(String.valueOf(start_Date.getTime()/1000));
        int end_timeSeconds  =Integer.parseInt(String.valueOf(end_Date.getTime()/1000));
        getHrChart(start_timeSeconds,end_timeSeconds,group_Type ,calendar);

    }

    //年历史心率--网络数据
    private void getYearDate(Calendar calendar ){
        // Cloud year fetch. The year digits plus fixed month, day and time digits span the year
        // from its first second to its last, grouped as type 3.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        String firstDay = DateUtil.yyyySmp.format(calendar.getTime())+"0101000000";
        String lastDay = DateUtil.yyyySmp.format(calendar.getTime())+"1231235959";
        Date start_Date = null,end_Date = null;
        try {
            start_Date = getDateTime(firstDay);
            end_Date = getDateTime(lastDay);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }

        int group_Type = 3;   // 3:年
        int start_timeSeconds = Integer.parseInt(String.valueOf(start_Date.getTime()/1000));
        int end_timeSeconds  =Integer.parseInt(String.valueOf(end_Date.getTime()/1000));
        getHrChart(start_timeSeconds,end_timeSeconds,group_Type ,calendar);
    }
    /**
     * getHrHistory,请求心率历史记录
     * @param startTime 开始时间
     * @param endTime  结束时间
     * */
    private void getHrHistory(int startTime, int endTime) {
        // Cloud reading history. It sends a signed query for page 1 with limit 50 between the two
        // epoch-second bounds, using the saved device's MAC or an empty one. On arrival, the
        // response goes to the day or the week/month list builder according to mode. Errors only
        // dismiss the dialog and log.
        mTipDialog.show();
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String deviceMac = "";

        if(deviceBean != null) {
            deviceMac = deviceBean.getMac();
        }

        Map<String, String> stringStringMap = Constants.getPubQueryMap();
        stringStringMap.put("authcode", authcode);
        stringStringMap.put("device_mac", deviceMac);
        stringStringMap.put("start_time", String.valueOf(startTime));
        stringStringMap.put("end_time", String.valueOf(endTime));
        stringStringMap.put("limit","50");
        stringStringMap.put("page","1");
        // The signature is computed from the map as filled so far, so it has to be added after
        // every other parameter.
        stringStringMap.put("sign", SignUtils.getSign(stringStringMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthHrGetHistory(stringStringMap), bean -> {
            mTipDialog.dismiss();
            if(bean != null){
                   if(mode == 0){
                       dayHistoryList(bean);
                   }else{
                       modeHistoryList(bean);
                   }
            }
        }, throwable -> {
            mTipDialog.dismiss();
            Log.e("dayHistory", "====" + throwable.toString());
        });
    }

    /**
     * * getHrChart,获取网络图表数据
     * @param startTime 开始时间
     * @param endTime  结束时间
     * @param groupType 1:天 ,2:周/月 ,3:年
     * */
    private void getHrChart(int startTime, int endTime, int groupType ,Calendar calendar) {
        // Cloud chart data: the same signed query plus group_type. Success dispatches on groupType
        // and, for type 2, on the mode current at arrival. Errors call the same handler with null,
        // so the date label and canNext still update and the empty state shows.
        mTipDialog.show();
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String deviceMac = "";
        if(deviceBean != null) {
            deviceMac = deviceBean.getMac();
        }

        Map<String, String> stringStringMap = Constants.getPubQueryMap();
        stringStringMap.put("authcode", authcode);
        stringStringMap.put("device_mac", deviceMac);
        stringStringMap.put("start_time", String.valueOf(startTime));
        stringStringMap.put("end_time", String.valueOf(endTime));
        stringStringMap.put("group_type",String.valueOf(groupType));
        stringStringMap.put("sign", SignUtils.getSign(stringStringMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthHrGetChart(stringStringMap), bean -> {
            mTipDialog.dismiss();
            if(bean != null){
                if (groupType == 1){  //日历史平均
                    getNetWorkDayData(bean);
                }else if(groupType == 2){ //周月平均  mode:0:日历史 ；  1:周历史；  2:月历史  ；  3:年历史
                        // If mode has changed to day or year in the meantime, a type-2 response is
                        // dropped.
                        if(mode == 1) { //周
                            getNetWorkWeekData(bean,calendar);
                        }else if(mode == 2) { //月
                            getNetWorkMonthData(bean,calendar);
                        }
                }else if (groupType == 3){  //年平均
                   getNetWorkYearData(bean, calendar);
                }
            }
        }, throwable -> {
            mTipDialog.dismiss();
            if (groupType == 1) {
                getNetWorkDayData(null);
            } else if (groupType == 2) {
                if (mode == 1) {
                    getNetWorkWeekData(null, calendar);
                } else if (mode == 2) {
                    getNetWorkMonthData(null, calendar);
                }
            } else if (groupType == 3) {
                getNetWorkYearData(null, calendar);
            }
        });
    }

    //获取设备列表
    private void getDeviceList() {
        // Fetches the user's devices, keeps those with a non-empty name, then inflates and wires
        // the picker. Until this succeeds, the data-source tap does nothing; errors are only
        // logged.
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String mac = "";
        if(deviceBean != null) {
            mac = deviceBean.getMac();
        }
        Map<String,String> paramsMap = Constants.getPubQueryMap();
        paramsMap.put("authcode",authcode);
        paramsMap.put("mac", "");
        paramsMap.put("model","");
        paramsMap.put("sign", SignUtils.getSign(paramsMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postDevicesList(paramsMap), bean -> {
            if (bean != null) {
                for (int i = 0; i < bean.size(); i++) {
                    if(!bean.get(i).getName().equals("")) {
                        // Entries are appended to deviceListBeans; this fetch is started from
                        // init.
                        deviceListBeans.add(bean.get(i));
                    }
                }
                ringAndTypeView = getLayoutInflater().inflate(R.layout.dialog_select_ring_type, null);
                initRingAndTypeView();
            }
        }, throwable -> {
            Log.e("getDevice", "=====" + throwable.toString());
        });
    }
    /**
     * Binds the wheel and its buttons and fills typeList with the names in deviceListBeans order,
     * so the wheel index chosen later addresses the matching device.
     */
    private void initRingAndTypeView() {
            ringTypeTitleTv = ringAndTypeView.findViewById(R.id.select_ring_type_title_tv);
            ringTypeLoop = ringAndTypeView.findViewById(R.id.select_ring_type_loop);
            ringTypeLoop.setDividerColor(Color.TRANSPARENT);
            ringTypeLoop.setCenterTextColor(ContextCompat.getColor(getActivity(), R.color.color_blue_9));
            ringTypeLoop.setOuterTextColor(ContextCompat.getColor(getActivity(), R.color.normal_textColor_light));

            ringAndTypeView.findViewById(R.id.select_ring_type_cancel_tv).setOnClickListener(view -> {
                bottomSheetDialog.dismiss();
            });

            ringAndTypeView.findViewById(R.id.select_ring_type_confirm_tv).setOnClickListener(view -> {
                if (deviceBean == null) {
                    deviceBean = new DeviceBean();
                }
                // dataMode is the wheel index into the same list that fed typeList.
                deviceBean.setMac(deviceListBeans.get(dataMode).getMac());
                deviceBean.setName(deviceListBeans.get(dataMode).getName());
                SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                // refreshData runs before deviceMac is reassigned, but the cloud requests read
                // deviceBean's MAC, which is already updated.
                refreshData();
                if(deviceBean != null) {
                    deviceNameTv.setText(deviceBean.getName());
                    deviceMac = deviceBean.getMac();
                }
                bottomSheetDialog.dismiss();
            });
            for(int i = 0 ; i < deviceListBeans.size();i++){
                typeList.add(deviceListBeans.get(i).getName());
            }
    }

    //mode:0:日历史 ；  1:周历史；  2:月历史  ；  3:年历史
    private void refreshData() {
        // Reloads the current view through the cloud fetchers only. Its one caller is the picker's
        // confirm button, and the picker is opened only in cloud mode.
        Calendar refreshCalendar;
        switch (mode) {
            case 0:
                getDayDate();
                break;
            case 1:
                refreshCalendar = Calendar.getInstance();
                refreshCalendar.setTime(selectDate);
                getWeekDate(refreshCalendar);
                break;
            case 2:
                refreshCalendar = Calendar.getInstance();
                refreshCalendar.setTime(selectDate);
                getMonthDate(refreshCalendar);
                break;
            case 3:
                refreshCalendar = Calendar.getInstance();
                refreshCalendar.setTime(selectDate);
                getYearDate(refreshCalendar);
                break;
        }
    }

    public int getMode() {
        return mode;
    }

    public Date getSelectDate() {
        return selectDate;
    }

    /**
     * 按相对今天的偏移量选择日期并刷新
     *
     * @param backOrForward 相对今天的偏移量，0：今天
     */
    public void onCalendarSelect(int backOrForward) {
        // Sets selectDate from an offset relative to today: days in day and week mode, months in
        // month mode through DateUtil, and years in year mode. The calendar then takes selectDate
        // and is passed to setChartModeAndUpdate, which keeps selectDate as set here.
        Calendar calendar = Calendar.getInstance();
        switch (mode) {
            case 0:
                selectDate = DateUtil.getTheDayAfter(new Date(), backOrForward);
                break;
            case 1:
                selectDate = DateUtil.getTheDayAfter(new Date(), backOrForward);

                break;
            case 2:
                selectDate = DateUtil.getTheMonthAfterDate(new Date(), backOrForward);
                break;
            case 3:
                calendar.add(Calendar.YEAR,backOrForward);
                selectDate = calendar.getTime();
                break;
        }
        calendar.setTime(selectDate);
        setChartModeAndUpdate(calendar);
    }

    /**
     * Initial label count for both axes; setChartModeAndUpdate overrides the x-axis count per
     * mode.
     */
    private static final int DEFAULT_DAY_LABEL_COUNT = 5;

}
