package com.brirolor.database.manager;

import com.brirolor.database.bean.health.SleepResultDataBean;

import java.util.List;

/** Sleep totals of a night, one per user, watch MAC and "yyyy-MM-dd" day. */
public class SleepResultManager {
    private final HealthDataManager<SleepResultDataBean> manager;

    SleepResultManager(DataBaseHelper helper, int kind) {
        manager = new HealthDataManager<>(helper, kind, SleepResultDataBean.class);
    }

    public void insertOrUpdate(SleepResultDataBean bean) {
        manager.insertOrUpdate(bean);
    }

    public List<SleepResultDataBean> queryByDate(String uid, String date, String mac) {
        return manager.queryBetweenDate(uid, date, date, mac);
    }
}
