/*
 * Tests the order confirm screen reached by buying goods 1 at once. It checks the prices, picks an
 * address through GlobalAddressActivity with a result, applies a coupon to lower the total, places
 * the order and lands on GlobalCheckoutActivity, and checks that an order without an address is
 * refused. buyNow and pickAddress are shared helpers, and both need a user logged in beforehand.
 */
package com.elvezo.goods.ui.global;

import static com.elvezo.goods.TestServer.waitFor;
import static com.elvezo.goods.ui.global.GlobalScreens.click;
import static com.elvezo.goods.ui.global.GlobalScreens.next;
import static com.elvezo.goods.ui.global.GlobalScreens.open;
import static com.elvezo.goods.ui.global.GlobalScreens.row;
import static com.elvezo.goods.ui.global.GlobalScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.bean.OrderBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GlobalOrderConfirmActivityTest extends ServerTest {

    /** The confirm screen of buying goods 1 now from its goods page, once the server has priced it. */
    static GlobalOrderConfirmActivity buyNow() {
        // Buy-now is guarded by login, so callers must log in before calling this.
        GlobalPurchaseActivity goods = GlobalPurchaseActivityTest.goods("1");
        click(goods, R.id.tv_promptly_buy);
        GlobalOrderConfirmActivity confirm = next(goods, GlobalOrderConfirmActivity.class);
        // The single line item appears only once the server has priced the order.
        waitFor(() -> confirm.adapter.getData().size() == 1);
        return confirm;
    }

    /** Picks the first address of the global address list opened from the confirm screen. */
    static void pickAddress(GlobalOrderConfirmActivity confirm) {
        click(confirm, R.id.cl_address);
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        // The request code 2005 is what routes the picked address back to the confirm screen's
        // result handling.
        assertEquals(2005, pick.requestCode);
        // Robolectric does not launch started activities, so the address list is built here from
        // the started intent.
        GlobalAddressActivity addresses = open(GlobalAddressActivity.class, pick.intent);
        waitFor(() -> addresses.adapter.getData().size() > 0);
        row(addresses.mRecyclerView, 0).performClick();
        // Tapping a row finishes the address list. Its result code and intent are then passed to
        // the confirm screen with receiveResult, as the framework would deliver them.
        assertTrue(addresses.isFinishing());
        shadowOf(confirm).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
    }

    @Test
    public void buyNowWithAddressAndCouponReachesTheCheckoutUnpaid() throws Exception {
        TestServer.loginAs("13800000001");
        TestServer.call("goods.detail.pay", new JSONObject().put("id", 1));
        GlobalOrderConfirmActivity confirm = buyNow();
        // One goods at the market price of goods 1 gives ¥158.00, with ￥0 freight.
        assertEquals("共 1 件商品 共计：¥158.00", text(confirm, R.id.tv_statistic));
        assertEquals("￥158.00", text(confirm, R.id.tv_total_price));
        assertEquals("￥0", text(confirm, R.id.tv_freight_price));
        // The coupon area shows only after its own load, so the test waits for it; this user has
        // one coupon.
        waitFor(() -> confirm.rlCouponLayout.getVisibility() == View.VISIBLE);
        assertEquals("1", text(confirm, R.id.tv_coupon_count));

        pickAddress(confirm);
        // The picked address supplies both the receiver's name and the receiver's phone number.
        assertEquals("张三", text(confirm, R.id.tv_name));
        assertEquals("13800000001", text(confirm, R.id.tv_phone));

        click(confirm, R.id.rl_coupon_layout);
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.rv_coupon);
        // Choosing the "满100减10元" coupon takes 10 off: 158.00 − 10 = ￥148.00.
        click(row(coupons, 0).findViewById(R.id.tv_immediate));
        assertEquals("满100减10元", text(confirm, R.id.tv_coupon_count));
        assertEquals("￥148.00", text(confirm, R.id.tv_total_price));

        click(confirm, R.id.tv_place_order);
        // Placing the order finishes the confirm screen once the server answers, and then starts
        // the checkout with an OrderBean extra.
        waitFor(confirm::isFinishing);
        GlobalCheckoutActivity checkout = next(confirm, GlobalCheckoutActivity.class);
        OrderBean order = (OrderBean) checkout.getIntent().getSerializableExtra("orderBean");
        assertEquals("￥148.00", text(checkout, R.id.tv_price));
        // The checkout shows the price and order number carried in that OrderBean.
        assertEquals(order.getOrder_no(), text(checkout, R.id.order_number));

        // paying goes out to WeChat, which the host does not have: the order stays unpaid
        click(checkout, R.id.exchange);
        waitFor(() -> "检测到你未安装微信客户端，请先安装微信".equals(TestServer.lastToast()));
        // Status "0" means the order is still unpaid on the server.
        assertEquals("0", GlobalScreens.detail(order.getOrder_id()).getString("status"));
        assertFalse(checkout.isFinishing());
        // The top bar's right button on the checkout opens the order management list.
        checkout.findViewById(R.id.qmui_topbar_item_right_btn).performClick();
        assertEquals(GlobalOrderManageActivity.class.getName(), TestServer.nextScreen(checkout).getComponent().getClassName());
    }

    @Test
    public void anOrderWithoutAddressIsRefused() {
        TestServer.loginAs("13800000002");
        GlobalOrderConfirmActivity confirm = buyNow();
        assertEquals(View.GONE, confirm.rlCouponLayout.getVisibility());
        click(confirm, R.id.tv_place_order);
        // Placing the order is refused with a toast, and the confirm screen stays open.
        waitFor(() -> "请选择收货地址".equals(TestServer.lastToast()));
        assertFalse(confirm.isFinishing());
    }
}
