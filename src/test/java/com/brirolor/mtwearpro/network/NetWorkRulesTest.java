/*
 * Checks the app's network layer against a local cloud server that is started before each test and
 * stopped after it. It covers how requests are signed, how user info is encoded on upload and
 * decoded on download, and how server refusals, connection failures and expired logins reach the
 * caller as ApiException. Each test passes a success callback and an error callback that both
 * write into one shared slot. It then idles the main looper until the slot fills, and reads which
 * branch fired from the type of the stored value.
 */
package com.brirolor.mtwearpro.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.MyApp;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.network.exception.ApiException;
import com.brirolor.mtwearpro.network.request.RequestUtils;
import com.brirolor.mtwearpro.testutil.CloudTestServer;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.mtwearpro.utils.StringUtils;
import com.brirolor.stubserver.CloudServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class NetWorkRulesTest {
    private CloudServer server;
    /**
     * Shared by the success and error callbacks of every request; null means no answer has arrived
     * yet, which is what the idleUntil conditions poll for.
     */
    private final AtomicReference<Object> reply = new AtomicReference<>();

    @Before
    public void setUp() {
        // Each test gets a fresh server on an ephemeral port, and the base URL property now points
        // at it; tearDown stops it and restores the earlier URL.
        server = CloudTestServer.start();
    }

    @After
    public void tearDown() {
        CloudTestServer.stop(server);
    }

    @Test
    public void signIsMd5OfSortedParamsSecretAndAuthcode() {
        Map<String, String> map = new HashMap<>();
        map.put("b", "2");
        map.put("a", "1");
        // The expected string leaves out the empty value and puts the keys in sorted order. For
        // b=2, a=1 and empty="" with secret "S", the sign must be md5 of "a=1&b=2&key=S".
        map.put("empty", "");
        assertEquals(StringUtils.md5Encode32("a=1&b=2&key=S"), SignUtils.getSign(map, false, "S"));
        // With the flag true, the authcode of the login stored here is appended after the key, so
        // a login is needed first.
        CloudTestServer.login(server, "sign@test.com", "secret1");
        String authcode = com.brirolor.mtwearpro.AppConfig.getInstance().getLoginInfo().getAuthcode();
        assertEquals(StringUtils.md5Encode32("a=1&b=2&key=S&authcode=" + authcode), SignUtils.getSign(map, true, "S"));
    }

    @Test
    public void userInfoSurvivesTheEncodingBothWays() {
        CloudTestServer.login(server, "info@test.com", "secret1");
        Map<String, String> map = Constants.getPubQueryMap();
        // The non-ASCII nickname checks that encodeInfo and getDecodeInfo round-trip accents and
        // CJK text.
        map.put("nickname", StringUtils.encodeInfo("Zoë 小明"));
        map.put("sex", StringUtils.encodeInfo("2"));
        map.put("stature", StringUtils.encodeInfo("168"));
        map.put("birthday", StringUtils.encodeInfo("1990-05-04"));
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postUserInfo(map), reply::set, reply::set);
        CloudTestServer.idleUntil(() -> reply.get() != null);
        // Cleared so that the next wait stops on the fresh answer and not on the upload's reply.
        reply.set(null);
        // Success stores the decoded bean and failure stores the throwable, so an error shows up
        // as a ClassCastException at the cast below.
        RequestUtils.getUserInfo(bean -> reply.set(bean.getDecodeInfo()), reply::set);
        CloudTestServer.idleUntil(() -> reply.get() != null);
        UserInfoBean info = (UserInfoBean) reply.get();
        assertEquals("Zoë 小明", info.getNickname());
        assertEquals(2, info.getSex());
        assertEquals(168, info.getStature());
        assertEquals("1990-05-04", info.getBirthday());
    }

    @Test
    public void serverRefusalReachesCallerAsApiException() {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("account", "nobody@test.com");
        // The account was never registered, so the server must refuse this login.
        map.put("password", StringUtils.md5Encode32("wrong1"));
        map.put("sign", SignUtils.getSign(map, false));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLogin(map), reply::set, reply::set);
        CloudTestServer.idleUntil(() -> reply.get() != null);
        ApiException e = (ApiException) reply.get();
        assertEquals("400", e.getCode());
        assertEquals("Wrong account or password", e.getDisplayMessage());
    }

    @Test
    public void networkFailureIsCode1002() {
        // Stopped directly rather than through CloudTestServer.stop, so the base URL still points
        // at the closed port until tearDown restores it.
        server.stop();  // nothing listens at the base URL any more
        RequestUtils.getUserInfo(reply::set, reply::set);
        CloudTestServer.idleUntil(() -> reply.get() != null);
        assertEquals("1002", ((ApiException) reply.get()).getCode());
    }

    @Test
    public void expiredTokenSendsNoLoginBroadcast() {
        AtomicReference<Intent> broadcast = new AtomicReference<>();
        // Listens for the app's no_login action, registered not exported, to catch the broadcast
        // sent when the server rejects the token.
        MyApp.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcast.set(intent);
            }
        }, new IntentFilter("com.brirolor.mtwearpro.no_login"), Context.RECEIVER_NOT_EXPORTED);
        CloudTestServer.login(server, "old@test.com", "secret1");
        // Invalidates the authcode just stored, so the next authenticated request is rejected with
        // 401.
        server.expireTokens();
        RequestUtils.getUserInfo(reply::set, reply::set);
        // Waits for both the reply and the broadcast, since either may arrive first.
        CloudTestServer.idleUntil(() -> reply.get() != null && broadcast.get() != null);
        assertEquals("401", ((ApiException) reply.get()).getCode());
        assertNotNull(broadcast.get());
        assertTrue(reply.get() instanceof ApiException);
    }
}
