/*
 * Wraps one private SharedPreferences file behind static helpers. init must run first, because it
 * sets the shared sp field that every other method dereferences; a call before it throws a
 * NullPointerException. saveData and getData pick the typed put or get from the runtime class of
 * the value or default. saveJsonData and getShareData round-trip objects as JSON strings through a
 * single Gson instance.
 */
package com.brirolor.mtwearpro.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * App settings in one preferences file. Plain values are typed by their default value; objects
 * are stored as JSON.
 */
public class SpUtils {
    private static final String FILE_NAME = "mtwearpro_share_data";
    private static final Gson gson = new Gson();
    private static SharedPreferences sp;

    /** Called by MyApp before anything reads a setting. */
    public static void init(Context context) {
        // Repeated calls just replace sp with the same file's preferences.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveData(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // Integer, Long, Boolean and Float keep their type, and null removes the key; anything
        // else, e.g. a Double 1.5, is saved as the string "1.5".
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        // apply makes the change visible to later reads at once but writes it to disk in the
        // background.
        editor.apply();
    }

    /**
     * The default's class decides which getter runs, so it must match the type that was saved:
     * reading an int key with a Long default makes SharedPreferences throw ClassCastException. Any
     * other default, or null, reads a string.
     */
    public static Object getData(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void saveJsonData(String key, Object obj) {
        sp.edit().putString(key, gson.toJson(obj)).apply();
    }

    /** The object stored under {@code key}, or null when there is none. */
    public static <T> T getShareData(String key, Class<T> cls) {
        String json = sp.getString(key, null);
        return json == null ? null : gson.fromJson(json, cls);
    }

    /**
     * Type overload for generic targets, such as a list type built with Gson's TypeToken.
     */
    public static <T> T getShareData(String key, Type type) {
        String json = sp.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    public static void clearShareData(String key) {
        sp.edit().remove(key).apply();
    }

    public static void clearAllShareData() {
        sp.edit().clear().apply();
    }
}
