/*
 * Shows one day's sleep record for the logged-in user and the stored device: a timeline chart, a
 * stage bar, per-stage minutes and percentages, a total and a list of naps. init sets up the nap
 * list and calls setCurrentDate, which keeps the date from passing today, writes the date label
 * and calls loadData. The left and right arrows use the same path to move one day back or forward.
 * loadData queries the sleep manager by uid, day string and MAC and turns the parts into chart
 * entries and per-mode minute sums. It stores the counted total in the totalTime field before
 * setWidgetData reads it, and tapping a nap opens its detail screen.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.sleep;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.database.utils.JsonUtils;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.adapter.BaseRecyclerAdapter;
import com.brirolor.mtwearpro.base.fragment.BaseFragment;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.adapter.OccasionalAdapter;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.DateUtil;
import com.brirolor.mtwearpro.utils.StringUtils;
import com.brirolor.mtwearpro.view.SleepDataProgressView;
import com.brirolor.mtwearpro.view.SleepDataView;
import com.brirolor.mtwearpro.view.SpannableStringHelper;
import com.brirolor.mtwearpro.view.seekbar.RangeSeekBar;
import com.ys.module.log.LogUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Listens for taps on the nap list; the adapter's list at tap time is the current day's naps.
 */
public class SleepDayFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener {

    private SleepDataView sleepDataView;
    private TextView tv_totalSleepTime;
    private SleepDataProgressView sleepProgressView;
    private RangeSeekBar awakeSeekBar;
    private RangeSeekBar remSeekBar;
    private RangeSeekBar lightSeekBar;
    private RangeSeekBar rangeSeekBar;
    private TextView tvAwake;
    private TextView tvDate;
    private TextView tvRem;
    private TextView tvLight;
    private TextView tvDeep;
    private RecyclerView rcvOccasionalNaps;
    private OccasionalAdapter adapter;
    private TextView tvDeviceName;
    private TextView tvEyeMovement;
    private RelativeLayout rlEyeMovement;
    private TextView tvRemTip;
    private View mLeftDataIv;
    private View mRightDataIv;
    /**
     * Starts at now, and init passes it through setCurrentDate so the first load also goes through
     * the clamp to today.
     */
    private long currentDate = System.currentTimeMillis();

    @Override
    protected void bindView() {
        tvDate = mView.findViewById(R.id.show_date_time_tv);
        awakeSeekBar = mView.findViewById(R.id.awake_seekBar);
        sleepDataView = mView.findViewById(R.id.sleepDataView);
        sleepProgressView = mView.findViewById(R.id.sleepProgressView);
        tvAwake = mView.findViewById(R.id.tv_awake);
        tvRem = mView.findViewById(R.id.tv_rem);
        remSeekBar = mView.findViewById(R.id.rem_seekBar);
        tvLight = mView.findViewById(R.id.tv_light);
        lightSeekBar = mView.findViewById(R.id.light_seekBar);
        tvDeep = mView.findViewById(R.id.tv_deep);
        rangeSeekBar = mView.findViewById(R.id.deep_seekBar);
        rcvOccasionalNaps = mView.findViewById(R.id.rcv_occasional_naps);
        tv_totalSleepTime = mView.findViewById(R.id.tv_totalSleepTime);
        tvDeviceName = mView.findViewById(R.id.tv_device_name);
        tvEyeMovement = mView.findViewById(R.id.tv_eye_movement);
        rlEyeMovement = mView.findViewById(R.id.rl_eye_movement);
        tvRemTip = mView.findViewById(R.id.tv_rem_tip);
        mLeftDataIv = mView.findViewById(R.id.left_data_iv);
        mRightDataIv = mView.findViewById(R.id.right_data_iv);
        // Both arrows share one handler, which tells them apart by view id.
        mLeftDataIv.setOnClickListener(this::onClick);
        mRightDataIv.setOnClickListener(this::onClick);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sleep_day;
    }

    @Override
    protected void init() {
        statusBarGone();
        adapter = new OccasionalAdapter(mActivity);
        rcvOccasionalNaps.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvOccasionalNaps.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rcvOccasionalNaps.setAdapter(adapter);
        // Taps on nap rows reach onItemClick.
        adapter.setOnItemClickListener(this);
        // Must come after the adapter is created and attached: setCurrentDate calls loadData,
        // which ends in adapter.setList through setWidgetData.
        setCurrentDate(currentDate);
        // When isRem2Light5610 is true, the REM row, its label and its tip are hidden; loadData
        // and setWidgetData apply the same flag to the chart.
        if (AppConfig.getInstance().getDeviceFun().isRem2Light5610()) {
            tvEyeMovement.setVisibility(View.GONE);
            rlEyeMovement.setVisibility(View.GONE);
            tvRemTip.setVisibility(View.GONE);
        }
    }

    /**
     * Minutes of counted sleep. loadData resets it for every day, and setWidgetData reads this
     * field, not a parameter.
     */
    long totalTime = 0;

    /**
     * 加载数据并展示
     */
    private void loadData() {
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        DeviceBean shareDeviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // Stays empty when no device info is stored, and is passed to the query as is.
        String mac = "";
        if (shareDeviceBean != null)
            mac = shareDeviceBean.getMac();
        // The record is looked up by the day part of currentDate only, so any time of day within a
        // day finds the same record.
        SleepDataBean daySleepEntity = DataManagerFactory.getInstance().getSleepManager().queryByDate(uid, DateUtil.yyyy_MM_dd.format(new Date(currentDate)), mac);
        LogUtils.d("daySleepEntity: " + JsonUtils.toJson(daySleepEntity));
        // With no record, every widget shows an empty day: no parts, 0 minutes on each line, no
        // naps, and "--" for the total.
        if (daySleepEntity == null) {
            totalTime = 0;
            setWidgetData(new ArrayList<>(), 0, 0, 0, 0, new ArrayList<>());
            return;
        }
        // The device name is only written when a record exists, so on a day without one the label
        // keeps whatever it showed before.
        if (shareDeviceBean != null && !TextUtils.isEmpty(shareDeviceBean.getName()))
            tvDeviceName.setText(shareDeviceBean.getName());
        List<SleepPartData> sleepList = daySleepEntity.getSleepPartList();
        List<SleepDataView.SleepData> sleepDataList = new ArrayList<>();
        int awakeTime = 0;
        int lightTime = 0;
        int remTime = 0;
        int profoundTime = 0;
        // Reset here because the field outlives each call and setWidgetData reads it afterwards.
        totalTime = 0;
        List<SleepPartData> occasionalNapsList = new ArrayList<>();
        for (int i = 0; i < sleepList.size(); i++) {
            SleepPartData sleepPart = sleepList.get(i);
            SleepDataView.SleepData sleepData = new SleepDataView.SleepData();
            sleepData.setSleepType(sleepPart.getMode());
            sleepData.setSleepTypeStr(StringUtils.getSleepTypeStr(sleepPart.getMode()));
            // End minus start, in minutes, across midnight when the end is the smaller (23:00 to
            // 00:50 is 110). For example, 95 splits into 1 h 35 min.
            int onPartTime = (sleepPart.getEndTime() - sleepPart.getStartTime() + 24 * 60) % (24 * 60);
            sleepData.setSleepTimeHour(onPartTime / 60);
            sleepData.setSleepTimeMin(onPartTime % 60);
            try {
                // Midnight of the record's date, parsed in the default time zone, plus the start
                // minute in milliseconds. For example, start 1390 adds 1390 × 60 × 1000 =
                // 83,400,000 ms, which is 23:10. If the date does not parse, the stack trace is
                // printed and this line sets nothing.
                sleepData.setSleepStatusTime(new SimpleDateFormat("yyyy-MM-dd").parse(daySleepEntity.getDate()).getTime() + sleepPart.getStartTime() * 60 * 1000);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Segments are in order from noon (BleDataUtils.saveSleep). If the night's last segment
            // starts at a smaller minute, this one must lie before midnight, so it moves back one day.
            // For example, starts of 1390, 1400 and 365 put both the 23:10 and the 23:20 segment on
            // the previous evening. The last segment itself is never moved.
            if (i < sleepList.size() - 1)
                if (sleepList.get(sleepList.size() - 1).getStartTime() < sleepPart.getStartTime()) {
                    sleepData.setSleepStatusTime(sleepData.getSleepStatusTime() - 24 * 60 * 60 * 1000);
                }
            // Built from the part's duration, not its start, with no zero padding. For example, a
            // 65-minute part gives the date followed by " 1:5".
            sleepData.setSleepStatusTimeStr(daySleepEntity.getDate() + " " + sleepData.getSleepTimeHour() + ":" + sleepData.getSleepTimeMin());
            LogUtils.e("睡眠时间：" + DateUtil.formatLongTime(sleepData.getSleepStatusTime(), DateUtil.yyyyMMddHHmmSmp)
                    + "类型:" + sleepData.getSleepType());
            // With the flag set, REM parts (mode 3) are left out of the chart but are still
            // counted in the REM minutes below; without it every part is charted.
            if (!AppConfig.getInstance().getDeviceFun().isRem2Light5610() ||
                    AppConfig.getInstance().getDeviceFun().isRem2Light5610() && sleepPart.getMode() != 3) {
                sleepDataList.add(sleepData);
            }
            // Sums use each part's own sleepTime, not the start/end difference used for the chart,
            // and parts of 0 minutes or less add nothing.
            if (sleepPart.getSleepTime() > 0) {
                // Only modes 3, 2 and 1 add to totalTime. Mode 4 adds to light minutes but not to
                // the total, mode 10000 goes to the nap list, and every other mode counts as
                // awake. Percentages are therefore shares of counted sleep: light 200, deep 120
                // and REM 100 give a total of 420.
                switch (sleepPart.getMode()) {
                    case 3:
                        totalTime += sleepPart.getSleepTime(); //睡觉时间
                        remTime += sleepPart.getSleepTime();   //快速眼动时间
                        break;
                    case 2:
                        totalTime += sleepPart.getSleepTime();
                        profoundTime += sleepPart.getSleepTime();//深睡时间
                        break;
                    case 1:
                        totalTime += sleepPart.getSleepTime();
                        lightTime += sleepPart.getSleepTime();   //浅睡时间
                        break;
                    case 10000:
                        occasionalNapsList.add(sleepPart);
                        break;
                    case 4:
                        lightTime += sleepPart.getSleepTime();
                        break;
                    default:
                        awakeTime += sleepPart.getSleepTime();
                        break;
                }
            }
        }

        // The total is not passed; setWidgetData reads the totalTime field set above.
        setWidgetData(sleepDataList, awakeTime, remTime, lightTime, profoundTime, occasionalNapsList);
    }


    /**
     * 设置界面控件的数据
     */
    private void setWidgetData(List<SleepDataView.SleepData> sleepDatas, int awakeTime, int remTime, int lightTime,
                               int deepTime, List<SleepPartData> occasionalNapsList) {

        // A total of 0 skips the division: each line then shows its own minutes at 0 %.
        if (totalTime != 0) {
            //清醒 百分比
            int awakeP = Math.round(awakeTime * 100f / totalTime);
            tvAwake.setText(getResources().getString(R.string.sleep_minute_percent, awakeTime, awakeP));
            // Dividing by 1f turns the int percentage into the float that setProgress takes.
            awakeSeekBar.setProgress(awakeP / 1f);

            //快速眼动 百分比
            int remP = Math.round(remTime * 100f / totalTime);
            tvRem.setText(getResources().getString(R.string.sleep_minute_percent, remTime, remP));
            remSeekBar.setProgress(remP / 1f);

            //浅睡 百分比
            int lightP = Math.round(lightTime * 100f / totalTime);
            tvLight.setText(getResources().getString(R.string.sleep_minute_percent, lightTime, lightP));
            lightSeekBar.setProgress(lightP / 1f);

            //深睡 百分比
            int deepP = Math.round(deepTime * 100f / totalTime);
            tvDeep.setText(getResources().getString(R.string.sleep_minute_percent, deepTime, deepP));
            // The deep-sleep bar is the one named rangeSeekBar.
            rangeSeekBar.setProgress(deepP / 1f);
        } else {
            tvAwake.setText(getResources().getString(R.string.sleep_minute_percent, awakeTime, 0));
            awakeSeekBar.setProgress(0);
            tvRem.setText(getResources().getString(R.string.sleep_minute_percent, remTime, 0));
            remSeekBar.setProgress(0);
            tvLight.setText(getResources().getString(R.string.sleep_minute_percent, lightTime, 0));
            lightSeekBar.setProgress(0);
            tvDeep.setText(getResources().getString(R.string.sleep_minute_percent, deepTime, 0));
            rangeSeekBar.setProgress(0);
        }

        //睡眠详情view: the chart spans the night, from the first part's start to the last part's end
        SleepDataView.SleepData last = sleepDatas.isEmpty() ? null : sleepDatas.get(sleepDatas.size() - 1);
        // Span in milliseconds from the first charted start to the last charted end, or 0 with no
        // parts. For example, starts at 22:00 (moved back a day) and 06:30, with the last part
        // lasting 30 minutes, give 510 + 30 = 540 minutes, which is 32,400,000 ms. The flag tells
        // the chart whether REM is folded into light.
        sleepDataView.setSleepData(sleepDatas, last == null ? 0 : last.getSleepStatusTime() - sleepDatas.get(0).getSleepStatusTime()
                + (last.getSleepTimeHour() * 60 + last.getSleepTimeMin()) * 60 * 1000L, AppConfig.getInstance().getDeviceFun().isRem2Light5610());

        //睡眠百分比 view: the bar's four parts share its width, awake included
        sleepProgressView.setSleepPercent((awakeTime + remTime + lightTime + deepTime) * 60 * 1000L, awakeTime * 60 * 1000,
                remTime * 60 * 1000, lightTime * 60 * 1000, deepTime * 60 * 1000);

        //设置睡眠时间 总时间
        showTime((totalTime) * 60, tv_totalSleepTime, 0.5f, R.color.color_gray_12);

        // The day's naps, none on a day without any.
        adapter.setList(occasionalNapsList);
    }

    /**
     * 天显示 睡眠时间
     *
     * @param totalSeconds 总秒数
     * @param tv_time      显示时间的控件
     * @param unitSize     单位的相对字号
     * @param textColor    单位的颜色
     */
    public void showTime(long totalSeconds, TextView tv_time, float unitSize, int textColor) {
        // Branches by size: 0 gives "--" for both units, under a minute gives seconds, exactly 60
        // gives 1 minute, under an hour gives minutes and seconds, and anything else gives hours
        // and minutes. A unit size of 0 or less falls back to 0.5.
        if (totalSeconds == 0) {
            tv_time.setText(new SpannableStringHelper.Builder()
                    .content("--")
                    .unit(getString(R.string.hour))
                    .unitRelateSize(unitSize <= 0 ? 0.5f : unitSize)
                    .unitColor(textColor)
                    .content2("--")
                    .unit2(getString(R.string.minute))
                    .unitRelateSize2(unitSize <= 0 ? 0.5f : unitSize)
                    .unitColor2(textColor)
                    .create2());
        } else if (totalSeconds < 60) {
            tv_time.setText(new SpannableStringHelper.Builder()
                    .content(totalSeconds != 0 ? totalSeconds + "" : "--")
                    .unit(getString(R.string.second))
                    .unitRelateSize(unitSize <= 0 ? 0.5f : unitSize)
                    .unitColor(textColor)
                    .create());
        } else if (totalSeconds == 60) {
            //等于一分钟
            tv_time.setText(new SpannableStringHelper.Builder()
                    .content(totalSeconds / 60 + "")
                    .unit(getString(R.string.minute))
                    .unitRelateSize(unitSize <= 0 ? 0.5f : unitSize)
                    .unitColor(textColor)
                    .create());
        } else if (totalSeconds < 3600) {
            //大于一分钟而小于一小时
            long totalMinutes = totalSeconds / 60;
            // For example, 150 s gives 2 min and 30 s.
            long rSeconds = totalSeconds - 60 * totalMinutes;
            tv_time.setText(new SpannableStringHelper.Builder()
                    .content(totalMinutes + "")
                    .unit(getString(R.string.minute))
                    .unitRelateSize(unitSize <= 0 ? 0.5f : unitSize)
                    .unitColor(textColor)
                    .content2((int) rSeconds + "")
                    .unit2(getString(R.string.second))
                    .unitRelateSize2(unitSize <= 0 ? 0.5f : unitSize)
                    .unitColor2(textColor)
                    .create2());
        } else {
            //大于一小时
            long totalMinutes = totalSeconds / 60;
            // For example, 25,500 s gives 425 minutes, which is 7 h and 5 min; leftover seconds
            // are dropped in this branch.
            long hourNum = totalMinutes / 60;
            long rMinutes = totalMinutes - 60 * hourNum;
            tv_time.setText(new SpannableStringHelper.Builder()
                    .content(hourNum + "")
                    .unit(getString(R.string.hour))
                    .unitRelateSize(unitSize <= 0 ? 0.5f : unitSize)
                    .unitColor(textColor)
                    .content2(rMinutes + "")
                    .unit2(getString(R.string.minute))
                    .unitRelateSize2(unitSize <= 0 ? 0.5f : unitSize)
                    .unitColor2(textColor)
                    .create2());
        }
    }

    /** The day shown (epoch milliseconds). */
    public long getCurrentDate() {
        return currentDate;
    }

    private void setCurrentDate(long date) {
        // Both sides are compared with the time of day stripped. Any date on today or later
        // becomes the present moment and is labelled as today, so the right arrow cannot move past
        // today; earlier dates keep their time of day.
        if (DateUtil.long2NoHMS(date) >= DateUtil.long2NoHMS(System.currentTimeMillis())) {
            date = System.currentTimeMillis();
            tvDate.setText(DateUtil.formatLongTime(date, DateUtil.MMddSmp) + " " + getString(R.string.today));
        } else {
            tvDate.setText(DateUtil.formatLongTime(date, DateUtil.MMddSmp));
        }
        // Stored before loadData, which reads the field rather than a parameter.
        this.currentDate = date;
        loadData();
    }


    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_data_iv:
                // Steps by a fixed 86,400,000 ms, which fits in an int; setCurrentDate then clamps
                // any step past today.
                setCurrentDate(currentDate - 24 * 60 * 60 * 1000);
                break;
            case R.id.right_data_iv:
                setCurrentDate(currentDate + 24 * 60 * 60 * 1000);
                break;
        }
    }

    @Override
    public void onItemClick(View v, Object data, int position) {
        // The position indexes the adapter's current nap list. The cast to Serializable requires
        // each item to be Serializable, or it throws ClassCastException.
        showActivity(OccasionalNapsDesActivity.class, (Serializable) adapter.getList().get(position));
    }

}
