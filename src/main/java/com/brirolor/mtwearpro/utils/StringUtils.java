package com.brirolor.mtwearpro.utils;

import android.util.Base64;

import com.brirolor.mtwearpro.MyApp;
import com.brirolor.mtwearpro.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class StringUtils {
    public static final SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static String formatStr(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    /** MD5 as 32 lower-case hex characters. */
    public static String md5Encode32(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user-info field encoding the server shares: Base64 of the UTF-8 text; null gives "". */
    public static String encodeInfo(String info) {
        if (info == null) {
            return "";
        }
        return Base64.encodeToString(info.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The reverse of {@link #encodeInfo}; null or "" gives null. */
    public static String decodeInfo(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return null;
        }
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /** Hour 0-23 as the 12-hour picker labels show it: 0 -> "12:00 AM", 13 -> "01:00 PM". */
    public static String convert24To12(int hour) {
        if (hour == 0) {
            return formatStr("%02d:00 AM", 12);
        } else if (hour < 12) {
            return formatStr("%02d:00 AM", hour);
        } else if (hour == 12) {
            return formatStr("%02d:00 PM", hour);
        }
        return formatStr("%02d:00 PM", hour - 12);
    }

    /** Name of a sleep segment mode: 1 and 4 light, 2 deep, 3 REM, 10000 nap, any other awake. */
    public static String getSleepTypeStr(int mode) {
        int res;
        switch (mode) {
            case 1:
            case 4:
                res = R.string.sleep_light;
                break;
            case 2:
                res = R.string.sleep_deep;
                break;
            case 3:
                res = R.string.sleep_rem;
                break;
            case 10000:
                res = R.string.sleep_nap;
                break;
            default:
                res = R.string.sleep_wake;
                break;
        }
        return MyApp.getApplication().getString(res);
    }
}
