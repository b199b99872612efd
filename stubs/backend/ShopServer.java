/*
 * Runs a JDK HttpServer on the loopback address and sends each request to the API routes, the
 * generated /img/ PNGs, the object store or the /page/ HTML pages. The keys, prepay ids and
 * signatures it makes for Aliyun OSS, WeChat Pay, Alipay and Tencent VOD are made locally, and
 * none of those services ever checks them.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stands in for the app's PHP backend (.../app/ewei_shopv2_app_api.php?i=1&r=&lt;route&gt;), which
 * can't be had here. It is not that backend rebuilt: a small in-memory replacement for runs and
 * tests. It answers the routes that api.ShopApi calls with the envelope the app's callbacks read
 * ({"status", "message", "result"}), keeps users, tokens, goods, carts, orders, addresses, wallets,
 * circles, videos and comments in memory, seeded from seed.json next to this class, and forgets
 * them when stopped. Image URLs it hands out point at itself (/img/&lt;name&gt;.png, a small PNG);
 * objects that the OSS client PUTs are kept so that a later GET finds them. Third-party payment
 * (Alipay, WeChat) only gets its order/sign data here and the order stays unpaid.
 */
public class ShopServer {

    private static final int PAGE = 10;
    private static final String[] CREDIT_NAMES = {"", "积分", "余额", "金币", "果券", "果粒"};
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Random random = new Random();
    private final JsonObject db;
    private final HttpServer http;
    private int seq = 10000;

    /** The code that account.getsmscode last sent to mobile; for tests, the app never asks. */
    public static String smsCode(String mobile) {
        return SMS_CODES.get(mobile);
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private ShopServer(int port) throws IOException {
        db = JsonParser.parseString(readSeed()).getAsJsonObject();
        accountRoutes();
        memberRoutes();
        walletRoutes();
        shopRoutes();
        cartAndOrderRoutes();
        mallRoutes();
        groupRoutes();
        taokerRoutes();
        circleRoutes();
        videoRoutes();
        bonusRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private static String readSeed() throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            File file = new File(System.getProperty("goods.seed", "stubs/backend/seed.json"));
            in = new FileInputStream(file);
        }
        try {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.endsWith("ewei_shopv2_app_api.php")) {
                api(ex);
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path));
            } else if ("PUT".equals(method) || "POST".equals(method)) {
                byte[] data = readAll(ex.getRequestBody());
                objects.put(objectPath(ex), data);
                ex.getResponseHeaders().add("ETag", "\"" + hex(md5(data)).toUpperCase(Locale.US) + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
                ex.sendResponseHeaders(200, -1);
            } else if (objects.containsKey(objectPath(ex))) {
                send(ex, 200, "application/octet-stream", objects.get(objectPath(ex)));
            } else if (path.startsWith("/page/")) {
                String html = "<html><head><meta charset=\"utf-8\"><title>" + path.substring(6) + "</title></head><body><h3>"
                        + path.substring(6) + "</h3></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The object's path as sent: the OSS client puts by IP address to "//key", which a URI reads as a host. */
    private static String objectPath(HttpExchange ex) {
        return ex.getRequestURI().toString().replaceFirst("\\?.*", "").replaceFirst("^/+", "/");
    }

    private void api(HttpExchange ex) throws IOException {
        String r = query(ex.getRequestURI().getRawQuery(), "r");
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        JsonObject env = new JsonObject();
        try {
            JsonElement parsed = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            JsonObject p = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            Route route = routes.get(r);
            if (route == null) throw new Fail(2001, "接口不存在: " + r);
            String userId = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
            JsonObject user = userId == null ? null : byId("users", userId);
            if (user == null && !open.contains(r)) throw new Fail(3012, "登录已失效，请重新登录");
            Object res = route.run(new Req(p, user));
            Reply reply = res instanceof Reply ? (Reply) res : new Reply(0, "成功", res);
            env.addProperty("status", reply.status);
            env.addProperty("message", reply.message);
            env.add("result", reply.result == null ? new JsonObject()
                    : reply.result instanceof JsonElement ? (JsonElement) reply.result : gson.toJsonTree(reply.result));
        } catch (Fail f) {
            env.addProperty("status", f.status);
            env.addProperty("message", f.getMessage());
            env.addProperty("msg", f.getMessage());
            env.add("result", o("message", f.getMessage(), "title", f.getMessage()));
        } catch (RuntimeException e) {
            env.addProperty("status", 3001);
            env.addProperty("message", "请求有误: " + e);
            env.addProperty("msg", "请求有误");
            env.add("result", o("message", String.valueOf(e)));
        }
        String json = gson.toJson(env).replace("{BASE}", base());
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) ex.getResponseBody().write(data);
    }

    private static String query(String raw, String key) throws IOException {
        if (raw != null) {
            for (String part : raw.split("&")) {
                int i = part.indexOf('=');
                if (i > 0 && part.substring(0, i).equals(key)) return URLDecoder.decode(part.substring(i + 1), "UTF-8");
            }
        }
        return "";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A 24x24 PNG in one colour taken from the name, so different images look different. */
    private static byte[] png(String path) throws IOException {
        int size = 24, rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int i = 0; i < raw.length; i++) {
            int x = i % (1 + size * 3);
            raw[i] = x == 0 ? 0 : (byte) (rgb >> (16 - 8 * ((x - 1) % 3)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put(new byte[3]).array());
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        DeflaterOutputStream deflater = new DeflaterOutputStream(packed);
        deflater.write(raw);
        deflater.close();
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(name);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    // ------------------------------------------------------------------ requests and answers

    interface Route {
        Object run(Req r);
    }

    /** One request: its JSON body and the signed-in user (null when the route is open). */
    final class Req {
        final JsonObject p;
        final JsonObject user;

        Req(JsonObject p, JsonObject user) {
            this.p = p;
            this.user = user;
        }

        String s(String k) {
            return ShopServer.s(p, k);
        }

        int n(String k) {
            return ShopServer.n(s(k));
        }

        double d(String k) {
            return ShopServer.d(s(k));
        }

        int page() {
            return Math.max(1, n("page"));
        }

        String uid() {
            return user == null ? "" : ShopServer.s(user, "id");
        }

        /** A list sent as a JSON array (or as its JSON text), or as text joined by commas. */
        List<String> ids(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = s(k).startsWith("[") ? JsonParser.parseString(s(k)) : p.get(k);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            } else {
                for (String x : s(k).split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
            }
            return out;
        }

        List<JsonObject> objs(String k) {
            List<JsonObject> out = new ArrayList<>();
            JsonElement e = p.get(k);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
            return out;
        }
    }

    static final class Reply {
        final int status;
        final String message;
        final Object result;

        Reply(int status, String message, Object result) {
            this.status = status;
            this.message = message;
            this.result = result;
        }
    }

    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message, null, false, false);
            this.status = status;
        }
    }

    static Fail fail(String message) {
        return new Fail(2001, message);
    }

    static Reply ok(String message, Object result) {
        return new Reply(0, message, result);
    }

    private void on(String name, Route route) {
        routes.put(name, route);
    }

    /** The shop's order routes and the global mall's (gpslmalls.*) each reach only their own orders. */
    private Route own(boolean mall, String key, Route route) {
        return r -> {
            JsonObject x = byId("orders", r.s(key));
            if (x != null && mall != "mall".equals(s(x, "kind"))) throw fail("订单不存在");
            return route.run(r);
        };
    }

    /** A route answered without login; the user is still known when a token is sent. */
    private void pub(String name, Route route) {
        routes.put(name, route);
        open.add(name);
    }

    // ------------------------------------------------------------------ JSON and state helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int n(String v) {
        return (int) Math.round(d(v));
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", Math.round(v * 100) / 100.0 + 0.0);
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else if (v instanceof Collection) o.add(k, arr((Collection<?>) v));
        else o.addProperty(k, String.valueOf(v));
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(x instanceof JsonElement ? (JsonElement) x : new JsonPrimitive(String.valueOf(x)));
        return a;
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    static <T> List<JsonObject> map(Collection<T> items, Function<T, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (T t : items) out.add(f.apply(t));
        return out;
    }

    static JsonArray page(List<JsonObject> items, int page) {
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * PAGE; i >= 0 && i < Math.min(items.size(), page * PAGE); i++) a.add(items.get(i));
        return a;
    }

    static JsonObject paged(String key, List<JsonObject> items, int page) {
        return o(key, page(items, page), "total", String.valueOf(items.size()), "pagesize", PAGE, "psize", PAGE,
                "page_size", PAGE, "page", page);
    }

    static List<JsonObject> newestFirst(List<JsonObject> items) {
        items.sort(Comparator.comparing((JsonObject x) -> d(s(x, "id"))).reversed());
        return items;
    }

    private JsonArray table(String name) {
        JsonArray a = db.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            db.add(name, a);
        }
        return a;
    }

    private List<JsonObject> rows(String name, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject row(String name, String key, String value) {
        for (JsonElement e : table(name)) if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject byId(String name, String id) {
        return id.isEmpty() ? null : row(name, "id", id);
    }

    /** A row of the signed-in user's own, or a failure when there is none. */
    private JsonObject mine(String name, Req r, String id, String what) {
        JsonObject o = byId(name, id);
        if (o == null || !s(o, "userid").equals(r.uid())) throw fail(what + "不存在");
        return o;
    }

    private JsonObject insert(String name, JsonObject row) {
        row.addProperty("id", ++seq);
        table(name).add(row);
        return row;
    }

    private JsonObject cfg(String key) {
        return db.getAsJsonObject("settings").getAsJsonObject(key);
    }

    /** A number from the settings, or from the member settings the app also reads (rates, fees, limits). */
    private double setting(String key) {
        JsonObject settings = db.getAsJsonObject("settings");
        return d(s(settings.has(key) ? settings : cfg("member"), key));
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static String date(String seconds) {
        if (seconds.isEmpty() || d(seconds) <= 0) return "";
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date((long) d(seconds) * 1000));
    }

    private String sn(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + (++seq);
    }

    // ------------------------------------------------------------------ users and money

    private JsonObject userByMobile(String mobile) {
        return mobile.isEmpty() ? null : row("users", "mobile", mobile);
    }

    private JsonObject user(String id) {
        return byId("users", id);
    }

    private String login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(u, "id"));
        return token;
    }

    private JsonObject newUser(String mobile, String password, String referrer) {
        JsonObject parent = userByMobile(referrer);
        return insert("users", o("mobile", mobile, "password", password, "nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)),
                "avatar", "{BASE}img/avatar_default.png", "gender", "0", "signature", "", "birthyear", "", "province", "", "city", "",
                "area", "", "level", "0", "levelname", "普通会员", "credit1", "0.00", "credit2", "0.00", "credit3", "0.00",
                "credit4", "0.00", "credit5", "0.00", "parent", parent == null ? 0 : n(s(parent, "id")), "openid", "",
                "unionid", "", "follows", new JsonArray()));
    }

    private void checkCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(SMS_CODES.get(mobile))) throw fail("验证码错误");
        SMS_CODES.remove(mobile);
    }

    private static void checkPassword(String password) {
        if (password.length() < 6) throw fail("密码不能少于6位");
    }

    private static String creditName(String credit) {
        return CREDIT_NAMES[n(credit.substring(6))];
    }

    /** Moves amount (negative to take) into one of a user's credits and writes the log line, which it returns. */
    private JsonObject credit(JsonObject u, String credit, double amount, String title) {
        double value = d(s(u, credit)) + amount;
        if (value < -0.001) throw fail(creditName(credit) + "不足");
        u.addProperty(credit, money(value));
        return insert("logs", o("userid", n(s(u, "id")), "kind", credit, "title", title, "num", money(amount),
                "addtime", now(), "status", "1"));
    }

    private void log(JsonObject u, String kind, String title, double amount, String status) {
        insert("logs", o("userid", n(s(u, "id")), "kind", kind, "title", title, "num", money(amount),
                "addtime", now(), "status", status));
    }

    private List<JsonObject> logs(Req r, String kind) {
        return newestFirst(rows("logs", l -> s(l, "userid").equals(r.uid()) && s(l, "kind").equals(kind)));
    }

    private static double amount(Req r, String key) {
        double v = r.d(key);
        if (v <= 0) throw fail("请输入正确的数量");
        return v;
    }

    private static List<String> follows(JsonObject u) {
        List<String> out = new ArrayList<>();
        JsonArray a = u.getAsJsonArray("follows");
        if (a != null) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private int fans(String uid) {
        return rows("users", u -> follows(u).contains(uid)).size();
    }

    // ------------------------------------------------------------------ account.*

    private void accountRoutes() {
        pub("account.getsmscode", r -> {
            String mobile = r.s("mobile");
            if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            if ("sms_forget".equals(r.s("action")) && userByMobile(mobile) == null) throw fail("该手机号未注册");
            SMS_CODES.put(mobile, String.format(Locale.US, "%06d", random.nextInt(1000000)));
            return ok("验证码已发送", o("mobile", mobile));
        });
        pub("account.register", r -> {
            String mobile = r.s("mobile");
            if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            if (userByMobile(mobile) != null) throw fail("该手机号已注册");
            checkPassword(r.s("password"));
            checkCode(mobile, r.s("code"));
            return ok("注册成功", o("token", login(newUser(mobile, r.s("password"), r.s("referrer")))));
        });
        pub("account.login", r -> {
            if ("1".equals(r.s("login_type"))) {
                JsonObject u = r.s("openid").isEmpty() ? null : row("users", "openid", r.s("openid"));
                if (u == null) return new Reply(2003, "请先绑定手机号", o("openid", r.s("openid")));
                return ok("登录成功", o("token", login(u)));
            }
            JsonObject u = userByMobile(r.s("mobile"));
            if (u == null || !s(u, "password").equals(r.s("pwd"))) throw fail("手机号或密码错误");
            return ok("登录成功", o("token", login(u)));
        });
        pub("account.oauthlogin", r -> {
            String mobile = r.s("mobile");
            if (r.s("openid").isEmpty()) throw fail("授权信息已失效，请重新授权");
            JsonObject other = row("users", "openid", r.s("openid"));
            JsonObject u = userByMobile(mobile);
            if (other != null && other != u) throw fail("该微信已绑定其他账号");
            if (u == null) checkPassword(r.s("pwd"));
            checkCode(mobile, r.s("code"));
            if (u == null) u = newUser(mobile, r.s("pwd"), r.s("referrer"));
            u.addProperty("openid", r.s("openid"));
            return ok("绑定成功", o("token", login(u)));
        });
        pub("account.forget", r -> {
            if (userByMobile(r.s("mobile")) == null) throw fail("该手机号未注册");
            checkPassword(r.s("password"));
            checkCode(r.s("mobile"), r.s("code"));
            userByMobile(r.s("mobile")).addProperty("password", r.s("password"));
            return ok("密码已重置", o("mobile", r.s("mobile")));
        });
        on("account.resetpassword", r -> {
            if (!s(r.user, "password").equals(r.s("password"))) throw fail("原密码错误");
            checkPassword(r.s("new_password"));
            r.user.addProperty("password", r.s("new_password"));
            return ok("修改成功", o());
        });
        on("account.changemobile", r -> {
            String mobile = r.s("new_mobile");
            if (!s(r.user, "password").equals(r.s("password"))) throw fail("登录密码错误");
            if (userByMobile(mobile) != null) throw fail("该手机号已被使用");
            checkCode(mobile, r.s("code"));
            r.user.addProperty("mobile", mobile);
            return ok("修改成功", o("mobile", mobile));
        });
    }

    // ------------------------------------------------------------------ member.*, config, upload keys

    private void memberRoutes() {
        pub("index.getConfig", r -> db.getAsJsonObject("config"));
        on("index.getOssKeyUrl", r -> {
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            String key = UUID.randomUUID().toString().replace("-", "");
            // The STS key pair and token are random values made here, not issued by Aliyun STS;
            // they work only because this server's object store checks none of them.
            return o("StatusCode", 200, "AccessKeyId", "STS." + key.substring(0, 16), "AccessKeySecret", key.substring(16),
                    "SecurityToken", hex(md5((key + r.uid()).getBytes(StandardCharsets.UTF_8))),
                    "Expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)),
                    "endpoint", "http://127.0.0.1:" + port(), "bucket", "grhh");
        });
        on("member", r -> userInfo(r.user));
        on("member.updateMember", r -> {
            for (String k : new String[]{"nickname", "gender", "avatar", "birthyear", "signature", "province", "city", "area"}) {
                if (!r.s(k).isEmpty()) r.user.addProperty(k, r.s(k));
            }
            if (r.s("birthyear").matches("\\d{4}-\\d{2}-\\d{2}")) {
                r.user.addProperty("birthday", r.s("birthyear"));
                r.user.addProperty("birthyear", r.s("birthyear").substring(0, 4));
            }
            return new Reply(1002, "修改成功", userInfo(r.user));
        });
        pub("member.getMemberInfo", r -> {
            JsonObject u = user(r.s("user_id"));
            if (u == null) throw fail("用户不存在");
            String uid = s(u, "id");
            return o("user_id", n(uid), "nickname", s(u, "nickname"), "avatar", s(u, "avatar"), "signature", s(u, "signature"),
                    "attention_num", String.valueOf(follows(u).size()), "to_attention_num", String.valueOf(fans(uid)),
                    "is_attention", r.user != null && follows(r.user).contains(uid) ? 1 : 0, "merch_id", 0,
                    "praise_num", rows("praises", p -> s(p, "authorid").equals(uid)).size());
        });
        on("member.addattention", r -> {
            JsonObject u = user(r.s("user_id"));
            if (u == null) throw fail("用户不存在");
            if (u == r.user) throw fail("不能关注自己");
            boolean follow = r.n("is_switch") == 1;
            List<String> list = follows(r.user);
            list.remove(s(u, "id"));
            if (follow) list.add(s(u, "id"));
            JsonArray a = new JsonArray();
            for (String id : list) a.add(n(id));
            r.user.add("follows", a);
            return ok(follow ? "关注成功" : "已取消关注", o("is_attention", follow ? 1 : 0, "fans_num", fans(s(u, "id"))));
        });
        on("member.getMyAttentionList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : follows(r.user)) {
                JsonObject u = user(id);
                if (u != null) list.add(o("user_id", n(id), "nickname", s(u, "nickname"), "avatar", s(u, "avatar"),
                        "attention_num", String.valueOf(follows(u).size()), "fans_num", String.valueOf(fans(id))));
            }
            return page(list, r.page());
        });
        on("member.address", r -> addresses(r, false, r.page()));
        on("member.address.submit", r -> saveAddress(r, false));
        on("member.address.delete", r -> deleteAddress(r, false));
        on("gpslmalls.address", r -> addresses(r, true, r.page()));
        on("gpslmalls.address.submit", r -> saveAddress(r, true));
        on("gpslmalls.address.delete", r -> deleteAddress(r, true));
        on("member.bindParent", r -> {
            JsonObject parent = userByMobile(r.s("mobile"));
            if (parent == null) throw fail("推荐人不存在");
            if (n(s(r.user, "parent")) > 0) throw fail("已绑定过推荐人");
            for (JsonObject x = parent; x != null; x = user(s(x, "parent"))) {
                if (x == r.user) throw fail("不能绑定自己或自己的下级");
            }
            r.user.addProperty("parent", n(s(parent, "id")));
            return ok("绑定成功", o("parent", s(parent, "nickname")));
        });
        on("member.bindwx", r -> {
            if (r.n("type") == 2) {
                r.user.addProperty("openid", "");
                r.user.addProperty("unionid", "");
                return ok("解绑成功", o());
            }
            JsonObject other = r.s("openid").isEmpty() ? null : row("users", "openid", r.s("openid"));
            if (r.s("openid").isEmpty()) throw fail("授权信息有误");
            if (other != null && other != r.user) throw fail("该微信已绑定其他账号");
            r.user.addProperty("openid", r.s("openid"));
            r.user.addProperty("unionid", r.s("unionid"));
            return ok("绑定成功", o("openid", r.s("openid")));
        });
        on("member.myTeam", r -> {
            String of = r.s("id").isEmpty() ? r.uid() : r.s("id");
            return page(map(rows("users", u -> s(u, "parent").equals(of)), u -> o("uid", s(u, "id"), "name", s(u, "nickname"),
                    "avatar", s(u, "avatar"), "levelname", s(u, "levelname"),
                    "downcount", String.valueOf(rows("users", x -> s(x, "parent").equals(s(u, "id"))).size()))), r.page());
        });
        on("member.poster", r -> {
            JsonObject p = cfg("poster");
            return o("poster_url", "{BASE}img/poster_" + r.uid() + ".png", "title", s(p, "title"),
                    "content", s(p, "content") + "邀请人：" + s(r.user, "mobile"), "list", p.get("list").deepCopy());
        });
        on("member.bank", r -> db.getAsJsonObject("settings").get("banks"));
    }

    private JsonObject userInfo(JsonObject u) {
        String uid = s(u, "id");
        double dividends = 0;
        for (JsonObject l : rows("logs", l -> s(l, "userid").equals(uid) && s(l, "kind").equals("commission"))) dividends += d(s(l, "num"));
        JsonObject o = o("user_id", uid, "avatar_url", s(u, "avatar"), "openid", s(u, "openid"), "openid_wxapp", s(u, "openid"),
                "birthmonth", "", "birthday", s(u, "birthday"), "total_dividends", money(dividends), "attention_num", String.valueOf(follows(u).size()),
                "fans_num", String.valueOf(fans(uid)), "money_price", ticketPrice(0), "coupon_url", "{BASE}page/coupon",
                "my_coupon_url", "{BASE}page/mycoupon", "sign_url", "{BASE}page/sign",
                "data", db.getAsJsonObject("settings").get("menu").deepCopy());
        for (String k : new String[]{"nickname", "avatar", "mobile", "gender", "province", "city", "area", "birthyear", "signature",
                "level", "levelname", "unionid", "credit1", "credit2", "credit3", "credit4", "credit5"}) {
            o.addProperty(k, s(u, k));
        }
        for (Map.Entry<String, JsonElement> e : cfg("member").entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }

    private List<JsonObject> myAddresses(Req r, boolean global) {
        return rows("addresses", a -> s(a, "userid").equals(r.uid()) && s(a, "global").equals(String.valueOf(global)));
    }

    private JsonObject defaultAddress(Req r, boolean global) {
        for (JsonObject a : myAddresses(r, global)) if ("1".equals(s(a, "is_default"))) return a;
        List<JsonObject> all = myAddresses(r, global);
        return all.isEmpty() ? null : all.get(0);
    }

    /** An address as the beans read it (AddressBean.DataBean and the order beans' AddressBean). */
    private static JsonObject addressOut(JsonObject a) {
        JsonObject x = a.deepCopy();
        x.remove("global");
        x.addProperty("user_id", s(a, "userid"));
        x.remove("userid");
        x.addProperty("isdefault", s(a, "is_default"));
        x.addProperty("deleted", "0");
        x.addProperty("datavalue", "");
        return x;
    }

    private JsonObject addresses(Req r, boolean global, int page) {
        List<JsonObject> list = map(myAddresses(r, global), ShopServer::addressOut);
        list.sort(Comparator.comparing((JsonObject a) -> s(a, "is_default")).reversed());
        return paged("data", list, page);
    }

    private Object saveAddress(Req r, boolean global) {
        for (String k : new String[]{"realname", "mobile", "address"}) {
            if (r.s(k).trim().isEmpty()) throw fail("请填写完整的收货信息");
        }
        if (!r.s("mobile").matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if (global && (r.s("IDName").isEmpty() || r.s("IDNum").length() != 18)) throw fail("请填写正确的身份证信息");
        JsonObject a = r.s("id").isEmpty() ? insert("addresses", o("userid", n(r.uid()), "global", global, "street", "", "zipcode", ""))
                : mine("addresses", r, r.s("id"), "地址");
        for (String k : new String[]{"realname", "mobile", "province", "city", "area", "address", "IDName", "IDNum", "frontPhoto", "counterPhoto"}) {
            if (r.p.has(k)) a.addProperty(k, r.s(k).trim());
        }
        boolean def = "1".equals(r.s("is_default")) || myAddresses(r, global).size() == 1;
        if (def) for (JsonObject x : myAddresses(r, global)) x.addProperty("is_default", "0");
        a.addProperty("is_default", def ? "1" : "0");
        return ok("保存成功", addresses(r, global, 1));
    }

    private Object deleteAddress(Req r, boolean global) {
        JsonObject a = mine("addresses", r, r.s("id"), "地址");
        table("addresses").remove(a);
        List<JsonObject> rest = myAddresses(r, global);
        if ("1".equals(s(a, "is_default")) && !rest.isEmpty()) rest.get(0).addProperty("is_default", "1");
        return ok("删除成功", addresses(r, global, 1));
    }

    // ------------------------------------------------------------------ wallet: credits, logs, withdrawals, income

    private void walletRoutes() {
        on("member.gold", r -> records(r.s("type").matches("credit[1-5]") ? logs(r, r.s("type")) : new ArrayList<>(), r.page()));
        on("member.finance.pbbLog", r -> records(logs(r, "pbb" + r.n("type")), r.page()));
        on("member.finance.conversionTicketLog", r -> page(map(byStatus(logs(r, "ticket"), r.n("type")), l -> o("price",
                s(l, "num").replace("+", ""), "addtime", s(l, "addtime"), "status", s(l, "status"))), r.page()));
        on("member.finance.withdraw", r -> {
            double v = amount(r, "num");
            credit(r.user, "credit5", -v, "提现到余额");
            credit(r.user, "credit2", v, "果粒提现");
            log(r.user, "pbb1", "提现到余额", -v, "1");
            return ok("提现成功", userInfo(r.user));
        });
        on("member.finance.conversionTicket", r -> {
            double v = amount(r, "num");
            credit(r.user, "credit5", -v, "兑换果券");
            credit(r.user, "credit4", v * setting("ticketSwitchPbbRatio"), "果粒兑换");
            log(r.user, "ticket", "果粒兑换果券", v, "2");
            return ok("兑换成功", userInfo(r.user));
        });
        on("member.finance.ticketConversionPbb", r -> {
            double v = amount(r, "num");
            credit(r.user, "credit4", -v, "兑换果粒");
            credit(r.user, "credit5", v / Math.max(setting("ticketSwitchPbbRatio"), 0.0001), "果券兑换");
            log(r.user, "pbb4", "果券兑换果粒", -v, "1");
            return ok("兑换成功", userInfo(r.user));
        });
        on("member.gold.tciket", r -> {
            double v = amount(r, "num");
            JsonObject to = userByMobile(r.s("mobile"));
            if (to == null) throw fail("对方账号不存在");
            if (to == r.user) throw fail("不能转赠给自己");
            boolean ticket = r.n("type") == 3;
            String c = ticket ? "credit4" : "credit5";
            credit(r.user, c, -(v + (ticket ? v * setting("min_ticket_convert") : 0)), "转赠给" + s(to, "nickname"))
                    .addProperty("from", n(s(to, "id")));
            credit(to, c, v, s(r.user, "nickname") + "的转赠").addProperty("from", n(r.uid()));
            log(r.user, ticket ? "pbb3" : "pbb2", "转赠给" + s(to, "mobile"), -v, "1");
            return ok("转赠成功", userInfo(r.user));
        });
        on("member.gold.conversion", r -> {
            double v = amount(r, "num");
            credit(r.user, "credit3", -v, "兑换余额");
            credit(r.user, "credit2", v / Math.max(setting("gold_convert"), 0.0001), "金币兑换");
            return ok("兑换成功", userInfo(r.user));
        });
        on("member.gold.recharge", r -> {
            double v = amount(r, "num");
            if (r.n("pay_type") == 3) {
                credit(r.user, "credit2", -v, "金币充值");
                credit(r.user, "credit3", v * setting("gold_recharge"), "余额充值");
                return ok("充值成功", o("status", 1, "id", 0));
            }
            JsonObject rc = insert("recharges", o("userid", n(r.uid()), "money", money(v), "paid", false, "addtime", now()));
            String no = "RC" + s(rc, "id");
            return ok("订单已创建", o("status", 0, "id", s(rc, "id"), "alipay", alipay(no, money(v), "金币充值"), "wxpay", wxpay(no, money(v))));
        });
        on("member.finance.blance", r -> {
            double v = amount(r, "money");
            if (v < setting("withdrawmoney")) throw fail("最低提现" + money(setting("withdrawmoney")) + "元");
            String account = r.s("card_number");
            for (String k : new String[]{"alipay", "bankcard"}) if (account.isEmpty()) account = r.s(k);
            credit(r.user, "credit2", -v, "余额提现");
            insert("withdrawals", o("userid", n(r.uid()), "money", money(v), "applytype", r.n("applytype"), "realname", r.s("realname"),
                    "account", account, "bankname", r.s("bankname"), "status", "0", "addtime", now()));
            return new Reply(1002, "提现申请已提交", userInfo(r.user));
        });
        on("member.finance.withdrawLog", r -> page(map(withdrawals(r, r.s("type")), w -> o("price", s(w, "money"),
                "addtime", s(w, "addtime"), "status", s(w, "status"))), r.page()));
        on("member.finance.blancelog", r -> page(map(withdrawals(r, r.s("status")), w -> o("list", arr(java.util.Arrays.asList(
                o("key", "提现金额", "val", s(w, "money")), o("key", "提现方式", "val", new String[]{"微信", "微信", "支付宝", "银行卡"}[Math.min(3, Math.max(0, n(s(w, "applytype"))))]),
                o("key", "收款账户", "val", s(w, "account")), o("key", "申请时间", "val", date(s(w, "addtime"))),
                o("key", "状态", "val", "0".equals(s(w, "status")) ? "申请中" : "1".equals(s(w, "status")) ? "已提现" : "无效"))))), r.page()));
        on("member.finance", this::income);
        on("member.finance.corders", r -> {
            int type = r.n("type");
            List<JsonObject> list = newestFirst(rows("orders", x -> team(r).contains(s(x, "userid")) && n(s(x, "status")) != 0
                    && (type == 0 || (type == 1 && (n(s(x, "status")) == 1 || n(s(x, "status")) == 2)) || (type == 2 && n(s(x, "status")) == 3)
                    || (type == 3 && n(s(x, "status")) < 0))));
            return page(map(list, x -> o("c_status", n(s(x, "status")) < 0 ? "无效" : n(s(x, "status")) == 3 ? "已结算" : "待结算",
                    "ordersn", s(x, "ordersn"), "order_type", "",
                    "key", "预估佣金", "val", money(d(s(x, "price")) * setting("commissionRate")), "list", arr(java.util.Arrays.asList(
                            o("key", "下单用户", "val", s(user(s(x, "userid")), "nickname")), o("key", "订单金额", "val", s(x, "price")),
                            o("key", "下单时间", "val", date(s(x, "createtime"))))))), r.page());
        });
        on("member.gold.gbDetail", r -> page(map(newestFirst(rows("logs", l -> s(l, "userid").equals(r.uid())
                && ("commission".equals(s(l, "kind")) || "credit4".equals(s(l, "kind")))
                && (r.n("type") == 0 || (r.n("type") == 1) == d(s(l, "num")) > 0))), l -> {
            JsonObject from = user(s(l, "from"));
            // tabs: 0 all, 1 income, 2 spending (by sign); entry type 0 reads 果券收益 (commission), 1 转增好友 (a coupon gift
            // with the other member), 2 a coupon exchange
            return o("type", "commission".equals(s(l, "kind")) ? 0 : from != null ? 1 : 2, "num", s(l, "num"), "time", date(s(l, "addtime")),
                    "status", "已到账", "nickname", s(from, "nickname"), "levelname", s(from, "levelname"), "avatar", s(from, "avatar"));
        }), r.page()));
        on("member.finance.getTicketTrend", r -> {
            JsonArray prices = db.getAsJsonObject("settings").getAsJsonArray("ticketPrices");
            double price = d(ticketPrice(0)), before = d(ticketPrice(1)), held = d(s(r.user, "credit4"));
            List<JsonObject> points = new ArrayList<>();
            SimpleDateFormat day = new SimpleDateFormat("MM-dd", Locale.US);
            for (int i = 0; i < prices.size(); i++) {
                long at = System.currentTimeMillis() - (prices.size() - 1 - i) * 86400_000L;
                points.add(o("key", day.format(new Date(at)), "value", prices.get(i).getAsString()));
            }
            return o("money1", money(price), "money2", money(held), "money3", money(held * price),
                    "money4", money(before == 0 ? 0 : (price - before) / before * 100) + "%", "money5", money(held * price),
                    "money6", s(r.user, "credit3"), "money7", s(r.user, "credit5"), "money8", s(r.user, "credit2"),
                    "money_price", money(price), "list", arr(points), "data", records(logs(r, "credit4"), 1));
        });
    }

    /** Today's coupon price (back 0) or an earlier one (back 1, ...), from the price history. */
    private String ticketPrice(int back) {
        JsonArray prices = db.getAsJsonObject("settings").getAsJsonArray("ticketPrices");
        return prices.get(Math.max(0, prices.size() - 1 - back)).getAsString();
    }

    private static List<JsonObject> recordList(List<JsonObject> logs) {
        return map(logs, l -> o("title", s(l, "title"), "addtime", s(l, "addtime"), "num", s(l, "num")));
    }

    private static JsonArray records(List<JsonObject> logs, int page) {
        return page(recordList(logs), page);
    }

    /** Tab 0 is everything; tabs 1, 2 and 3 are pending ("1"), done ("2") and void ("3"). */
    private static List<JsonObject> byStatus(List<JsonObject> items, int tab) {
        if (tab <= 0 || tab > 3) return items;
        String status = String.valueOf(tab);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : items) if (s(x, "status").equals(status)) out.add(x);
        return out;
    }

    private List<JsonObject> withdrawals(Req r, String status) {
        return newestFirst(rows("withdrawals", w -> s(w, "userid").equals(r.uid())
                && (status.isEmpty() || "-2".equals(status) || s(w, "status").equals(status))));
    }

    private Set<String> team(Req r) {
        Set<String> ids = new HashSet<>();
        for (JsonObject u : rows("users", u -> s(u, "parent").equals(r.uid()))) ids.add(s(u, "id"));
        return ids;
    }

    /** member.finance: the PinBo coins (credit5) to withdraw, commission earned from the team's orders, and order sums per period. */
    private JsonObject income(Req r) {
        Set<String> team = team(r);
        double total = 0, locked = 0, teamPaid = 0;
        for (JsonObject l : rows("logs", l -> s(l, "userid").equals(r.uid()) && "commission".equals(s(l, "kind")))) total += d(s(l, "num"));
        for (JsonObject x : rows("orders", x -> team.contains(s(x, "userid")) && n(s(x, "status")) > 0)) {
            teamPaid += d(s(x, "price"));
            if (n(s(x, "status")) < 3) locked += d(s(x, "price")) * setting("commissionRate");
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        long today = c.getTimeInMillis() / 1000;
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        long month = c.getTimeInMillis() / 1000;
        c.add(java.util.Calendar.MONTH, -1);
        long lastMonth = c.getTimeInMillis() / 1000;
        return o("title", "我的收益", "content", "团队成员下单付款后，可获得订单金额" + money(setting("commissionRate") * 100) + "%的佣金。",
                "money", s(r.user, "credit5"), "price", Math.round(total * 100) / 100.0, "pay_money", money(teamPaid), "lock_money", money(locked),
                "todayProfit", profit(r, team, today, Long.MAX_VALUE), "yesterProfit", profit(r, team, today - 86400, today),
                "monthProfit", profit(r, team, month, Long.MAX_VALUE), "yestermonthProfit", profit(r, team, lastMonth, month));
    }

    private JsonObject profit(Req r, Set<String> team, long from, long to) {
        Predicate<JsonObject> inTime = x -> n(s(x, "status")) > 0 && d(s(x, "paytime")) >= from && d(s(x, "paytime")) < to;
        List<JsonObject> mine = rows("orders", x -> s(x, "userid").equals(r.uid()) && inTime.test(x));
        double teamSum = 0;
        for (JsonObject x : rows("orders", x -> team.contains(s(x, "userid")) && inTime.test(x))) teamSum += d(s(x, "price"));
        Function<String, JsonObject> stat = kind -> {
            double sum = 0;
            int count = 0;
            for (JsonObject x : mine) {
                if (kind.isEmpty() || kind.equals(s(x, "kind"))) {
                    sum += d(s(x, "price"));
                    count++;
                }
            }
            return o("ordernum", count, "ordermoney", Math.round(sum * 100) / 100.0);
        };
        return o("my", o("selfs", stat.apply("shop"), "gpslmall", stat.apply("mall"), "tbguest", stat.apply("tbguest"),
                "jd", stat.apply("jd"), "all", stat.apply("")), "team", money(teamSum));
    }

    // ------------------------------------------------------------------ shop: adverts, categories, goods, coupons

    private void shopRoutes() {
        pub("shop.slideshow", r -> arr(map(rows("adv", a -> s(a, "type").equals(r.s("type"))), a -> pick(a, "advname", "link", "thumb"))));
        pub("shop.category.gethomecat", r -> {
            String id = r.s("id").isEmpty() ? "0" : r.s("id");
            JsonObject parent = byId("categories", id);
            return o("list", arr(map(rows("categories", c -> s(c, "parentid").equals(id)), c -> o("id", s(c, "id"), "name", s(c, "name"),
                    "parentid", s(c, "parentid"), "thumb", s(c, "thumb"), "level", "0".equals(id) ? "1" : "2", "ishome", "1",
                    "isrecommand", "0"))), "url", s(parent, "advimg"), "link", s(parent, "advurl"));
        });
        pub("shop.category.getActivity", r -> {
            JsonObject c = byId("categories", r.s("id"));
            if (c == null) throw fail("活动不存在");
            return o("act", o("id", s(c, "id"), "name", s(c, "name"), "advimg", s(c, s(c, "advimg").isEmpty() ? "thumb" : "advimg"),
                    "advurl", s(c, "advurl")), "childrenActs", arr(map(rows("categories", x -> s(x, "parentid").equals(s(c, "id"))),
                    x -> pick(x, "id", "name", "thumb"))));
        });
        pub("goods.get_list", r -> {
            String kw = r.s("keywords");
            String cate = r.s("cate") + r.s("acate") + r.s("activity_id");
            Set<String> cates = cate.isEmpty() || "0".equals(cate) ? null : cateTree(cate);
            List<JsonObject> list = rows("goods", g -> (kw.isEmpty() || s(g, "title").contains(kw) || s(g, "subtitle").contains(kw))
                    && (cates == null || cates.contains(s(g, "cates"))) && (!"1".equals(r.s("isrecommand")) || "1".equals(s(g, "isrecommand"))));
            String order = r.s("order");
            if (!order.isEmpty()) {
                String key = order.contains("price") ? "marketprice" : order.contains("sales") ? "sales" : "id";
                Comparator<JsonObject> byKey = Comparator.comparing((JsonObject g) -> d(s(g, key)));
                list.sort("desc".equalsIgnoreCase(r.s("by")) ? byKey.reversed() : byKey);
            }
            return paged("list", map(list, this::goodsItem), r.page());
        });
        pub("goods.detail", r -> {
            JsonObject g = full(goods(r.s("id")));
            g.add("coupon", arr(map(rows("coupons", c -> d(s(c, "price")) == 0), c -> couponOffer(c, r))));
            g.add("comment_count", commentCount(s(g, "id"), false));
            g.addProperty("goods_url", "{BASE}page/goods/" + s(g, "id"));
            g.remove("specs");
            g.remove("options");
            return g;
        });
        pub("goods.picker", r -> {
            JsonObject g = full(goods(r.s("id")));
            JsonObject item = pick(g, "id", "title", "thumb", "marketprice", "productprice", "minprice", "maxprice", "total", "hasoption",
                    "minbuy", "maxbuy", "totalmaxbuy", "unit", "unite_total", "type", "status", "merchid", "isdiscount", "deleted");
            item.addProperty("goodsid", s(g, "id"));
            item.addProperty("stock", s(g, "total"));
            item.addProperty("buynumber", 1);
            return o("goods", item, "specs", g.get("specs"), "options", g.get("options"));
        });
        pub("goods.detail.get_comment_list", r -> evaluations(r, false));
        pub("goods.detail.querygift", r -> {
            JsonObject gift = byId("gifts", r.s("id"));
            if (gift == null) throw fail("赠品不存在");
            return gift;
        });
        on("goods.detail.pay", r -> {
            JsonObject c = coupon(r.s("id"));
            if (d(s(c, "price")) > 0) throw fail("该优惠券需购买");
            // GoodsCouponResultListener reads the body itself and only shows 1002's message.
            try {
                checkCouponLimit(r, c);
            } catch (Fail f) {
                return new Reply(1002, f.getMessage(), o("id", s(c, "id"), "got", 0));
            }
            giveCoupon(r, c);
            return new Reply(1002, "领取成功", o("id", s(c, "id"), "got", 1));
        });
        pub("goods.vipGoods", r -> page(map(rows("goods", g -> "true".equals(s(g, "vip"))), g -> pick(g, "id", "title", "thumb", "marketprice")), r.page()));
        on("sale.coupon.detail.pay", r -> {
            JsonObject c = coupon(r.s("id"));
            if (!r.p.has("pay_type")) return couponOut(c, null);
            checkCouponLimit(r, c);
            String price = money(d(s(c, "price")));
            String no = "CP" + (++seq);
            switch (r.n("pay_type")) {
                case 0:
                    credit(r.user, "credit2", -d(price), "购买优惠券");
                    giveCoupon(r, c);
                    return o("status", 0, "id", n(s(c, "id")), "message", "购买成功");
                case 1:
                    return o("status", 0, "id", n(s(c, "id")), "alipay", alipay(no, price, s(c, "couponname")), "message", "");
                case 2:
                    return o("status", 0, "id", n(s(c, "id")), "wxpay", wxpay(no, price), "message", "");
                default:
                    throw fail("不支持的支付方式");
            }
        });
        on("sale.coupon.util.query", r -> arr(map(usableCoupons(r, sum(shopLines(r.objs("goods")))[0]),
                m -> couponOut(coupon(s(m, "couponid")), m))));
    }

    private JsonObject goods(String id) {
        JsonObject g = byId("goods", id);
        if (g == null) throw fail("商品不存在");
        return g;
    }

    /** A goods row with the defaults filled in and minprice/maxprice taken over its options. */
    private JsonObject full(JsonObject g) {
        JsonObject o = db.getAsJsonObject("goodsDefaults").deepCopy();
        for (Map.Entry<String, JsonElement> e : g.entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        double min = d(s(g, "marketprice")), max = min;
        for (JsonElement e : o.getAsJsonArray("options")) {
            min = Math.min(min, d(s(e.getAsJsonObject(), "marketprice")));
            max = Math.max(max, d(s(e.getAsJsonObject(), "marketprice")));
        }
        o.addProperty("minprice", money(min));
        o.addProperty("maxprice", money(max));
        return o;
    }

    private JsonObject goodsItem(JsonObject g) {
        JsonObject o = pick(full(g), "id", "title", "subtitle", "thumb", "marketprice", "productprice", "minprice", "maxprice", "sales",
                "salesreal", "total", "isdiscount", "showtotal");
        return merge(o, o("memberprice", s(g, "marketprice"), "video", "", "goods_url", "{BASE}page/goods/" + s(g, "id"), "seecommission", 0,
                "groupstype", "0", "ispresell", "0", "groupbuy", "0", "levelbuy", "0", "isdiscount_time", "0", "activity_state", "0"));
    }

    static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
        return into;
    }

    private Set<String> cateTree(String id) {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(id);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject c : rows("categories", c -> ids.contains(s(c, "parentid")))) grew |= ids.add(s(c, "id"));
        }
        return ids;
    }

    private static JsonObject option(JsonObject g, String optionId) {
        if (optionId.isEmpty() || "0".equals(optionId) || !g.has("options")) return null;
        for (JsonElement e : g.getAsJsonArray("options")) if (s(e.getAsJsonObject(), "id").equals(optionId)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject evaluations(Req r, boolean mall) {
        String level = r.s("level");
        List<JsonObject> list = newestFirst(rows("evaluations", e -> s(e, "goodsid").equals(r.s("id")) && s(e, "mall").equals(String.valueOf(mall))
                && levelMatches(level, e)));
        return paged("list", map(list, e -> {
            JsonObject x = e.deepCopy();
            x.remove("mall");
            return x;
        }), r.page());
    }

    private static boolean levelMatches(String level, JsonObject e) {
        int l = n(s(e, "level"));
        switch (level) {
            case "good":
                return l >= 4;
            case "normal":
                return l == 3;
            case "bad":
                return l <= 2;
            case "pic":
                return e.has("images") && e.getAsJsonArray("images").size() > 0;
            default:
                return true;
        }
    }

    private JsonObject commentCount(String goodsId, boolean mall) {
        JsonObject o = o("goodsid", goodsId);
        for (String level : new String[]{"all", "good", "normal", "bad", "pic"}) {
            o.addProperty(level, rows("evaluations", e -> s(e, "goodsid").equals(goodsId) && s(e, "mall").equals(String.valueOf(mall))
                    && levelMatches(level, e)).size());
        }
        return o;
    }

    private JsonObject coupon(String id) {
        JsonObject c = byId("coupons", id);
        if (c == null) throw fail("优惠券不存在");
        return c;
    }

    private void checkCouponLimit(Req r, JsonObject c) {
        int have = rows("mycoupons", m -> s(m, "userid").equals(r.uid()) && s(m, "couponid").equals(s(c, "id"))).size();
        if (have >= Math.max(1, n(s(c, "getmax")))) throw fail("已达到该券的领取上限");
    }

    private void giveCoupon(Req r, JsonObject c) {
        insert("mycoupons", o("userid", n(r.uid()), "couponid", n(s(c, "id")), "gettime", now(), "used", false));
    }

    private static String couponText(JsonObject c) {
        String use = d(s(c, "enough")) > 0 ? "满" + s(c, "enough") + "元" : "无门槛";
        return "1".equals(s(c, "backtype")) ? use + "享" + s(c, "discount") + "折" : use + "减" + s(c, "deduct") + "元";
    }

    /** A coupon as a goods page offers it (GoodsDetailBean.CouponBean). */
    private JsonObject couponOffer(JsonObject c, Req r) {
        int have = r.user == null ? 0 : rows("mycoupons", m -> s(m, "userid").equals(r.uid()) && s(m, "couponid").equals(s(c, "id"))).size();
        JsonObject o = couponOut(c, null);
        return merge(o, o("tagtitle", "优惠券", "coupontype", "0", "total", -1, "gettypestr", "领取", "credit", "0", "money", s(c, "price"),
                "getmax", s(c, "getmax"), "cangetmax", Math.max(0, n(s(c, "getmax")) - have), "getstatus", have > 0 ? 1 : 0,
                "canget", have < n(s(c, "getmax")), "free", true, "past", false, "t", "0", "settitlecolor", "#ff5555", "_backmoney", s(c, "deduct")));
    }

    /** A coupon as the order screens read it (CouponsBean); mine is the user's copy, if any. */
    private static JsonObject couponOut(JsonObject c, JsonObject mine) {
        long start = mine == null ? System.currentTimeMillis() / 1000 : (long) d(s(mine, "gettime"));
        long end = start + n(s(c, "days")) * 86400L;
        return o("id", mine == null ? s(c, "id") : s(mine, "id"), "couponid", s(c, "id"), "couponname", s(c, "couponname"),
                "enough", s(c, "enough"), "backtype", s(c, "backtype"), "deduct", s(c, "deduct"), "discount", s(c, "discount"),
                "backmoney", s(c, "1".equals(s(c, "backtype")) ? "discount" : "deduct"), "backcredit", "0", "backredpack", "0", "thumb", s(c, "thumb"), "merchid", "0",
                "limitdiscounttype", "0", "limitgoodcatetype", "0", "limitgoodtype", "0", "limitgoodcateids", "", "limitgoodids", "",
                "timelimit", "1", "timedays", s(c, "days"), "timestart", String.valueOf(start), "timeend", String.valueOf(end),
                "gettime", mine == null ? "" : s(mine, "gettime"), "timestr", date(String.valueOf(end)) + "前有效", "backstr", couponText(c),
                "color", "#ff5555", "bgcolor", "#fff0f0", "css", "1".equals(s(c, "backtype")) ? "discount" : "deduct", "backpre", false);
    }

    private List<JsonObject> usableCoupons(Req r, double amount) {
        long now = System.currentTimeMillis() / 1000;
        return rows("mycoupons", m -> {
            JsonObject c = byId("coupons", s(m, "couponid"));
            return s(m, "userid").equals(r.uid()) && !"true".equals(s(m, "used")) && c != null && amount >= d(s(c, "enough"))
                    && d(s(m, "gettime")) + n(s(c, "days")) * 86400L > now;
        });
    }

    private static double couponValue(JsonObject c, double amount) {
        double off = "1".equals(s(c, "backtype")) ? amount * (1 - d(s(c, "discount")) / 10) : d(s(c, "deduct"));
        return Math.max(0, Math.min(amount, off));
    }

    // ------------------------------------------------------------------ cart, order confirm, orders, refunds, payment

    private void cartAndOrderRoutes() {
        on("member.cart.add", r -> {
            JsonObject line = shopLine(r.s("id"), r.s("option_id"), 1);
            JsonObject cart = cartLine(r, false, s(line, "goodsid"), s(line, "optionid"));
            int want = Math.max(1, r.n("total")) + (cart == null ? 0 : n(s(cart, "total")));
            shopLine(r.s("id"), r.s("option_id"), want);
            if (cart == null) {
                cart = insert("carts", o("userid", n(r.uid()), "mall", false, "goodsid", n(s(line, "goodsid")), "optionid", s(line, "optionid"),
                        "selected", "1"));
            }
            cart.addProperty("total", String.valueOf(want));
            return new Reply(1002, "已加入购物车", o("cartcount", myCart(r, false).size()));
        });
        on("member.cart.get_list", r -> {
            List<JsonObject> lines = myCart(r, false);
            List<JsonObject> goods = new ArrayList<>();
            double sum = 0;
            for (JsonObject l : lines) {
                JsonObject g = full(goods(s(l, "goodsid")));
                JsonObject opt = option(g, s(l, "optionid"));
                String price = opt == null ? s(g, "marketprice") : s(opt, "marketprice");
                int stock = n(opt == null ? s(g, "total") : s(opt, "stock"));
                if ("1".equals(s(l, "selected"))) sum += d(price) * n(s(l, "total"));
                goods.add(o("id", s(l, "id"), "goodsid", s(g, "id"), "title", s(g, "title"), "thumb", opt == null || s(opt, "thumb").isEmpty()
                                ? s(g, "thumb") : s(opt, "thumb"), "marketprice", price, "productprice", s(g, "productprice"),
                        "ggprice", money(d(price) * n(s(l, "total"))), "total", s(l, "total"), "optionid", s(l, "optionid"),
                        "option_id", s(l, "optionid"), "optiontitle", s(opt, "title"), "stock", String.valueOf(stock), "optionstock",
                        String.valueOf(stock), "hasoption", s(g, "hasoption"), "minbuy", s(g, "minbuy"), "maxbuy", s(g, "maxbuy"),
                        "totalmaxbuy", s(g, "totalmaxbuy"), "selected", s(l, "selected"), "checked", s(l, "selected"),
                        "is_select_goods", "1".equals(s(l, "selected")), "type", "1",
                        "status", "1", "deleted", "0", "merchid", "0", "unit", s(g, "unit"), "isdiscount", "0", "discounttype", 0,
                        "goods_url", "{BASE}page/goods/" + s(g, "id"), "activity_state", "0"));
            }
            JsonObject shop = cfg("shop");
            List<JsonObject> shops = new ArrayList<>();
            if (!goods.isEmpty()) shops.add(o("shop_id", 0, "shopname", s(shop, "shopname"), "avatar", s(shop, "avatar"), "goods", arr(goods)));
            return o("ischeckall", !lines.isEmpty() && selected(lines).size() == lines.size() ? 1 : 0, "total", lines.size(),
                    "totalprice", money(sum), "list", arr(shops));
        });
        on("member.cart.update", r -> updateCart(r, false));
        on("member.cart.remove", r -> removeCart(r, false));
        on("member.cart.submit", r -> selectCart(r, false));
        on("order.create", r -> {
            List<JsonObject> lines = new ArrayList<>();
            if ("1".equals(r.s("fromcart"))) {
                for (JsonObject c : selected(myCart(r, false))) lines.add(shopLine(s(c, "goodsid"), s(c, "optionid"), n(s(c, "total"))));
            } else {
                lines.add(shopLine(r.s("id"), r.s("optionid"), r.n("total")));
            }
            if (lines.isEmpty()) throw fail("请选择要结算的商品");
            double[] sum = sum(lines), most = deductions(r.user, sum[0], sum[1]);
            JsonObject address = defaultAddress(r, false);
            JsonObject gift = byId("gifts", r.s("giftid"));
            JsonObject shop = cfg("shop");
            List<JsonObject> goods = map(lines, l -> {
                JsonObject g = full(goods(s(l, "goodsid")));
                return merge(pick(g, "title", "hasoption", "issendfree", "dispatchprice", "minbuy", "maxbuy", "totalmaxbuy", "cates",
                        "unit", "type", "deduct2", "manydeduct", "manydeduct2", "isdiscount", "invoice", "edmoney", "ednum", "dispatchtype",
                        "dispatchid", "merchid", "unite_total"), o("goodsid", s(l, "goodsid"), "thumb", s(l, "thumb"), "marketprice", s(l, "price"),
                        "unitprice", s(l, "price"), "ggprice", money(d(s(l, "price")) * n(s(l, "total"))), "total", n(s(l, "total")),
                        "optionid", n(s(l, "optionid")), "optiontitle", s(l, "optiontitle"), "stock", s(l, "stock"), "virtual", "0",
                        "isverify", "0", "edareas", "", "weight", "0"));
            });
            return o("address", address == null ? new JsonObject() : addressOut(address), "goods_lv", arr(java.util.Collections.singletonList(o(
                    "shopname", s(shop, "shopname"), "avatar", s(shop, "avatar"), "goods", arr(goods)))),
                    "total", (int) sum[2], "total_price", money(sum[0]), "dispatch_price", money(sum[1]), "realprice", money(sum[0] + sum[1]),
                    "couponcount", usableCoupons(r, sum[0]).size(), "deductcredit", (int) most[0], "deductmoney", money(most[1]),
                    "deductcredit2", money(most[2]), "include_dispath", sum[1] > 0, "isvirtual", 0, "hasinvoice", "0", "showenough", 0,
                    "enoughmoney", "0", "enoughdeduct", "0",
                    "seckill_price", "0", "gifttitle", s(gift, "title"), "gifts", arr(gift == null ? new ArrayList<>() : java.util.Collections.singletonList(
                            o("goodsid", s(gift, "id"), "title", s(gift, "title"), "total", 1, "thumb", s(gift, "thumb")))),
                    "merch_array", arr(java.util.Collections.singletonList(o("ggprice", money(sum[0])))),
                    "carrier_realname", s(r.user, "nickname"), "carrier_mobile", s(r.user, "mobile"), "fromcart", r.s("fromcart"));
        });
        on("order.create.caculate", r -> {
            double[] sum = sum(shopLines(r.objs("goods"))), most = deductions(r.user, sum[0], sum[1]);
            return o("dispatch_price", money(sum[1]), "realprice", money(sum[0] + sum[1]), "couponcount", usableCoupons(r, sum[0]).size(),
                    "deductcredit", (int) most[0], "deductmoney", money(most[1]), "deductcredit2", money(most[2]), "include_dispath", sum[1] > 0,
                    "isgift", byId("gifts", r.s("giftid")) == null ? 0 : 1, "seckill_price", "0", "discountprice", "0", "taskdiscountprice", "0",
                    "lotterydiscountprice", "0", "isdiscountprice", 0, "deductenough_money", 0, "deductenough_enough", 0,
                    "merch_showenough", "0", "merch_deductenough_money", "0", "merch_deductenough_enough", "0", "buyagain", 0,
                    "city_express_state", 0, "isnodispatch", 0, "nodispatch", "", "merchs", new JsonArray());
        });
        on("order.create.submit", r -> {
            JsonObject address = byId("addresses", r.s("addressid"));
            if (address == null || !s(address, "userid").equals(r.uid()) || "true".equals(s(address, "global"))) throw fail("请选择收货地址");
            JsonObject order = createOrder(r, "shop", shopLines(r.objs("goods")), address, r.s("couponid"), r.s("remark"));
            if ("1".equals(r.s("fromcart"))) dropOrdered(r, false, order);
            return orderBean(order, r.user);
        });
        on("order.order_category", r -> {
            String status = r.s("status");
            List<JsonObject> list = newestFirst(rows("orders", x -> s(x, "userid").equals(r.uid()) && !"mall".equals(s(x, "kind"))
                    && !"true".equals(s(x, "deleted")) && (status.isEmpty() || s(x, "status").equals(status))));
            return paged("list", map(list, this::orderItem), r.page());
        });
        on("order.order_detail", r -> orderDetail(order(r, r.s("id"))));
        on("order.op.cancel", own(false, "id", this::cancelOrder));
        on("order.op.finish", own(false, "id", this::finishOrder));
        on("order.op.delete", own(false, "id", this::deleteOrder));
        on("gpslmalls.order.op.cancel", own(true, "id", this::cancelOrder));
        on("gpslmalls.order.op.finish", own(true, "id", this::finishOrder));
        on("gpslmalls.order.op.delete", own(true, "id", this::deleteOrder));
        on("order.express", r -> logistics(order(r, r.s("order_id"))));
        on("gpslmalls.order.express", r -> logistics(order(r, r.s("order_id"))));
        on("order.get_pay_sign", r -> {
            JsonObject x = order(r, r.s("id"));
            int id = n(s(x, "id"));
            if (n(s(x, "status")) != 0) return o("status", 1, "id", id, "message", "订单已支付或已关闭");
            String price = s(x, "price");
            switch (r.n("pay_type")) {
                case 3:
                    if (d(s(r.user, "credit2")) < d(price)) return o("status", 1, "id", id, "message", "余额不足");
                    pay(x, r.user);
                    return o("status", 0, "id", id, "message", "支付成功");
                case 1:
                    return o("status", 0, "id", id, "wxpay", wxpay(s(x, "ordersn"), price), "message", "");
                case 2:
                    return o("status", 0, "id", id, "alipay", alipay(s(x, "ordersn"), price, "订单" + s(x, "ordersn")), "message", "");
                default:
                    return o("status", 1, "id", id, "message", "不支持的支付方式");
            }
        });
        on("order.refund", own(false, "orderid", r -> refundOut(order(r, r.s("orderid")))));
        on("order.single_refund", r -> refundOut(order(r, r.s("id"))));
        on("gpslmalls.order.refund", own(true, "orderid", r -> refundOut(order(r, r.s("orderid")))));
        on("order.refund.submit", own(false, "orderid", r -> submitRefund(r, r.s("orderid"))));
        on("order.single_refund.submit", r -> submitRefund(r, r.s("id")));
        on("gpslmalls.order.refund.submit", own(true, "orderid", r -> submitRefund(r, r.s("orderid"))));
        on("order.refund.cancel", own(false, "orderid", r -> cancelRefund(r, r.s("refundid"), r.s("orderid"))));
        on("order.single_refund.cancel", r -> cancelRefund(r, r.s("id"), r.s("id")));
        on("gpslmalls.order.refund.cancel", own(true, "orderid", r -> cancelRefund(r, r.s("refundid"), r.s("orderid"))));
        on("order.refund.express", r -> refundExpress(r, r.s("refundid")));
        on("order.single_refund.express", r -> refundExpress(r, r.s("id")));
        on("gpslmalls.order.refund.express", r -> refundExpress(r, r.s("refundid")));
        on("gpslmalls.order.refund.receive", r -> {
            JsonObject f = refund(r, r.s("refundid"), r.s("orderid"));
            if (!"5".equals(s(f, "refundstatus"))) throw fail("商家尚未寄出换货商品");
            f.addProperty("refundstatus", "1");
            JsonObject x = byId("orders", s(f, "orderid"));
            x.addProperty("refundstate", "0");
            event(x, "换货完成，已确认收货");
            return ok("已确认收货", o());
        });
    }

    /** One order line of the shop: goods, option, unit price and count, checked against stock. */
    private JsonObject shopLine(String goodsId, String optionId, int total) {
        JsonObject g = full(goods(goodsId));
        JsonObject opt = option(g, optionId);
        if ("1".equals(s(g, "hasoption")) && opt == null) throw fail("请选择" + s(g, "title") + "的规格");
        if (!"1".equals(s(g, "status"))) throw fail(s(g, "title") + "已下架");
        int t = Math.max(1, total);
        int stock = n(opt == null ? s(g, "total") : s(opt, "stock"));
        if (t > stock) throw fail(s(g, "title") + "库存不足");
        return o("goodsid", s(g, "id"), "title", s(g, "title"), "thumb", opt == null || s(opt, "thumb").isEmpty() ? s(g, "thumb") : s(opt, "thumb"),
                "price", opt == null ? s(g, "marketprice") : s(opt, "marketprice"), "total", t, "optionid", opt == null ? "" : s(opt, "id"),
                "optiontitle", s(opt, "title"), "stock", String.valueOf(stock), "dispatch", "1".equals(s(g, "issendfree")) ? "0.00" : s(g, "dispatchprice"));
    }

    private List<JsonObject> shopLines(List<JsonObject> goods) {
        return map(goods, l -> shopLine(s(l, "goodsid").isEmpty() ? s(l, "id") : s(l, "goodsid"), s(l, "optionid"), n(s(l, "total"))));
    }

    /** Goods price, dispatch (the dearest line's) and count of order lines. */
    private static double[] sum(List<JsonObject> lines) {
        double[] sum = new double[3];
        for (JsonObject l : lines) {
            sum[0] += d(s(l, "price")) * n(s(l, "total"));
            sum[1] = Math.max(sum[1], d(s(l, "dispatch")));
            sum[2] += n(s(l, "total"));
        }
        return sum;
    }

    /**
     * What the member may put toward goods and dispatch: {points (credit1, deductCreditRate to the yuan, on the
     * goods), the money they make, balance (credit2) for what the points leave}.
     */
    private double[] deductions(JsonObject u, double goods, double dispatch) {
        double rate = setting("deductCreditRate"), points = Math.floor(Math.min(d(s(u, "credit1")), goods * rate));
        return new double[]{points, points / rate, Math.max(0, Math.min(d(s(u, "credit2")), goods + dispatch - points / rate))};
    }

    private List<JsonObject> myCart(Req r, boolean mall) {
        return rows("carts", c -> s(c, "userid").equals(r.uid()) && s(c, "mall").equals(String.valueOf(mall)));
    }

    private static List<JsonObject> selected(List<JsonObject> lines) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : lines) if ("1".equals(s(l, "selected"))) out.add(l);
        return out;
    }

    private JsonObject cartLine(Req r, boolean mall, String goodsId, String optionId) {
        for (JsonObject c : myCart(r, mall)) if (s(c, "goodsid").equals(goodsId) && s(c, "optionid").equals(optionId)) return c;
        return null;
    }

    private Object updateCart(Req r, boolean mall) {
        JsonObject c = mine("carts", r, r.s("id"), "购物车商品");
        int total = r.n("total");
        if (total < 1) throw fail("数量不能少于1");
        String optionId = r.p.has("option_id") ? r.s("option_id") : s(c, "optionid");
        if (mall) mallLine(s(c, "goodsid"), total);
        else shopLine(s(c, "goodsid"), optionId, total);
        c.addProperty("total", String.valueOf(total));
        c.addProperty("optionid", optionId);
        return ok("已更新", o("total", total));
    }

    private Object removeCart(Req r, boolean mall) {
        for (String id : r.ids("ids")) table("carts").remove(mine("carts", r, id, "购物车商品"));
        return ok("已删除", o("cartcount", myCart(r, mall).size()));
    }

    /** Marks the given cart lines as the ones to check out; BaseResponse reads status from result. */
    private Object selectCart(Req r, boolean mall) {
        List<String> ids = r.ids("ids");
        if (ids.isEmpty()) throw fail("请选择要结算的商品");
        for (String id : ids) mine("carts", r, id, "购物车商品");
        for (JsonObject c : myCart(r, mall)) c.addProperty("selected", ids.contains(s(c, "id")) ? "1" : "0");
        return o("status", 0, "count", ids.size());
    }

    private void dropOrdered(Req r, boolean mall, JsonObject order) {
        for (JsonElement e : order.getAsJsonArray("lines")) {
            JsonObject c = cartLine(r, mall, s(e.getAsJsonObject(), "goodsid"), s(e.getAsJsonObject(), "optionid"));
            if (c != null && "1".equals(s(c, "selected"))) table("carts").remove(c);
        }
    }

    private JsonObject createOrder(Req r, String kind, List<JsonObject> lines, JsonObject address, String myCouponId, String remark) {
        if (lines.isEmpty()) throw fail("请选择商品");
        double[] sum = sum(lines);
        double discount = 0;
        JsonObject mine = null;
        if (!myCouponId.isEmpty() && !"0".equals(myCouponId)) {
            mine = mine("mycoupons", r, myCouponId, "优惠券");
            JsonObject c = coupon(s(mine, "couponid"));
            if (!usableCoupons(r, sum[0]).contains(mine)) throw fail("该优惠券不可用");
            discount = couponValue(c, sum[0]);
        }
        // the points (deduct) and balance (deduct2) chosen on the confirm screen, at most what it offered
        double[] most = deductions(r.user, sum[0] - discount, sum[1]);
        double points = Math.max(0, Math.min(r.n("deduct"), most[0])), byPoints = points / setting("deductCreditRate");
        double byBalance = Math.max(0, Math.min(r.d("deduct2"), most[2]));
        if (points > 0) credit(r.user, "credit1", -points, "订单积分抵扣");
        if (byBalance > 0) credit(r.user, "credit2", -byBalance, "订单余额抵扣");
        JsonArray items = new JsonArray();
        for (JsonObject l : lines) {
            JsonObject item = l.deepCopy();
            item.addProperty("id", ++seq);
            items.add(item);
            stock(kind, item, -n(s(item, "total")));
        }
        if (mine != null) mine.addProperty("used", true);
        JsonObject addr = address == null ? null : addressOut(address);
        JsonObject x = insert("orders", o("userid", n(r.uid()), "kind", kind, "ordersn", sn("group".equals(kind) ? "PT" : "mall".equals(kind) ? "HQ" : "SH"),
                "status", 0, "price", money(Math.max(0, sum[0] + sum[1] - discount - byPoints - byBalance)),
                "deductcredit", (int) points, "deductprice", money(byPoints), "deductcredit2", money(byBalance),
                "goodsprice", money(sum[0]), "dispatchprice", money(sum[1]),
                "couponprice", money(discount), "couponid", mine == null ? "" : s(mine, "id"), "createtime", now(), "paytime", "",
                "finishtime", "", "paytype", "", "remark", remark, "address", addr, "lines", items, "refundid", "", "refundstate", "0",
                "iscomment", "0", "deleted", false, "lv_type", "group".equals(kind) ? 4 : 1, "teamid", "", "expresscom", "", "expresssn", "",
                "events", new JsonArray()));
        event(x, "订单已提交，等待付款");
        return x;
    }

    /** Changes the stock of an order line's goods (and option) by delta. */
    private void stock(String kind, JsonObject line, int delta) {
        JsonObject g = byId("mall".equals(kind) ? "mallGoods" : "group".equals(kind) ? "groupGoods" : "goods", s(line, "goodsid"));
        if (g == null) return;
        String key = "shop".equals(kind) ? "total" : "stock";
        g.addProperty(key, String.valueOf(n(s(g, key)) + delta));
        JsonObject opt = option(g, s(line, "optionid"));
        if (opt != null) opt.addProperty("stock", String.valueOf(n(s(opt, "stock")) + delta));
    }

    private static void event(JsonObject order, String step) {
        order.getAsJsonArray("events").add(o("time", date(now()), "step", step));
    }

    private JsonObject order(Req r, String id) {
        JsonObject x = byId("orders", id);
        if (x == null) {
            for (JsonObject o : rows("orders", o -> s(o, "userid").equals(r.uid()))) {
                for (JsonElement e : o.getAsJsonArray("lines")) if (s(e.getAsJsonObject(), "id").equals(id)) x = o;
            }
        }
        if (x == null || !s(x, "userid").equals(r.uid())) throw fail("订单不存在");
        return x;
    }

    /** Balance payment: takes the money, marks the order paid and pays the referrer's commission. */
    private void pay(JsonObject x, JsonObject u) {
        double price = d(s(x, "price"));
        credit(u, "credit2", -price, "订单支付 " + s(x, "ordersn"));
        x.addProperty("status", 1);
        x.addProperty("paytime", now());
        x.addProperty("paytype", "3");
        event(x, "订单已付款，等待发货");
        for (JsonElement e : x.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = byId("mall".equals(s(x, "kind")) ? "mallGoods" : "group".equals(s(x, "kind")) ? "groupGoods" : "goods", s(l, "goodsid"));
            if (g != null) g.addProperty("sales", String.valueOf(n(s(g, "sales")) + n(s(l, "total"))));
        }
        JsonObject parent = user(s(u, "parent"));
        double commission = Math.floor(price * setting("commissionRate") * 100) / 100;
        if (parent != null && commission > 0) {
            credit(parent, "credit2", commission, "推广佣金");
            insert("logs", o("userid", n(s(parent, "id")), "kind", "commission", "title", "订单佣金", "num", money(commission),
                    "from", n(s(u, "id")), "ctype", "mall".equals(s(x, "kind")) ? 2 : "group".equals(s(x, "kind")) ? 3 : 1,
                    "orderid", n(s(x, "id")), "addtime", now(), "status", "1"));
        }
        if (!s(x, "teamid").isEmpty()) joinTeam(x);
    }

    /** Publishes a new Android release in the config (what the back office does), for tests. */
    public void release(String version, int code) {
        db.getAsJsonObject("config").addProperty("android_versions", version);
        db.getAsJsonObject("config").addProperty("android_versions_code", code);
    }

    /** The merchant ships a paid order (the app has no merchant side); for tests. */
    public void ship(String orderId, String expresscom, String expresssn) {
        JsonObject x = byId("orders", orderId);
        x.addProperty("status", 2);
        x.addProperty("expresscom", expresscom);
        x.addProperty("expresssn", expresssn);
        event(x, "商家已发货：" + expresscom + " " + expresssn);
    }

    /** The merchant agrees to an order's return or exchange: the buyer sends the goods back; for tests. */
    public void agreeReturn(String orderId) {
        byId("refunds", s(byId("orders", orderId), "refundid")).addProperty("refundstatus", "3");
    }

    /** The merchant has the returned goods and sends the exchange goods out; for tests. */
    public void resend(String orderId) {
        byId("refunds", s(byId("orders", orderId), "refundid")).addProperty("refundstatus", "5");
    }

    private Object cancelOrder(Req r) {
        JsonObject x = order(r, r.s("id"));
        if (n(s(x, "status")) != 0) throw fail("只能取消待付款的订单");
        x.addProperty("status", -1);
        for (JsonElement e : x.getAsJsonArray("lines")) stock(s(x, "kind"), e.getAsJsonObject(), n(s(e.getAsJsonObject(), "total")));
        JsonObject mine = byId("mycoupons", s(x, "couponid"));
        if (mine != null) mine.addProperty("used", false);
        if (d(s(x, "deductcredit")) > 0) credit(r.user, "credit1", d(s(x, "deductcredit")), "取消订单退还积分");
        if (d(s(x, "deductcredit2")) > 0) credit(r.user, "credit2", d(s(x, "deductcredit2")), "取消订单退还余额");
        event(x, "订单已取消");
        return ok("订单已取消", o("id", n(s(x, "id"))));
    }

    private Object finishOrder(Req r) {
        JsonObject x = order(r, r.s("id"));
        int status = n(s(x, "status"));
        if (status != 1 && status != 2) throw fail("该订单不能确认收货");
        if ("1".equals(s(x, "refundstate"))) throw fail("订单售后处理中");
        x.addProperty("status", 3);
        x.addProperty("finishtime", now());
        event(x, "已确认收货，交易完成");
        return ok("已确认收货", o("id", n(s(x, "id"))));
    }

    private Object deleteOrder(Req r) {
        JsonObject x = order(r, r.s("id"));
        if (n(s(x, "status")) != -1 && n(s(x, "status")) != 3) throw fail("只能删除已取消或已完成的订单");
        x.addProperty("deleted", true);
        return ok("订单已删除", o("id", n(s(x, "id"))));
    }

    private static String statusText(JsonObject x) {
        if ("1".equals(s(x, "refundstate"))) return "售后中";
        return new String[]{"已取消", "待付款", "待发货", "待收货", "已完成"}[Math.max(0, Math.min(4, n(s(x, "status")) + 1))];
    }

    private JsonObject orderBean(JsonObject x, JsonObject u) {
        return o("order_id", s(x, "id"), "order_no", s(x, "ordersn"), "price", s(x, "price"), "total_price", s(x, "price"),
                "money", d(s(x, "price")), "couponprice", s(x, "couponprice"), "discountprice", "0.00", "freight", s(x, "dispatchprice"),
                "deduct", "0", "credit1", s(u, "credit1"), "lv_type", n(s(x, "lv_type")));
    }

    /** OrderManageBean.ListBean */
    private JsonObject orderItem(JsonObject x) {
        JsonObject shop = cfg("shop");
        List<JsonObject> goods = map(lines(x), l -> o("id", s(l, "id"), "goodsid", s(l, "goodsid"), "title", s(l, "title"), "thumb", s(l, "thumb"),
                "price", s(l, "price"), "total", s(l, "total"), "optionid", s(l, "optionid"), "option_name", s(l, "optiontitle"),
                "status", "0", "single_refundid", "", "single_refundstate", "0", "sendtype", "0", "type", "1", "merchid", "0", "seckill", "0"));
        return o("id", s(x, "id"), "orderno", s(x, "ordersn"), "status", s(x, "status"), "status_num", n(s(x, "status")), "statusstr", statusText(x), "price", s(x, "price"),
                "dispatchprice", s(x, "dispatchprice"), "goods_num", (int) sum(lines(x))[2], "createtime", date(s(x, "createtime")),
                "finishtime", date(s(x, "finishtime")), "lv_type", n(s(x, "lv_type")), "type_id", s(x, "teamid"), "paytype", s(x, "paytype"),
                "sendtype", "0", "expresssn", s(x, "expresssn"), "expresscom", s(x, "expresscom"), "express", "", "expressIcon",
                "{BASE}img/express.png", "refundstate", s(x, "refundstate"), "refundid", s(x, "refundid"), "iscomment", s(x, "iscomment"),
                "comtent_url", n(s(x, "status")) == 3 && "0".equals(s(x, "iscomment")) ? "{BASE}page/comment/" + s(x, "id") : "",
                "userdeleted", "0", "addressid", s(x.getAsJsonObject("address"), "id"), "dispatchtype", "0", "isverify", "0", "virtual", "0",
                "isparent", "0", "merchid", "0", "goods", arr(java.util.Collections.singletonList(o("shopname", s(shop, "shopname"),
                        "avatar", s(shop, "avatar"), "goods", arr(goods)))));
    }

    private static List<JsonObject> lines(JsonObject x) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : x.getAsJsonArray("lines")) out.add(e.getAsJsonObject());
        return out;
    }

    /** OrderDetailsBean; canrefund/canreturn 0 offers the mode (RefundBean.getRefundModeData2) */
    private JsonObject orderDetail(JsonObject x) {
        JsonObject shop = cfg("shop");
        int status = n(s(x, "status"));
        boolean refundable = status >= 1 && status <= 3 && !"1".equals(s(x, "refundstate"));
        JsonObject f = byId("refunds", s(x, "refundid"));
        return o("id", s(x, "id"), "ordersn", s(x, "ordersn"), "status", s(x, "status"), "price", s(x, "price"), "goodsprice", s(x, "goodsprice"),
                "dispatchprice", s(x, "dispatchprice"), "couponprice", s(x, "couponprice"), "discountprice", "0.00",
                "deductprice", money(d(s(x, "deductprice"))), "changeprice", "0.00", "createtime", s(x, "createtime"), "paytime", date(s(x, "paytime")), "finishtime", date(s(x, "finishtime")),
                "sendtime", "", "pay_type", s(x, "paytype"), "remark", s(x, "remark"), "isVirtualGoods", 0, "isvirtual", "0", "lv_type", n(s(x, "lv_type")),
                "address", x.get("address"), "addressid", s(x.getAsJsonObject("address"), "id"), "shopname", s(shop, "shopname"),
                "avatar", s(shop, "avatar"), "goods_list", arr(map(lines(x), l -> o("id", s(l, "id"), "goodsid", s(l, "goodsid"), "title", s(l, "title"),
                        "thumb", s(l, "thumb"), "price", s(l, "price"), "total", s(l, "total"), "option_name", s(l, "optiontitle"),
                        "optionid", s(l, "optionid"), "status", "0", "single_refundstate", "0", "cannotrefund", "0", "credit", "0",
                        "isfullback", "0", "seckill", "0", "sendtime", ""))), "refundid", s(x, "refundid"), "refundstate", s(x, "refundstate"),
                "refund_refundstatus", s(f, "refundstatus"), "refund_rtype", s(f, "rtype"), "refund_message", s(f, "reason"),
                "refund_reply", "", "canrefund", refundable ? 0 : 1, "canreturn", refundable && status >= 2 ? 0 : 1, "express", new JsonArray(),
                "expresscom", s(x, "expresscom"), "expresssn", s(x, "expresssn"), "sendtype", "0", "iscomment", s(x, "iscomment"),
                "userdeleted", "0", "deleted", "0", "dispatchtype", "0", "contype", "0", "isverify", "0", "ismerch", "0", "merchid", "0",
                "ordervirtual", new JsonArray(), "invoice_info", new JsonArray(), "creditadd", "0", "isdiscountprice", "0.00");
    }

    /** The order's history as the logistics screens list it, newest first. */
    private JsonObject logistics(JsonObject x) {
        List<JsonObject> steps = new ArrayList<>();
        for (JsonElement e : x.getAsJsonArray("events")) steps.add(0, e.getAsJsonObject().deepCopy());
        return o("expresscom", s(x, "expresscom").isEmpty() ? "暂无物流信息" : s(x, "expresscom"), "expresssn", s(x, "expresssn"), "list", arr(steps));
    }

    private JsonObject refund(Req r, String refundId, String orderId) {
        JsonObject f = byId("refunds", refundId);
        if (f == null && !orderId.isEmpty()) f = byId("refunds", s(order(r, orderId), "refundid"));
        if (f == null || !s(f, "userid").equals(r.uid())) throw fail("售后申请不存在");
        return f;
    }

    /** AftermarkBean */
    private JsonObject refundOut(JsonObject x) {
        JsonObject f = byId("refunds", s(x, "refundid"));
        if (f == null) throw fail("该订单没有售后申请");
        String status = s(f, "refundstatus");
        String text = "0".equals(status) ? "等待商家处理" : "1".equals(status) ? "售后已完成" : "3".equals(status) ? "商家已同意，请寄回商品" : "4".equals(status) ? "等待商家收货"
                : "5".equals(status) ? "商家已寄出换货商品" : "-2".equals(status) ? "已取消申请" : "商家已拒绝";
        return merge(pick(f, "id", "orderid", "refundno", "rtype", "reason", "content", "images", "applyprice", "express", "expresscom",
                "expresssn", "createtime"), o("refundstatus", status, "refundtype", s(f, "rtype"), "refundaddressid", "1",
                "refundaddress", cfg("refundaddress"), "reply", "", "refundtime", date(s(f, "createtime")), "rexpress", "",
                "rexpresscom", "", "rexpresssn", "", "message", "", "str_status", text, "refundstatus_str", text,
                "express_list", db.getAsJsonObject("settings").get("express"), "show_price", s(f, "applyprice")));
    }

    private Object submitRefund(Req r, String orderId) {
        JsonObject x = order(r, orderId);
        int status = n(s(x, "status"));
        if (status < 1 || status > 3) throw fail("该订单不能申请售后");
        if ("1".equals(s(x, "refundstate"))) throw fail("该订单已在售后处理中");
        double price = r.d("price") <= 0 ? d(s(x, "price")) : r.d("price");
        if (price > d(s(x, "price")) + 0.001) throw fail("退款金额不能大于订单金额");
        if (r.s("reason").isEmpty()) throw fail("请选择售后原因");
        JsonObject f = insert("refunds", o("userid", n(r.uid()), "orderid", s(x, "id"), "refundno", sn("TK"), "rtype", String.valueOf(r.n("rtype")),
                "reason", r.s("reason"), "content", r.s("content"), "images", r.s("images"), "applyprice", money(price), "refundstatus", "0",
                "createtime", now(), "express", "", "expresscom", "", "expresssn", ""));
        x.addProperty("refundid", s(f, "id"));
        x.addProperty("refundstate", "1");
        event(x, "已申请售后，等待商家处理");
        return ok("售后申请已提交", o("refundid", s(f, "id")));
    }

    private Object cancelRefund(Req r, String refundId, String orderId) {
        JsonObject f = refund(r, refundId, orderId);
        if (!"0".equals(s(f, "refundstatus")) && !"4".equals(s(f, "refundstatus"))) throw fail("该售后申请不能取消");
        f.addProperty("refundstatus", "-2");
        JsonObject x = byId("orders", s(f, "orderid"));
        x.addProperty("refundstate", "0");
        x.addProperty("refundid", "");
        event(x, "已取消售后申请");
        return ok("已取消申请", o());
    }

    private Object refundExpress(Req r, String refundId) {
        JsonObject f = refund(r, refundId, "");
        if (!"3".equals(s(f, "refundstatus"))) throw fail("当前状态不能填写快递");
        if (r.s("expresssn").isEmpty()) throw fail("请填写快递单号");
        for (String k : new String[]{"express", "expresscom", "expresssn"}) f.addProperty(k, r.s(k));
        f.addProperty("refundstatus", "4");
        event(byId("orders", s(f, "orderid")), "已寄回商品：" + r.s("expresscom") + " " + r.s("expresssn"));
        return ok("提交成功", o());
    }

    // ------------------------------------------------------------------ global mall (gpslmalls.*)

    private void mallRoutes() {
        pub("gpslmalls", r -> merge(pick(db.getAsJsonObject("mall"), "category", "brand", "origin", "couponsite"),
                o("adv", arr(map(rows("adv", a -> "2".equals(s(a, "type"))), a -> pick(a, "advname", "link", "thumb"))))));
        pub("gpslmalls.getGoods", r -> {
            String kw = r.s("skuName");
            List<JsonObject> list = rows("mallGoods", g -> (kw.isEmpty() || s(g, "skuName").contains(kw))
                    && matches(g, r, "categoryId") && matches(g, r, "groupId") && matches(g, r, "brandId") && matches(g, r, "originId"));
            for (String key : new String[]{"sales", "price"}) {
                Comparator<JsonObject> byKey = Comparator.comparing((JsonObject g) -> d(s(g, key)));
                if ("1".equals(r.s(key))) list.sort(byKey);
                if ("2".equals(r.s(key))) list.sort(byKey.reversed());
            }
            return page(map(list, g -> o("id", s(g, "id"), "skuName", s(g, "skuName"), "price", s(g, "price"), "memberprice", s(g, "memberprice"),
                    "mainImages", g.getAsJsonArray("mainImages").get(0).getAsString(), "originName", name("origin", s(g, "originId")))), r.page());
        });
        pub("gpslmalls.detail", r -> {
            JsonObject g = mallGoods(r.s("id")).deepCopy();
            return merge(g, o("originName", name("origin", s(g, "originId")), "brandName", name("brand", s(g, "brandId")), "supplyType", "1",
                    "goods_url", "{BASE}page/mall/" + s(g, "id"), "levelStr", r.user == null ? "" : s(r.user, "levelname"),
                    "comment_count", commentCount(s(g, "id"), true)));
        });
        pub("gpslmalls.detail.getComment", r -> evaluations(r, true));
        on("gpslmalls.cart.add", r -> {
            JsonObject cart = cartLine(r, true, String.valueOf(n(s(mallGoods(r.s("id")), "id"))), "");
            int want = Math.max(1, r.n("total")) + (cart == null ? 0 : n(s(cart, "total")));
            mallLine(r.s("id"), want);
            if (cart == null) cart = insert("carts", o("userid", n(r.uid()), "mall", true, "goodsid", n(r.s("id")), "optionid", "", "selected", "1"));
            cart.addProperty("total", String.valueOf(want));
            return new Reply(1002, "已加入购物车", o("cartcount", myCart(r, true).size()));
        });
        on("gpslmalls.cart.get_list", r -> {
            List<JsonObject> lines = myCart(r, true);
            double sum = 0;
            for (JsonObject c : selected(lines)) sum += d(s(mallGoods(s(c, "goodsid")), "price")) * n(s(c, "total"));
            return o("ischeckall", !lines.isEmpty() && selected(lines).size() == lines.size() ? 1 : 0, "total", lines.size(), "totalprice", money(sum),
                    "list", arr(map(lines, c -> {
                        JsonObject g = mallGoods(s(c, "goodsid"));
                        return o("id", s(c, "id"), "goodsid", s(g, "id"), "skuName", s(g, "skuName"), "price", s(g, "price"),
                                "mainImages", g.getAsJsonArray("mainImages").get(0).getAsString(), "total", s(c, "total"), "status", "1",
                                "selected", s(c, "selected"));
                    })));
        });
        on("gpslmalls.cart.update", r -> updateCart(r, true));
        on("gpslmalls.cart.remove", r -> removeCart(r, true));
        on("gpslmalls.cart.submit", r -> selectCart(r, true));
        on("gpslmalls.order.create", r -> {
            List<JsonObject> lines = new ArrayList<>();
            boolean fromCart = r.s("id").isEmpty();
            if (fromCart) for (JsonObject c : selected(myCart(r, true))) lines.add(mallLine(s(c, "goodsid"), n(s(c, "total"))));
            else lines.add(mallLine(r.s("id"), r.n("total")));
            if (lines.isEmpty()) throw fail("请选择要结算的商品");
            double[] sum = sum(lines);
            return o("goodsprice", money(sum[0]), "total", (int) sum[2], "realprice", money(sum[0] + sum[1]), "dispatchprice", (int) Math.round(sum[1]),
                    "fromcart", fromCart ? 1 : 0, "discountprice", "0.00", "coupontype", 0, "couponId", "", "goods", arr(map(lines, l -> {
                        JsonObject g = mallGoods(s(l, "goodsid"));
                        return o("goodsid", s(l, "goodsid"), "skuName", s(l, "title"), "mainImages", s(l, "thumb"), "price", s(l, "price"),
                                "memberprice", s(g, "memberprice"), "total", n(s(l, "total")), "dispatchprice", s(l, "dispatch"),
                                "discounts", "0", "discountprice", "0.00", "stockQuantity", s(g, "stock"));
                    })));
        });
        on("gpslmalls.order.create.getCoupon", r -> arr(map(usableCoupons(r, r.d("money")), m -> couponOut(coupon(s(m, "couponid")), m))));
        on("gpslmalls.order.create.submit", r -> {
            JsonObject address = byId("addresses", r.s("addressid"));
            if (address == null || !s(address, "userid").equals(r.uid()) || !"true".equals(s(address, "global"))) throw fail("请选择收货地址");
            List<JsonObject> lines = map(r.objs("goods"), l -> mallLine(s(l, "goodsid"), n(s(l, "total"))));
            JsonObject order = createOrder(r, "mall", lines, address, r.s("couponid"), "");
            if ("1".equals(r.s("fromcart"))) dropOrdered(r, true, order);
            return orderBean(order, r.user);
        });
        on("gpslmalls.order.get_list", r -> {
            String status = r.s("status");
            List<JsonObject> list = newestFirst(rows("orders", x -> s(x, "userid").equals(r.uid()) && "mall".equals(s(x, "kind"))
                    && !"true".equals(s(x, "deleted")) && (status.isEmpty() || s(x, "status").equals(status))));
            JsonObject out = paged("list", map(list, x -> o("id", s(x, "id"), "ordersn", s(x, "ordersn"), "price", s(x, "price"),
                    "discountprice", "0.00", "refundstate", s(x, "refundstate"), "refundid", s(x, "refundid"), "status", s(x, "status"),
                    "statusstr", statusText(x), "goods_num", (int) sum(lines(x))[2], "dispatchprice", s(x, "dispatchprice"),
                    "couponprice", s(x, "couponprice"), "iscomment", n(s(x, "iscomment")), "expressIcon", "{BASE}img/express.png",
                    "expressTitle", s(x, "expresscom"), "goods", arr(map(lines(x), l -> o("id", s(l, "id"), "goodsid", s(l, "goodsid"),
                            "skuName", s(l, "title"), "mainImages", s(l, "thumb"), "price", s(l, "price"), "total", s(l, "total"),
                            "status", s(x, "status")))))), r.page());
            out.addProperty("isreply", "0");
            return out;
        });
        on("gpslmalls.order.detail", r -> {
            JsonObject x = order(r, r.s("id"));
            JsonObject f = byId("refunds", s(x, "refundid"));
            int status = n(s(x, "status"));
            boolean refundable = status >= 1 && status <= 3 && !"1".equals(s(x, "refundstate"));
            return o("id", s(x, "id"), "status", s(x, "status"), "ordersn", s(x, "ordersn"), "goodsprice", s(x, "goodsprice"),
                    "shippingFee", s(x, "dispatchprice"), "dispatchprice", s(x, "dispatchprice"), "price", s(x, "price"),
                    "paytime", date(s(x, "paytime")), "createtime", s(x, "createtime"), "expresscom", s(x, "expresscom"),
                    "expresssn", s(x, "expresssn"), "address", x.get("address"), "goods_list", arr(map(lines(x), l -> o("id", s(l, "id"),
                            "goodsid", s(l, "goodsid"), "mainImages", s(l, "thumb"), "price", s(l, "price"), "total", s(l, "total"),
                            "skuName", s(l, "title")))), "iscomment", n(s(x, "iscomment")), "refund_rtype", s(f, "rtype"),
                    "refundstate", s(x, "refundstate"), "refund_message", s(f, "reason"), "refund_refundstatus", s(f, "refundstatus"),
                    "isreply", "0", "refund_reply", "", "refundtime", date(s(f, "createtime")), "refunddays", 7, "refundid", s(x, "refundid"),
                    "canrefund", refundable ? 0 : 1, "canreturn", refundable && status >= 2 ? 0 : 1);
        });
        on("gpslmalls.order.comment.submit", r -> {
            JsonObject x = order(r, r.s("id"));
            if (n(s(x, "status")) != 3) throw fail("确认收货后才能评价");
            if ("1".equals(s(x, "iscomment"))) throw fail("该订单已评价");
            if (r.s("content").trim().isEmpty()) throw fail("请输入评价内容");
            for (JsonObject l : lines(x)) {
                if (!r.s("id").equals(s(x, "id")) && !r.s("id").equals(s(l, "id"))) continue;
                insert("evaluations", o("goodsid", s(l, "goodsid"), "mall", "mall".equals(s(x, "kind")), "nickname", s(r.user, "nickname"),
                        "headimgurl", s(r.user, "avatar"), "level", String.valueOf(Math.max(1, Math.min(5, r.n("level")))), "content",
                        r.s("content").trim(), "images", arr(r.ids("images")), "createtime", date(now()), "option_name", s(l, "optiontitle"),
                        "orderid", s(x, "id")));
            }
            x.addProperty("iscomment", "1");
            return ok("评价成功", o());
        });
        on("gpslmalls.order.pay.complete", r -> {
            JsonObject x = order(r, r.s("id"));
            if (n(s(x, "status")) != 0) throw fail("订单已支付或已关闭");
            JsonObject wx = cfg("wx");
            return o("appId", s(wx, "miniAppId"), "originalId", s(wx, "miniOriginalId"), "path", "pages/pay/index?ordersn=" + s(x, "ordersn")
                    + "&paytype=" + r.n("paytype") + "&price=" + s(x, "price"));
        });
    }

    private JsonObject mallGoods(String id) {
        JsonObject g = byId("mallGoods", id);
        if (g == null) throw fail("商品不存在");
        return g;
    }

    private JsonObject mallLine(String id, int total) {
        JsonObject g = mallGoods(id);
        int t = Math.max(1, total);
        if (t > n(s(g, "stock"))) throw fail(s(g, "skuName") + "库存不足");
        return o("goodsid", s(g, "id"), "title", s(g, "skuName"), "thumb", g.getAsJsonArray("mainImages").get(0).getAsString(),
                "price", s(g, "price"), "total", t, "optionid", "", "optiontitle", "", "stock", s(g, "stock"), "dispatch", s(g, "dispatchprice"));
    }

    private String name(String list, String id) {
        for (JsonElement e : db.getAsJsonObject("mall").getAsJsonArray(list)) {
            if (s(e.getAsJsonObject(), list + "Id").equals(id)) return s(e.getAsJsonObject(), list + "Name");
        }
        return "";
    }

    private static boolean matches(JsonObject g, Req r, String key) {
        return r.s(key).isEmpty() || "0".equals(r.s(key)) || s(g, key).equals(r.s(key));
    }

    // ------------------------------------------------------------------ group buying (groups.*)

    private void groupRoutes() {
        pub("groups", r -> o("advs", table("groupAdvs"), "category", table("groupCategories"), "groupsset", cfg("groupsset")));
        pub("groups.goods.grouplist", r -> paged("list", map(rows("groupGoods", g -> r.s("category").isEmpty() || "0".equals(r.s("category"))
                || s(g, "category").equals(r.s("category"))), g -> merge(pick(g, "id", "title", "thumb", "thumb_url", "description", "cat_name",
                "groupsprice", "price", "single", "groupnum", "purchaselimit", "sales", "stock", "category", "showstock"), o("teamnum",
                String.valueOf(joined(s(g, "id"))), "discount", "0", "createtime", "", "isindex", "1", "remain_time", 0, "isdiscount", "0",
                "rights", ""))), r.page()));
        pub("groups.goods.detail", r -> {
            JsonObject g = groupGoods(r.s("id"));
            return merge(pick(g, "id", "title", "thumb", "thumb_url", "description", "cat_name", "category", "content", "groupnum", "groupsprice",
                    "price", "purchaselimit", "sales", "showstock", "single", "singleprice", "stock"), o("teamnum", String.valueOf(joined(s(g, "id"))),
                    "createtime", "", "endtime", "", "remain_sec", 0));
        });
        pub("groups.goods.params", r -> groupGoods(r.s("id")).get("params"));
        pub("groups.goods.ongoing", r -> {
            expireTeams();
            List<JsonObject> teams = rows("teams", t -> s(t, "goodsid").equals(r.s("id")) && "1".equals(s(t, "status")) && paid(t).size() > 0);
            return o("total", String.valueOf(teams.size()), "data", arr(map(teams, t -> member(t, paid(t).get(0)))));
        });
        pub("groups.goods.groupdesc", r -> {
            JsonObject t = team(r.s("team_id"));
            return arr(map(paid(t).isEmpty() ? members(t) : paid(t), m -> member(t, m)));
        });
        on("groups.goods.opengroup", r -> {
            JsonObject g = groupGoods(r.s("id"));
            if (n(s(g, "stock")) <= 0) throw fail("商品已售罄");
            return ok("可以购买", o("id", s(g, "id"), "stock", s(g, "stock")));
        });
        on("groups.orders.confirmorder", r -> {
            expireTeams();
            JsonObject g = groupGoods(r.s("goods_id"));
            JsonObject address = byId("addresses", r.s("address_id"));
            if (address == null || !s(address, "userid").equals(r.uid())) address = defaultAddress(r, false);
            if (address == null) throw fail("请先添加收货地址");
            boolean group = r.n("type") == 1;
            JsonObject team = null;
            if (group && !r.s("team_id").isEmpty()) {
                team = team(r.s("team_id"));
                if (!"1".equals(s(team, "status"))) throw fail("该团已结束");
                if (paid(team).size() >= n(s(team, "groupnum"))) throw fail("该团已满员");
                for (JsonObject m : paid(team)) if (s(m, "userid").equals(r.uid())) throw fail("您已在该团中");
            }
            if (n(s(g, "stock")) < 1) throw fail("商品已售罄");
            JsonObject line = o("goodsid", s(g, "id"), "title", s(g, "title"), "thumb", s(g, "thumb"), "price", group ? s(g, "groupsprice")
                    : s(g, "singleprice"), "total", 1, "optionid", "", "optiontitle", group ? "拼团购买" : "单独购买", "stock", s(g, "stock"), "dispatch", "0.00");
            JsonObject order = createOrder(r, "group", java.util.Collections.singletonList(line), address, "", "");
            if (group) {
                if (team == null) {
                    team = insert("teams", o("goodsid", n(s(g, "id")), "leader", n(r.uid()), "status", "1", "groupnum", s(g, "groupnum"),
                            "createtime", now(), "endtime", String.valueOf(System.currentTimeMillis() / 1000 + n(s(g, "hours")) * 3600L),
                            "members", new JsonArray()));
                }
                team.getAsJsonArray("members").add(o("userid", n(r.uid()), "orderid", n(s(order, "id")), "paid", false, "time", now()));
                order.addProperty("teamid", s(team, "id"));
            }
            return orderBean(order, r.user);
        });
        on("groups.team.getmygroups", r -> {
            expireTeams();
            String status = new String[]{"", "1", "0", "-1"}[Math.max(0, Math.min(3, r.n("status")))];
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : newestFirst(rows("teams", t -> status.isEmpty() || s(t, "status").equals(status)))) {
                for (JsonObject m : paid(t)) {
                    if (!s(m, "userid").equals(r.uid())) continue;
                    JsonObject g = byId("groupGoods", s(t, "goodsid"));
                    JsonObject leader = user(s(t, "leader"));
                    list.add(o("teamid", s(t, "id"), "status", s(t, "status"), "title", s(g, "title"), "thumb", s(g, "thumb"),
                            "cat_name", s(g, "cat_name"), "price", s(g, "groupsprice"), "groupnum", s(t, "groupnum"), "freight", "0",
                            "more_need", Math.max(0, n(s(t, "groupnum")) - paid(t).size()), "heads", s(leader, "avatar"),
                            "nickname", s(leader, "nickname"), "orderno", s(byId("orders", s(m, "orderid")), "ordersn"),
                            "endtime", date(s(t, "endtime")), "remain_sec", String.valueOf(remain(t))));
                }
            }
            return paged("list", list, r.page());
        });
        on("groups.team.getmygroupdetail", r -> {
            expireTeams();
            JsonObject t = team(r.s("team_id"));
            return arr(map(paid(t).isEmpty() ? members(t) : paid(t), m -> member(t, m)));
        });
    }

    private JsonObject groupGoods(String id) {
        JsonObject g = byId("groupGoods", id);
        if (g == null) throw fail("商品不存在");
        return g;
    }

    private JsonObject team(String id) {
        JsonObject t = byId("teams", id);
        if (t == null) throw fail("该团不存在");
        return t;
    }

    private static List<JsonObject> members(JsonObject team) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : team.getAsJsonArray("members")) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> paid(JsonObject team) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : members(team)) if ("true".equals(s(m, "paid"))) out.add(m);
        return out;
    }

    private int joined(String goodsId) {
        int count = 0;
        for (JsonObject t : rows("teams", t -> s(t, "goodsid").equals(goodsId))) count += paid(t).size();
        return count;
    }

    private static long remain(JsonObject team) {
        return Math.max(0, (long) d(s(team, "endtime")) - System.currentTimeMillis() / 1000);
    }

    /** FightGroupDetailBean: one member of a team, with the team's figures. */
    private JsonObject member(JsonObject t, JsonObject m) {
        JsonObject g = byId("groupGoods", s(t, "goodsid"));
        JsonObject u = user(s(m, "userid"));
        return o("teamid", s(t, "id"), "status", s(t, "status"), "success", "0".equals(s(t, "status")) ? "1" : "0", "title", s(g, "title"),
                "thumb", s(g, "thumb"), "cat_name", s(g, "cat_name"), "price", s(g, "price"), "groupsprice", s(g, "groupsprice"),
                "groupnum", s(t, "groupnum"), "more_need", Math.max(0, n(s(t, "groupnum")) - paid(t).size()), "remain_sec", remain(t),
                "createtime", date(s(t, "createtime")), "heads", s(m, "userid").equals(s(t, "leader")) ? "1" : "0",
                "user_id", s(u, "id"), "nickname", s(u, "nickname"), "avatar", s(u, "avatar"));
    }

    /** A paid member joins; a full team succeeds. */
    private void joinTeam(JsonObject order) {
        JsonObject t = byId("teams", s(order, "teamid"));
        if (t == null) return;
        for (JsonObject m : members(t)) if (s(m, "orderid").equals(s(order, "id"))) m.addProperty("paid", true);
        if ("1".equals(s(t, "status")) && paid(t).size() >= n(s(t, "groupnum"))) t.addProperty("status", "0");
        event(order, "0".equals(s(t, "status")) ? "拼团成功，等待发货" : "已参团，等待成团");
    }

    /** Teams past their time without enough members fail; their paid members get the money back. */
    private void expireTeams() {
        for (JsonObject t : rows("teams", t -> "1".equals(s(t, "status")) && remain(t) == 0)) {
            t.addProperty("status", "-1");
            for (JsonObject m : paid(t)) {
                JsonObject x = byId("orders", s(m, "orderid"));
                JsonObject u = user(s(m, "userid"));
                if (x == null || u == null || n(s(x, "status")) != 1) continue;
                credit(u, "credit2", d(s(x, "price")), "拼团失败退款");
                x.addProperty("status", -1);
                event(x, "拼团失败，已退款到余额");
            }
        }
    }

    // ------------------------------------------------------------------ affiliate goods (tbguests.*)

    private void taokerRoutes() {
        pub("tbguests.index", r -> {
            // the Taobao home (type_c 0) or the JD home (1): the banners and navs of that type
            JsonObject home = db.getAsJsonObject("tbhome").deepCopy();
            for (String k : new String[]{"adv", "nav"}) {
                JsonArray items = new JsonArray();
                for (JsonElement e : home.getAsJsonArray(k)) if (n(s(e.getAsJsonObject(), "type_c")) == r.n("type_c")) items.add(e);
                home.add(k, items);
            }
            return home;
        });
        pub("tbguests.index.getKeyword", r -> db.getAsJsonObject("tbhome").get("keywords"));
        pub("tbguests.index.getGoods", r -> {
            String kw = r.s("keywords");
            int type = r.n("type_c");
            List<JsonObject> list = rows("tbgoods", t -> n(s(t, "type_c")) == type && (kw.isEmpty() || s(t, "title").contains(kw))
                    && (r.s("typeid").isEmpty() || s(t, "typeid").equals(r.s("typeid"))));
            String[][] sorts = {{"sale", "volume"}, {"price", "zk_final_price_wap"}, {"coupon", "coupon_money"}};
            for (String[] sort : sorts) {
                Comparator<JsonObject> byKey = Comparator.comparing((JsonObject t) -> d(s(t, sort[1])));
                if ("1".equals(r.s(sort[0]))) list.sort(byKey);
                if ("2".equals(r.s(sort[0]))) list.sort(byKey.reversed());
            }
            return paged("list", map(list, t -> tbItem(t, r)), r.page());
        });
        pub("tbguests.detail", r -> tbItem(tb(r.s("goodsid")), r));
        on("tbguests.detail.goPay", r -> {
            JsonObject t = tb(r.s("num_iid"));
            return o("url", s(tbItem(t, r), "coupon_click_url"), "sharePicture", s(t, "pict_url"));
        });
        on("tbguests.detail.getShare", r -> {
            JsonObject t = tb(r.s("num_iid"));
            if (r.p.has("img")) {
                return o("url", "{BASE}img/qr_" + s(t, "num_iid") + "_" + r.uid() + ".png", "images", r.s("img"), "jianjie", s(t, "jianjie"));
            }
            return o("url", s(tbItem(t, r), "url"), "images", s(t, "pict_url"), "jianjie", s(t, "jianjie"));
        });
        on("tbguests.collection", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : favorites(r.user)) if (row("tbgoods", "num_iid", id) != null) list.add(tbItem(row("tbgoods", "num_iid", id), r));
            return paged("list", list, r.page());
        });
        on("tbguests.collection.add", r -> {
            JsonObject t = tb(r.s("num_iid"));
            boolean add = r.n("isfavorite") == 1;
            List<String> list = favorites(r.user);
            list.remove(s(t, "num_iid"));
            if (add) list.add(s(t, "num_iid"));
            r.user.add("favorites", arr(list));
            return o("msg", add ? "收藏成功" : "已取消收藏", "isfavorite", add ? 1 : 0);
        });
    }

    private JsonObject tb(String id) {
        JsonObject t = id.isEmpty() ? null : row("tbgoods", "num_iid", id);
        if (t == null) throw fail("商品不存在");
        return t;
    }

    private static List<String> favorites(JsonObject u) {
        List<String> out = new ArrayList<>();
        if (u != null && u.has("favorites")) for (JsonElement e : u.getAsJsonArray("favorites")) out.add(e.getAsString());
        return out;
    }

    /** TaokerGoodsBean.ListBean; the links carry the user's id so that orders could be credited. */
    private JsonObject tbItem(JsonObject t, Req r) {
        double price = d(s(t, "zk_final_price_wap")), coupon = d(s(t, "coupon_money")), commission = d(s(t, "commission"));
        String link = s(t, "item_url") + (s(t, "item_url").contains("?") ? "&" : "?") + "pid=" + (r.user == null ? "0" : r.uid());
        return merge(t.deepCopy(), o("isfavorite", favorites(r.user).contains(s(t, "num_iid")) ? 1 : 0, "click_url", link,
                "coupon_click_url", link + "&coupon=" + money(coupon), "url", link, "content", s(t, "jianjie"), "savemoney", money(coupon),
                "coupon_zk_money", money(Math.max(0, price - coupon)), "recommendmoney", money(commission), "createordermoney", money(commission),
                "vipcommissionmoney", money(commission * 1.5), "vipname", "VIP", "volume", String.valueOf(n(s(t, "volume")))));
    }

    // ------------------------------------------------------------------ circle (local.*) and comments

    private void circleRoutes() {
        pub("local.cate", r -> table("circleCates"));
        pub("local", r -> {
            String who = r.n("type") == 1 && r.s("userid").isEmpty() ? r.uid() : r.s("userid");
            if (r.n("type") == 1 && who.isEmpty()) throw new Fail(3012, "登录已失效，请重新登录");
            String cate = r.s("cateid");
            return page(map(newestFirst(rows("circles", c -> (who.isEmpty() || s(c, "userid").equals(who))
                    && (cate.isEmpty() || "0".equals(cate) || s(c, "cateid").equals(cate)))), c -> circleItem(c, r)), r.page());
        });
        pub("local.getlocalinfo", r -> {
            JsonObject c = circle(r.s("id"));
            c.addProperty("readnum", n(s(c, "readnum")) + 1);
            JsonObject cate = byId("circleCates", s(c, "cateid"));
            List<JsonObject> specs = new ArrayList<>();
            JsonObject values = c.has("spec") && c.get("spec").isJsonObject() ? c.getAsJsonObject("spec") : new JsonObject();
            if (cate != null) {
                for (JsonElement e : cate.getAsJsonArray("spec")) {
                    specs.add(o("key", s(e.getAsJsonObject(), "key"), "type", s(e.getAsJsonObject(), "type"), "value", s(values, s(e.getAsJsonObject(), "key"))));
                }
            }
            List<JsonObject> goods = new ArrayList<>();
            for (String id : c.has("goodsid") ? s(c, "goodsid").split(",") : new String[0]) {
                JsonObject g = byId("goods", id.trim());
                if (g != null) goods.add(merge(pick(full(g), "id", "title", "thumb", "marketprice", "productprice", "minprice", "maxprice",
                        "total", "sales", "hasoption", "minbuy", "maxbuy"), o("goodsid", s(g, "id"), "stock", s(g, "total"))));
            }
            List<String> imgs = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("imgs")) imgs.add(s(e.getAsJsonObject(), "val"));
            int grab = canGrab(byId("bonuses", s(c, "bonusid")), r) ? 0 : 1;
            JsonObject author = user(s(c, "userid"));
            return o("id", n(s(c, "id")), "userid", n(s(c, "userid")), "username", s(author, "nickname"), "avatarthumb", s(author, "avatar"),
                    "content", s(c, "content"), "bonusid", n(s(c, "bonusid")), "addtime", s(c, "addtime"), "cateid", n(s(c, "cateid")),
                    "cattitle", s(cate, "title"), "title", s(cate, "title"), "readnum", n(s(c, "readnum")),
                    "commentnum", comments("circle", s(c, "id")).size(), "praisenum", praises("circle", s(c, "id")).size(),
                    "ispraise", praised(r, "circle", s(c, "id")) ? 1 : 0, "bonusxz", grab, "issnatchbonus", grab,
                    "residuebonusnum", bonusLeft(byId("bonuses", s(c, "bonusid"))), "imagepath", imgs.isEmpty() ? "" : imgs.get(0),
                    "imgs", arr(imgs), "catespecs", arr(specs), "goods", arr(goods));
        });
        on("local.addlocal", r -> {
            if (r.s("content").trim().isEmpty() && r.s("images").isEmpty()) throw fail("请输入要发布的内容");
            if (byId("circleCates", r.s("cateid")) == null) throw fail("请选择分类");
            List<JsonObject> imgs = map(r.ids("images"), url -> o("val", url, "width", 600, "height", 600));
            int bonus = attachBonus(r, r.s("bonusid"));
            JsonObject c = insert("circles", o("userid", n(r.uid()), "cateid", n(r.s("cateid")), "content", r.s("content").trim(), "imgs", arr(imgs),
                    "addtime", now(), "readnum", 0, "goodsid", r.s("goodsid"), "spec", r.p.has("spec") && r.p.get("spec").isJsonObject()
                            ? r.p.get("spec") : new JsonObject(), "bonusid", bonus, "longitude", r.s("longitude"), "latitude", r.s("latitude")));
            return ok("发布成功", o("id", s(c, "id")));
        });
        on("local.dellocal", r -> {
            JsonObject c = mine("circles", r, r.s("id"), "动态");
            table("circles").remove(c);
            for (JsonObject x : comments("circle", s(c, "id"))) table("comments").remove(x);
            return ok("删除成功", o());
        });
        on("local.warmLocal", r -> {
            JsonObject c = mine("circles", r, r.s("id"), "动态");
            int bonus = attachBonus(r, r.s("bonusid"));
            if (bonus == 0) throw fail("请选择红包");
            c.addProperty("bonusid", bonus);
            return ok("加热成功", o("bonusid", bonus));
        });
        pub("local.comment", r -> page(map(newestFirst(comments("circle", r.s("id"))), x -> commentOut(x, r)), r.page()));
        pub("video.comment", r -> page(map(newestFirst(comments("video", r.s("id"))), x -> commentOut(x, r)), r.page()));
        on("local.comment.addcomment", r -> addComment(r, "circle"));
        on("video.comment.addcomment", r -> addComment(r, "video"));
        on("local.comment.addpraise", r -> praise(r, new String[]{"circle", "circle", "comment", "reply"}[Math.max(0, Math.min(3, r.n("type")))]));
        on("video.comment.addpraise", r -> praise(r, new String[]{"video", "video", "comment", "reply"}[Math.max(0, Math.min(3, r.n("type")))]));
        Route moreReplies = r -> {
            List<JsonObject> replies = replies(r.s("id"));
            return page(map(replies.subList(Math.min(2, replies.size()), replies.size()), x -> replyOut(x, r)), r.page());
        };
        pub("video.comment.getReplyList", moreReplies);
        pub("local.comment.getReplyList", moreReplies);
        on("local.comment.getMyCommentReply", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : rows("comments", x -> !s(x, "userid").equals(r.uid()))) {
                JsonObject target = byId("circle".equals(s(x, "target")) ? "circles" : "videos", s(x, "targetid"));
                if (target != null && s(target, "userid").equals(r.uid())) list.add(mention(x, 1, s(target, "content")));
            }
            for (JsonObject x : rows("replies", x -> s(x, "touserid").equals(r.uid()) && !s(x, "userid").equals(r.uid()))) {
                list.add(mention(x, 2, s(byId("comments", s(x, "commentid")), "content")));
            }
            list.sort(Comparator.comparing((JsonObject x) -> d(s(x, "addtime"))).reversed());
            return page(list, r.page());
        });
        on("local.comment.getPraiseList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : newestFirst(rows("praises", p -> s(p, "authorid").equals(r.uid()) && !s(p, "userid").equals(r.uid())))) {
                JsonObject target = praiseTarget(s(p, "kind"), s(p, "targetid"));
                JsonObject x = o("userid", s(p, "userid"), "content", "赞了你", "addtime", s(p, "addtime"));
                list.add(mention(x, "reply".equals(s(p, "kind")) ? 3 : "comment".equals(s(p, "kind")) ? 2 : 1, s(target, "content")));
            }
            return page(list, r.page());
        });
    }

    private JsonObject circle(String id) {
        JsonObject c = byId("circles", id);
        if (c == null) throw fail("动态不存在");
        return c;
    }

    /** CircleBean */
    private JsonObject circleItem(JsonObject c, Req r) {
        JsonObject author = user(s(c, "userid"));
        return o("id", n(s(c, "id")), "userid", n(s(c, "userid")), "username", s(author, "nickname"), "avatarthumb", s(author, "avatar"),
                "title", s(byId("circleCates", s(c, "cateid")), "title"), "bonusid", n(s(c, "bonusid")), "addtime", s(c, "addtime"),
                "commentnum", comments("circle", s(c, "id")).size(), "ispraise", praised(r, "circle", s(c, "id")) ? 1 : 0,
                "praisenum", praises("circle", s(c, "id")).size(), "content", s(c, "content"), "imgs", c.get("imgs"),
                "residue_num", bonusLeft(byId("bonuses", s(c, "bonusid"))));
    }

    private List<JsonObject> comments(String target, String id) {
        return rows("comments", x -> s(x, "target").equals(target) && s(x, "targetid").equals(id));
    }

    private List<JsonObject> replies(String commentId) {
        return rows("replies", x -> s(x, "commentid").equals(commentId));
    }

    /** CommentBean, with its first two replies. */
    private JsonObject commentOut(JsonObject x, Req r) {
        JsonObject u = user(s(x, "userid"));
        List<JsonObject> replies = replies(s(x, "id"));
        return o("id", n(s(x, "id")), "content", s(x, "content"), "addtime", s(x, "addtime"), "praisenum", praises("comment", s(x, "id")).size(),
                "ispraise", praised(r, "comment", s(x, "id")) ? 1 : 0, "replynum", replies.size(), "residuereplynum", Math.max(0, replies.size() - 2),
                "userid", n(s(x, "userid")), "nickname", s(u, "nickname"), "headportrait", s(u, "avatar"),
                "reply", arr(map(replies.subList(0, Math.min(2, replies.size())), y -> replyOut(y, r))));
    }

    /** CommentBean.ReplyBean */
    private JsonObject replyOut(JsonObject x, Req r) {
        JsonObject from = user(s(x, "userid")), to = user(s(x, "touserid"));
        return o("replyid", n(s(x, "id")), "replytype", 1, "content", s(x, "content"), "commentid", n(s(x, "commentid")),
                "formuserid", n(s(x, "userid")), "formusernickname", s(from, "nickname"), "formuserheadportrait", s(from, "avatar"),
                "touserid", n(s(x, "touserid")), "tousernickname", s(to, "nickname"), "touserheadportrait", s(to, "avatar"),
                "praisenum", praises("reply", s(x, "id")).size(), "ispraise", praised(r, "reply", s(x, "id")) ? 1 : 0, "addtime", s(x, "addtime"));
    }

    /** MyCommentBean: what someone else wrote (or did) about the user's post or comment. */
    private JsonObject mention(JsonObject x, int type, String mine) {
        JsonObject u = user(s(x, "userid"));
        return o("username", s(u, "nickname"), "avatarthumb", s(u, "avatar"), "type", type, "replycontent", s(x, "content"),
                "contet", mine, "addtime", s(x, "addtime"));
    }

    private Object addComment(Req r, String target) {
        String content = r.s("content").trim();
        if (content.isEmpty()) throw fail("请输入评论内容");
        if (r.n("type") <= 1) {
            JsonObject t = "circle".equals(target) ? circle(r.s("id")) : video(r.s("id"));
            JsonObject x = insert("comments", o("target", target, "targetid", n(s(t, "id")), "userid", n(r.uid()), "content", content, "addtime", now()));
            return ok("评论成功", o("id", s(x, "id")));
        }
        JsonObject c = byId("comments", r.s("commentid"));
        if (c == null) throw fail("评论不存在");
        JsonObject to = byId("replies", r.s("replyid"));
        String toUser = to != null && s(to, "commentid").equals(s(c, "id")) ? s(to, "userid")
                : user(r.s("replyid")) != null ? r.s("replyid") : s(c, "userid");
        JsonObject x = insert("replies", o("commentid", n(s(c, "id")), "userid", n(r.uid()), "touserid", n(toUser), "content", content, "addtime", now()));
        return ok("回复成功", o("id", s(x, "id")));
    }

    private JsonObject praiseTarget(String kind, String id) {
        return byId("circle".equals(kind) ? "circles" : "video".equals(kind) ? "videos" : "comment".equals(kind) ? "comments" : "replies", id);
    }

    private List<JsonObject> praises(String kind, String id) {
        return rows("praises", p -> s(p, "kind").equals(kind) && s(p, "targetid").equals(id));
    }

    private boolean praised(Req r, String kind, String id) {
        for (JsonObject p : praises(kind, id)) if (s(p, "userid").equals(r.uid())) return true;
        return false;
    }

    private Object praise(Req r, String kind) {
        JsonObject target = praiseTarget(kind, r.s("id"));
        if (target == null) throw fail("内容不存在");
        boolean on = r.n("IsSwitch") == 1;
        JsonObject mine = null;
        for (JsonObject p : praises(kind, r.s("id"))) if (s(p, "userid").equals(r.uid())) mine = p;
        if (on && mine == null) {
            insert("praises", o("kind", kind, "targetid", n(r.s("id")), "userid", n(r.uid()), "authorid", n(s(target, "userid")), "addtime", now()));
        }
        if (!on && mine != null) table("praises").remove(mine);
        return ok(on ? "点赞成功" : "已取消点赞", o("praisenum", praises(kind, r.s("id")).size(), "ispraise", on ? 1 : 0));
    }

    // ------------------------------------------------------------------ short videos (video.*)

    private void videoRoutes() {
        pub("video.cate", r -> table("videoCates"));
        pub("video", r -> {
            boolean followed = r.n("attention") == 1;
            if (followed && r.user == null) throw new Fail(3012, "登录已失效，请重新登录");
            String who = r.n("type") == 1 ? (r.s("userid").isEmpty() ? r.uid() : r.s("userid")) : "";
            String cate = r.s("cateid");
            List<String> follows = r.user == null ? new ArrayList<>() : follows(r.user);
            return page(map(newestFirst(rows("videos", v -> (who.isEmpty() || s(v, "userid").equals(who))
                    && (cate.isEmpty() || "0".equals(cate) || s(v, "cateid").equals(cate)) && (!followed || follows.contains(s(v, "userid"))))),
                    v -> videoItem(v, r, follows)), r.page());
        });
        on("video.addVideo", r -> {
            if (r.s("video_url").isEmpty()) throw fail("请先上传视频");
            if (byId("videoCates", r.s("cate_id")) == null) throw fail("请选择话题");
            int bonus = attachBonus(r, r.s("bonus_id"));
            JsonObject v = insert("videos", o("userid", n(r.uid()), "cateid", n(r.s("cate_id")), "content", r.s("content").trim(),
                    "videoid", r.s("video_id"), "href", r.s("video_url"), "thumb", r.s("video_cover_url"), "width", 720, "height", 1280,
                    "addtime", now(), "goodsid", r.s("goodsid"), "bonusid", bonus, "lng", r.s("longitude"), "lat", r.s("latitude")));
            return ok("发布成功", o("id", s(v, "id")));
        });
        on("video.getVideoKey", r -> {
            long t = System.currentTimeMillis() / 1000;
            String text = "secretId=" + hex(md5("video".getBytes(StandardCharsets.UTF_8))) + "&currentTimeStamp=" + t + "&expireTime=" + (t + 86400)
                    + "&random=" + random.nextInt(Integer.MAX_VALUE) + "&vodSubAppId=" + r.uid();
            // The signature is an MD5 of the text with no secret key; Tencent Cloud VOD's upload
            // signature is an HMAC-SHA1 of the text keyed with the SecretKey, Base64-encoded
            // together with the text.
            byte[] sign = md5(text.getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[sign.length + text.length()];
            System.arraycopy(sign, 0, all, 0, sign.length);
            System.arraycopy(text.getBytes(StandardCharsets.UTF_8), 0, all, sign.length, text.length());
            return o("signature", Base64.getEncoder().encodeToString(all));
        });
    }

    private JsonObject video(String id) {
        JsonObject v = byId("videos", id);
        if (v == null) throw fail("视频不存在");
        return v;
    }

    /** ShortVideoBean; distance in km from the lat/lng sent, when both sides have one. */
    private JsonObject videoItem(JsonObject v, Req r, List<String> follows) {
        JsonObject u = user(s(v, "userid"));
        JsonObject bonus = byId("bonuses", s(v, "bonusid"));
        double lat1 = d(r.s("lat")), lng1 = d(r.s("lng")), lat2 = d(s(v, "lat")), lng2 = d(s(v, "lng"));
        double km = 0;
        if (lat1 != 0 && lng1 != 0 && lat2 != 0 && lng2 != 0) {
            double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                    * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
            km = 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        }
        return o("id", n(s(v, "id")), "addtime", s(v, "addtime"), "userid", n(s(v, "userid")), "username", s(u, "nickname"),
                "avatarthumb", s(u, "avatar"), "content", s(v, "content"), "videoid", s(v, "videoid"), "href", s(v, "href"), "thumb", s(v, "thumb"),
                "width", n(s(v, "width")), "height", n(s(v, "height")), "praisenum", praises("video", s(v, "id")).size(),
                "ispraise", praised(r, "video", s(v, "id")) ? 1 : 0, "commentnum", comments("video", s(v, "id")).size(),
                "isattention", follows.contains(s(v, "userid")) ? 1 : 0, "bonusid", n(s(v, "bonusid")), "residuebonusnum", bonusLeft(bonus),
                "issnatchbonus", canGrab(bonus, r) ? 0 : 1, "distance", String.format(Locale.US, "%.1f", km));
    }

    // ------------------------------------------------------------------ red envelopes and rewards (bonusapp.*)

    private void bonusRoutes() {
        on("bonusapp", r -> {
            JsonObject c = db.getAsJsonObject("config");
            double total = r.d("pay_money");
            int count = r.n("amount");
            if (!"1".equals(s(c, "bonusisopen"))) throw fail("红包功能未开启");
            if (total < d(s(c, "bonusmixprice"))) throw fail("红包金额不能少于" + s(c, "bonusmixprice") + "元");
            if (count < Math.max(1, n(s(c, "bonusminpeople")))) throw fail("红包个数不能少于" + Math.max(1, n(s(c, "bonusminpeople"))) + "个");
            if (total / count < 0.01) throw fail("单个红包金额不能少于0.01元");
            int payType = r.n("pay_type");
            if (payType < 1 || payType > 3) throw fail("请选择支付方式");
            if (payType == 3) credit(r.user, "credit2", -total, "发红包");
            JsonObject b = insert("bonuses", o("userid", n(r.uid()), "money", money(total), "amount", count, "description",
                    r.s("description").trim().isEmpty() ? "恭喜发财，大吉大利" : r.s("description").trim(), "paid", payType == 3, "attached", false,
                    "addtime", now(), "wins", new JsonArray()));
            JsonObject out = o("id", s(b, "id"));
            if (payType == 1) out.addProperty("alipay", alipay("HB" + s(b, "id"), money(total), "红包"));
            if (payType == 2) out.add("wxpay", wxpay("HB" + s(b, "id"), money(total)));
            return ok("红包已创建", out);
        });
        on("bonusapp.getBonusList", r -> arr(map(rows("bonuses", b -> s(b, "userid").equals(r.uid()) && "true".equals(s(b, "paid"))
                && !"true".equals(s(b, "attached")) && bonusLeft(b) > 0), b -> o("id", s(b, "id"), "amount", s(b, "amount"),
                "bonus_money", s(b, "money"), "description", s(b, "description"), "money", money(d(s(b, "money")) - won(b)),
                "win_number", String.valueOf(wins(b).size())))));
        on("bonusapp.getBonusWin", r -> {
            JsonObject b = byId("bonuses", r.s("id"));
            if (b == null || !"true".equals(s(b, "paid"))) throw fail("红包不存在");
            for (JsonObject w : wins(b)) if (s(w, "userid").equals(r.uid())) throw fail("您已经领过这个红包了");
            int left = bonusLeft(b);
            if (left <= 0) throw fail("手慢了，红包已被抢完");
            double rest = d(s(b, "money")) - won(b);
            double share = left == 1 ? rest : Math.max(0.01, Math.floor(rest / left * 100) / 100);
            b.getAsJsonArray("wins").add(o("userid", n(r.uid()), "money", money(share), "time", now()));
            credit(r.user, "credit2", share, "抢红包");
            return ok("恭喜抢到" + money(share) + "元", o("money", money(share)));
        });
        pub("bonusapp.getWinBonusList", r -> {
            JsonObject b = byId("bonuses", r.s("id"));
            if (b == null) throw fail("红包不存在");
            JsonObject sender = user(s(b, "userid"));
            String mine = "0.00";
            for (JsonObject w : wins(b)) if (s(w, "userid").equals(r.uid())) mine = s(w, "money");
            return o("sender", o("avatar", s(sender, "avatar"), "name", s(sender, "nickname")), "bonus", o("amount", s(b, "amount"),
                    "money", money(won(b)), "total_money", s(b, "money"), "win_number", String.valueOf(wins(b).size()),
                    "description", s(b, "description"), "bonus_price", mine), "list", page(map(wins(b), w -> {
                        JsonObject u = user(s(w, "userid"));
                        String mobile = s(u, "mobile");
                        return o("avatar", s(u, "avatar"), "nickname", s(u, "nickname"), "bonus_id", s(b, "id"), "money", s(w, "money"),
                                "mobile", mobile.length() > 7 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile,
                                "create_time", date(s(w, "time")));
                    }), r.page()));
        });
        on("bonusapp.getBonusRecordList", r -> {
            List<JsonObject> list = new ArrayList<>();
            double total = 0;
            for (JsonObject b : newestFirst(rows("bonuses", b -> "true".equals(s(b, "paid"))))) {
                JsonObject sender = user(s(b, "userid"));
                if (r.n("type") == 2 && s(b, "userid").equals(r.uid())) {
                    total += d(s(b, "money"));
                    list.add(o("id", n(s(b, "id")), "user_name", s(sender, "nickname"), "add_time", s(b, "addtime"), "bonus_money", s(b, "money"),
                            "amount", n(s(b, "amount")), "win_number", wins(b).size(), "money", money(won(b))));
                }
                for (JsonObject w : wins(b)) {
                    if (r.n("type") == 2 || !s(w, "userid").equals(r.uid())) continue;
                    total += d(s(w, "money"));
                    list.add(o("id", n(s(b, "id")), "user_name", s(sender, "nickname"), "add_time", s(w, "time"), "bonus_money", s(b, "money"),
                            "amount", n(s(b, "amount")), "win_number", wins(b).size(), "money", s(w, "money")));
                }
            }
            return o("total", money(total), "list", page(list, r.page()));
        });
        on("bonusapp.giveAReward", r -> {
            boolean isVideo = r.n("channel") == 3;
            JsonObject target = isVideo ? video(r.s("id")) : circle(r.s("id"));
            JsonObject author = user(s(target, "userid"));
            JsonObject c = db.getAsJsonObject("config");
            if (!"1".equals(s(c, isVideo ? "videoisopenbonus" : "citywideisopenbonus"))) throw fail("打赏功能未开启");
            if (author == null || author == r.user) throw fail("不能打赏自己");
            double amount = d(s(c, isVideo ? "videoreward" : "citywidereward"));
            credit(r.user, "credit2", -amount, "打赏" + s(author, "nickname"));
            credit(author, "credit2", amount, s(r.user, "nickname") + "的打赏");
            return ok("打赏成功", o("money", money(amount)));
        });
    }

    private static List<JsonObject> wins(JsonObject bonus) {
        List<JsonObject> out = new ArrayList<>();
        if (bonus != null) for (JsonElement e : bonus.getAsJsonArray("wins")) out.add(e.getAsJsonObject());
        return out;
    }

    private static double won(JsonObject bonus) {
        double sum = 0;
        for (JsonObject w : wins(bonus)) sum += d(s(w, "money"));
        return sum;
    }

    private static int bonusLeft(JsonObject bonus) {
        return bonus == null || !"true".equals(s(bonus, "paid")) ? 0 : Math.max(0, n(s(bonus, "amount")) - wins(bonus).size());
    }

    private static boolean canGrab(JsonObject bonus, Req r) {
        if (bonusLeft(bonus) == 0) return false;
        for (JsonObject w : wins(bonus)) if (s(w, "userid").equals(r.uid())) return false;
        return true;
    }

    /** Puts one of the user's paid, unused red envelopes on a post; 0 when none is given. */
    private int attachBonus(Req r, String id) {
        if (id.isEmpty() || "0".equals(id)) return 0;
        JsonObject b = mine("bonuses", r, id, "红包");
        if (!"true".equals(s(b, "paid"))) throw fail("红包尚未支付");
        if ("true".equals(s(b, "attached"))) throw fail("该红包已被使用");
        b.addProperty("attached", true);
        return n(s(b, "id"));
    }

    // ------------------------------------------------------------------ payment stand-ins

    /** WeChat pay parameters for an amount; signed, but nothing pays them here. */
    private JsonObject wxpay(String what, String price) {
        JsonObject wx = cfg("wx");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        long ts = System.currentTimeMillis() / 1000;
        // The prepay id is derived locally from the order, amount and nonce; real WeChat Pay
        // prepay ids come from its unified order API.
        String prepay = "wx" + hex(md5((what + price + nonce).getBytes(StandardCharsets.UTF_8))).substring(0, 28);
        String text = "appid=" + s(wx, "appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + s(wx, "partnerid")
                + "&prepayid=" + prepay + "&timestamp=" + ts + "&key=" + s(wx, "key");
        return o("appid", s(wx, "appid"), "partnerid", s(wx, "partnerid"), "prepayid", prepay, "noncestr", nonce,
                "timestamp", ts, "package", "Sign=WXPay", "sign", hex(md5(text.getBytes(StandardCharsets.UTF_8))).toUpperCase(Locale.US));
    }

    /** An Alipay order string for an amount; nothing pays it here. */
    private String alipay(String what, String price, String subject) {
        String biz = "{\"out_trade_no\":\"" + what + "\",\"total_amount\":\"" + price + "\",\"subject\":\"" + subject + "\"}";
        String text = "app_id=" + s(cfg("alipay"), "app_id") + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + date(now()) + "&version=1.0";
        // The sign is Base64 of an MD5 digest even though sign_type says RSA2, which for Alipay
        // means an SHA256withRSA signature made with the merchant's private key.
        return text + "&sign=" + Base64.getEncoder().encodeToString(md5(text.getBytes(StandardCharsets.UTF_8)));
    }
}
