/*
 * Stores and reads the sport module's values in a private SharedPreferences file. Each value is
 * turned into a JSON string with JsonUtils when saved and parsed back into the requested class
 * when read. Every method first gets a context from SportConfigure. When there is none, saving and
 * clearing do nothing and reading returns null.
 */
package com.brirolor.sportmodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brirolor.database.utils.JsonUtils;
import com.brirolor.sportmodule.SportConfigure;

/** The sport module's own preferences, values kept as JSON. */
public class SportSpUtils {
    private static final String SP_NAME = "sport_module_share";

    private static SharedPreferences getSp() {
        Context context = SportConfigure.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveShareData(String key, Object value) {
        SharedPreferences sp = getSp();
        if (sp != null) {
            // apply() commits the edit to memory at once and writes to disk in the background, so
            // a read right after a save sees the new value.
            sp.edit().putString(key, JsonUtils.toJson(value)).apply();
        }
    }

    public static <T> T getShareData(String key, Class<T> clazz) {
        SharedPreferences sp = getSp();
        return sp == null ? null : JsonUtils.fromJson(sp.getString(key, null), clazz);
    }

    public static void clearAllShareData() {
        SharedPreferences sp = getSp();
        if (sp != null) {
            sp.edit().clear().apply();
        }
    }
}
