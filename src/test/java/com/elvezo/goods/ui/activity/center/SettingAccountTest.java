/*
 * Opens the settings screen directly by intent with a member signed in, then checks the sign-out
 * dialog and the Taobao binding row.
 */
package com.elvezo.goods.ui.activity.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The account entries of the settings screen: sign-out and the Taobao sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingAccountTest extends ServerTest {

    static SettingActivity open() {
        // Signing in must come before the screen is built so that the screen reads the signed-in
        // state.
        TestServer.loginAs("13800000001");
        return Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idling applies the effects of the dialog button's click before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logOutForgetsTheTokenAndGoesToMain() {
        SettingActivity settings = open();
        settings.findViewById(R.id.tv_login_sign_out).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录吗？", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        // Cancel leaves the member signed in. Only the second round's confirm signs out, closes
        // the dialog and starts MainActivity.
        click(ask, R.id.tv_logout_cancel);
        assertTrue(AppContext.getInstance().isLoggedIn());

        settings.findViewById(R.id.tv_login_sign_out).performClick();
        ask = ShadowDialog.getLatestDialog();
        click(ask, R.id.tv_logout_confirm);
        assertFalse(AppContext.getInstance().isLoggedIn());
        assertFalse(ask.isShowing());
        assertEquals(MainActivity.class.getName(), TestServer.nextScreen(settings).getComponent().getClassName());
    }

    @Test
    public void taobaoSignInReachesItsStandIn() {
        SettingActivity settings = open();
        // The row starts as 未绑定 and is expected to stay so after the failed sign-in.
        assertEquals("未绑定", settings.mLvBindTaobao.getContent());
        settings.findViewById(R.id.lv_bind_taobao).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // no Taobao service on this host: the sign-in answers failure and the row stays unbound
        assertEquals("授权失败", TestServer.lastToast());
        assertEquals("未绑定", settings.mLvBindTaobao.getContent());
    }
}
