/*
 * Tests the order list screen and supplies the helpers that OrderDetailsActivityTest reuses. login
 * gives the signed-in user an address. order and pay create and pay orders through server calls.
 * orders, tab, row and confirm reach the list's tabs, rows and confirmation dialog. Each tab is an
 * OrderManageFragment found by its status argument. tab also waits until that fragment's adapter
 * holds the expected row count, which is how the tests wait for a reload after each action.
 */
package com.elvezo.goods.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.activity.pay.PaySuccessActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderManageActivityTest extends ServerTest {

    /** Signs the seeded user in and gives them an address when they have none. */
    static void login(String mobile) throws Exception {
        TestServer.loginAs(mobile);
        // An order needs an address. An existing address is reused, so repeated logins do not add
        // more.
        if (TestServer.call("member.address", new JSONObject()).getJSONObject("result").getJSONArray("data").length() == 0) {
            TestServer.call("member.address.submit", new JSONObject().put("realname", "收件人").put("mobile", mobile)
                    .put("province", "江苏省").put("city", "南京市").put("area", "鼓楼区").put("address", "中山路1号"));
        }
    }

    /** A new unpaid order of one piece of the goods, as the confirm screen submits it; its id. */
    static String order(String goodsId) throws Exception {
        // The first saved address is used for every order this helper creates.
        String address = TestServer.call("member.address", new JSONObject()).getJSONObject("result")
                .getJSONArray("data").getJSONObject(0).getString("id");
        return TestServer.call("order.create.submit", new JSONObject().put("addressid", address)
                .put("goods", new JSONArray().put(new JSONObject().put("goodsid", goodsId).put("total", 1))))
                .getJSONObject("result").getString("order_id");
    }

    static void pay(String orderId) throws Exception {
        // Asking for a pay sign with pay_type 3 leaves the order paid on the test server. The
        // details and receipt tests rely on this before they ship the order.
        TestServer.call("order.get_pay_sign", new JSONObject().put("id", orderId).put("pay_type", 3));
    }

    /** The order list as the mine tab's order entries open it, at the given tab. */
    static OrderManageActivity orders(int index) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // startAtIndex builds the intent, and the list screen is then built from what the host
        // launched.
        OrderManageActivity.startAtIndex(host, index);
        return Robolectric.buildActivity(OrderManageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    static OrderManageFragment tab(OrderManageActivity screen, String status, int rows) {
        // Fragments are matched by their status argument rather than by position, so the order in
        // which the tabs were created does not matter.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (status.equals(f.getArguments().getString("status"))) {
                OrderManageFragment tab = (OrderManageFragment) f;
                // Blocks until this tab shows exactly rows items. Callers also use this to wait
                // for a reload after cancelling, deleting or confirming.
                TestServer.waitFor(() -> tab.adapter.getData().size() == rows);
                return tab;
            }
        }
        // No fragment with this status is an immediate test failure.
        throw new AssertionError("no tab " + status);
    }

    static View row(OrderManageFragment tab, int position) {
        RecyclerView list = tab.mRecyclerView;
        // RecyclerView binds rows only during layout, so the list is measured and laid out at
        // 1080x1920 before a holder is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The row must fall inside the laid-out area; otherwise findViewHolderForAdapterPosition
        // finds no holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void confirm() {
        // Clicks the confirm button of the most recent dialog, which is the one the preceding
        // order action opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout_confirm).performClick();
    }

    @Test
    public void cancelThenDeleteOrder() throws Exception {
        login("13800000003");
        order("2");
        order("3");
        OrderManageActivity screen = orders(1);
        OrderManageFragment unpaid = tab(screen, "0", 2);
        // Row 1 is the older order, the one for goods 2, because the newer order is listed first.
        View older = row(unpaid, 1);
        assertEquals("待付款", ((TextView) older.findViewById(R.id.tv_statusstr)).getText().toString());
        assertEquals(View.VISIBLE, older.findViewById(R.id.tv_confirm_payment).getVisibility());
        older.findViewById(R.id.tv_cancel_order).performClick();
        confirm();
        // Once the cancel has gone through, the unpaid tab reloads to a single row.
        tab(screen, "0", 1);
        // The empty status is the tab for all orders, which still lists both.
        OrderManageFragment all = tab(screen, "", 2);
        // The all tab shows the new status only after a refresh.
        all.onRefresh();
        TestServer.waitFor(() -> "已取消".equals(((TextView) row(all, 1).findViewById(R.id.tv_statusstr)).getText().toString()));
        View cancelled = row(all, 1);
        assertEquals(View.GONE, cancelled.findViewById(R.id.tv_cancel_order).getVisibility());
        cancelled.findViewById(R.id.tv_delete_order).performClick();
        confirm();
        // After the delete, the all tab drops to one row, and the server's list matches it.
        tab(screen, "", 1);
        assertEquals(1, TestServer.call("order.order_category", new JSONObject()).getJSONObject("result").getJSONArray("list").length());
    }

    @Test
    public void payFromListWithBalance() throws Exception {
        login("13800000002");
        String id = order("3");
        OrderManageActivity screen = orders(1);
        row(tab(screen, "0", 1), 0).findViewById(R.id.tv_confirm_payment).performClick();
        OrderManageFragment unpaid = tab(screen, "0", 1);
        // The pay dialog is the first child fragment of the unpaid tab.
        DialogFragment dialog = (DialogFragment) unpaid.getChildFragmentManager().getFragments().get(0);
        dialog.getDialog().findViewById(R.id.cb_set_balance).performClick();
        // Idling lets the balance selection be processed before submit is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getDialog().findViewById(R.id.iv_submit).performClick();
        TestServer.waitFor(screen::isFinishing);
        assertEquals(PaySuccessActivity.class.getName(), TestServer.nextScreen(screen).getComponent().getClassName());
        // On the server, status 1 means the order is paid.
        assertEquals("1", TestServer.call("order.order_detail", new JSONObject().put("id", id)).getJSONObject("result").getString("status"));
    }

    @Test
    public void confirmReceiptMovesOrderToFinished() throws Exception {
        login("13800000001");
        String id = order("3");
        pay(id);
        server.ship(id, "顺丰速运", "SF100");
        // Index 3 opens the list at the shipped tab, whose status is 2.
        OrderManageActivity screen = orders(3);
        OrderManageFragment shipped = tab(screen, "2", 1);
        View row = row(shipped, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_check_logistics).getVisibility());
        row.findViewById(R.id.tv_confirm_receive).performClick();
        confirm();
        // Confirming receipt empties the shipped tab, and the server then reports status 3.
        tab(screen, "2", 0);
        assertEquals("3", TestServer.call("order.order_detail", new JSONObject().put("id", id)).getJSONObject("result").getString("status"));
        // the finished tab shows it after a pull to refresh
        OrderManageFragment finished = tab(screen, "3", 0);
        finished.onRefresh();
        tab(screen, "3", 1);
    }
}
