/*
 * Checks the group-buy path of the order confirm screen. The group goods detail is fetched from
 * the server, packed into the extras that the group dialog's join button sets, and used to build
 * the screen. Placing the order must finish the screen and open the checkout with an OrderBean.
 * The server must also hold an order whose first line carries the group-buy option name.
 */
package com.elvezo.goods.ui.activity.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.activity.pay.CheckoutCounterActivity;
import com.elvezo.goods.ui.bean.FightGoodDetailBean;
import com.elvezo.goods.ui.bean.OrderBean;
import com.elvezo.goods.utils.JsonUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderConfirmActivityTest extends ServerTest {

    @Test
    public void groupOrderGoesToCheckout() throws Exception {
        TestServer.loginAs("13800000001");
        // The server's result is parsed into FightGoodDetailBean, giving the same serializable
        // object that the dialog passes on as order_detail.
        FightGoodDetailBean detail = JsonUtils.parseClass(TestServer.call("groups.goods.detail",
                new JSONObject().put("id", "1")).getString("result"), FightGoodDetailBean.class);
        // the intent the group dialog's join button builds
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class);
        Bundle bundle = new Bundle();
        // Both ints are set to 1, as the join button sets them. The order they produce is checked
        // below as lv_type 4.
        bundle.putInt("buy_type", 1);
        bundle.putInt("type", 1);
        bundle.putSerializable("order_detail", detail);
        intent.putExtras(bundle);
        OrderConfirmActivity screen = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        // The bottom price of 49.00 comes from the passed detail and is shown before anything is
        // submitted.
        assertEquals("49.00", ((TextView) screen.findViewById(R.id.tv_price_bottom)).getText().toString());
        screen.findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(screen::isFinishing);
        Intent checkout = TestServer.nextScreen(screen);
        assertEquals(CheckoutCounterActivity.class.getName(), checkout.getComponent().getClassName());
        OrderBean order = (OrderBean) checkout.getSerializableExtra("orderBean");
        // lv_type 4 and the price of 49.00 tie the checkout's OrderBean to this group order.
        assertEquals(4, order.getLv_type());
        assertEquals("49.00", order.getPrice());
        // The stored order's first goods line must carry the group-buy option name, which confirms
        // it was booked as a group purchase.
        assertEquals("拼团购买", TestServer.call("order.order_detail", new JSONObject().put("id", order.getOrder_id()))
                .getJSONObject("result").getJSONArray("goods_list").getJSONObject(0).getString("option_name"));
    }
}
