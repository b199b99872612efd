/*
 * Delivers the answers WeChat would send to WXEntryActivity, using WXPayEntryActivityTest's
 * deliver, and checks what each one does. A mini program answer with status 0 completes the global
 * shop's cashier, and status 1 reports a failure to the pay callback. Sign-in and share answers
 * only finish the entry screen. checkout builds the cashier for a real order on the test server,
 * so the screen waiting for the answer is present when the answer arrives.
 */
package com.elvezo.goods.wxapi;

import static com.elvezo.goods.wxapi.WXPayEntryActivityTest.deliver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.activity.pay.PaySuccessActivity;
import com.elvezo.goods.ui.bean.OrderBean;
import com.elvezo.goods.ui.global.GlobalCheckoutActivity;
import com.elvezo.goods.utils.JsonUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest extends ServerTest {

    static WXLaunchMiniProgram.Resp miniProgram(String status) {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // extMsg carries a JSON object whose status field is the result; the tests use 0 for paid
        // and 1 for failed.
        resp.extMsg = "{\"status\":\"" + status + "\"}";
        return resp;
    }

    /** The global shop's cashier as its order confirm screen opens it for a new order of global goods 1. */
    static GlobalCheckoutActivity checkout() throws Exception {
        // A global-mall address. The server refuses one without an IDName and an 18-character
        // IDNum. The new address's id is read from the first entry of the address list the server
        // returns.
        String address = TestServer.call("gpslmalls.address.submit", new JSONObject().put("realname", "张三").put("mobile", "13800000001")
                .put("province", "江苏省").put("city", "南京市").put("area", "鼓楼区").put("address", "中山路1号").put("IDName", "张三")
                .put("IDNum", "320100199202020022")).getJSONObject("result").getJSONArray("data").getJSONObject(0).getString("id");
        // The order's result object is parsed into the OrderBean that GlobalCheckoutActivity.start
        // takes; it holds one unit of goods 1, not taken from the cart.
        OrderBean order = JsonUtils.parseClass(TestServer.call("gpslmalls.order.create.submit", new JSONObject().put("addressid", address)
                .put("fromcart", "0").put("goods", new JSONArray().put(new JSONObject().put("goodsid", 1).put("total", 1))))
                .getString("result"), OrderBean.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalCheckoutActivity.start(host, order);
        // The cashier is built from the intent that start launched on a blank host activity.
        return Robolectric.buildActivity(GlobalCheckoutActivity.class, TestServer.nextScreen(host)).setup().get();
    }

    /** Paying in WeChat's mini program stops at the missing WeChat app; its "paid" answer then completes the cashier. */
    @Test
    public void miniProgramPaidAnswerCompletesTheGlobalCheckout() throws Exception {
        TestServer.loginAs("13800000001");
        GlobalCheckoutActivity checkout = checkout();
        // Paying through the mini program needs WeChat, so this only shows the missing-app toast
        // and leaves the cashier open.
        checkout.findViewById(R.id.exchange).performClick();
        TestServer.waitFor(() -> "检测到你未安装微信客户端，请先安装微信".equals(TestServer.lastToast()));
        assertFalse(checkout.isFinishing());

        // The paid answer arrives while the cashier is still open. The toast, the entry screen
        // closing, the cashier closing and the PaySuccessActivity it starts all follow from this
        // answer.
        Activity entry = deliver(WXEntryActivity.class, miniProgram("0"));
        assertEquals("支付成功", TestServer.lastToast());
        assertTrue(entry.isFinishing());
        assertTrue(checkout.isFinishing());
        assertEquals(PaySuccessActivity.class.getName(), TestServer.nextScreen(checkout).getComponent().getClassName());
    }

    /** A failed mini program payment is told to the payer; sign-in and share answers go to the share service and only close the screen. */
    @Test
    public void failedPaymentAndSignInAndShareAnswers() {
        // Records each notice the pay callback receives from here on.
        List<String> heard = WXPayEntryActivityTest.payResults();
        // Status 1 closes the entry screen, shows 支付失败 and tells the callback failed once.
        assertTrue(deliver(WXEntryActivity.class, miniProgram("1")).isFinishing());
        assertEquals("支付失败", TestServer.lastToast());
        assertEquals("[failed]", heard.toString());

        // Toasts are reset so that the null below shows neither answer produced a toast.
        ShadowToast.reset();
        SendAuth.Resp signIn = new SendAuth.Resp();
        signIn.code = "wx-code";
        assertTrue(deliver(WXEntryActivity.class, signIn).isFinishing());
        assertTrue(deliver(WXEntryActivity.class, new SendMessageToWX.Resp()).isFinishing());
        assertNull(TestServer.lastToast());
        // The callback heard nothing more than the earlier failure.
        assertEquals("[failed]", heard.toString());
    }
}
