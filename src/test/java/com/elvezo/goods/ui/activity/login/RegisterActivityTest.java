/*
 * Exercises the register screen as the login screen's register button opens it: requesting an SMS
 * code, the send button's countdown, the form checks, server refusals, and a successful sign-up.
 * sendCode reads the issued code back from ShopServer, so tests can type the real code. After
 * sign-up the new account is logged in, and it appears in the referrer's team. Because Form.fill
 * fills only as many fields as it has texts, a short text list changes only the leading fields and
 * leaves the others as they were.
 */
package com.elvezo.goods.ui.activity.login;

import static com.elvezo.goods.ui.activity.login.Form.click;
import static com.elvezo.goods.ui.activity.login.Form.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.ShopServer;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.widget.CountDownTextView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends ServerTest {
    /**
     * The order matters: phone, code, password, repeated password, referrer phone. Every fill call
     * and every case row is matched to these ids by position.
     */
    static final int[] FORM = {R.id.et_loginphone, R.id.et_logincode, R.id.et_password, R.id.et_secondPassword,
            R.id.et_superior_phone};

    /** The register screen as the login screen's button opens it. */
    static RegisterActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_doReg);
        // The register screen is built from the intent the login screen launched, so it receives
        // the same extras a real tap would give it.
        return Robolectric.buildActivity(RegisterActivity.class, TestServer.nextScreen(login)).setup().get();
    }

    /** Asks for a code for mobile and waits for the countdown; returns the code the server sent. */
    static String sendCode(RegisterActivity reg, String mobile) {
        // Only the phone field is written; the other four fields keep their text.
        fill(reg, FORM, mobile);
        click(reg, R.id.btn_phone_register_send_code);
        // The disabled button marks the start of the countdown, and the code is read from the
        // server only after that.
        TestServer.waitFor(() -> !reg.mBtnSendCode.isEnabled());
        return ShopServer.smsCode(mobile);
    }

    @Test
    public void registerWithCodeLogsTheNewAccountIn() throws Exception {
        RegisterActivity reg = open();
        String code = sendCode(reg, "13900000009");
        assertEquals("验证码已发送，请注意查收", TestServer.lastToast());
        // Right after sending, the button shows the full 60-second countdown.
        assertEquals("60s", reg.mBtnSendCode.getText().toString());
        fill(reg, FORM, "13900000009", code, "abc123", "abc123", "13800000001");
        click(reg, R.id.btn_doRegister);
        TestServer.waitFor(reg::isFinishing);
        assertEquals("登录成功", TestServer.lastToast());
        assertEquals(MainActivity.class.getName(), TestServer.nextScreen(reg).getComponent().getClassName());
        JSONObject me = TestServer.call("member", new JSONObject()).getJSONObject("result");
        assertEquals("13900000009", me.getString("mobile"));
        // the referrer now has the new account in his team
        TestServer.loginAs("13800000001");
        assertTrue(TestServer.call("member.myTeam", new JSONObject()).toString().contains(me.getString("nickname")));
    }

    @Test
    public void formChecksServerRefusalsAndCountdown() {
        AppContext.getInstance().logout();
        RegisterActivity reg = open();
        CountDownTextView button = reg.mBtnSendCode;
        // Nothing has been typed yet, so the send button refuses the empty phone before making any
        // request.
        click(reg, R.id.btn_phone_register_send_code);
        assertEquals("请输入手机号码", TestServer.lastToast());
        // This number has ten digits, one short of the eleven that 13900000008 has, so the format
        // check rejects it.
        fill(reg, FORM, "1380000000");
        click(reg, R.id.btn_phone_register_send_code);
        assertEquals("请输入正确的手机号", TestServer.lastToast());

        // Each row holds the five field texts followed by the expected toast. Because fill stops
        // at the five ids, the sixth element never reaches a field. Each row breaks exactly one
        // rule; for example, the fourth row has everything valid except abc123 against abc124.
        String[][] cases = {
                {"", "1", "p", "p", "s", "手机号不能为空"},
                {"13900000008", "", "p", "p", "s", "验证码不能为空"},
                {"13900000008", "1", "", "", "s", "密码不能为空"},
                {"13900000008", "1", "abc123", "abc124", "s", "两次密码不一致，请重新输入"},
                {"13900000008", "1", "abc123", "abc123", "", "请输入上级联系人手机号"}};
        for (String[] c : cases) {
            fill(reg, FORM, c);
            click(reg, R.id.btn_doRegister);
            assertEquals(c[5], TestServer.lastToast());
        }
        // A real code is fetched here, so the next two refusals can only come from the server.
        String code = sendCode(reg, "13900000008");
        // Prefixing x keeps the code non-empty but wrong, so it gets past the form checks and only
        // the server can reject it.
        fill(reg, FORM, "13900000008", "x" + code, "abc123", "abc123", "13800000001");
        click(reg, R.id.btn_doRegister);
        TestServer.waitFor(() -> "验证码错误".equals(TestServer.lastToast()));
        // 13800000002 already has an account (other tests sign in as it), so registering it again
        // is refused even with a valid code.
        fill(reg, FORM, "13800000002", code, "abc123", "abc123", "13800000001");
        click(reg, R.id.btn_doRegister);
        TestServer.waitFor(() -> "该手机号已注册".equals(TestServer.lastToast()));
        assertFalse(reg.isFinishing());
        assertFalse(AppContext.getInstance().isLoggedIn());

        // the button takes no click while it counts; after 60 s it asks for a new code
        assertFalse(button.isEnabled());
        // Advancing the main looper's clock by 61 s, one second past the 60 s countdown, lets the
        // last tick run and re-enable the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(button.isEnabled());
        assertEquals("重获验证码", button.getText().toString());
    }
}
