/*
 * Checks LoginExpiredInterceptor in a bare OkHttp client, without the app's shop server. fetch
 * starts a one-off JDK HttpServer on a free loopback port that answers every path with the given
 * JSON, runs one synchronous call through the client, then stops the server. A body with code 0
 * passes through and leaves the session alone. A body with code 700 is still returned whole, but
 * the token is cleared and the login screen is started from the application.
 */
package com.elvezo.goods.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.login.LoginActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginExpiredInterceptorTest {

    /** Fetches body through the client from a server that answers with it. */
    static String fetch(OkHttpClient client, String body) throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            byte[] data = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // The length is the UTF-8 byte count, not the character count: 登录过期 is four characters
            // but twelve bytes, so a character count would cut the body short.
            ex.sendResponseHeaders(200, data.length);
            ex.getResponseBody().write(data);
            ex.close();
        });
        server.start();
        try {
            // execute is synchronous, so the interceptor has already run when the body string
            // returns, and the finally stops the server even if the call throws.
            return client.newCall(new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .build()).execute().body().string();
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void code700LogsOutAndOpensLoginButTheBodyStillArrives() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LoginExpiredInterceptor()).build();
        // The token must be set beforehand, otherwise a logout could not be seen.
        AppContext.getInstance().saveToken("t");

        assertEquals("{\"code\":0,\"msg\":\"ok\"}", fetch(client, "{\"code\":0,\"msg\":\"ok\"}"));
        assertTrue(AppContext.getInstance().isLoggedIn());
        // The application's shadow has no started activity, so code 0 opened nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        assertEquals("{\"code\":700,\"msg\":\"登录过期\"}", fetch(client, "{\"code\":700,\"msg\":\"登录过期\"}"));
        assertFalse(AppContext.getInstance().isLoggedIn());
        // The login screen is read from the application's shadow because no activity takes part in
        // the call.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
