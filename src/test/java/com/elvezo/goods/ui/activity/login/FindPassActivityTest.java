/*
 * Robolectric tests for resetting a password with an SMS code. The reset screen is reached from
 * the login screen's tv_findPass, and the form is filled in FORM order. Results are checked
 * through toasts and, after a reset, by logging in through the server API with the new password.
 */
package com.elvezo.goods.ui.activity.login;

import static com.elvezo.goods.ui.activity.login.Form.click;
import static com.elvezo.goods.ui.activity.login.Form.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import backend.ShopServer;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindPassActivityTest extends ServerTest {
    /**
     * The order fill and the cases below use: phone, SMS code, new password, confirmation.
     */
    static final int[] FORM = {R.id.et_loginphone, R.id.et_logincode, R.id.et_password, R.id.et_secondPassword};

    static FindPassActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_findPass);
        // The intent the login screen starts is captured and used to build the reset screen.
        return Robolectric.buildActivity(FindPassActivity.class, TestServer.nextScreen(login)).setup().get();
    }

    @Test
    public void resetPasswordWithCode() throws Exception {
        FindPassActivity find = open();
        fill(find, FORM, "13800000002");
        click(find, R.id.btn_phone_login_send_code);
        // The test waits for the send button to turn disabled before reading the issued code from
        // ShopServer.
        TestServer.waitFor(() -> !find.mBtnSendCode.isEnabled());
        fill(find, FORM, "13800000002", ShopServer.smsCode("13800000002"), "newpass1", "newpass1");
        click(find, R.id.btn_doResetPassword);
        TestServer.waitFor(find::isFinishing);
        assertEquals("密码重置成功", TestServer.lastToast());
        JSONObject login = new JSONObject().put("mobile", "13800000002").put("pwd", "newpass1");
        // status 0 from account.login shows the new password now works for the account.
        assertEquals(0, TestServer.call("account.login", login).getInt("status"));
    }

    @Test
    public void formChecksAndUnknownNumber() {
        FindPassActivity find = open();
        // Each case leaves one field empty, or in the last case gives two different passwords; the
        // fifth entry is the expected toast.
        String[][] cases = {
                {"", "1", "p", "p", "请输入手机号码"},
                {"13800000003", "", "p", "p", "请输入验证码"},
                {"13800000003", "1", "", "", "请输入密码"},
                {"13800000003", "1", "abc123", "abc124", "密码不一致，请重新输入"}};
        for (String[] c : cases) {
            fill(find, FORM, c);
            click(find, R.id.btn_doResetPassword);
            assertEquals(c[4], TestServer.lastToast());
        }
        // a mismatch clears only the confirmation
        assertEquals("", ((TextView) find.findViewById(R.id.et_secondPassword)).getText().toString());
        assertEquals("abc123", ((TextView) find.findViewById(R.id.et_password)).getText().toString());

        // Ten digits fail the format check.
        fill(find, FORM, "1380000000");
        click(find, R.id.btn_phone_login_send_code);
        assertEquals("请输入正确的手机号", TestServer.lastToast());
        // 13900000007 has the right form but no account, so the code request is refused with
        // 该手机号未注册.
        fill(find, FORM, "13900000007");
        click(find, R.id.btn_phone_login_send_code);
        TestServer.waitFor(() -> "该手机号未注册".equals(TestServer.lastToast()));
        // After the refused request the send button is enabled, so another code can be asked for.
        assertTrue(find.mBtnSendCode.isEnabled());
    }
}
