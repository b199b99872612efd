/*
 * Covers changing the login password from the settings screen, which is reached through
 * UpdatePhoneActivityTest.fromSettings with the password entry. The success test proves the change
 * on the server by logging in with the new password. The other test walks the form checks, the
 * clearing of the confirmation field on a mismatch, and an old password that the server refuses.
 */
package com.elvezo.goods.ui.activity.login;

import static com.elvezo.goods.ui.activity.login.Form.click;
import static com.elvezo.goods.ui.activity.login.Form.fill;
import static com.elvezo.goods.ui.activity.login.UpdatePhoneActivityTest.fromSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdatePwdActivityTest extends ServerTest {
    /**
     * Field order: old password, new password, confirmation. The fill calls and case rows depend
     * on this order.
     */
    static final int[] FORM = {R.id.ed_input_old_pwd, R.id.ed_input_new_pwd, R.id.ed_confirm_new_pwd};

    @Test
    public void changePassword() throws Exception {
        UpdatePwdActivity update = Robolectric.buildActivity(UpdatePwdActivity.class,
                fromSettings("13800000002", R.id.lv_update_password)).setup().get();
        // 123456 is the account's current password; the new password and its confirmation must
        // match.
        fill(update, FORM, "123456", "secret9", "secret9");
        click(update, R.id.tv_confirm_update);
        TestServer.waitFor(update::isFinishing);
        assertEquals("修改成功", TestServer.lastToast());
        JSONObject login = new JSONObject().put("mobile", "13800000002").put("pwd", "secret9");
        // Logging in with the new password must answer status 0, which this test treats as
        // success; the old password is no longer what is checked.
        assertEquals(0, TestServer.call("account.login", login).getInt("status"));
    }

    @Test
    public void formChecksAndWrongOldPassword() {
        UpdatePwdActivity update = Robolectric.buildActivity(UpdatePwdActivity.class,
                fromSettings("13800000003", R.id.lv_update_password)).setup().get();
        // Each row holds three field texts and the expected toast. fill writes only the three ids,
        // so c[3] never reaches a field. Each row breaks one rule; the last row leaves a mismatch
        // whose field effects are checked below.
        String[][] cases = {
                {"", "a", "a", "请输入旧密码"},
                {"o", "", "a", "请输入新密码"},
                {"o", "a", "", "请再次输入新密码"},
                {"o", "abc123", "abc124", "新密码不一致，请重新输入"}};
        for (String[] c : cases) {
            fill(update, FORM, c);
            click(update, R.id.tv_confirm_update);
            assertEquals(c[3], TestServer.lastToast());
        }
        // a mismatch clears only the confirmation
        assertEquals("", ((TextView) update.findViewById(R.id.ed_confirm_new_pwd)).getText().toString());
        assertEquals("abc123", ((TextView) update.findViewById(R.id.ed_input_new_pwd)).getText().toString());

        // Every field is filled and consistent, so only the server can refuse, because the old
        // password is wrong.
        fill(update, FORM, "wrong1", "abc123", "abc123");
        click(update, R.id.tv_confirm_update);
        TestServer.waitFor(() -> "原密码错误".equals(TestServer.lastToast()));
        assertFalse(update.isFinishing());
    }
}
