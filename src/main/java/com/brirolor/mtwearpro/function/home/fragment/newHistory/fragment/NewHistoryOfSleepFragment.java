/*
 * Adds up deep, light and awake sleep minutes over today, a chosen day, a week or a month, and
 * shows the total with each part's share. The tabs set dayMode and reset offset, and the arrows
 * and onCalendarSelect move offset. Each path ends in loadData, which derives the date range from
 * both, queries the sleep store once per day and writes every text view.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseFragment;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

/**
 * Sleep history: total, deep, light and awake minutes of today, a day, a week (Sunday first) or a
 * month from the database; the arrows move one period.
 */
public class NewHistoryOfSleepFragment extends BaseFragment {
    private TextView sleepHistoryDateTv, sleepHourTv, sleepMinuteTv, sleepDeepTimeTv, sleepLightTimeTv,
            sleepAwakeTimeTv, deepPercentTv, lightPercentTv, awakePercentTv;
    private RadioGroup indicatorRg;
    /** 0 today, 1 day, 2 week, 3 month. */
    private int dayMode = 0;
    /**
     * Periods back from the current one; the arrows keep it at zero or above.
     */
    private int offset = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_new_history_of_sleep;
    }

    @Override
    protected void bindView() {
        sleepHistoryDateTv = mView.findViewById(R.id.sleep_history_date_tv);
        sleepHourTv = mView.findViewById(R.id.sleep_hour_tv);
        sleepMinuteTv = mView.findViewById(R.id.sleep_minute_tv);
        sleepDeepTimeTv = mView.findViewById(R.id.sleep_deep_time_tv);
        sleepLightTimeTv = mView.findViewById(R.id.sleep_light_time_tv);
        sleepAwakeTimeTv = mView.findViewById(R.id.sleep_awake_time_tv);
        deepPercentTv = mView.findViewById(R.id.deep_percent_tv);
        lightPercentTv = mView.findViewById(R.id.light_percent_tv);
        awakePercentTv = mView.findViewById(R.id.awake_percent_tv);
        indicatorRg = mView.findViewById(R.id.sport_statistics_indicator_rg);
        mView.findViewById(R.id.sport_history_total_date_before_img).setOnClickListener(this::onClick);
        mView.findViewById(R.id.sport_history_total_date_after_img).setOnClickListener(this::onClick);
    }

    @Override
    protected void init() {
        indicatorRg.check(R.id.sport_statistics_indicator_today_rb);
        indicatorRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.sport_statistics_indicator_day_rb) {
                dayMode = 1;
            } else if (checkedId == R.id.sport_statistics_indicator_week_rb) {
                dayMode = 2;
            } else if (checkedId == R.id.sport_statistics_indicator_month_rb) {
                dayMode = 3;
            } else {
                dayMode = 0;
            }
            // A new period kind starts again at the current period, since an offset counted in
            // days means something else in weeks or months.
            offset = 0;
            loadData();
        });
        loadData();
    }

    /**
     * Handles only the two arrows: before goes one period further back; after comes one closer but
     * never past the current period.
     */
    private void onClick(View v) {
        if (v.getId() == R.id.sport_history_total_date_before_img) {
            offset++;
        } else if (offset > 0) {
            offset--;
        }
        loadData();
    }

    public int getDayMode() {
        return dayMode;
    }

    /** Shows the period that many days/weeks/months before the current one. */
    public void onCalendarSelect(int offset) {
        this.offset = offset;
        loadData();
    }

    private void loadData() {
        Calendar start = Calendar.getInstance();
        Calendar end;
        // dayMode 0 and 1 both fall to the single-day branch below.
        if (dayMode == 2) {
            start.add(Calendar.WEEK_OF_YEAR, -offset);
            // Moves back to that week's Sunday: DAY_OF_WEEK is 1 on Sunday, so on a Wednesday (4)
            // this adds -3.
            start.add(Calendar.DATE, Calendar.SUNDAY - start.get(Calendar.DAY_OF_WEEK));
            end = (Calendar) start.clone();
            end.add(Calendar.DATE, 6);
        } else if (dayMode == 3) {
            start.add(Calendar.MONTH, -offset);
            // First day of the shifted month; the end gets its last day from getActualMaximum, 28
            // to 31.
            start.set(Calendar.DAY_OF_MONTH, 1);
            end = (Calendar) start.clone();
            end.set(Calendar.DAY_OF_MONTH, start.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            start.add(Calendar.DATE, -offset);
            end = (Calendar) start.clone();
        }
        DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // With no saved device the query gets an empty mac.
        String mac = device != null ? device.getMac() : "";
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        int deep = 0, light = 0, awake = 0;
        // Both ends carry the same time of day taken from now, so !after keeps the last day
        // inclusive; each day costs one query.
        for (Calendar day = (Calendar) start.clone(); !day.after(end); day.add(Calendar.DATE, 1)) {
            List<SleepResultDataBean> results = DataManagerFactory.getInstance().getSleepResultManager()
                    .queryByDate(uid, DateUtil.yyyy_MM_dd.format(day.getTime()), mac);
            for (SleepResultDataBean result : results) {
                deep += result.getDeepTime();
                light += result.getLightTime();
                awake += result.getAwakeTime();
            }
        }
        String date = DateUtil.MMddSmp.format(start.getTime());
        // A single day shows one date, since a clone of the same Calendar compares equal.
        sleepHistoryDateTv.setText(start.equals(end) ? date : date + "-" + DateUtil.MMddSmp.format(end.getTime()));
        int total = deep + light + awake;
        // Minutes are split into hours and minutes, e.g. 455 shows 7 and 35.
        sleepHourTv.setText(String.valueOf(total / 60));
        sleepMinuteTv.setText(String.valueOf(total % 60));
        sleepDeepTimeTv.setText(String.valueOf(deep));
        sleepLightTimeTv.setText(String.valueOf(light));
        sleepAwakeTimeTv.setText(String.valueOf(awake));
        deepPercentTv.setText(percent(deep, total));
        lightPercentTv.setText(percent(light, total));
        awakePercentTv.setText(percent(awake, total));
    }

    private static String percent(int part, int total) {
        // Rounds each share separately, e.g. 100 of 455 minutes is 21.98, shown as 22%; with no
        // sleep it shows -- instead of dividing by zero.
        return total == 0 ? "--" : Math.round(part * 100f / total) + "%";
    }
}
