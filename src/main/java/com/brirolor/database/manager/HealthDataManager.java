package com.brirolor.database.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brirolor.database.bean.health.DayDataBean;
import com.brirolor.database.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Daily records of one kind (steps, sleep, heart rate, blood pressure), one per user, watch MAC
 * and "yyyy-MM-dd" day.
 */
public class HealthDataManager<T extends DayDataBean> {
    protected final DataBaseHelper helper;
    protected final int kind;
    protected final Class<T> clazz;

    HealthDataManager(DataBaseHelper helper, int kind, Class<T> clazz) {
        this.helper = helper;
        this.kind = kind;
        this.clazz = clazz;
    }

    static String key(String s) {
        return s == null ? "" : s;
    }

    /** Stores the bean as the whole record of its uid, mac and date, replacing an earlier one. */
    public void insertOrUpdate(T bean) {
        ContentValues values = new ContentValues();
        values.put("kind", kind);
        values.put("uid", key(bean.getUid()));
        values.put("mac", key(bean.getMac()));
        values.put("date", key(bean.getDate()));
        values.put("data", JsonUtils.toJson(bean));
        helper.getWritableDatabase().insertWithOnConflict(DataBaseHelper.TABLE_HEALTH, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The record of that day, or null. */
    public T queryByDate(String uid, String date, String mac) {
        List<T> list = query("uid = ? AND mac = ? AND date = ?", key(uid), key(mac), key(date));
        return list.isEmpty() ? null : list.get(0);
    }

    /** The records from one day to another, both included, oldest first. */
    public List<T> queryBetweenDate(String uid, String fromDate, String toDate, String mac) {
        return query("uid = ? AND mac = ? AND date >= ? AND date <= ?", key(uid), key(mac), key(fromDate), key(toDate));
    }

    protected List<T> query(String where, String... args) {
        String[] allArgs = new String[args.length + 1];
        allArgs[0] = String.valueOf(kind);
        System.arraycopy(args, 0, allArgs, 1, args.length);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(DataBaseHelper.TABLE_HEALTH, new String[]{"data"},
                "kind = ? AND " + where, allArgs, null, null, "date ASC")) {
            while (cursor.moveToNext()) {
                list.add(JsonUtils.fromJson(cursor.getString(0), clazz));
            }
        }
        return list;
    }
}
