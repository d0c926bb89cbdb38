package com.brirolor.mtwearpro.ble.utils;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.MyApp;
import com.brirolor.mtwearpro.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 手表语言码：下标与 R.array.language_arr 一致。
 */
public class DeviceLanguageUtils {

    /** Locale tag of each watch language code. */
    private static final String[] LANGUAGES = {"en", "zh-CN", "zh-TW", "es", "fr", "de", "it", "ja", "ko", "pt",
            "ru", "ar", "tr", "nl", "pl", "th", "vi", "id", "ms", "cs", "hu", "ro", "uk", "he", "el", "sv", "fa",
            "hi", "da", "fi", "nb", "sk"};

    /** Watch code of a phone language tag such as "zh-CN", "en_US" or "de"; -1 when the watch has none. */
    public static int getLanguageCode(String systemLanguage) {
        if (systemLanguage == null) return -1;
        String[] parts = systemLanguage.replace('_', '-').split("-");
        String language = parts[0].toLowerCase(Locale.ENGLISH);
        if ("zh".equals(language)) {
            String tag = systemLanguage.toUpperCase(Locale.ENGLISH);
            return tag.contains("TW") || tag.contains("HK") || tag.contains("MO") || tag.contains("HANT") ? 2 : 1;
        }
        if ("iw".equals(language)) language = "he";
        if ("in".equals(language)) language = "id";
        if ("no".equals(language) || "nn".equals(language)) language = "nb";
        return Arrays.asList(LANGUAGES).indexOf(language);
    }

    /** Locale tag of a watch language code (English when unknown). */
    public static String getLanguage(int code) {
        return code >= 0 && code < LANGUAGES.length ? LANGUAGES[code] : "en";
    }

    /** Whether the watch offers that language (its reported list, else every known code). */
    public static boolean isSupportLanguage(int code) {
        if (code < 0 || code >= LANGUAGES.length) return false;
        List<String> supported = AppConfig.getInstance().getDeviceSettingInfo().getLanguageList();
        if (supported == null) return true;
        String[] labels = MyApp.getApplication().getResources().getStringArray(R.array.language_arr);
        return code < labels.length && supported.contains(labels[code]);
    }
}
