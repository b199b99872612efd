/*
 * Drives the login screen under Robolectric against the shared test server. Each test fills the
 * phone and password fields through Form, clicks sign-in, then checks toasts, the next screen and
 * the session. Where the answer must come from the server, the test polls with TestServer.waitFor
 * instead of asserting at once. The success test checks the whole path: the screen finishes,
 * MainActivity is started, and a later member call is answered for the submitted number, which
 * shows the token was saved.
 */
package com.elvezo.goods.ui.activity.login;

import static com.elvezo.goods.ui.activity.login.Form.click;
import static com.elvezo.goods.ui.activity.login.Form.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTest {

    /**
     * Form.fill pairs ids and texts by position, so the phone goes into username and the password
     * into password. Form.click idles the main looper after the click, so several submits in one
     * test each get through the debounced button.
     */
    static void submit(LoginActivity login, String phone, String password) {
        fill(login, new int[] {R.id.username, R.id.password}, phone, password);
        click(login, R.id.sign_in_button);
    }

    @Test
    public void logInSavesTokenTheServerKnows() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, "13800000001", "123456");
        // The toast and the next screen are asserted only after the screen has finished, so both
        // checks below must follow this wait.
        TestServer.waitFor(login::isFinishing);
        assertEquals("登录成功", TestServer.lastToast());
        assertEquals(MainActivity.class.getName(), TestServer.nextScreen(login).getComponent().getClassName());
        // the saved token is the one later requests carry: the server answers them as this user
        assertEquals("13800000001", TestServer.call("member", new JSONObject()).getJSONObject("result").getString("mobile"));
    }

    @Test
    public void emptyFieldsAndWrongPasswordDoNotLogIn() {
        // Clears any earlier session, so the final isLoggedIn check can only turn true through
        // this test's own submits.
        AppContext.getInstance().logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Empty fields are refused on the form, so the toast can be asserted straight after the
        // click, with no wait.
        submit(login, "", "123456");
        assertEquals("手机号不能为空", TestServer.lastToast());
        submit(login, "13800000001", "");
        assertEquals("密码不能为空", TestServer.lastToast());
        submit(login, "13800000001", "654321");
        // A wrong password is refused only by the server, so the toast is polled until it appears.
        TestServer.waitFor(() -> "手机号或密码错误".equals(TestServer.lastToast()));
        assertFalse(login.isFinishing());
        assertFalse(AppContext.getInstance().isLoggedIn());
    }

    @Test
    public void wechatSignInReachesItsStandIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_wechatLogin);
        // no WeChat client on this host: the sign-in stops before any request
        assertEquals("检测到你未安装微信客户端，请先安装微信", TestServer.lastToast());
        // A null next screen means the click started no activity.
        assertNull(TestServer.nextScreen(login));
        assertFalse(login.isFinishing());
    }
}
