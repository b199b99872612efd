package com.elvezo.goods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import backend.ShopServer;

import com.elvezo.goods.common.AppContext;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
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
            AppContext.getInstance().saveToken(call("account.login",
                    new JSONObject().put("mobile", mobile).put("pwd", "123456")).getJSONObject("result").getString("token"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Posts body to a route the way ShopApi does, with the app's current token, and returns the
     * server's whole reply (status, message, result): for a test to see what the server holds.
     */
    public static JSONObject call(String route, JSONObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                    + "/app/ewei_shopv2_app_api.php?i=1&r=" + route).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            c.setRequestProperty("Authorization", AppContext.getInstance().getToken());
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner sc = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return new JSONObject(sc.next());
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the latest toast (utilcode's ToastUtils puts it in its own view), or null. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : null;
    }

    /**
     * The next screen the activity started, skipping the system's permission requests (which have
     * no component); null when there is none.
     */
    public static Intent nextScreen(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Whether a text view under view (or the activity's window) shows exactly this text. */
    public static boolean shows(Object view, String text) {
        View v = view instanceof Activity ? ((Activity) view).getWindow().getDecorView() : (View) view;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Runs what the main looper has due within the next 50 ms (a layout pass draws list rows), and
     * what the answers to the app's requests still under way bring.
     */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        answers();
    }

    /** The text that the text view with this id under view shows. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The first text view under view (or the activity's window) showing exactly this text, or null. */
    public static TextView find(Object view, String text) {
        View v = view instanceof Activity ? ((Activity) view).getWindow().getDecorView() : (View) view;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Lets what a screen put off for a second or so (reloads after a refresh or a send, the next
     * page) run, and waits until the app's requests have answered and their answers are shown.
     */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        answers();
    }

    /** Waits until the app's requests under way have answered, and runs what their answers post. */
    public static void answers() {
        okhttp3.Dispatcher requests = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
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
