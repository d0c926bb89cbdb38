package com.brirolor.mtwearpro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.network.bean.UUIDLoginBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * General helpers.
 */
public class Utils {
    /** A format that always writes '.' as the decimal separator. */
    public static DecimalFormat getDecimalFormat(String pattern) {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    }

    /** Air pressure (hPa) at the given altitude (m) in the standard atmosphere. */
    public static double calculatePressure(double altitude) {
        return 1013.25 * Math.pow(1 - 2.25577e-5 * altitude, 5.25588);
    }

    /** Opens this app's page in the system settings. */
    public static void goAppSettingPage(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /** Dims (alpha < 1) or restores (1) the activity window behind a popup. */
    public static void backgroundAlpha(float alpha, Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static boolean checkApkExist(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when nobody is logged in or the login token has run out. */
    public static boolean isLoginExpire() {
        UUIDLoginBean login = AppConfig.getInstance().getLoginInfo();
        long lastLoginTime = (long) SpUtils.getData("key_last_login_time", 0L);
        return TextUtils.isEmpty(login.getAuthcode())
                || System.currentTimeMillis() > lastLoginTime + login.getExpires_in() * 1000L;
    }

    /** A content Uri other apps may read for a file of this app (FileProvider "<package>.fileprovider"). */
    public static Uri getUri(Context context, String path) {
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The phone maker, which selects the keep-alive help page. */
    public static String getSysCode() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH);
    }

    /** The last 28 days as "yyyy-MM-dd", today first. */
    public static List<String> getLast4WeekDate() {
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 28; i++) {
            dates.add(DateUtil.yyyy_MM_dd.format(calendar.getTime()));
            calendar.add(Calendar.DATE, -1);
        }
        return dates;
    }
}
