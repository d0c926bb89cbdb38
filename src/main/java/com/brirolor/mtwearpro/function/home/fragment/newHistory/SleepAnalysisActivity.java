/*
 * Shows one day's sleep through the SleepDayFragment that init puts in the container, and opens
 * the stage details of that same day. When the details row is tapped, showDetail asks the fragment
 * which day it shows and queries that day's sleep record for the logged-in user and the stored
 * device's MAC. It then sorts the record's parts into five stage lists with detailType. The
 * resulting SleepDetailNode goes into SingletonHolder before SleepDetailActivity is started, so
 * the detail page can read it when it opens.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory;

import android.content.Intent;

import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.bean.SleepDetailNode;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.bean.SleepItemBean;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.sleep.SleepDayFragment;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.sleep.SleepDetailActivity;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.DateUtil;
import com.brirolor.mtwearpro.utils.SingletonHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Sleep analysis of watches with the 5610 sleep algorithm: hosts SleepDayFragment; the details
 * row opens SleepDetailActivity with the stages of the night SleepDayFragment shows.
 */
public class SleepAnalysisActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sleep_analysis;
    }

    @Override
    protected void bindView() {
        findViewById(R.id.sleep_analysis_detail_tv).setOnClickListener(v -> showDetail());
    }

    @Override
    protected void init() {
        setTitle(R.string.title_sleep_analysis);
        // The fragment goes into the same container id that showDetail later looks up, so the cast
        // there finds this fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.sleep_analysis_container_fl, new SleepDayFragment()).commit();
    }

    private void showDetail() {
        SleepDayFragment day = (SleepDayFragment) getSupportFragmentManager().findFragmentById(R.id.sleep_analysis_container_fl);
        // getCurrentDate is passed to new Date as a millisecond time and turned into the date
        // string that both the query and the SleepDetailNode use.
        String date = DateUtil.yyyy_MM_dd.format(new Date(day.getCurrentDate()));
        DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // When no device is stored, an empty MAC is passed to the query instead of failing on
        // null.
        SleepDataBean sleep = DataManagerFactory.getInstance().getSleepManager().queryByDate(
                AppConfig.getInstance().getLoginInfo().getUid(), date, device != null ? device.getMac() : "");
        List<SleepItemBean> items = new ArrayList<>();
        // SleepDetailActivity's types: 1 light, 2 deep, 3 REM, 6 naps, 5 awake.
        int[] types = {1, 2, 3, 6, 5};
        // The fixed order of types gives SleepDetailActivity exactly five items, in the order
        // light, deep, REM, naps, awake, each present even when its list is empty.
        for (int type : types) {
            List<SleepPartData> parts = new ArrayList<>();
            // A missing record or part list still yields five empty items, so the detail page
            // opens with nothing in it.
            if (sleep != null && sleep.getSleepPartList() != null) {
                for (SleepPartData part : sleep.getSleepPartList()) {
                    // detailType returns a single type for each mode, so every part lands in
                    // exactly one of the five lists.
                    if (detailType(part.getMode()) == type) {
                        parts.add(part);
                    }
                }
            }
            items.add(new SleepItemBean(type, parts));
        }
        // The node must be stored before startActivity, because it is the only thing that carries
        // the data to the new page.
        SingletonHolder.getInstance().setObject(new SleepDetailNode(date, items));
        startActivity(new Intent(this, SleepDetailActivity.class));
    }

    /**
     * Maps a part's mode to a detail type. For example, mode 4 goes to 1 with mode 1, and 10000
     * goes to 6. Any mode not listed, including 0, falls to 5.
     */
    private static int detailType(int mode) {
        switch (mode) {
            case 1:
            case 4:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 10000:
                return 6;
            default:
                return 5;
        }
    }
}
