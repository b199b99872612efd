/*
 * Tests the goods page as the goods-detail route opens it. It checks the fields shown, adds the
 * goods to the cart twice and opens the cart. It also checks the login guard on the cart and buy
 * buttons, the parameters list, the intent sent to the evaluations screen, and the intent sent to
 * buy at once. goods(id) is shared with the evaluate and confirm tests.
 */
package com.elvezo.goods.ui.global;

import static com.elvezo.goods.TestServer.waitFor;
import static com.elvezo.goods.ui.global.GlobalScreens.click;
import static com.elvezo.goods.ui.global.GlobalScreens.next;
import static com.elvezo.goods.ui.global.GlobalScreens.row;
import static com.elvezo.goods.ui.global.GlobalScreens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.global.bean.GlobalPurchaseBean;
import com.elvezo.goods.utils.AppHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GlobalPurchaseActivityTest extends ServerTest {

    /** The goods page as the banner's route opens it, once the goods has come. */
    static GlobalPurchaseActivity goods(String id) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The goods id goes into the route's query, and the source is "banner".
        AppHelper.openRoute(from, "gpslmall.goods.detail?id=" + id, "banner");
        GlobalPurchaseActivity goods = next(from, GlobalPurchaseActivity.class);
        // goodsBean stays null until the goods detail has loaded.
        waitFor(() -> goods.goodsBean != null);
        return goods;
    }

    @Test
    public void goodsPageShowsTheGoodsAndAddsItToTheCart() throws Exception {
        TestServer.loginAs("13800000001");
        GlobalPurchaseActivity goods = goods("1");
        assertEquals("保湿面霜 50ml", text(goods, R.id.tv_goods_title));
        assertEquals("￥158.00", text(goods, R.id.tv_marketprice));
        // The member price ￥148.00 matches the one the goods list shows for this goods.
        assertEquals("（会员价:￥148.00)", text(goods, R.id.tv_memberprice));
        assertEquals("花语", text(goods, R.id.tv_brand_name));
        assertEquals("宁波 保税仓", text(goods, R.id.tv_deliver_city));
        assertEquals("税费 ¥14.22", text(goods, R.id.tv_tariff));
        click(goods, R.id.tv_add_cart);
        waitFor(() -> "已加入购物车".equals(TestServer.lastToast()));
        click(goods, R.id.tv_add_cart);
        // Adding the goods twice raises its cart total to "2". The total is read from the server's
        // first cart entry, so the cart is expected to hold only this goods.
        waitFor(() -> TestServer.call("gpslmalls.cart.get_list", new JSONObject()).getJSONObject("result")
                .getJSONArray("list").getJSONObject(0).getString("total").equals("2"));
        click(goods, R.id.iv_shopcart);
        GlobalCartActivity cart = next(goods, GlobalCartActivity.class);
        // cartBean is set once the cart has loaded.
        waitFor(() -> cart.cartBean != null);
        assertEquals("保湿面霜 50ml", cart.adapter.getData().get(0).skuName);
    }

    @Test
    public void parametersEvaluationsBuyAndTheLoginGuard() {
        AppContext.getInstance().logout();
        GlobalPurchaseActivity goods = goods("1");
        // While logged out, each of these buttons shows the login dialog instead of acting.
        for (int id : new int[]{R.id.tv_add_cart, R.id.tv_promptly_buy, R.id.iv_shopcart}) {
            click(goods, id);
            assertEquals("您还没有登录，请先进行登录", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)));
        }
        // None of the guarded buttons started a screen.
        assertEquals(null, TestServer.nextScreen(goods));

        click(goods, R.id.ll_goods_params);
        RecyclerView params = goods.findViewById(R.id.parameter_list);
        // The parameters list's first row pairs 规格 with 50ml.
        assertEquals("规格", text(row(params, 0).findViewById(R.id.parameter_name)));
        assertEquals("50ml", text(row(params, 0).findViewById(R.id.tv_parameter)));

        click(goods, R.id.ll_more_evaluate);
        Intent evaluations = TestServer.nextScreen(goods);
        // The evaluation counts are passed in as a CommentCountBean extra taken from the goods
        // data: goods "1" with one evaluation in all.
        GlobalPurchaseBean.CommentCountBean count = (GlobalPurchaseBean.CommentCountBean) evaluations.getSerializableExtra("countBean");
        assertEquals("1", count.goodsid);
        assertEquals(1, count.all);

        TestServer.loginAs("13800000001");
        click(goods, R.id.tv_promptly_buy);
        Intent buy = TestServer.nextScreen(goods);
        assertEquals(GlobalOrderConfirmActivity.class.getName(), buy.getComponent().getClassName());
        // Buying at once passes from "0" and the loaded goods bean to GlobalOrderConfirmActivity.
        assertEquals("0", buy.getStringExtra("from"));
        assertEquals("1", ((GlobalPurchaseBean) buy.getSerializableExtra("goodsBean")).id);
    }
}
