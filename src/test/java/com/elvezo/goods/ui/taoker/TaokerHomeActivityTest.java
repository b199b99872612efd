/*
 * Tests the guest-shop home screens for Taobao and JD, and the goods list opened from a home nav.
 * route() hands a link to AppHelper.openRoute from a bare host activity and starts the intent that
 * comes out. next() checks the class of the screen another screen launched last and starts it.
 * home() and womenList() wait until the server's data has filled the adapters, and only then do
 * tests inspect navs, banners, rows, sort headers and the list/grid switch. route is also used by
 * the goods detail tests.
 */
package com.elvezo.goods.ui.taoker;

import static com.elvezo.goods.TestServer.find;
import static com.elvezo.goods.TestServer.frame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.ui.taoker.bean.TaokerGoodsBean;
import com.elvezo.goods.utils.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TaokerHomeActivityTest extends ServerTest {

    /** Follows a link the way the shop's navs and banners do and starts the screen it names. */
    static <T extends Activity> T route(String link, Class<T> screen) {
        // A plain Activity is enough as host, because openRoute only has to start an intent that
        // nextScreen can read back.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppHelper.openRoute(host, link, "float");
        return next(host, screen);
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent next = TestServer.nextScreen(from);
        // Comparing class names fails the test with a readable message if the link led to some
        // other screen.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static TaokerHomeActivity home(String link, int goods) {
        TaokerHomeActivity home = route(link, TaokerHomeActivity.class);
        // Waits for both the home bean and exactly `goods` adapter entries. A wrong count never
        // satisfies the wait.
        TestServer.waitFor(() -> home.homeBean != null && home.adapter.getData().size() == goods);
        frame();
        return home;
    }

    static List<String> ids(List<TaokerGoodsBean.ListBean> goods) {
        List<String> ids = new ArrayList<>();
        // Keeps list order, so the tests compare order through the string form, e.g. "[9001, 9002,
        // 9003]".
        for (TaokerGoodsBean.ListBean g : goods) ids.add(g.num_iid);
        return ids;
    }

    @Test
    public void homeShowsNavsBannerAndGoods() {
        // The Taobao home has three goods. Its search box shows the first hot keyword, and its
        // second nav contains 食品.
        TaokerHomeActivity home = home("APP.tbguest", 3);
        assertEquals("连衣裙", home.etSearchKuang.getText().toString());
        assertEquals(2, home.floatLayout.getChildCount());
        assertTrue(find(home.floatLayout.getChildAt(1), "食品") != null);
        assertEquals("[9001, 9002, 9003]", ids(home.adapter.getData()).toString());
        assertTrue(find(home.mRecyclerView, "原价：￥89.00") != null);
        assertTrue(find(home.mRecyclerView, "20券") != null);

        ((View) find(home.mRecyclerView, "￥39.90").getParent()).performClick();
        // The row priced ￥39.90 opens goods 9002. type_c is "0" for these Taobao goods and "1" for
        // JD goods in the next test.
        Intent detail = TestServer.nextScreen(home);
        assertEquals(TaokerGoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("9002", detail.getStringExtra("goodsid"));
        assertEquals("0", detail.getStringExtra("type_c"));

        // the banner opens its goods, the search box the search with the hot keywords
        ((ViewGroup) home.tkBanner.getChildAt(0)).getChildAt(0).performClick();
        // The first banner page opens goods 9001.
        assertEquals("9001", TestServer.nextScreen(home).getStringExtra("goodsid"));
        home.etSearchKuang.performClick();
        Intent search = TestServer.nextScreen(home);
        assertEquals(TaokerSearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen receives the three hot keywords as a serializable list.
        assertEquals("[连衣裙, 零食, 手机壳]", search.getSerializableExtra("keywords").toString());
    }

    @Test
    public void jdLinksOpenJdGoods() {
        // The JD home loads its own single goods item, 8001, and its own one nav.
        TaokerHomeActivity home = home("APP.jd", 1);
        assertEquals("[8001]", ids(home.adapter.getData()).toString());
        // the JD home's own navs and banner
        assertEquals(1, home.floatLayout.getChildCount());
        assertTrue(find(home.floatLayout, "数码") != null);
        ((ViewGroup) home.tkBanner.getChildAt(0)).getChildAt(0).performClick();
        Intent detail = TestServer.nextScreen(home);
        assertEquals("8001", detail.getStringExtra("goodsid"));
        // type_c "1" marks a JD goods page, as opposed to "0" for Taobao.
        assertEquals("1", detail.getStringExtra("type_c"));
    }

    /** The list of a type, as the home's nav (tbguest.check?name=女装&typeid=1) opens it. */
    static TaokerGoodsListActivity womenList() {
        // The nav's clickable view is the parent of the 女装 label, which is why the label's parent
        // is clicked. The resulting list holds only goods 9001 and 9003.
        TaokerHomeActivity home = home("APP.tbguest", 3);
        ((View) find(home.floatLayout, "女装").getParent()).performClick();
        TaokerGoodsListActivity list = next(home, TaokerGoodsListActivity.class);
        TestServer.waitFor(() -> list.adapter.getData().size() == 2);
        return list;
    }

    @Test
    public void navOpensGoodsListByType() {
        TaokerGoodsListActivity list = womenList();
        assertEquals("[9001, 9003]", ids(list.adapter.getData()).toString());
        frame();
        // The type name from the nav link is shown as the list's title text.
        assertTrue(find(list, "女装") != null);
        assertTrue(find(list, "原价：￥29.00") != null);
        ((View) find(list, "原价：￥29.00").getParent()).performClick();
        // The row whose original price is ￥29.00 is goods 9003.
        assertEquals("9003", TestServer.nextScreen(list).getStringExtra("goodsid"));
    }

    @Test
    public void sortHeadersReorderTheListAndTheIconSwitchesRows() {
        TaokerGoodsListActivity list = womenList();
        // Each pair names the header to click and the order expected after it. The first price
        // click puts 9003 (original price 29.00) before 9001 (89.00). Clicking the same header
        // again reverses the order, and default restores [9001, 9003].
        String[][] clicks = {{"price", "[9003, 9001]"}, {"price", "[9001, 9003]"}, {"sales", "[9003, 9001]"},
                {"sales", "[9001, 9003]"}, {"coupon", "[9003, 9001]"}, {"default", "[9001, 9003]"}};
        for (String[] click : clicks) {
            frame();
            list.findViewById(click[0].equals("price") ? R.id.tv_sort_price : click[0].equals("sales") ? R.id.tv_sort_sales
                    : click[0].equals("coupon") ? R.id.tv_sort_coupon : R.id.tv_sort_default).performClick();
            // The reordered data arrives asynchronously, so each step waits for the exact order
            // before the next click.
            TestServer.waitFor(() -> ids(list.adapter.getData()).toString().equals(click[1]));
        }
        frame();
        // the list that holds the goods (CommonListActivity's)
        RecyclerView goods = ((CommonListActivity<?>) list).mRecyclerView;
        list.ivListToGrid.performClick();
        // Tag "1" means list mode. Every loaded item switches to the LIST type, and the layout
        // manager is no longer a grid.
        assertEquals("1", list.ivListToGrid.getTag(R.id.key_to_tag));
        assertEquals(TaokerGoodsBean.ListBean.LIST, list.adapter.getData().get(0).getItemType());
        assertFalse(goods.getLayoutManager() instanceof GridLayoutManager);
        // After a refresh has loaded (page becomes 2), the reloaded items still carry LIST, so the
        // mode survives reloading.
        list.onRefresh();
        TestServer.waitFor(() -> list.page == 2);
        assertEquals(TaokerGoodsBean.ListBean.LIST, list.adapter.getData().get(1).getItemType());
        frame();
        list.ivListToGrid.performClick();
        // Clicking again returns to tag "0": GRID items in a two-column GridLayoutManager.
        assertEquals("0", list.ivListToGrid.getTag(R.id.key_to_tag));
        assertEquals(TaokerGoodsBean.ListBean.GRID, list.adapter.getData().get(0).getItemType());
        assertEquals(2, ((GridLayoutManager) goods.getLayoutManager()).getSpanCount());
    }
}
