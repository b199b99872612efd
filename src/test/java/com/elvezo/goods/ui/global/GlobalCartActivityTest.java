/*
 * Robolectric tests of the global cart, both as its own screen and as the cart tab of the global
 * home, run against the test server. Before each test the user's global cart on the server is
 * emptied and filled with products 1 and 3, one of each. Every test therefore starts from the same
 * two lines. changeCountsAndSettle and deleteSelected take the screen, list and views they act on,
 * so the same steps run on either screen. Counts are checked on the server through lines; the
 * screen is checked through the total text, toasts and the next started screen.
 */
package com.elvezo.goods.ui.global;

import static com.elvezo.goods.TestServer.waitFor;
import static com.elvezo.goods.ui.global.GlobalScreens.click;
import static com.elvezo.goods.ui.global.GlobalScreens.confirm;
import static com.elvezo.goods.ui.global.GlobalScreens.open;
import static com.elvezo.goods.ui.global.GlobalScreens.row;
import static com.elvezo.goods.ui.global.GlobalScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlobalCartActivityTest extends ServerTest {

    /** User 13800000002, with a global address, and 保湿面霜 and 深海鱼油 in the global cart, nothing else. */
    @Before
    public void cart() throws Exception {
        TestServer.loginAs("13800000002");
        // A global address is set up first, so one can be picked when ordering.
        GlobalScreens.address();
        JSONArray ids = new JSONArray();
        // The ids of any lines a previous test left are gathered and removed in one call; the call
        // is skipped when the cart is already empty.
        for (int i = 0; i < lines().length(); i++) ids.put(lines().getJSONObject(i).getString("id"));
        if (ids.length() > 0) TestServer.call("gpslmalls.cart.remove", new JSONObject().put("ids", ids));
        // Each add puts one unit of the product into the cart, giving the two lines the tests
        // expect.
        for (int id : new int[]{1, 3}) TestServer.call("gpslmalls.cart.add", new JSONObject().put("id", id).put("total", 1));
    }

    static JSONArray lines() throws Exception {
        return TestServer.call("gpslmalls.cart.get_list", new JSONObject()).getJSONObject("result").getJSONArray("list");
    }

    static String total(int line) throws Exception {
        return lines().getJSONObject(line).getString("total");
    }

    /** Adds one to the first line, takes the second out of the selection and settles the rest; the confirm screen's intent. */
    static Intent changeCountsAndSettle(Activity screen, RecyclerView list, View total) throws Exception {
        // Both lines start selected, so 257.00 covers both. Once the second line is taken out,
        // 158.00 remains, so the first line costs 158.00 and the second 99.00.
        assertEquals("合计：¥257.00", text(total));
        click(row(list, 0).findViewById(R.id.iv_edit_add));
        // The server's count, not only the label, must reach 2 before the test goes on.
        waitFor(() -> total(0).equals("2"));
        assertEquals("2", text(row(list, 0).findViewById(R.id.tv_edit_buy_number)));
        click(row(list, 0).findViewById(R.id.iv_edit_subtract));
        waitFor(() -> total(0).equals("1"));
        click(row(list, 0).findViewById(R.id.iv_edit_subtract));
        // At a count of 1 the subtract button goes no lower and shows this toast instead.
        assertEquals("商品不能再减少了", TestServer.lastToast());
        click(row(list, 1).findViewById(R.id.iv_select));
        assertEquals("合计：¥158.00", text(total));
        click(screen, R.id.btn_order);
        // The confirm screen starts only after the order step has run, so the test waits for a
        // started screen.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent confirm = TestServer.nextScreen(screen);
        assertEquals(GlobalOrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The cart passes from = "1" to the confirm screen.
        assertEquals("1", confirm.getStringExtra("from"));
        return confirm;
    }

    /** Empty selections are refused; the selected lines are deleted after the confirm dialog. */
    static void deleteSelected(Activity screen, View selectAll) throws Exception {
        click(screen, R.id.topbar_shopping_cart_r1);
        // The top-bar button switches to edit mode, which shows delete and hides order.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_delete).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_order).getVisibility());
        // All lines start selected, so this first tap clears the selection; delete and order both
        // refuse an empty selection.
        click(selectAll);
        click(screen, R.id.btn_delete);
        assertEquals("请选择要删除的商品", TestServer.lastToast());
        click(screen, R.id.btn_order);
        assertEquals("请选择要结算的商品", TestServer.lastToast());
        // The second tap selects every line again before deleting.
        click(selectAll);
        click(screen, R.id.btn_delete);
        confirm();
        waitFor(() -> lines().length() == 0);
    }

    @Test
    public void cartSendsCountsAndSettlesTheSelection() throws Exception {
        GlobalCartActivity cart = open(GlobalCartActivity.class, new Intent(RuntimeEnvironment.getApplication(), GlobalCartActivity.class));
        waitFor(() -> cart.cartBean != null);
        assertEquals("保湿面霜 50ml", text(row(cart.mRecyclerView, 0).findViewById(R.id.tv_name)));
        GlobalOrderConfirmActivity confirm = open(GlobalOrderConfirmActivity.class, changeCountsAndSettle(cart, cart.mRecyclerView, cart.tvTotalPrice));
        // only the selected line is ordered, and it leaves the cart
        waitFor(() -> confirm.adapter.getData().size() == 1);
        // The confirm screen shows only the one selected line, at a count of 1 and 158.00.
        assertEquals("共 1 件商品 共计：¥158.00", text(confirm, R.id.tv_statistic));
        GlobalOrderConfirmActivityTest.pickAddress(confirm);
        click(confirm, R.id.tv_place_order);
        waitFor(confirm::isFinishing);
        // The unselected line stays in the cart after the order is placed.
        assertEquals("深海鱼油软胶囊", lines().getJSONObject(0).getString("skuName"));
        assertEquals(1, lines().length());
    }

    @Test
    public void cartDeletesTheSelection() throws Exception {
        GlobalCartActivity cart = open(GlobalCartActivity.class, new Intent(RuntimeEnvironment.getApplication(), GlobalCartActivity.class));
        waitFor(() -> cart.cartBean != null);
        deleteSelected(cart, cart.cbSelectAll);
        waitFor(() -> cart.adapter.getData().isEmpty());
    }

    @Test
    public void cartTabOfTheHomeDoesTheSame() throws Exception {
        GlobalHomeActvity home = GlobalHomeActvityTest.home();
        // radioButton3 switches the home to its cart tab, which exposes the same list, total and
        // select-all views.
        click(home, R.id.radioButton3);
        GlobalHomeFragmentV3 tab = (GlobalHomeFragmentV3) GlobalHomeActvityTest.visible(home);
        waitFor(() -> tab.cartBean != null);
        changeCountsAndSettle(home, tab.mRecyclerView, tab.tvTotalPrice);
        deleteSelected(home, tab.cbSelectAll);
        waitFor(() -> tab.adapter.getData().isEmpty());
    }
}
