package com.brirolor.database.manager;

import android.content.ContentValues;
import android.database.Cursor;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/** Sport records (sportMode 0 walking, 1 running, 2 cycling, 3 indoor running), dated "yyyy-MM-dd HH:mm:ss". */
public class SportDataManager {
    private final DataBaseHelper helper;

    SportDataManager(DataBaseHelper helper) {
        this.helper = helper;
    }

    public void insert(SportDataBean bean) {
        ContentValues values = new ContentValues();
        values.put("uid", HealthDataManager.key(bean.getUid()));
        values.put("mode", bean.getSportMode());
        values.put("date", HealthDataManager.key(bean.getDate()));
        values.put("distance", bean.getDistance());
        values.put("duration", bean.getDuration());
        values.put("calorie", bean.getCalorie());
        values.put("data", JsonUtils.toJson(bean));
        helper.getWritableDatabase().insert(DataBaseHelper.TABLE_SPORT, null, values);
    }

    /** Every record, oldest first; an empty list when there is none. */
    public List<SportDataBean> queryAll() {
        return query(null);
    }

    /** The user's records of one mode on one "yyyy-MM-dd" day. */
    public List<SportDataBean> queryByDateAndMode(String uid, String date, int mode) {
        return query("uid = ? AND substr(date, 1, 10) = ? AND mode = ?",
                HealthDataManager.key(uid), HealthDataManager.key(date), String.valueOf(mode));
    }

    private List<SportDataBean> query(String where, String... args) {
        List<SportDataBean> list = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(DataBaseHelper.TABLE_SPORT, new String[]{"data"},
                where, where == null ? null : args, null, null, "date ASC, id ASC")) {
            while (cursor.moveToNext()) {
                list.add(JsonUtils.fromJson(cursor.getString(0), SportDataBean.class));
            }
        }
        return list;
    }
}
