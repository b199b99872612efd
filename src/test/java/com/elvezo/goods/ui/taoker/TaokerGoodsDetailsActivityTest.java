/*
 * Drives the Taobao and JD goods detail screen against the test server. Each test opens the page
 * through the same link route the home screen uses and waits until the detail has arrived. It then
 * checks the coupon and commission text, collecting, the buy and poster buttons, and how guests
 * are handled. Collecting is checked against the server's own collection list, read by
 * collection(), not only against toasts. The open helper is reused by the promotion page tests.
 */
package com.elvezo.goods.ui.taoker;

import static com.elvezo.goods.TestServer.find;
import static com.elvezo.goods.TestServer.frame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.login.LoginActivity;
import com.elvezo.goods.ui.webpage.OpenWebActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TaokerGoodsDetailsActivityTest extends ServerTest {

    /** A goods page as a link names it (tbguest.goods.detail / jd.goods.detail), once its detail has come. */
    static TaokerGoodsDetailsActivity open(String link) {
        // route starts the screen from the link, but the detail is fetched afterwards, so no view
        // is read until goods has been set.
        TaokerGoodsDetailsActivity detail = TaokerHomeActivityTest.route(link, TaokerGoodsDetailsActivity.class);
        TestServer.waitFor(() -> detail.goods != null);
        frame();
        return detail;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Returns the signed-in user's collection list as JSON text. An empty collection reads as
     * "[]", which the first test relies on after uncollecting.
     */
    static String collection() throws Exception {
        return TestServer.call("tbguests.collection", new JSONObject()).getJSONObject("result").getJSONArray("list").toString();
    }

    @Test
    public void detailShowsCouponAndCollects() throws Exception {
        TestServer.loginAs("13800000001");
        TaokerGoodsDetailsActivity detail = open("tbguest.goods.detail?goodsid=9001");
        // Goods 9001 costs 89.00 and carries a 20 coupon for orders of 80 or more, so its price
        // after the coupon is 89.00 − 20 = 69.00.
        assertEquals("券后价￥69.00", text(detail.tvCouponZkMoney));
        assertEquals("89.00", text(detail.tvWapPrice));
        assertEquals("￥20", text(detail.tvCouponMoney));
        assertEquals("满80元减20元", text(detail.tvCouponInfo));
        assertEquals("2024-01-01 - 2030-12-31", text(detail.tvCouponTime));
        assertEquals("分享赚￥13.80", text(detail.rbSharePoster));
        assertEquals("VIP赚", text(detail.tvVipname));
        assertEquals("20.70", text(detail.tvVipcommissionmoney));
        assertTrue(text(detail.tvTitle).endsWith("夏季碎花连衣裙"));

        // The same button toggles. The first click collects and the second uncollects. Each step
        // waits for its toast because the server answers asynchronously.
        detail.tvCollect.performClick();
        TestServer.waitFor(() -> "收藏成功".equals(TestServer.lastToast()));
        // The collected entry is found by its num_iid inside the server's list text.
        assertTrue(collection().contains("\"num_iid\":\"9001\""));
        frame();
        detail.tvCollect.performClick();
        TestServer.waitFor(() -> "已取消收藏".equals(TestServer.lastToast()));
        assertEquals("[]", collection());
    }

    @Test
    public void buyingGoesThroughTheTradeStandIns() {
        TestServer.loginAs("13800000001");
        // Taobao goods: the Baichuan trade stand-in answers failure -1 with its message
        TaokerGoodsDetailsActivity taobao = open("tbguest.goods.detail?goodsid=9001");
        taobao.rbSelfCorners.performClick();
        TestServer.waitFor(() -> "未安装淘宝客户端".equals(TestServer.lastToast()));
        // JD goods: no collect button; the Kepler stand-in answers 3, and the link opens as a web page
        TaokerGoodsDetailsActivity jd = open("jd.goods.detail?goodsid=8001");
        // JD goods hide the collect button entirely.
        assertEquals(View.GONE, jd.tvCollect.getVisibility());
        jd.llCouponLayout.performClick();
        // Polls nextScreen until the web page intent appears. The expected URL carries the JD
        // goods id 8001 and its coupon value.
        TestServer.waitFor(() -> {
            Intent web = TestServer.nextScreen(jd);
            return web != null && OpenWebActivity.class.getName().equals(web.getComponent().getClassName())
                    && web.getStringExtra("EXTRA_URL").startsWith("https://item.jd.com/8001.html?pid=1&coupon=10.00");
        });
        // the poster button opens the promotion page of the goods
        frame();
        jd.rbSharePoster.performClick();
        TestServer.waitFor(() -> {
            Intent promote = TestServer.nextScreen(jd);
            // The promotion page receives the whole goods bean as the serializable extra
            // "listBean", matched here by its num_iid.
            return promote != null && "8001".equals(((com.elvezo.goods.ui.taoker.bean.TaokerGoodsBean.ListBean)
                    promote.getSerializableExtra("listBean")).num_iid);
        });
    }

    @Test
    public void guestsAreAskedToLogInAndGoodsWithoutCouponHideIt() {
        // Logging out makes the user a guest. Goods 9003 has no coupon, so its coupon layout is
        // GONE.
        AppContext.getInstance().logout();
        TaokerGoodsDetailsActivity detail = open("tbguest.goods.detail?goodsid=9003");
        assertEquals(View.GONE, detail.llCouponLayout.getVisibility());
        // As a guest, the buy button shows a dialog asking to log in instead of going to a trade
        // page.
        detail.rbSelfCorners.performClick();
        assertEquals("您还没有登录，请先进行登录", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)));
        // the server refuses to collect for a guest: the login screen opens
        frame();
        detail.tvCollect.performClick();
        // The login intent appears only after the refused request has come back, hence the
        // polling.
        TestServer.waitFor(() -> {
            Intent login = TestServer.nextScreen(detail);
            return login != null && LoginActivity.class.getName().equals(login.getComponent().getClassName());
        });
    }

    @Test
    public void collectedGoodsListShowsTheCollection() {
        // A second test user collects goods 9002. The collection screen is then started directly
        // with a plain intent, not through a link.
        TestServer.loginAs("13800000002");
        TaokerGoodsDetailsActivity detail = open("tbguest.goods.detail?goodsid=9002");
        detail.tvCollect.performClick();
        TestServer.waitFor(() -> "收藏成功".equals(TestServer.lastToast()));
        TaokerCollectActivity collect = Robolectric.buildActivity(TaokerCollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaokerCollectActivity.class)).setup().get();
        // Exactly one collected entry must load before the rows are searched.
        TestServer.waitFor(() -> collect.adapter.getData().size() == 1);
        frame();
        assertTrue(find(collect, "我的收藏") != null);
        ((View) find(collect.mRecyclerView, "￥39.90").getParent()).performClick();
        // The row found by its price ￥39.90 is goods 9002, and clicking it opens the detail with
        // that id.
        assertEquals("9002", TestServer.nextScreen(collect).getStringExtra("goodsid"));
    }
}
