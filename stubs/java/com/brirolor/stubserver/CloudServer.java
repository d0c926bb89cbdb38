// Stand-in for the app's cloud API server (the real one can't be had): a small working HTTP
// server on 127.0.0.1 with an in-memory store. It answers every endpoint the app calls with the
// {code, msg, data} envelope, checks the "sign" parameter and the login token, and refuses an
// unknown or expired token with code 401. Start it on its own with
//   java -cp <test classpath> com.brirolor.stubserver.CloudServer [port]
// or from a run/test with CloudServer.start(0) (ephemeral port) and point the app at baseUrl().
package com.brirolor.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class CloudServer {
    private static final Gson GSON = new Gson();

    /** Signing secrets by app id: the app's own and the placeholders of the OTA and weather services. */
    private final Map<String, String> secrets = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final List<Relation> relations = new ArrayList<>();
    private final List<Dial> dials = new ArrayList<>();
    private final Map<Integer, String[]> categories = new LinkedHashMap<>();
    private final Map<String, List<int[]>> otaBins = new HashMap<>();
    private final int tokenLifetime = 7200;
    private int nextUid = 10001;
    private int nextRelation = 1;
    private JsonObject appRelease = new JsonObject();
    private HttpServer http;
    private String baseUrl;

    /** A logged-in session as the login endpoint returns it. */
    public static class Session {
        public String uid;
        public String authcode;
        public int expiresIn;
    }

    private static class User {
        String uid, account, passwordMd5, uuid, google = "";
        Map<String, String> info = new LinkedHashMap<>();
        Map<String, String> devices = new LinkedHashMap<>();
        long created = System.currentTimeMillis();
        List<String> memberDays = new ArrayList<>();
        List<long[]> hr = new ArrayList<>();   // time, bpm
        List<long[]> bp = new ArrayList<>();   // time, systolic, diastolic
        List<String> hrMac = new ArrayList<>();
        List<String> bpMac = new ArrayList<>();
        Map<String, Map<String, Number>> daily = new HashMap<>();
        Map<String, Object> position;
        List<Integer> ownDials = new ArrayList<>();
        List<String> feedback = new ArrayList<>();
    }

    private static class Token {
        String uid;
        long expiresAt;
    }

    private static class Relation {
        int id;
        String uid, friendUid, remark;
        /** 1 friends; APPLIED: uid asked friendUid, who has not answered; ASKED: friendUid asked uid. */
        int status = 1;
        /** What friendUid may see of uid's day. */
        boolean shareHr = true, shareBp = true, shareBo = true, shareSleep = true, shareWorkout = true, shareLocation = true;
    }

    public static final int APPLIED = 0, ASKED = 2;

    private static class Dial {
        int id, cid;
        String title;
        String custom = "";   // "custom code-product code" of a watch's own (VIP) dials
    }

    private static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public CloudServer() {
        secrets.put("mtwearpro", "mtwearpro-sign-secret");
        secrets.put("YOUR_APP_ID", "YOUR_APP_SECRET");
        secrets.put("YOUR_WEATHER_APP_ID", "YOUR_WEATHER_SIGN_SECRET");
        categories.put(1, new String[]{"经典", "Classic"});
        categories.put(2, new String[]{"运动", "Sport"});
        categories.put(3, new String[]{"简约", "Simple"});
        int id = 1;
        for (Map.Entry<Integer, String[]> c : categories.entrySet()) {
            for (int i = 1; i <= 25; i++) {
                Dial d = new Dial();
                d.id = id++;
                d.cid = c.getKey();
                d.title = String.format("F%03d", d.id);   // titles are the face codes watches report
                dials.add(d);
            }
        }
        for (int i = 1; i <= 4; i++) {
            Dial d = new Dial();
            d.id = id++;
            d.cid = -1;
            d.title = String.format("V%03d", d.id);
            d.custom = "MTW-W01";
            dials.add(d);
        }
        appRelease.addProperty("versionCode", 0);
        appRelease.addProperty("versionName", "");
        appRelease.addProperty("content", "");
    }

    // ---------------------------------------------------------------- running

    public static CloudServer start(int port) throws IOException {
        CloudServer server = new CloudServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "cloud-server");
            t.setDaemon(true);
            return t;
        }));
        server.http.start();
        server.baseUrl = "http://" + server.http.getAddress().getAddress().getHostAddress() + ":" + server.http.getAddress().getPort() + "/";
        return server;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public static void main(String[] args) throws IOException {
        CloudServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
        System.out.println("cloud API stand-in at " + server.baseUrl());
    }

    // ---------------------------------------------------------------- Java API for runs and tests

    public synchronized String register(String account, String password) {
        return registerMd5(account, md5(password));
    }

    public synchronized Session login(String account, String password) {
        User u = byAccount(account);
        if (u == null || !u.passwordMd5.equals(md5(password))) {
            throw new IllegalArgumentException("wrong account or password");
        }
        return newSession(u);
    }

    /** Makes every token issued so far expired. */
    public synchronized void expireTokens() {
        for (Token t : tokens.values()) {
            t.expiresAt = System.currentTimeMillis() - 1000;
        }
    }

    public synchronized void setAppRelease(int versionCode, String versionName, String content) {
        appRelease.addProperty("versionCode", versionCode);
        appRelease.addProperty("versionName", versionName);
        appRelease.addProperty("content", content);
    }

    /** Offers firmware part sourceId at version for watches of productCode. */
    public synchronized void setOta(String productCode, int sourceId, int version) {
        otaBins.computeIfAbsent(productCode, k -> new ArrayList<>()).add(new int[]{sourceId, version});
    }

    /** Makes a and b friends of each other (as an accepted apply does); returns a's relation id. */
    public synchronized int addFriends(String a, String b) {
        Relation r = relate(a, b);
        relate(b, a);
        return r.id;
    }

    public synchronized boolean areFriends(String a, String b) {
        return relation(a, b) != null && relation(a, b).status == 1;
    }

    /** from asks to to be friends (as the apply endpoint does): pending until to agrees. */
    public synchronized void applyFriend(String from, String to) {
        relate(from, to).status = APPLIED;
        relate(to, from).status = ASKED;
    }

    /** uid's relation status towards friendUid (1, APPLIED, ASKED), null with none. */
    public synchronized Integer friendStatus(String uid, String friendUid) {
        Relation r = relation(uid, friendUid);
        return r == null ? null : r.status;
    }

    public synchronized String remarkOf(String uid, String friendUid) {
        Relation r = relation(uid, friendUid);
        return r == null ? null : r.remark;
    }

    public synchronized void putDaily(String uid, String day, int steps, int calorie, int distance, int spo, int sleepSeconds) {
        Map<String, Number> d = new HashMap<>();
        d.put("stepTotal", steps);
        d.put("calorieTotal", calorie);
        d.put("distanceTotal", distance);
        d.put("spo", spo);
        d.put("subtotal", sleepSeconds);
        user(uid).daily.put(day, d);
    }

    public synchronized void addHr(String uid, String mac, long time, int bpm) {
        user(uid).hr.add(new long[]{time, bpm});
        user(uid).hrMac.add(mac);
    }

    public synchronized void addBp(String uid, String mac, long time, int systolic, int diastolic) {
        user(uid).bp.add(new long[]{time, systolic, diastolic});
        user(uid).bpMac.add(mac);
    }

    public synchronized void ownDial(String uid, int dialId) {
        user(uid).ownDials.add(dialId);
    }

    /** The feedback texts the account has sent. */
    public synchronized List<String> feedbackOf(String account) {
        return byAccount(account).feedback;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/static/")) {
            body = path.endsWith(".apk") ? "stand-in apk".getBytes(StandardCharsets.UTF_8)
                    : path.endsWith(".bin") ? binFile(path) : placeholderPng(path);
            type = path.endsWith(".apk") ? "application/vnd.android.package-archive"
                    : path.endsWith(".bin") ? "application/octet-stream" : "image/png";
            if (body == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
        } else {
            Map<String, String> p = parse(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                try (InputStream in = ex.getRequestBody()) {
                    p.putAll(parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                }
            }
            JsonObject reply = new JsonObject();
            try {
                Object data;
                synchronized (this) {
                    data = route(path.substring(1), p, ex);
                }
                reply.addProperty("code", 200);
                reply.addProperty("msg", "success");
                reply.add("data", GSON.toJsonTree(data));
            } catch (ApiError e) {
                reply.addProperty("code", e.code);
                reply.addProperty("msg", e.getMessage());
            }
            body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Object route(String path, Map<String, String> p, HttpExchange ex) {
        switch (path) {
            case "api/user/login": {
                checkSign(p, null);
                User u = byAccount(need(p, "account"));
                if (u == null || !u.passwordMd5.equalsIgnoreCase(need(p, "password"))) {
                    throw new ApiError(400, "Wrong account or password");
                }
                return sessionReply(newSession(u), null);
            }
            case "api/user/login_uuid": {
                checkSign(p, null);
                String uuid = need(p, "uuid");
                for (User u : users.values()) {
                    if (uuid.equals(u.uuid)) {
                        return sessionReply(newSession(u), null);
                    }
                }
                String password = UUID.randomUUID().toString().substring(0, 8);
                User u = user(registerMd5("u" + nextUid, md5(password)));
                u.uuid = uuid;
                return sessionReply(newSession(u), password);
            }
            case "api/user/login_google": {
                checkSign(p, null);
                String unionid = need(p, "unionid");
                need(p, "id_token");
                for (User u : users.values()) {
                    if (unionid.equals(u.google)) {
                        return sessionReply(newSession(u), null);
                    }
                }
                User u = user(registerMd5("g" + unionid, md5(UUID.randomUUID().toString())));
                u.google = unionid;
                return sessionReply(newSession(u), null);
            }
            case "api/user/register":
                checkSign(p, null);
                return sessionReply(newSession(user(registerMd5(need(p, "account"), need(p, "password")))), null);
            case "api/user/reset_password": {
                // a real server would mail a confirmation link first; the stand-in sets the password at once
                checkSign(p, null);
                User u = byAccount(need(p, "account"));
                if (u == null) {
                    throw new ApiError(404, "No account with this e-mail address");
                }
                u.passwordMd5 = need(p, "password").toLowerCase();
                return "ok";
            }
            case "api/weather/7day":
                checkSign(p, null);
                return weather(Double.parseDouble(need(p, "lat")), Double.parseDouble(need(p, "lon")));
            case "api/ota/info":
                checkSign(p, null);
                return ota(need(p, "product_code"), "http://" + ex.getLocalAddress().getAddress().getHostAddress() + ":"
                        + ex.getLocalAddress().getPort());
            case "api/app/update": {
                checkSign(p, null);
                JsonObject r = appRelease.deepCopy();
                r.addProperty("url", "http://" + ex.getLocalAddress().getAddress().getHostAddress() + ":"
                        + ex.getLocalAddress().getPort() + "/static/app.apk");
                return r;
            }
            default:
                break;
        }
        User me = checkLogin(p);
        String host = "http://" + ex.getLocalAddress().getAddress().getHostAddress() + ":" + ex.getLocalAddress().getPort();
        switch (path) {
            case "api/user/renew":
                return sessionReply(newSession(me), null);
            case "api/user/member_life": {
                String today = day(System.currentTimeMillis());
                if (!me.memberDays.contains(today)) {
                    me.memberDays.add(today);
                }
                return "ok";
            }
            case "api/user/info":
                if ("GET".equals(ex.getRequestMethod())) {
                    Map<String, String> encoded = new LinkedHashMap<>();
                    for (Map.Entry<String, String> e : me.info.entrySet()) {
                        encoded.put(e.getKey(), encode(e.getValue()));
                    }
                    return encoded;
                }
                for (String key : new String[]{"birthday", "institution", "temp_unit", "nickname", "sex", "stature", "weight", "dataStorage"}) {
                    if (p.containsKey(key)) {
                        me.info.put(key, decode(p.get(key)));
                    }
                }
                return "ok";
            case "api/user/bind_union":
                return single("google", me.google);
            case "api/user/google_bind":
                need(p, "id_token");
                for (User u : users.values()) {
                    if (u != me && need(p, "unionid").equals(u.google)) {
                        throw new ApiError(400, "This Google account is bound to another user");
                    }
                }
                me.google = need(p, "unionid");
                return "ok";
            case "api/user/google_unbind":
                me.google = "";
                return "ok";
            case "api/user/cancel":
                users.remove(me.uid);
                tokens.values().removeIf(t -> t.uid.equals(me.uid));
                relations.removeIf(r -> r.uid.equals(me.uid) || r.friendUid.equals(me.uid));
                return "ok";
            case "api/user/feedback":
                me.feedback.add(need(p, "content"));
                return "ok";
            case "api/device/bind":
                me.devices.put(need(p, "mac"), p.getOrDefault("name", ""));
                return "ok";
            case "api/device/list": {
                List<Map<String, String>> list = new ArrayList<>();
                for (Map.Entry<String, String> d : me.devices.entrySet()) {
                    Map<String, String> m = new LinkedHashMap<>();
                    m.put("mac", d.getKey());
                    m.put("name", d.getValue());
                    list.add(m);
                }
                return list;
            }
            case "api/friend/list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Relation r : relations) {
                    if (r.uid.equals(me.uid)) {
                        list.add(friendInfo(r));
                    }
                }
                return list;
            }
            case "api/friend/daily":
                return daily(me, need(p, "friend_uid"), need(p, "day_date"));
            case "api/friend/remark": {
                Relation r = ownRelation(me, p);
                String remark = need(p, "friend_remark");
                if (remark.length() > 10) {
                    throw new ApiError(400, "The remark is longer than 10 characters");
                }
                r.remark = remark;
                return "ok";
            }
            case "api/friend/apply": {
                String friendUid = need(p, "friend_uid");
                if (!users.containsKey(friendUid) || friendUid.equals(me.uid)) {
                    throw new ApiError(404, "No such user");
                }
                if (relation(me.uid, friendUid) != null) {
                    throw new ApiError(400, relation(me.uid, friendUid).status == 1 ? "Already friends" : "Already applied");
                }
                applyFriend(me.uid, friendUid);
                return "ok";
            }
            case "api/friend/delete": {
                Relation r = ownRelation(me, p);
                relations.remove(r);
                relations.remove(relation(r.friendUid, me.uid));
                return "ok";
            }
            case "api/friend/agree": {
                Relation r = ownRelation(me, p);
                if (r.status != ASKED) {
                    throw new ApiError(400, "No request to agree to");
                }
                r.status = 1;
                relation(r.friendUid, me.uid).status = 1;
                return "ok";
            }
            case "api/friend/access": {
                Relation r = ownRelation(me, p);
                r.shareHr = "1".equals(need(p, "hr"));
                r.shareBp = "1".equals(need(p, "bp"));
                r.shareBo = "1".equals(need(p, "bo"));
                r.shareSleep = "1".equals(need(p, "sleep"));
                r.shareWorkout = "1".equals(need(p, "workout"));
                r.shareLocation = "1".equals(need(p, "location"));
                return friendInfo(r);
            }
            case "api/friend/search": {
                List<Map<String, Object>> list = new ArrayList<>();
                User u = users.get(need(p, "account"));
                if (u != null && u != me) {
                    Relation r = relation(me.uid, u.uid);
                    Map<String, Object> m = r != null ? friendInfo(r) : single("friendUid", u.uid);
                    m.putIfAbsent("friendRemark", u.info.getOrDefault("nickname", u.account));
                    m.putIfAbsent("friendStatus", -1);
                    list.add(m);
                }
                return list;
            }
            case "api/friend/position": {
                Map<String, Object> pos = new LinkedHashMap<>();
                pos.put("lat", Double.parseDouble(need(p, "lat")));
                pos.put("lon", Double.parseDouble(need(p, "lon")));
                pos.put("position", p.getOrDefault("position", ""));
                pos.put("time", Long.parseLong(need(p, "time")));
                me.position = pos;
                return "ok";
            }
            case "api/health/hr/upload":
                addHr(me.uid, p.getOrDefault("device_mac", ""), Long.parseLong(need(p, "time")), Integer.parseInt(need(p, "bpm")));
                return "ok";
            case "api/health/bp/upload":
                addBp(me.uid, p.getOrDefault("device_mac", ""), Long.parseLong(need(p, "time")),
                        Integer.parseInt(need(p, "systolic")), Integer.parseInt(need(p, "diastolic")));
                return "ok";
            case "api/health/daily/upload":
                putDaily(me.uid, need(p, "day_date"), num(p, "step"), num(p, "calorie"), num(p, "distance"), num(p, "spo"), num(p, "sleep"));
                return "ok";
            case "api/health/hr/history":
                return history(me.hr, me.hrMac, p, false);
            case "api/health/bp/history":
                return history(me.bp, me.bpMac, p, true);
            case "api/health/hr/chart":
                return chart(me.hr, me.hrMac, p, false);
            case "api/health/bp/chart":
                return chart(me.bp, me.bpMac, p, true);
            case "api/dial/category": {
                int limit = num(p, "limit") > 0 ? num(p, "limit") : 8;
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<Integer, String[]> c : categories.entrySet()) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("cid", c.getKey());
                    m.put("cName", c.getValue()[0]);
                    m.put("cNameEn", c.getValue()[1]);
                    m.put("dialList", page(dialsOf(c.getKey()), 1, limit, host));
                    list.add(m);
                }
                return list;
            }
            case "api/dial/list": {
                List<Dial> all = dialsOf(num(p, "cate_cid"));
                if (p.containsKey("custom_code") && p.containsKey("product_code")) {
                    all = new ArrayList<>();
                    for (Dial d : dials) {
                        if (d.custom.equals(p.get("custom_code") + "-" + p.get("product_code"))) {
                            all.add(d);
                        }
                    }
                }
                int limit = num(p, "limit") > 0 ? num(p, "limit") : 10;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("last_page", Math.max(1, (all.size() + limit - 1) / limit));
                m.put("data", page(all, Math.max(1, num(p, "page")), limit, host));
                return m;
            }
            case "api/dial/detail": {
                String title = p.containsKey("id") ? p.get("id") : need(p, "title");
                for (Dial d : dials) {
                    if (d.title.equals(title) || String.valueOf(d.id).equals(title)) {
                        return dialInfo(d, host);
                    }
                }
                throw new ApiError(404, "No such dial");
            }
            case "api/dial/owner": {
                List<Dial> own = new ArrayList<>();
                for (Dial d : dials) {
                    if (me.ownDials.contains(d.id)) {
                        own.add(d);
                    }
                }
                int limit = num(p, "limit") > 0 ? num(p, "limit") : 8;
                return single("data", page(own, Math.max(1, num(p, "page")), limit, host));
            }
            case "api/dial/id_pic":
                return idPic(num(p, "rid"), num(p, "shape"), host);
            case "api/dial/bg_img":
                return single("thumb", host + "/static/bg/" + need(p, "bgimg_code") + ".png");
            case "api/dial/preview": {
                // one group of dials per watch resolution (rid 1..5, as idPic)
                String[] names = {"240x240", "240x280", "320x380", "360x360", "466x466"};
                List<Map<String, Object>> list = new ArrayList<>();
                for (int rid = 1; rid <= names.length; rid++) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("rid", rid);
                    m.put("rName", names[rid - 1]);
                    m.put("name", names[rid - 1]);
                    m.put("nameEn", names[rid - 1]);
                    m.put("dialList", page(dials, rid, 6, host));
                    list.add(m);
                }
                return list;
            }
            default:
                throw new ApiError(404, "Unknown API " + path);
        }
    }

    // ---------------------------------------------------------------- accounts and signs

    private String registerMd5(String account, String passwordMd5) {
        if (byAccount(account) != null) {
            throw new ApiError(400, "The account already exists");
        }
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.account = account;
        u.passwordMd5 = passwordMd5.toLowerCase();
        users.put(u.uid, u);
        return u.uid;
    }

    private User byAccount(String account) {
        for (User u : users.values()) {
            if (u.account.equals(account)) {
                return u;
            }
        }
        return null;
    }

    private User user(String uid) {
        User u = users.get(uid);
        if (u == null) {
            throw new IllegalArgumentException("no user " + uid);
        }
        return u;
    }

    private Session newSession(User u) {
        Token t = new Token();
        t.uid = u.uid;
        t.expiresAt = System.currentTimeMillis() + tokenLifetime * 1000L;
        String code = UUID.randomUUID().toString().replace("-", "");
        tokens.put(code, t);
        Session s = new Session();
        s.uid = u.uid;
        s.authcode = code;
        s.expiresIn = tokenLifetime;
        return s;
    }

    private Map<String, Object> sessionReply(Session s, String newPassword) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", s.uid);
        m.put("authcode", s.authcode);
        m.put("expires_in", s.expiresIn);
        m.put("account", users.get(s.uid).account);
        if (newPassword != null) {
            m.put("password", newPassword);
        }
        return m;
    }

    /** The token named by uid + authcode must be known and unexpired; the sign covers it. */
    private User checkLogin(Map<String, String> p) {
        String authcode = p.getOrDefault("authcode", "");
        Token t = tokens.get(authcode);
        if (t == null || !t.uid.equals(p.get("uid"))) {
            throw new ApiError(401, "Please log in");
        }
        if (t.expiresAt < System.currentTimeMillis()) {
            throw new ApiError(401, "The login has expired, please log in again");
        }
        checkSign(p, authcode);
        return users.get(t.uid);
    }

    private void checkSign(Map<String, String> p, String authcode) {
        String secret = secrets.get(p.getOrDefault("appid", ""));
        if (secret == null) {
            throw new ApiError(403, "Unknown app id");
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(p).entrySet()) {
            if (!"sign".equals(e.getKey()) && !e.getValue().isEmpty()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        sb.append("key=").append(secret);
        if (authcode != null) {
            sb.append("&authcode=").append(authcode);
        }
        if (!md5(sb.toString()).equalsIgnoreCase(p.getOrDefault("sign", ""))) {
            throw new ApiError(403, "Sign error");
        }
    }

    // ---------------------------------------------------------------- friends

    private Relation relate(String uid, String friendUid) {
        Relation r = new Relation();
        r.id = nextRelation++;
        r.uid = uid;
        r.friendUid = friendUid;
        String nick = user(friendUid).info.get("nickname");
        r.remark = nick != null ? nick : user(friendUid).account;
        relations.add(r);
        return r;
    }

    private Relation relation(String uid, String friendUid) {
        for (Relation r : relations) {
            if (r.uid.equals(uid) && r.friendUid.equals(friendUid)) {
                return r;
            }
        }
        return null;
    }

    private Relation ownRelation(User me, Map<String, String> p) {
        Relation r = relation(me.uid, need(p, "friend_uid"));
        if (r == null || (p.containsKey("relation_id") && !String.valueOf(r.id).equals(p.get("relation_id")))) {
            throw new ApiError(404, "No such friend");
        }
        return r;
    }

    private Map<String, Object> friendInfo(Relation r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(r.id));
        m.put("friendUid", r.friendUid);
        m.put("friendRemark", r.remark);
        m.put("friendPic", "");
        m.put("friendStatus", r.status);
        m.put("buildDay", (System.currentTimeMillis() - user(r.friendUid).created) / 86400000L + 1);
        m.put("shareHr", r.shareHr);
        m.put("shareBp", r.shareBp);
        m.put("shareBo", r.shareBo);
        m.put("shareSleep", r.shareSleep);
        m.put("shareWorkout", r.shareWorkout);
        m.put("shareLocation", r.shareLocation);
        return m;
    }

    private Map<String, Object> daily(User me, String friendUid, String day) {
        Relation r = relation(me.uid, friendUid);
        if (!friendUid.equals(me.uid) && (r == null || r.status != 1)) {
            throw new ApiError(403, "Not your friend");
        }
        User f = user(friendUid);
        // what f shares with me (all of it when I look at my own day)
        Relation shared = r != null ? relation(friendUid, me.uid) : new Relation();
        Map<String, Object> m = r != null ? friendInfo(r) : single("friendUid", friendUid);
        Map<String, Number> d = f.daily.getOrDefault(day, new HashMap<>());
        Map<String, Object> step = new LinkedHashMap<>();
        for (String k : new String[]{"stepTotal", "calorieTotal", "distanceTotal"}) {
            step.put(k, d.getOrDefault(k, 0));
        }
        if (shared.shareWorkout) {
            m.put("healthStep", step);
        }
        if (shared.shareSleep) {
            m.put("healthSomnus", single("subtotal", d.getOrDefault("subtotal", 0)));
        }
        if (shared.shareBo && d.containsKey("spo") && d.get("spo").intValue() > 0) {
            m.put("healthOxigraph", single("spo", d.get("spo")));
        }
        long[] hr = latestOfDay(f.hr, day);
        if (shared.shareHr && hr != null) {
            m.put("healthHeartrate", single("bpm", hr[1]));
        }
        long[] bp = latestOfDay(f.bp, day);
        if (shared.shareBp && bp != null) {
            Map<String, Object> pr = new LinkedHashMap<>();
            pr.put("systolic", bp[1]);
            pr.put("diastolic", bp[2]);
            m.put("healthPressure", pr);
        }
        if (shared.shareLocation && f.position != null) {
            Map<String, Object> locus = new LinkedHashMap<>(f.position);
            locus.put("timeAgo", System.currentTimeMillis() / 1000 - (Long) locus.remove("time"));
            m.put("guardLocus", locus);
        }
        return m;
    }

    private static long[] latestOfDay(List<long[]> records, String day) {
        long[] latest = null;
        for (long[] r : records) {
            if (day(r[0] * 1000).equals(day) && (latest == null || r[0] >= latest[0])) {
                latest = r;
            }
        }
        return latest;
    }

    // ---------------------------------------------------------------- health

    private List<long[]> select(List<long[]> records, List<String> macs, Map<String, String> p) {
        long start = Long.parseLong(p.getOrDefault("start_time", "0"));
        long end = Long.parseLong(p.getOrDefault("end_time", String.valueOf(Long.MAX_VALUE)));
        String mac = p.getOrDefault("device_mac", "");
        List<long[]> out = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            long[] r = records.get(i);
            if (r[0] >= start && r[0] <= end && (mac.isEmpty() || mac.equals(macs.get(i)))) {
                out.add(r);
            }
        }
        out.sort((a, b) -> Long.compare(a[0], b[0]));
        return out;
    }

    private Map<String, Object> history(List<long[]> records, List<String> macs, Map<String, String> p, boolean bp) {
        List<long[]> sel = select(records, macs, p);
        int limit = num(p, "limit") > 0 ? num(p, "limit") : 50;
        int from = (Math.max(1, num(p, "page")) - 1) * limit;
        java.util.Collections.reverse(sel); // newest first, as the app reads it
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = from; i < Math.min(sel.size(), from + limit); i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("insertTime", sel.get(i)[0]);
            if (bp) {
                m.put("systolic", sel.get(i)[1]);
                m.put("diastolic", sel.get(i)[2]);
            } else {
                m.put("bmp", sel.get(i)[1]);
            }
            data.add(m);
        }
        return single("data", data);
    }

    /** Groups by half hour (group_type 1), day (2) or month (3): max/avg/min per group and overall. */
    private Map<String, Object> chart(List<long[]> records, List<String> macs, Map<String, String> p, boolean bp) {
        int groupType = num(p, "group_type");
        Map<String, List<long[]>> groups = new TreeMap<>();
        for (long[] r : select(records, macs, p)) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(r[0] * 1000);
            String key;
            if (groupType == 1) {
                key = String.format("%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE) < 30 ? 0 : 30);
            } else if (groupType == 3) {
                key = new SimpleDateFormat("yyyy-MM").format(c.getTime());
            } else {
                key = day(r[0] * 1000);
            }
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(r);
        }
        List<Map<String, Object>> chart = new ArrayList<>();
        List<long[]> all = new ArrayList<>();
        for (Map.Entry<String, List<long[]>> g : groups.entrySet()) {
            Map<String, Object> m = summary(g.getValue(), bp);
            m.put("categories", g.getKey());
            chart.add(m);
            all.addAll(g.getValue());
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("chart", chart);
        m.put("general", summary(all, bp));
        return m;
    }

    private static Map<String, Object> summary(List<long[]> rs, boolean bp) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (bp) {
            long[] max = {0, 0, 0}, min = {0, 0, 0};
            for (long[] r : rs) {
                if (max[1] == 0 || r[1] > max[1]) max = r;
                if (min[1] == 0 || r[1] < min[1]) min = r;
            }
            m.put("max", pressure(max));
            m.put("min", pressure(min));
        } else {
            long max = 0, min = 0, sum = 0;
            for (long[] r : rs) {
                max = Math.max(max, r[1]);
                min = min == 0 ? r[1] : Math.min(min, r[1]);
                sum += r[1];
            }
            m.put("bpmMax", max);
            m.put("bpmAvg", rs.isEmpty() ? 0 : Math.round((double) sum / rs.size()));
            m.put("bpmMin", min);
        }
        return m;
    }

    private static Map<String, Object> pressure(long[] r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("systolic", r[1]);
        m.put("diastolic", r[2]);
        return m;
    }

    // ---------------------------------------------------------------- dials, weather, OTA

    private List<Dial> dialsOf(int cid) {
        List<Dial> out = new ArrayList<>();
        for (Dial d : dials) {
            if (d.cid == cid) {
                out.add(d);
            }
        }
        return out;
    }

    private List<Map<String, Object>> page(List<Dial> all, int page, int limit, String host) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            out.add(dialInfo(all.get(i), host));
        }
        return out;
    }

    private static Map<String, Object> dialInfo(Dial d, String host) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("title", d.title);
        m.put("thumb", host + "/static/dial/" + d.id + ".png");
        m.put("file", host + "/static/dial/" + d.id + ".bin");
        return m;
    }

    /** Custom-dial layout for a resolution id (1: 240x240, 2: 240x280, 3: 320x380, 4: 360x360, 5: 466x466). */
    private static Map<String, Object> idPic(int rid, int shape, String host) {
        int[][] sizes = {{240, 240}, {240, 240}, {240, 280}, {320, 380}, {360, 360}, {466, 466}};
        int[] s = sizes[rid >= 0 && rid < sizes.length ? rid : 0];
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("resolutionSize", size(s[0], s[1]));
        // the pictures' sizes the app scales by 2 or 3 (its phone's density): 240 wide, a 240 dp preview
        extra.put("idPic", size(240, 240 * s[1] / s[0]));
        extra.put("dialPic", size(240, 240 * s[1] / s[0]));
        extra.put("widgetPic", size(s[0] / 8, s[0] / 8));
        extra.put("borderRadius", single("size", shape == 1 ? s[0] / 6 : 8));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("thumb", host + "/static/idpic/" + rid + "_" + shape + ".png");
        m.put("extraData", extra);
        return m;
    }

    private static Map<String, Object> size(int w, int h) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("width", w);
        m.put("height", h);
        return m;
    }

    /** Seven days from today: temperatures from the latitude and season, conditions from the place and day. */
    private static Map<String, Object> weather(double lat, double lon) {
        List<Map<String, Object>> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            int doy = c.get(Calendar.DAY_OF_YEAR);
            double season = Math.cos((doy - 200) * 2 * Math.PI / 365) * (lat >= 0 ? 1 : -1);
            double mean = 28 - Math.abs(lat) * 0.45 + season * Math.min(15, Math.abs(lat) / 3);
            int seed = Math.abs((int) (lat * 10) * 31 + (int) (lon * 10) * 17 + doy * 7);
            int code = seed % 4 == 3 && mean > 2 ? 1 : seed % 4;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("date", day(c.getTimeInMillis()));
            d.put("weatherCode", code);
            d.put("temperature", Math.round(mean * 10) / 10.0);
            d.put("tempMax", Math.round((mean + 4 + seed % 3) * 10) / 10.0);
            d.put("tempMin", Math.round((mean - 4 - seed % 2) * 10) / 10.0);
            d.put("humidity", 40 + seed % 50);
            d.put("airPollution", single("air", 20 + seed % 80));
            list.add(d);
            c.add(Calendar.DAY_OF_YEAR, 1);
        }
        return single("list", list);
    }

    private Map<String, Object> ota(String productCode, String host) {
        List<Map<String, Object>> bins = new ArrayList<>();
        for (int[] b : otaBins.getOrDefault(productCode, new ArrayList<>())) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sourceId", b[0]);
            m.put("version", b[1]);
            m.put("status", 0);
            m.put("file", host + "/static/ota/" + productCode + "/" + b[0] + "_" + b[1] + ".bin");
            bins.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("showTips", bins.isEmpty() ? 0 : 1);
        m.put("binList", bins);
        return m;
    }

    /**
     * Files of the catalogue, in the app's own transfer formats: a dial ("/static/dial/<id>.bin": "DIAL",
     * code length, code, a small RGB565 picture) and a firmware part offered for a product
     * ("/static/ota/<product>/<part>_<version>.bin": "FW", part, version u16, filler); null for others.
     */
    private synchronized byte[] binFile(String path) {
        String[] parts = path.substring(1, path.length() - 4).split("/");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (parts.length == 3 && parts[1].equals("dial")) {
            for (Dial d : dials) {
                if (String.valueOf(d.id).equals(parts[2])) {
                    out.write('D');
                    out.write('I');
                    out.write('A');
                    out.write('L');
                    out.write(d.title.length());
                    out.write(d.title.getBytes(StandardCharsets.US_ASCII), 0, d.title.length());
                    for (int i = 0; i < 32 * 32; i++) {
                        out.write(d.id * 37);
                        out.write(d.id);
                    }
                    return out.toByteArray();
                }
            }
        } else if (parts.length == 4 && parts[1].equals("ota") && parts[3].matches("\\d+_\\d+")) {
            int part = Integer.parseInt(parts[3].split("_")[0]), version = Integer.parseInt(parts[3].split("_")[1]);
            for (int[] b : otaBins.getOrDefault(parts[2], new ArrayList<>())) {
                if (b[0] == part && b[1] == version) {
                    out.write(new byte[]{'F', 'W', (byte) part, (byte) (version >> 8), (byte) version}, 0, 5);
                    for (int i = 0; i < 2000; i++) {
                        out.write(i * 7);
                    }
                    return out.toByteArray();
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> single(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) {
            throw new ApiError(400, "Missing parameter " + key);
        }
        return v;
    }

    private static int num(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (Exception e) {
            return 0;
        }
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> p = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return p;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }

    /** The user-info field encoding the app shares (StringUtils.encodeInfo): Base64 of UTF-8. */
    static String encode(String s) {
        return s == null ? "" : Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    static String decode(String s) {
        return new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A small one-colour PNG, its colour taken from the path (dial thumbs, backgrounds); an id pic,
     * which the DIY dial lays over the picked background, is a frame with a transparent inside.
     */
    private static byte[] placeholderPng(String path) throws IOException {
        BufferedImage img = new BufferedImage(60, 60, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.8f));
        g.fillRect(0, 0, 60, 60);
        if (path.startsWith("/static/idpic/")) {
            g.setComposite(AlphaComposite.Clear);
            g.fillRect(3, 3, 54, 54);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
