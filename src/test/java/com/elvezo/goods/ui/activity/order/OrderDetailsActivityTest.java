/*
 * Opens the order details screen the way a user does, from a row on a status tab of the order
 * list. It reuses the OrderManageActivityTest helpers to sign in, create, pay and list orders. The
 * tests cover an unpaid order's amounts and its cancellation, the logistics screen of an order the
 * test server has shipped, and the evaluate link of a finished order. details returns only once
 * orderDetails has loaded, so every check sees server data.
 */
package com.elvezo.goods.ui.activity.order;

import static com.elvezo.goods.ui.activity.order.OrderManageActivityTest.login;
import static com.elvezo.goods.ui.activity.order.OrderManageActivityTest.order;
import static com.elvezo.goods.ui.activity.order.OrderManageActivityTest.orders;
import static com.elvezo.goods.ui.activity.order.OrderManageActivityTest.pay;
import static com.elvezo.goods.ui.activity.order.OrderManageActivityTest.row;
import static com.elvezo.goods.ui.activity.order.OrderManageActivityTest.tab;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest extends ServerTest {

    /** The details of the first order on the list tab, opened by tapping its row. */
    static OrderDetailsActivity details(int index, String status) {
        OrderManageActivity list = orders(index);
        row(tab(list, status, 1), 0).performClick();
        // The details screen is built from the intent the row tap launched, so it receives the
        // extras the list passes.
        OrderDetailsActivity screen = Robolectric.buildActivity(OrderDetailsActivity.class, TestServer.nextScreen(list)).setup().get();
        TestServer.waitFor(() -> screen.orderDetails != null);
        return screen;
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowOrderAndCancelIt() throws Exception {
        login("13800000002");
        String id = order("2");
        OrderDetailsActivity screen = details(1, "0");
        assertEquals("待付款", text(screen, R.id.tv_statusstr));
        // 137.00 is the 129.00 goods plus the 8.00 freight shown below.
        assertEquals("订单金额(含运费)：￥137.00", text(screen, R.id.tv_total_price));
        assertEquals("￥8.00", text(screen, R.id.tv_dispatch_price));
        // An unpaid order offers no refund button.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_apply_refund).getVisibility());
        screen.findViewById(R.id.tv_cancel_order).performClick();
        // Cancelling asks for confirmation, and the dialog's confirm button has the id
        // tv_logout_confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout_confirm).performClick();
        TestServer.waitFor(screen::isFinishing);
        // On the server, status -1 marks the order as cancelled.
        assertEquals("-1", TestServer.call("order.order_detail", new JSONObject().put("id", id)).getJSONObject("result").getString("status"));
    }

    @Test
    public void logisticsOfShippedOrder() throws Exception {
        login("13800000001");
        String id = order("3");
        pay(id);
        // server comes from ServerTest. ship records the courier and tracking number and moves the
        // order onto the status-2 tab.
        server.ship(id, "顺丰速运", "SF100");
        OrderDetailsActivity screen = details(3, "2");
        assertEquals("待收货", text(screen, R.id.tv_statusstr));
        screen.findViewById(R.id.tv_check_logistics).performClick();
        LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class, TestServer.nextScreen(screen)).setup().get();
        // Waiting for all three trace entries ensures the logistics data has loaded before the
        // courier and number texts are read.
        TestServer.waitFor(() -> logistics.adapter.getData().size() == 3);
        assertEquals("快递公司:顺丰速运", text(logistics, R.id.tv_expresscom));
        assertEquals("快递单号:SF100", text(logistics, R.id.tv_expresssn));
    }

    @Test
    public void finishedOrderOpensItsEvaluatePage() throws Exception {
        login("13800000003");
        String id = order("7");
        pay(id);
        server.ship(id, "顺丰速运", "SF600");
        // Confirming receipt through the API finishes the order, which puts it on the status-3 tab
        // used below.
        TestServer.call("order.op.finish", new JSONObject().put("id", id));
        OrderDetailsActivity screen = details(4, "3");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_to_evaluate).getVisibility());
        screen.findViewById(R.id.tv_to_evaluate).performClick();
        Intent page = TestServer.nextScreen(screen);
        assertEquals(X5WebExplorerActivity.class.getName(), page.getComponent().getClassName());
        // The evaluate page's URL is the goods.api system property followed by /page/comment/ and
        // the order id.
        assertEquals(System.getProperty("goods.api") + "/page/comment/" + id, page.getStringExtra("EXTRA_URL"));
    }
}
