package com.brirolor.mtwearpro.utils;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;

import java.util.Map;
import java.util.TreeMap;

/**
 * The "sign" parameter: MD5 of the parameters sorted by name ("k=v" joined by "&amp;", the
 * sign itself and empty values left out), then "&amp;key=" + secret, and for a logged-in call
 * "&amp;authcode=" + the login authcode.
 */
public class SignUtils {

    public static String getSign(Map<String, ?> map, boolean withLogin) {
        return getSign(map, withLogin, Constants.APP_SECRET);
    }

    public static String getSign(Map<String, ?> map, boolean withLogin, String secret) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> e : new TreeMap<String, Object>(map).entrySet()) {
            if ("sign".equals(e.getKey()) || e.getValue() == null || String.valueOf(e.getValue()).isEmpty()) {
                continue;
            }
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(secret);
        if (withLogin) {
            String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
            sb.append("&authcode=").append(authcode == null ? "" : authcode);
        }
        return StringUtils.md5Encode32(sb.toString());
    }
}
