/*
 * Creates a red packet from RedEnvelopeActivity's add button and pays it through PaymentDialog
 * twice. The first time it uses WeChat, which is not installed. The second time it uses Alipay
 * after CheckoutCounterActivityTest.installAlipay. The server's bonus list must stay empty.
 * payRedPacket builds a new AddRedActivity from the same Intent each time, sets price and count to
 * 2, releases and clicks the given payment option.
 */
package com.elvezo.goods.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.activity.pay.AddRedActivity;
import com.elvezo.goods.ui.activity.pay.CheckoutCounterActivityTest;
import com.elvezo.goods.ui.activity.pay.RedEnvelopeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentDialogTest extends ServerTest {

    /** A red packet made in AddRedActivity and paid in its payment dialog with the given choice. */
    static void payRedPacket(Intent add, int choice) {
        AddRedActivity screen = Robolectric.buildActivity(AddRedActivity.class, add).setup().get();
        ((TextView) screen.findViewById(R.id.tv_price)).setText("2");
        ((TextView) screen.findViewById(R.id.tv_count)).setText("2");
        screen.findViewById(R.id.btn_release).performClick();
        // Idling lets the dialog fragment be added under the tag paymentDialog before
        // findFragmentByTag looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        ((PaymentDialog) screen.getSupportFragmentManager().findFragmentByTag("paymentDialog")).getView()
                .findViewById(choice).performClick();
        // In both calls here the screen finishes after the payment attempt, whether or not the
        // payment went through.
        TestServer.waitFor(screen::isFinishing);
    }

    @Test
    public void alipayAndWechatLeaveRedPacketUnpaid() throws Exception {
        TestServer.loginAs("13800000001");
        // the red packet list as the release screens open it, and its add button
        RedEnvelopeActivity envelopes = Robolectric.buildActivity(RedEnvelopeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RedEnvelopeActivity.class)).setup().get();
        envelopes.findViewById(R.id.qmui_topbar_item_right_btn).performClick();
        Intent add = TestServer.nextScreen(envelopes);
        payRedPacket(add, R.id.tv_wx);
        // The WeChat check toasts asynchronously, so waitFor polls lastToast.
        TestServer.waitFor(() -> "检测到设备未安装微信，请安装后重试".equals(TestServer.lastToast()));
        CheckoutCounterActivityTest.installAlipay();
        payRedPacket(add, R.id.tv_ali);
        TestServer.waitFor(() -> "取消支付".equals(TestServer.lastToast()));
        // Zero entries: neither attempt left a packet on the server.
        assertEquals(0, TestServer.call("bonusapp.getBonusList", new JSONObject()).getJSONArray("result").length());
    }
}
