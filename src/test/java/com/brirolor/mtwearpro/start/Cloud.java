package com.brirolor.mtwearpro.start;

import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.UUIDLoginBean;
import com.brirolor.mtwearpro.network.exception.ApiException;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.testutil.CloudTestServer;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.mtwearpro.utils.StringUtils;
import com.brirolor.stubserver.CloudServer;

import java.util.Map;

/** The cloud server stand-in as these tests and the start launcher use it (one per JVM). */
public final class Cloud {
    private static CloudServer server;

    private Cloud() {
    }

    /** Starts the server stand-in on 127.0.0.1 once and points the app at it. */
    public static synchronized CloudServer start() {
        if (server == null) {
            server = CloudTestServer.start();
        }
        return server;
    }

    /** Registers the account unless it exists. */
    public static void register(String account, String password) {
        try {
            start().register(account, password);
        } catch (RuntimeException alreadyThere) {
            // registered before
        }
    }

    /** Registers the account and stores its login in the app, as LoginActivity leaves it. */
    public static UUIDLoginBean loginApp(String account, String password) {
        return CloudTestServer.login(start(), account, password);
    }

    /** Stores a profile for the account on the server through the app's own API, then forgets the login. */
    public static void saveProfile(String account, String password, String nickname, int institution) {
        loginApp(account, password);
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("nickname", StringUtils.encodeInfo(nickname));
        map.put("sex", StringUtils.encodeInfo("1"));
        map.put("institution", StringUtils.encodeInfo(String.valueOf(institution)));
        map.put("temp_unit", StringUtils.encodeInfo("1"));
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.getRequest().postUserInfo(map).blockingFirst();
        SpUtils.clearAllShareData();
        Screens.freshApp();
    }

    /** The message the server gives for a refused login, read through the app's own API client. */
    public static String loginError(String account, String password) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("account", account);
        map.put("password", StringUtils.md5Encode32(password));
        map.put("sign", SignUtils.getSign(map, false));
        try {
            NetWorkManager.getRequest().postLogin(map).blockingFirst();
            return null;
        } catch (RuntimeException e) {
            Throwable t = e;
            while (t != null && !(t instanceof ApiException)) {
                t = t.getCause();
            }
            return t == null ? e.toString() : ((ApiException) t).getDisplayMessage();
        }
    }
}
