/*
 * Reaches the settings screen the way a member does: the main screen is built, the mine tab
 * loaded, and the top bar's settings button tapped. The tests then check the version check and the
 * WeChat unbind. The second test's comment relies on state left by the version test, since the
 * server publishes a release there.
 */
package com.elvezo.goods.ui.activity.center;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.dialog.UpdataDialogV2;
import com.elvezo.goods.ui.fragment.my.MineFragmentTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends ServerTest {

    /** The main screen loads the config, the mine tab the member; its settings button opens the settings. */
    private static SettingActivity settings() {
        // Building MainActivity loads the config, and MineFragmentTest.mineTab loads the member;
        // both come before the settings button is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragmentTest.mineTab(main);
        main.findViewById(R.id.topbar_bargain_r1).performClick();
        return Robolectric.buildActivity(SettingActivity.class, TestServer.nextScreen(main)).setup().get();
    }

    @Test
    public void versionCheckSaysUpToDateThenOffersTheNewRelease() {
        TestServer.loginAs("13800000001");
        SettingActivity settings = settings();
        // With no newer release on the server, the check toasts 已是最新版本.
        settings.findViewById(R.id.lv_check_version).performClick();
        assertEquals("已是最新版本", TestServer.lastToast());
        shadowOf(Looper.getMainLooper()).idle();

        // After the server publishes 1.1.0, a fresh settings screen shows the update dialog by
        // itself. It is dismissed so that the manual check's dialog is the latest one.
        server.release("1.1.0", 99);
        SettingActivity later = settings();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdataDialogV2);
        ShadowDialog.getLatestDialog().dismiss();
        later.findViewById(R.id.lv_check_version).performClick();
        UpdataDialogV2 update = (UpdataDialogV2) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.1.0", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
        // The update button starts a view intent whose data is the server's download page on the
        // test port.
        update.findViewById(R.id.btn_update).performClick();
        Intent download = shadowOf(later).getNextStartedActivity();
        assertEquals("http://127.0.0.1:" + server.port() + "/page/download", download.getDataString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A member bound to WeChat on the server shows 已绑定; a tap offers the unbind, which clears it on the server. */
    @Test
    public void boundWechatShowsBoundAndUnbinds() throws Exception {
        TestServer.loginAs("13800000002");
        // Binding an openid on the server before the screen opens makes the row read 已绑定.
        TestServer.call("member.bindwx", new JSONObject().put("type", 1).put("openid", "wx-openid-2"));
        SettingActivity settings = settings();
        assertEquals("已绑定", settings.mLvBindWechat.getContent());
        // the config's answer (an update offer after the version test) is in before the unbind dialog
        TestServer.answers();
        settings.findViewById(R.id.lv_bind_wechat).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the unbind flips the row to 未绑定, toasts 解绑成功 and clears the member's openid
        // on the server.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> "未绑定".equals(settings.mLvBindWechat.getContent()));
        assertEquals("解绑成功", TestServer.lastToast());
        assertEquals("", TestServer.call("member", new JSONObject()).getJSONObject("result").getString("openid"));
    }
}
