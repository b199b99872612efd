/*
 * Robolectric tests for the shopping cart, which fill the cart through the server's
 * member.cart.add call before opening the screen. openCart builds the screen from the intent its
 * start method produces and waits for the cart to load. The tests then change counts, selection
 * and edit mode through the row and top-bar views. They check the total, the toasts for refused
 * actions, and the intents started for order confirmation or goods detail.
 */
package com.elvezo.goods.ui.activity.goods;

import static com.elvezo.goods.TestServer.frame;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.activity.order.OrderConfirmActivityV2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShoppingCartActivityTest extends ServerTest {

    /** Opens the cart the way the detail screen's cart button does. */
    static ShoppingCartActivity openCart() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ShoppingCartActivity.start(from);
        // ShoppingCartActivity.start is called on a bare activity only so its intent can be
        // captured and used to build the cart screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, intent).setup().get();
        // cartBean is set once the cart request returns, and TestServer.settle is called after
        // that, before callers look up rows.
        TestServer.waitFor(() -> cart.cartBean != null);
        TestServer.settle();
        return cart;
    }

    /**
     * Builds a request body from alternating keys and values, so body("id", "3", "total", 1) gives
     * {"id":"3","total":1}; keys must be Strings, and an odd count throws
     * ArrayIndexOutOfBoundsException at the last key.
     */
    static JSONObject body(Object... kv) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** The row (item_shopping_car_child) whose name shows title. */
    static View row(ShoppingCartActivity cart, String title) {
        View name = TestServer.find(cart.elvShoppingCar, title);
        // The row is the parent of the title's view; a title that is not found makes this throw
        // rather than return null.
        return (View) name.getParent();
    }

    @Test
    public void cartChangesCountsDeletesAndSettlesSelected() throws Exception {
        TestServer.loginAs("13800000001");
        // Three lines are added before the cart opens: one of goods 3, two of goods 1 in option
        // 1001, and one of goods 6.
        TestServer.call("member.cart.add", body("id", "3", "total", 1));
        TestServer.call("member.cart.add", body("id", "1", "option_id", "1001", "total", 2));
        TestServer.call("member.cart.add", body("id", "6", "total", 1));
        ShoppingCartActivity cart = openCart();
        // 406.90 covers the three lines as added.
        assertEquals("合计：¥406.90", cart.tvTotalPrice.getText().toString());
        assertEquals("已选：白色+M", ((TextView) row(cart, "纯棉短袖T恤").findViewById(R.id.tv_optiontitle)).getText().toString());

        // one more 坚果大礼包: the server keeps the new count
        row(cart, "坚果大礼包").findViewById(R.id.iv_edit_add).performClick();
        // One more 坚果大礼包 raises the total by 89.90, from 406.90 to 496.80, so its unit price is
        // 89.90 and its count is now 2.
        TestServer.waitFor(() -> "合计：¥496.80".equals(cart.tvTotalPrice.getText().toString()));
        TestServer.settle();

        // edit mode: select only the earphones and delete them
        cart.cbSelectAll.setChecked(true);
        cart.cbSelectAll.setChecked(false);
        frame();
        assertEquals("合计：¥0.00", cart.tvTotalPrice.getText().toString());
        row(cart, "蓝牙耳机").findViewById(R.id.iv_select).performClick();
        frame();
        // topbar_shopping_cart_r1 switches the screen into edit mode, where btnDelete shows.
        cart.findViewById(R.id.topbar_shopping_cart_r1).performClick();
        assertEquals(View.VISIBLE, cart.btnDelete.getVisibility());
        cart.btnDelete.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除商品吗？", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        // Confirming sends the delete, after which the cart is reloaded.
        confirm.findViewById(R.id.tv_logout_confirm).performClick();
        // the reloaded cart: the earphones are gone, the new count was kept
        TestServer.waitFor(() -> TestServer.find(cart.elvShoppingCar, "蓝牙耳机") == null && TestServer.find(cart.elvShoppingCar, "坚果大礼包") != null);
        assertEquals("2", ((TextView) row(cart, "坚果大礼包").findViewById(R.id.tv_edit_buy_number)).getText().toString());
        // After the reload btnOrder is visible again, so the screen has left edit mode.
        assertEquals(View.VISIBLE, cart.btnOrder.getVisibility());

        // settle the selected lines: order confirmation from the cart
        cart.cbSelectAll.setChecked(true);
        cart.btnOrder.performClick();
        TestServer.waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderConfirmActivityV2.class.getName(), next.getComponent().getClassName());
        // from is 1 for orders started from the cart.
        assertEquals("1", next.getStringExtra("from"));
    }

    /**
     * User 13800000002 starts with an empty cart, which shows stateView; with one earphone line
     * added, lowering its count or ordering or deleting with nothing selected is refused by a
     * toast, and tapping the row opens the goods.
     */
    @Test
    public void cartChecksSelectionAndCountAndOpensGoods() throws Exception {
        TestServer.loginAs("13800000002");
        ShoppingCartActivity empty = openCart();
        assertEquals(View.VISIBLE, empty.stateView.getVisibility());

        TestServer.call("member.cart.add", body("id", "6", "total", 1));
        ShoppingCartActivity cart = openCart();
        // The earphone count is 1, so minus is refused with a toast that is read without waiting.
        row(cart, "蓝牙耳机").findViewById(R.id.iv_edit_subtract).performClick();
        assertEquals("商品不能再减少了", TestServer.lastToast());
        // Checking then unchecking again leaves nothing selected before both actions are tried.
        cart.cbSelectAll.setChecked(true);
        cart.cbSelectAll.setChecked(false);
        cart.btnOrder.performClick();
        assertEquals("请选择要结算的商品", TestServer.lastToast());
        frame();
        cart.findViewById(R.id.topbar_shopping_cart_r1).performClick();
        cart.btnDelete.performClick();
        assertEquals("请选择要删除的商品", TestServer.lastToast());

        // Tapping the row's ll opens the detail of goods 6, the id the line was added with.
        row(cart, "蓝牙耳机").findViewById(R.id.ll).performClick();
        Intent detail = shadowOf(cart).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6", detail.getStringExtra("goods_id"));
    }
}
