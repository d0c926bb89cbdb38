package com.brirolor.database.manager;

import com.brirolor.database.bean.health.RecordData;
import com.brirolor.database.bean.health.RecordDataBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Readings entered by hand (glucose, uric acid, blood fat), one record per user and "yyyy-MM-dd" day; they
 * come from no watch, so their MAC is empty.
 */
public class RecordManager extends HealthDataManager<RecordDataBean> {

    RecordManager(DataBaseHelper helper, int kind) {
        super(helper, kind, RecordDataBean.class);
    }

    /** Adds a reading to its day, keeping the day's readings in time order. */
    public void add(String uid, String date, RecordData data) {
        RecordDataBean bean = queryByDate(uid, date, "");
        if (bean == null) {
            bean = new RecordDataBean();
            bean.setUid(uid);
            bean.setMac("");
            bean.setDate(date);
        }
        List<RecordData> list = bean.getRecordList() == null ? new ArrayList<>() : bean.getRecordList();
        list.add(data);
        list.sort(Comparator.comparingInt(RecordData::getTimeSeconds));
        bean.setRecordList(list);
        insertOrUpdate(bean);
    }

    /** The days with readings from one day to another, both included, oldest first. */
    public List<RecordDataBean> query(String uid, String fromDate, String toDate) {
        return queryBetweenDate(uid, fromDate, toDate, "");
    }

    /** The last day with readings, or null. */
    public RecordDataBean lastDay(String uid) {
        List<RecordDataBean> days = query(uid, "", "9999-12-31");
        return days.isEmpty() ? null : days.get(days.size() - 1);
    }
}
