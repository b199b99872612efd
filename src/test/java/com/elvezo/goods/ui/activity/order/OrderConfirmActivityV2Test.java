/*
 * Drives the second order confirm screen through its two entry points: buy-now from goods, and
 * checkout from the cart. Each test starts the screen from a bare host Activity with a static
 * starter, then builds it from the intent the host launched. It then waits for the confirm data in
 * orderConfirm, or for an error toast, checks the shown amounts, places the order, and reads the
 * newest order back from order.order_category. The coupon, points deduction, missing address and
 * out-of-stock cases each change the total or block the order.
 */
package com.elvezo.goods.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.activity.center.AddressActivity;
import com.elvezo.goods.ui.activity.pay.CheckoutCounterActivity;
import com.elvezo.goods.ui.bean.GoodsBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderConfirmActivityV2Test extends ServerTest {

    /** The confirm screen as goods detail's buy-now opens it, with its first load shown. */
    static OrderConfirmActivityV2 fromGoods(String goodsId, int count) {
        // A bare Activity is enough as the launcher, because only the intent it starts next is
        // used.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsBean goods = new GoodsBean();
        goods.id = goodsId;
        goods.buynumber = count;
        // Only id and buynumber are set on the goods; startWithGoods builds the intent from this
        // bean.
        OrderConfirmActivityV2.startWithGoods(host, goods);
        OrderConfirmActivityV2 screen = Robolectric.buildActivity(OrderConfirmActivityV2.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Either outcome ends the wait: loaded confirm data, or a toast when the server refuses
        // the load. Without the toast branch, the out-of-stock test would never see orderConfirm
        // set.
        TestServer.waitFor(() -> screen.orderConfirm != null || TestServer.lastToast() != null);
        return screen;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The first entry of the order_category list is taken to be the order just placed.
     */
    static JSONObject lastOrder() throws Exception {
        return TestServer.call("order.order_category", new JSONObject()).getJSONObject("result")
                .getJSONArray("list").getJSONObject(0);
    }

    @Test
    public void confirmFromGoodsSubmitsOrder() throws Exception {
        TestServer.loginAs("13800000001");
        OrderConfirmActivityV2 screen = fromGoods("2", 2);
        assertEquals("张三", text(screen, R.id.tv_name));
        // Two pieces at 129.00 make 258.00; adding the 8.00 freight gives the 266.00 total.
        assertEquals("共 2 件商品 共计：¥258.00", text(screen, R.id.tv_statistic));
        assertEquals("￥8.00", text(screen, R.id.tv_freight_price));
        assertEquals("￥266.00", text(screen, R.id.tv_total_price));
        screen.findViewById(R.id.tv_place_order).performClick();
        TestServer.waitFor(screen::isFinishing);
        Intent checkout = TestServer.nextScreen(screen);
        assertEquals(CheckoutCounterActivity.class.getName(), checkout.getComponent().getClassName());
        JSONObject order = lastOrder();
        // The server stores the same 266.00 total, and the order stays unpaid.
        assertEquals("266.00", order.getString("price"));
        assertEquals("待付款", order.getString("statusstr"));
    }

    @Test
    public void confirmFromCartSubmitsSelectedCart() throws Exception {
        TestServer.loginAs("13800000002");
        // Puts two pieces of goods 3 into the cart; startWithCart then confirms what the cart
        // holds.
        TestServer.call("member.cart.add", new JSONObject().put("id", "3").put("total", 2));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderConfirmActivityV2.startWithCart(host);
        OrderConfirmActivityV2 screen = Robolectric.buildActivity(OrderConfirmActivityV2.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // This waits for orderConfirm, not a toast: the cart load itself succeeds even though the
        // user has no address yet.
        TestServer.waitFor(() -> screen.orderConfirm != null);
        assertEquals("￥179.80", text(screen, R.id.tv_total_price));
        // 李四 has no address yet: the server refuses the order and the screen stays
        screen.findViewById(R.id.tv_place_order).performClick();
        TestServer.waitFor(() -> "请选择收货地址".equals(TestServer.lastToast()));
        assertFalse(screen.isFinishing());
        // The address is added directly on the server. The screen learns of it only through the
        // address picker below.
        TestServer.call("member.address.submit", new JSONObject().put("realname", "李四").put("mobile", "13800000002")
                .put("province", "江苏省").put("city", "南京市").put("area", "鼓楼区").put("address", "中山路1号"));
        screen.findViewById(R.id.cl_address).performClick();
        // The address row starts the picker for a result. Its intent is used both to build the
        // address book and to route the result back.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        AddressActivity book = Robolectric.buildActivity(AddressActivity.class, pick).setup().get();
        // The single address just submitted must be loaded before its row can be tapped.
        TestServer.waitFor(() -> book.adapter.getData().size() == 1);
        book.onItemClick(book.adapter, null, 0);
        // receiveResult hands the book's result code and intent to the confirm screen, as if the
        // book had closed after the tap.
        shadowOf(screen).receiveResult(pick, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        assertEquals(" 江苏省南京市鼓楼区 中山路1号", text(screen, R.id.tv_address_detail));
        screen.findViewById(R.id.tv_place_order).performClick();
        TestServer.waitFor(screen::isFinishing);
        assertEquals("179.80", lastOrder().getString("price"));
        // Placing the order empties the cart, so its total goes back to 0.
        assertEquals(0, TestServer.call("member.cart.get_list", new JSONObject()).getJSONObject("result").getInt("total"));
    }

    @Test
    public void chosenCouponLowersThePrice() throws Exception {
        TestServer.loginAs("13800000003");
        TestServer.call("member.address.submit", new JSONObject().put("realname", "王五").put("mobile", "13800000003")
                .put("province", "上海市").put("city", "上海市").put("area", "徐汇区").put("address", "漕溪路2号"));
        // This call happens before the screen loads, so the screen shows a coupon count of 1 for
        // goods 2.
        TestServer.call("goods.detail.pay", new JSONObject().put("id", "1"));
        OrderConfirmActivityV2 screen = fromGoods("2", 1);
        assertEquals("1", text(screen, R.id.tv_coupon_count));
        screen.findViewById(R.id.rl_coupon_layout).performClick();
        // The dialog appears after a load, so the wait checks that it exists, is showing, and has
        // inflated its list.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_coupon) != null);
        Dialog coupons = ShadowDialog.getLatestDialog();
        RecyclerView list = coupons.findViewById(R.id.rv_coupon);
        // RecyclerView creates its rows only during layout, so the list is measured and laid out
        // at 1080x1920 before it is asked for the first row's holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_immediate).performClick();
        // The chosen coupon's name replaces the count. One piece at 129.00 plus 8.00 freight is
        // 137.00, and the coupon's 10.00 off brings it to 127.00.
        assertEquals("满100减10元", text(screen, R.id.tv_coupon_count));
        screen.findViewById(R.id.tv_place_order).performClick();
        TestServer.waitFor(screen::isFinishing);
        assertEquals("127.00", lastOrder().getString("price"));
    }

    @Test
    public void chosenPointsDeductionIsTakenOnTheOrder() throws Exception {
        TestServer.loginAs("13800000001");
        OrderConfirmActivityV2 screen = fromGoods("2", 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_deduct_layout).getVisibility());
        // The deduction row is shown because the user has points; 100 points cover 10.00.
        assertEquals("100 积分可抵扣 ￥10.00 元", text(screen, R.id.tv_deduct_money));
        // Switching the deduction on takes 10.00 off 137.00, which gives 127.00.
        screen.findViewById(R.id.sb_deduct).performClick();
        assertEquals("￥127.00", text(screen, R.id.tv_total_price));
        screen.findViewById(R.id.tv_place_order).performClick();
        TestServer.waitFor(screen::isFinishing);
        assertEquals("127.00", lastOrder().getString("price"));
        // The points used come out of credit1, leaving 0.00.
        assertEquals("0.00", TestServer.call("member", new JSONObject()).getJSONObject("result").getString("credit1"));
    }

    @Test
    public void goodsOutOfStockShowsServerMessage() {
        TestServer.loginAs("13800000001");
        // Goods 4 is refused on load, so the wait in fromGoods ends on the toast rather than on
        // confirm data.
        OrderConfirmActivityV2 screen = fromGoods("4", 1);
        assertEquals("柠檬茶饮料 12瓶库存不足", TestServer.lastToast());
        // With no confirm data loaded, the order button submits nothing and the screen stays open.
        assertNull(screen.orderConfirm);
        screen.findViewById(R.id.tv_place_order).performClick();
        assertFalse(screen.isFinishing());
    }
}
