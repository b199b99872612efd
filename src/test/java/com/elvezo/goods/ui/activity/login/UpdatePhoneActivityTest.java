/*
 * Covers changing the signed-in user's phone number from the settings screen. A code is requested
 * for the new number, read back from ShopServer, and submitted together with the login password.
 * The server must then report the new number for the member. fromSettings signs the user in and
 * returns the intent that the tapped settings entry launched, so the update screen starts as a
 * user would reach it. UpdatePwdActivityTest reuses this helper with the password entry.
 */
package com.elvezo.goods.ui.activity.login;

import static com.elvezo.goods.ui.activity.login.Form.click;
import static com.elvezo.goods.ui.activity.login.Form.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import backend.ShopServer;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.activity.center.SettingActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdatePhoneActivityTest extends ServerTest {
    /**
     * Field order: new phone, code, login password. The fill calls and case rows below are
     * positional against this array.
     */
    static final int[] FORM = {R.id.ed_input_new_phone, R.id.ed_input_code, R.id.ed_input_login_pwd};

    /** The settings entry, for the given user signed in, opens the screen with the given id. */
    static Intent fromSettings(String mobile, int entry) {
        // The user is signed in before SettingActivity is built, so both the settings screen and
        // the screen it opens act for this user.
        TestServer.loginAs(mobile);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        click(settings, entry);
        return TestServer.nextScreen(settings);
    }

    @Test
    public void changePhoneWithCodeSentToTheNewNumber() throws Exception {
        UpdatePhoneActivity update = Robolectric.buildActivity(UpdatePhoneActivity.class,
                fromSettings("13800000002", R.id.lv_update_phone)).setup().get();
        fill(update, FORM, "13900000006");
        click(update, R.id.btn_update_phone_send_code);
        // The code is read only after the send button has gone into its countdown.
        TestServer.waitFor(() -> !update.mBtnSendCode.isEnabled());
        // This fill rewrites the phone field with the same number, then adds the issued code and
        // the account's current password.
        fill(update, FORM, "13900000006", ShopServer.smsCode("13900000006"), "123456");
        click(update, R.id.tv_confirm_update);
        TestServer.waitFor(update::isFinishing);
        assertEquals("修改成功", TestServer.lastToast());
        assertEquals("13900000006", TestServer.call("member", new JSONObject()).getJSONObject("result").getString("mobile"));
    }

    @Test
    public void formChecksAndWrongPassword() {
        UpdatePhoneActivity update = Robolectric.buildActivity(UpdatePhoneActivity.class,
                fromSettings("13800000003", R.id.lv_update_phone)).setup().get();
        // Each row is a new phone and a code, followed by the expected toast. With three ids, the
        // toast text is also typed into the password field, but every row fails an earlier check,
        // so that text has no effect.
        String[][] cases = {
                {"", "1", "请输入新手机号码"},
                {"13900000005", "", "请输入验证码"},
                {"1390000000", "1", "请输入正确的新手机号"}};
        for (String[] c : cases) {
            fill(update, FORM, c);
            click(update, R.id.tv_confirm_update);
            assertEquals(c[2], TestServer.lastToast());
        }
        // The send button has its own checks. Its toast for a badly formatted number differs in
        // wording from the confirm button's toast.
        fill(update, FORM, "");
        click(update, R.id.btn_update_phone_send_code);
        assertEquals("请输入新手机号码", TestServer.lastToast());
        fill(update, FORM, "1390000000");
        click(update, R.id.btn_update_phone_send_code);
        assertEquals("请输入正确的手机号", TestServer.lastToast());

        fill(update, FORM, "13900000005");
        click(update, R.id.btn_update_phone_send_code);
        TestServer.waitFor(() -> !update.mBtnSendCode.isEnabled());
        // The number and code are valid and only the password is wrong, so the refusal comes from
        // the server and has to be polled.
        fill(update, FORM, "13900000005", ShopServer.smsCode("13900000005"), "wrong1");
        click(update, R.id.tv_confirm_update);
        TestServer.waitFor(() -> "登录密码错误".equals(TestServer.lastToast()));
        assertFalse(update.isFinishing());
    }
}
