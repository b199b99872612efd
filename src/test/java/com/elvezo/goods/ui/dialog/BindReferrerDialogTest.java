/*
 * Tests BindReferrerDialog on the order confirm screen. show registers a fresh account with an
 * empty referrer and signs it in. It then opens OrderConfirmActivityV2 with from set to "1", posts
 * an OrderManageEvent and finds the dialog among the screen's fragments. submit types a mobile and
 * presses submit. The tests check the referrer's team on the server, or that bad numbers keep the
 * dialog open.
 */
package com.elvezo.goods.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import backend.ShopServer;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.event.OrderManageEvent;
import com.elvezo.goods.ui.activity.order.OrderConfirmActivityV2;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindReferrerDialogTest extends ServerTest {

    /** A new account with no referrer yet, signed in, on the order screen whose event shows the dialog. */
    static BindReferrerDialog show(String mobile) throws Exception {
        // The code is requested first so ShopServer.smsCode can give the code issued for this
        // mobile.
        TestServer.call("account.getsmscode", new JSONObject().put("mobile", mobile).put("action", "sms_reg"));
        TestServer.call("account.register", new JSONObject().put("mobile", mobile).put("password", "123456")
                .put("code", ShopServer.smsCode(mobile)).put("referrer", ""));
        TestServer.loginAs(mobile);
        OrderConfirmActivityV2 order = Robolectric.buildActivity(OrderConfirmActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivityV2.class).putExtra("from", "1"))
                .setup().get();
        // The event goes through the default EventBus. Idling afterwards lets the screen add the
        // dialog fragment before the scan.
        EventBus.getDefault().post(new OrderManageEvent());
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : order.getSupportFragmentManager().getFragments()) {
            if (f instanceof BindReferrerDialog) return (BindReferrerDialog) f;
        }
        // Reached when no fragment is a BindReferrerDialog, which fails the test.
        throw new AssertionError("no referrer dialog");
    }

    static void submit(BindReferrerDialog dialog, String mobile) {
        ((TextView) dialog.getView().findViewById(R.id.et_phone_number)).setText(mobile);
        dialog.getView().findViewById(R.id.tv_submit).performClick();
        // Runs what the click posted, so local checks have toasted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindReferrerFromTheOrderScreen() throws Exception {
        BindReferrerDialog dialog = show("13900000002");
        submit(dialog, "13800000002");
        // The dialog leaves the fragment manager only after the server accepts the binding, so
        // waitFor polls for that.
        TestServer.waitFor(() -> !dialog.isAdded());
        // the referrer's team now holds the new account
        TestServer.loginAs("13800000002");
        // Signed in as the referrer, the team listing's text must hold the new account's label.
        assertTrue(TestServer.call("member.myTeam", new JSONObject()).toString().contains("用户0002"));
    }

    @Test
    public void wrongNumbersKeepTheDialogOpen() throws Exception {
        BindReferrerDialog dialog = show("13900000003");
        // A ten-digit number fails the local check, so the toast is there at once.
        submit(dialog, "1380000000");
        assertEquals("请填写正确的手机号", TestServer.lastToast());
        submit(dialog, "13800000009");
        // This well-formed number is unknown to the server. Its answer comes asynchronously, so
        // the toast is polled.
        TestServer.waitFor(() -> "推荐人不存在".equals(TestServer.lastToast()));
        assertTrue(dialog.isAdded());
        dialog.getView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Close removes the dialog without any binding.
        assertFalse(dialog.isAdded());
    }
}
