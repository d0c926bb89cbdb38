package com.brirolor.database.manager;

import android.database.Cursor;

import com.brirolor.database.bean.SportStatisticsBean;

import java.util.ArrayList;
import java.util.List;

/** Totals over all sport records, computed from the sport table. */
public class SportStatisticsManager {
    private final DataBaseHelper helper;

    SportStatisticsManager(DataBaseHelper helper) {
        this.helper = helper;
    }

    /** One bean with the totals, or an empty list when there is no sport record. */
    public List<SportStatisticsBean> queryAll() {
        List<SportStatisticsBean> list = new ArrayList<>();
        SportStatisticsBean bean = new SportStatisticsBean();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT mode, SUM(distance), MAX(distance), COUNT(*),"
                + " SUM(calorie), SUM(duration) FROM " + DataBaseHelper.TABLE_SPORT + " GROUP BY mode", null)) {
            while (cursor.moveToNext()) {
                int total = cursor.getInt(1);
                int farthest = cursor.getInt(2);
                bean.setDistance(bean.getDistance() + total);
                bean.setSportTimes(bean.getSportTimes() + cursor.getInt(3));
                bean.setCalorie(bean.getCalorie() + cursor.getInt(4));
                bean.setDuration(bean.getDuration() + cursor.getInt(5));
                switch (cursor.getInt(0)) {
                    case 0:
                        bean.setWalkingDistance(total);
                        bean.setWalkingFarthestDistance(farthest);
                        break;
                    case 1:
                        bean.setRunDistance(total);
                        bean.setRunFarthestDistance(farthest);
                        break;
                    case 2:
                        bean.setCyclingDistance(total);
                        bean.setCyclingFarthestDistance(farthest);
                        break;
                    case 3:
                        bean.setIndoorDistance(total);
                        bean.setIndoorFarthestDistance(farthest);
                        break;
                }
            }
        }
        if (bean.getSportTimes() > 0) {
            list.add(bean);
        }
        return list;
    }
}
