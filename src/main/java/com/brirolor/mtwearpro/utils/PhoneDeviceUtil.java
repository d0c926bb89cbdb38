package com.brirolor.mtwearpro.utils;

import java.util.Locale;

/**
 * Facts about the phone.
 */
public class PhoneDeviceUtil {
    /** The phone's language as a tag, e.g. "en-US" or "zh-CN". */
    public static String getSystemLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getCountry().isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + locale.getCountry();
    }
}
