/*
 * Robolectric tests that drive the refund and after-sale screens against the test server. Each
 * test logs in, places and pays an order, and ships it where the case needs that, then opens order
 * details and follows a click to RefundActivity or AftermarkActivity, built from the intent the
 * previous screen started. Form checks are asserted one by one through the last toast. Outcomes
 * are read back from order_detail on the server through detail, not from the screens. The shared
 * order, login and details helpers come from the other order tests.
 */
package com.elvezo.goods.ui.activity.order;

import static com.elvezo.goods.TestServer.find;
import static com.elvezo.goods.ui.activity.order.OrderDetailsActivityTest.details;
import static com.elvezo.goods.ui.activity.order.OrderDetailsActivityTest.text;
import static com.elvezo.goods.ui.activity.order.OrderManageActivityTest.login;
import static com.elvezo.goods.ui.activity.order.OrderManageActivityTest.order;
import static com.elvezo.goods.ui.activity.order.OrderManageActivityTest.pay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest extends ServerTest {

    /** Clicks the view and lets the debounced click handlers take the next click. */
    static void click(android.app.Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling also runs whatever the click posted to the main thread, so a toast or dialog it
        // shows is in place before the next assertion reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the shown picker with its first choices. */
    static void pickFirst() {
        // Acts on whichever dialog was shown last, so it must follow the click that opened the
        // picker; the picker's initial selections are what get confirmed.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    /**
     * Goes straight to the server API, so assertions see what was stored whatever the screens
     * show; returns the "result" object of order.order_detail.
     */
    static JSONObject detail(String id) throws Exception {
        return TestServer.call("order.order_detail", new JSONObject().put("id", id)).getJSONObject("result");
    }

    @Test
    public void refundRequestThenCancelAfterSale() throws Exception {
        login("13800000001");
        String id = order("3");
        pay(id);
        OrderDetailsActivity details = details(2, "1");
        click(details, R.id.tv_apply_refund);
        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, TestServer.nextScreen(details)).setup().get();
        // The amount field opens prefilled with the order total, 89.90 for this order.
        assertEquals("89.90", text(refund, R.id.et_refund_price));
        click(refund, R.id.qrb_submit_apply);
        assertEquals("请选择退款方式", TestServer.lastToast());
        click(refund, R.id.tv_select_mode);
        pickFirst();
        click(refund, R.id.qrb_submit_apply);
        assertEquals("请选择退款原因", TestServer.lastToast());
        click(refund, R.id.tv_select_reason);
        pickFirst();
        click(refund, R.id.qrb_submit_apply);
        assertEquals("请填写退款说明", TestServer.lastToast());
        ((EditText) refund.findViewById(R.id.et_refund_content)).setText("不要了");
        ((EditText) refund.findViewById(R.id.et_refund_price)).setText("");
        click(refund, R.id.qrb_submit_apply);
        assertEquals("请填写退款金额", TestServer.lastToast());
        ((EditText) refund.findViewById(R.id.et_refund_price)).setText("100");
        // 100 is above the 89.90 total; this refusal arrives asynchronously, hence the waitFor,
        // and the screen must stay open afterwards.
        click(refund, R.id.qrb_submit_apply);
        TestServer.waitFor(() -> "退款金额不能大于订单金额".equals(TestServer.lastToast()));
        assertFalse(refund.isFinishing());
        ((EditText) refund.findViewById(R.id.et_refund_price)).setText("89.90");
        click(refund, R.id.qrb_submit_apply);
        TestServer.waitFor(refund::isFinishing);
        // The stored message is the reason confirmed in the picker, "不想要了", not the typed
        // description "不要了".
        assertEquals("不想要了", detail(id).getString("refund_message"));

        // Details are opened again so the status text is loaded after the refund request.
        details = details(2, "1");
        assertEquals("待发货(申请退款中)", text(details, R.id.tv_statusstr));
        click(details, R.id.tv_check_progress);
        AftermarkActivity after = Robolectric.buildActivity(AftermarkActivity.class, TestServer.nextScreen(details)).setup().get();
        TestServer.waitFor(() -> "等待商家处理".equals(text(after, R.id.tv_status)));
        assertEquals("退款(仅退款不退货)", text(after, R.id.tv_aftermark_mode));
        click(after, R.id.qrb_cancel_after);
        // The cancel confirmation dialog is answered through its tv_logout_confirm view.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout_confirm).performClick();
        TestServer.waitFor(after::isFinishing);
        // After the cancel, the server's refundstate is back to "0".
        assertEquals("0", detail(id).getString("refundstate"));
    }

    @Test
    public void shippedOrderOffersRefundAndReturn() throws Exception {
        login("13800000003");
        String id = order("7");
        pay(id);
        server.ship(id, "顺丰速运", "SF400");
        OrderDetailsActivity details = details(3, "2");
        click(details, R.id.tv_apply_after);
        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, TestServer.nextScreen(details)).setup().get();
        click(refund, R.id.tv_select_mode);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(picker, "退款(仅退款不退货)"));
        View returnGoods = find(picker, "退款退货");
        ((ListView) returnGoods.getParent()).performItemClick(returnGoods, 1, 1);
        pickFirst();
        assertEquals("退款退货", text(refund, R.id.tv_select_mode));
    }

    @Test
    public void returnGoodsSendsShipment() throws Exception {
        login("13800000002");
        String id = order("3");
        pay(id);
        server.ship(id, "顺丰速运", "SF200");
        TestServer.call("order.refund.submit", new JSONObject().put("orderid", id).put("rtype", 1).put("reason", "其他"));
        server.agreeReturn(id);
        OrderDetailsActivity details = details(3, "2");
        click(details, R.id.tv_check_progress);
        AftermarkActivity after = Robolectric.buildActivity(AftermarkActivity.class, TestServer.nextScreen(details)).setup().get();
        // The mode text arrives asynchronously, so the test waits for it to be non-empty before
        // comparing.
        TestServer.waitFor(() -> !text(after, R.id.tv_aftermark_mode).isEmpty());
        assertEquals("退款退货", text(after, R.id.tv_aftermark_mode));
        click(after, R.id.qrb_submit_apply);
        assertEquals("请选择快递公司", TestServer.lastToast());
        click(after, R.id.tv_choose_express);
        pickFirst();
        assertEquals("顺丰速运", text(after, R.id.tv_choose_express));
        click(after, R.id.qrb_submit_apply);
        assertEquals("请填写快递单号", TestServer.lastToast());
        ((EditText) after.findViewById(R.id.tv_number_express)).setText("SF300");
        click(after, R.id.qrb_submit_apply);
        TestServer.waitFor(after::isFinishing);
        // After the return shipment is sent, the server's refund_refundstatus must be "4".
        assertEquals("4", detail(id).getString("refund_refundstatus"));
    }
}
