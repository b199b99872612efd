/*
 * Tests the order list, a view pager of status pages, together with the order details screen.
 * Orders are made and paid through GlobalScreens and shipped by the test server. Then each order's
 * buttons are checked for visibility and used: pay, cancel, confirm receipt, delete, evaluate and
 * check logistics. Actions that change an order open a dialog that confirm() accepts. The page,
 * orders and details helpers are shared with the refund and evaluate tests.
 */
package com.elvezo.goods.ui.global;

import static com.elvezo.goods.TestServer.waitFor;
import static com.elvezo.goods.ui.global.GlobalScreens.click;
import static com.elvezo.goods.ui.global.GlobalScreens.confirm;
import static com.elvezo.goods.ui.global.GlobalScreens.detail;
import static com.elvezo.goods.ui.global.GlobalScreens.next;
import static com.elvezo.goods.ui.global.GlobalScreens.open;
import static com.elvezo.goods.ui.global.GlobalScreens.order;
import static com.elvezo.goods.ui.global.GlobalScreens.pay;
import static com.elvezo.goods.ui.global.GlobalScreens.row;
import static com.elvezo.goods.ui.global.GlobalScreens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.bean.OrderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlobalOrderManageActivityTest extends ServerTest {

    /** The page of the order screen at tab (0 全部 … 4 已完成), once it shows count orders. */
    static GlobalOrderManageFragment page(GlobalOrderManageActivity orders, int tab, int count) {
        // The tab is selected first so the pager creates its fragment; getItem(tab) is then taken
        // as the fragment the pager shows for that tab.
        orders.mViewPager.setCurrentItem(tab);
        GlobalOrderManageFragment page = (GlobalOrderManageFragment) ((com.elvezo.goods.ui.adapter.SimplePagerAdapter)
                orders.mViewPager.getAdapter()).getItem(tab);
        // The page's adapter stays null until the fragment has set it up, and the count must match
        // exactly.
        waitFor(() -> page.adapter != null && page.adapter.getData().size() == count);
        return page;
    }

    static GlobalOrderManageActivity orders() {
        return open(GlobalOrderManageActivity.class, new Intent(RuntimeEnvironment.getApplication(), GlobalOrderManageActivity.class));
    }

    /**
     * Finds the view with this id inside the order row at this position.
     */
    static View button(GlobalOrderManageFragment page, int position, int id) {
        return row(page.mRecyclerView, position).findViewById(id);
    }

    @Test
    public void ordersByStatusAreCancelledReceivedAndDeleted() throws Exception {
        TestServer.loginAs("13800000001");
        String unpaid = order(3, 1);
        String paid = order(3, 1);
        pay(paid);
        String shipped = order(1, 1);
        // The third order, for goods 1, is paid and then shipped. The list shows the newest order
        // first, so row 0 is shipped, row 1 is paid and row 2 is unpaid.
        pay(shipped);
        server.ship(shipped, "顺丰速运", "SF1");
        GlobalOrderManageActivity orders = orders();
        GlobalOrderManageFragment all = page(orders, 0, 3);
        assertEquals("待收货", text(button(all, 0, R.id.tv_statusstr)));
        assertEquals(View.VISIBLE, button(all, 0, R.id.tv_check_logistics).getVisibility());
        // A paid order that has not shipped offers no cancel button.
        assertEquals(View.GONE, button(all, 1, R.id.tv_cancel_order).getVisibility());
        assertEquals(View.VISIBLE, button(all, 2, R.id.tv_confirm_payment).getVisibility());

        click(button(all, 2, R.id.tv_confirm_payment));
        OrderBean checkout = (OrderBean) TestServer.nextScreen(orders).getSerializableExtra("orderBean");
        assertEquals(unpaid, checkout.getOrder_id());
        // The unpaid goods-3 order costs 99.00 plus 10.00 freight, which gives "109.00".
        assertEquals("109.00", checkout.getPrice());

        click(button(all, 2, R.id.tv_cancel_order));
        confirm();
        // Cancelling sets status "-1" in the list and on the server alike.
        waitFor(() -> "-1".equals(all.adapter.getData().get(2).status));
        assertEquals("-1", detail(unpaid).getString("status"));
        click(button(all, 0, R.id.tv_confirm_receive));
        confirm();
        // Confirming receipt sets status "3", and the evaluate button then shows.
        waitFor(() -> "3".equals(all.adapter.getData().get(0).status));
        assertEquals(View.VISIBLE, button(all, 0, R.id.tv_to_evaluate).getVisibility());
        // Row 2 is the order cancelled above; deleting it leaves two orders.
        click(button(all, 2, R.id.tv_delete_order));
        confirm();
        waitFor(() -> all.adapter.getData().size() == 2);

        // Tab 2 holds only the paid order.
        page(orders, 2, 1);
        GlobalOrderManageFragment done = page(orders, 4, 1);
        assertEquals(shipped, done.adapter.getData().get(0).id);
        click(button(done, 0, R.id.tv_to_evaluate));
        assertEquals(GlobalOrderEvaluateActivity.class.getName(), TestServer.nextScreen(orders).getComponent().getClassName());
        row(done.mRecyclerView, 0).performClick();
        GlobalOrderDetailsActivity details = next(orders, GlobalOrderDetailsActivity.class);
        // orderDetails stays null until the details have loaded.
        waitFor(() -> details.orderDetails != null);
        // An order with status 3 shows 交易完成.
        assertEquals("交易完成", text(details, R.id.tv_statusstr));
    }

    /** The details of one order of the list, once loaded. */
    static GlobalOrderDetailsActivity details(GlobalOrderManageFragment page, int position) {
        row(page.mRecyclerView, position).performClick();
        // The page's activity started the details screen, so the screen is taken from it.
        GlobalOrderDetailsActivity details = next(page.getActivity(), GlobalOrderDetailsActivity.class);
        waitFor(() -> details.orderDetails != null);
        return details;
    }

    @Test
    public void detailsShowTheOrderAndItsActions() throws Exception {
        TestServer.loginAs("13800000002");
        order(3, 1);
        String shipped = order(2, 2);
        // The goods-2 order is shipped and becomes row 0; the unpaid goods-3 order is row 1.
        server.ship(shipped, "顺丰速运", "SF2");
        GlobalOrderManageActivity orders = orders();
        GlobalOrderManageFragment all = page(orders, 0, 2);

        GlobalOrderDetailsActivity unpaid = details(all, 1);
        assertEquals("待付款", text(unpaid, R.id.tv_statusstr));
        // The order amount is 99.00 for the goods plus 10.00 dispatch, which gives ￥109.00.
        assertEquals("订单金额(含运费)：￥109.00", text(unpaid, R.id.tv_total_price));
        assertEquals("￥99.00", text(unpaid, R.id.tv_subtotal_price));
        assertEquals("￥10.00", text(unpaid, R.id.tv_dispatch_price));
        assertEquals("李四 13800000002", text(unpaid, R.id.tv_realname));
        click(unpaid, R.id.tv_confirm_payment);
        assertEquals(GlobalCheckoutActivity.class.getName(), TestServer.nextScreen(unpaid).getComponent().getClassName());
        click(unpaid, R.id.tv_cancel_order);
        confirm();
        // Cancelling from the details closes them, and the list row is then updated to status
        // "-1".
        waitFor(unpaid::isFinishing);
        waitFor(() -> "-1".equals(all.adapter.getData().get(1).status));
        GlobalOrderDetailsActivity cancelled = details(all, 1);
        assertEquals("已取消", text(cancelled, R.id.tv_statusstr));
        click(cancelled, R.id.tv_delete_order);
        confirm();
        // Deleting the cancelled order from its details closes them and removes the order from the
        // list: 2 → 1.
        waitFor(cancelled::isFinishing);
        waitFor(() -> all.adapter.getData().size() == 1);

        GlobalOrderDetailsActivity received = details(all, 0);
        assertEquals("待收货", text(received, R.id.tv_statusstr));
        click(received, R.id.tv_check_logistics);
        GlobalLogisticsActivity logistics = next(received, GlobalLogisticsActivity.class);
        // The logistics steps load asynchronously. The express company and number come from the
        // server.ship call above.
        waitFor(() -> logistics.adapter.getData().size() > 0);
        assertEquals("快递公司:顺丰速运", text(logistics, R.id.tv_expresscom));
        assertEquals("快递单号:SF2", text(logistics, R.id.tv_expresssn));
        assertEquals("商家已发货：顺丰速运 SF2", text(row(logistics.mRecyclerView, 0).findViewById(R.id.tv_step_content)));
        click(received, R.id.tv_confirm_receive);
        confirm();
        // Confirming receipt from the details sets status "3" on the server.
        waitFor(() -> "3".equals(detail(shipped).getString("status")));
    }
}
