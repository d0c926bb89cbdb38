package com.brirolor.mtwearpro.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.UUIDLoginBean;
import com.brirolor.stubserver.CloudServer;

import java.util.function.BooleanSupplier;

/** Starts the cloud server stand-in for a test and points the app at it. */
public final class CloudTestServer {
    private CloudTestServer() {
    }

    private static final java.util.Map<CloudServer, String> previousUrl = new java.util.HashMap<>();

    /** A new server on 127.0.0.1 (ephemeral port); the app's base URL now points at it. */
    public static synchronized CloudServer start() {
        try {
            CloudServer server = CloudServer.start(0);
            previousUrl.put(server, System.getProperty(NetWorkManager.BASE_URL_PROPERTY));
            System.setProperty(NetWorkManager.BASE_URL_PROPERTY, server.baseUrl());
            return server;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops a server from start() and points the app back where it pointed before. */
    public static synchronized void stop(CloudServer server) {
        server.stop();
        String before = previousUrl.remove(server);
        if (before == null) {
            System.clearProperty(NetWorkManager.BASE_URL_PROPERTY);
        } else {
            System.setProperty(NetWorkManager.BASE_URL_PROPERTY, before);
        }
    }

    /** Registers account (if new) on the server and stores its login in the app, as LoginActivity does. */
    public static UUIDLoginBean login(CloudServer server, String account, String password) {
        try {
            server.register(account, password);
        } catch (RuntimeException alreadyThere) {
            // registered before
        }
        CloudServer.Session s = server.login(account, password);
        UUIDLoginBean bean = new com.google.gson.Gson().fromJson("{\"account\":\"" + account + "\"}", UUIDLoginBean.class);
        bean.setUid(s.uid);
        bean.setAuthcode(s.authcode);
        bean.setExpires_in(s.expiresIn);
        AppConfig.getInstance().setLoginInfo(bean);
        return bean;
    }

    /** Runs the main looper until done is true (replies arrive from the io threads); fails after 10 s. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the server reply");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
