package com.elvezo.goods;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.ShopServer;

import com.elvezo.goods.common.AppContext;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;

/**
 * Starts the backend's stand-in server for a test class and points the app at it (goods.api);
 * waits for the app's requests, which run on real threads.
 */
public final class TestServer {
    private static ShopServer server;

    private TestServer() {
    }

    /** A fresh server (fresh seed state); call it from @BeforeClass, before the app starts. */
    public static ShopServer start() {
        stop();
        server = ShopServer.start(0);
        System.setProperty("goods.api", "http://127.0.0.1:" + server.port());
        return server;
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Signs a seeded user in (password 123456) the way the login screen's request does, and keeps
     * the token in the app, for tests whose job starts behind the login.
     */
    public static void loginAs(String mobile) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                    + "/app/ewei_shopv2_app_api.php?i=1&r=account.login").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(new JSONObject().put("mobile", mobile).put("pwd", "123456").toString()
                        .getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner sc = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                AppContext.getInstance().saveToken(
                        new JSONObject(sc.next()).getJSONObject("result").getString("token"));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until the condition holds, for at most ten seconds of real time. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
