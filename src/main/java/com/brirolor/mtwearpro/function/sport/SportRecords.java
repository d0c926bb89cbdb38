package com.brirolor.mtwearpro.function.sport;

import android.content.Context;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * What the sport record screens share: names and marks of the sport modes (database numbering 0 walking,
 * 1 running, 2 cycling, 3 indoor running), and distances, durations and pace in the chosen unit.
 */
final class SportRecords {
    /** The record screens' page order (walking, running, indoor, cycling) to the database mode. */
    static final int[] PAGE_TO_MODE = {0, 1, 3, 2};
    private static final int[] NAMES = {R.string.text_outdoor_walking, R.string.text_outdoor_running,
            R.string.text_outdoor_cycling, R.string.text_indoor_run};
    private static final int[] ICONS = {R.drawable.shape_purple4_corner18, R.drawable.shape_blue_corner18,
            R.drawable.shape_red_corner18, R.drawable.shape_brown_corner18};

    private SportRecords() {
    }

    static int name(int mode) {
        return NAMES[mode >= 0 && mode < NAMES.length ? mode : 0];
    }

    static int icon(int mode) {
        return ICONS[mode >= 0 && mode < ICONS.length ? mode : 0];
    }

    /** Metres in km, or miles (x 0.621), as the other sport screens convert. */
    static double inUnit(double metres) {
        return AppConfig.getInstance().isMetric() ? metres / 1000.0 : metres / 1000.0 * 0.621;
    }

    static String distance(double metres) {
        return Utils.getDecimalFormat("0.00").format(inUnit(metres));
    }

    static String unit(Context context) {
        return context.getString(AppConfig.getInstance().isMetric() ? R.string.text_km : R.string.text_miles);
    }

    static String duration(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Minutes and seconds per km (mile); "--" without distance. */
    static String pace(SportDataBean bean) {
        double units = inUnit(bean.getDistance());
        if (units < 0.01) {
            return "--";
        }
        long pace = Math.round(bean.getDuration() / units);
        return String.format(Locale.US, "%d'%02d\"", pace / 60, pace % 60);
    }

    /** km/h (mph). */
    static String speed(SportDataBean bean) {
        return Utils.getDecimalFormat("0.0").format(bean.getDuration() == 0 ? 0 : inUnit(bean.getDistance()) * 3600 / bean.getDuration());
    }

    /** The records by month ("yyyy-MM"), newest month and record first. */
    static Map<String, List<SportDataBean>> byMonth(List<SportDataBean> records) {
        Map<String, List<SportDataBean>> months = new LinkedHashMap<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            SportDataBean bean = records.get(i);
            String month = bean.getDate().substring(0, 7);
            if (!months.containsKey(month)) {
                months.put(month, new ArrayList<>());
            }
            months.get(month).add(bean);
        }
        return months;
    }
}
