/*
 * Robolectric tests for binding a phone number and a referrer after a WeChat sign-in, run against
 * the test server and its SMS codes. The test completes a sign-in by filling a Platform and
 * passing it to ThirdPartyAuthListener. An openid the server does not know leads to the bind
 * screen, whose result is delivered back to the login screen by hand. An openid that is already
 * bound logs in directly.
 */
package com.elvezo.goods.ui.activity.login;

import static com.elvezo.goods.ui.activity.login.Form.click;
import static com.elvezo.goods.ui.activity.login.Form.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.ShopServer;

import cn.sharesdk.framework.Platform;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindReferrerActivityTest extends ServerTest {
    /**
     * The order fill and the cases below use: phone, SMS code, referrer phone, password.
     */
    static final int[] FORM = {R.id.et_phone, R.id.et_code, R.id.et_sj_phone, R.id.et_pwd};

    /**
     * The WeChat stand-in never completes a sign-in; the test completes one for openid and hands
     * it to the listener the login screen's WeChat button passes.
     */
    static void wechatSignedIn(LoginActivity login, String openid) {
        Platform wechat = new Platform();
        wechat.getDb().put("userID", openid);
        wechat.getDb().put("token", "wx-token");
        // A ThirdPartyAuthListener built for the login screen receives the platform, with userID
        // as the openid and token as the WeChat token.
        new ThirdPartyAuthListener(login).onComplete(wechat, 8, null);
    }

    static Intent nextScreen(Activity activity) {
        // A one-element array carries the intent out of the lambda, which may only capture
        // effectively final locals; each try is stored, and the wait ends once one is non-null.
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = TestServer.nextScreen(activity)) != null);
        return next[0];
    }

    @Test
    public void newWechatUserBindsPhoneAndReferrerAndIsLoggedIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // wx-openid-1 is not yet bound, so login shows a toast and starts the bind screen.
        wechatSignedIn(login, "wx-openid-1");
        Intent intent = nextScreen(login);
        assertEquals("授权成功请先绑定联系人", TestServer.lastToast());
        BindReferrerActivity bind = Robolectric.buildActivity(BindReferrerActivity.class, intent).setup().get();
        fill(bind, FORM, "13900000004");
        click(bind, R.id.tv_send_code);
        // The test waits for the send button to turn disabled before filling in the code.
        TestServer.waitFor(() -> !bind.mBtnSendCode.isEnabled());
        // ShopServer.smsCode gives the code the server issued for that number; 13800000001 is the
        // referrer, an existing user.
        fill(bind, FORM, "13900000004", ShopServer.smsCode("13900000004"), "13800000001", "abc123");
        click(bind, R.id.tv_bind_phone);
        TestServer.waitFor(bind::isFinishing);
        assertEquals("绑定成功", TestServer.lastToast());
        // The bind screen finishes with RESULT_OK and a result intent carrying the new token.
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());

        // Delivering the result to the login screen saves the token and moves on to MainActivity.
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        assertEquals(shadowOf(bind).getResultIntent().getStringExtra("token"), AppContext.getInstance().getToken());
        assertEquals(MainActivity.class.getName(), TestServer.nextScreen(login).getComponent().getClassName());

        // the server keeps the binding: the next WeChat sign-in logs straight in
        AppContext.getInstance().logout();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        wechatSignedIn(again, "wx-openid-1");
        TestServer.waitFor(again::isFinishing);
        assertEquals(MainActivity.class.getName(), TestServer.nextScreen(again).getComponent().getClassName());
    }

    @Test
    public void formChecksAndWrongCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // launch opens the bind screen directly with an openid and token, skipping the sign-in.
        BindReferrerActivity.launch(login, "wx-openid-2", "wx-token");
        BindReferrerActivity bind = Robolectric.buildActivity(BindReferrerActivity.class,
                TestServer.nextScreen(login)).setup().get();
        // Each case leaves one field empty in FORM order, and its fifth entry is the expected
        // toast.
        String[][] cases = {
                {"", "1", "s", "p", "请输入手机号码"},
                {"13900000003", "", "s", "p", "请输入验证码"},
                {"13900000003", "1", "", "p", "请输入上级推荐人号码"},
                {"13900000003", "1", "s", "", "请输入密码"}};
        for (String[] c : cases) {
            fill(bind, FORM, c);
            click(bind, R.id.tv_bind_phone);
            assertEquals(c[4], TestServer.lastToast());
        }
        fill(bind, FORM, "");
        click(bind, R.id.tv_send_code);
        assertEquals("请输入手机号码", TestServer.lastToast());
        // A ten-digit number is rejected with a format message, while the eleven-digit numbers
        // used elsewhere pass.
        fill(bind, FORM, "1390000000");
        click(bind, R.id.tv_send_code);
        assertEquals("请输入正确的手机号", TestServer.lastToast());
        // A code the server did not issue is refused with 验证码错误, and the screen stays open.
        fill(bind, FORM, "13900000003", "000000x", "13800000001", "abc123");
        click(bind, R.id.tv_bind_phone);
        TestServer.waitFor(() -> "验证码错误".equals(TestServer.lastToast()));
        assertFalse(bind.isFinishing());
    }
}
