package com.brirolor.mtwearpro;

import android.text.TextUtils;

import com.brirolor.mtwearpro.network.bean.UUIDLoginBean;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Public request parameters of the cloud API.
 */
public class Constants {
    /** The app's own id and signing secret on the cloud API. */
    public static final String APP_ID = "mtwearpro";
    public static final String APP_SECRET = "mtwearpro-sign-secret";

    /**
     * A new mutable map with the parameters every call of the app's own API carries: app id,
     * time, language, and the login uid/authcode once logged in. Raw, so callers keep it as
     * Map&lt;String, String&gt; or Map&lt;String, Object&gt;.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map getPubQueryMap() {
        Map map = getQueryMap(APP_ID);
        map.put("lang", Locale.getDefault().getLanguage());
        UUIDLoginBean login = AppConfig.getInstance().getLoginInfo();
        if (!TextUtils.isEmpty(login.getUid())) {
            map.put("uid", login.getUid());
            map.put("authcode", login.getAuthcode() == null ? "" : login.getAuthcode());
        }
        return map;
    }

    /** A new mutable map for a service with its own app id (OTA, weather). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map getQueryMap(String appId) {
        Map map = new HashMap();
        map.put("appid", appId);
        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return map;
    }
}
