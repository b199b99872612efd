/*
 * Tests the global home screen under Robolectric with a 2000dp-high screen. On the goods tab it
 * checks the goods grid, the banner, the category and origin strips, the sort buttons, the
 * grid/list switch and the screens these open. It also checks the other three tabs, which refuse
 * to open until the user has logged in. The names, goodsTab and home helpers are also used by the
 * other tests in this package.
 */
package com.elvezo.goods.ui.global;

import static com.elvezo.goods.TestServer.frame;
import static com.elvezo.goods.TestServer.waitFor;
import static com.elvezo.goods.ui.global.GlobalScreens.click;
import static com.elvezo.goods.ui.global.GlobalScreens.next;
import static com.elvezo.goods.ui.global.GlobalScreens.open;
import static com.elvezo.goods.ui.global.GlobalScreens.row;
import static com.elvezo.goods.ui.global.GlobalScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.global.bean.GlobalGoodsBean;
import com.elvezo.goods.utils.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GlobalHomeActvityTest extends ServerTest {

    /**
     * Joins each goods' skuName in List.toString form so that a whole order compares as one
     * string, e.g. "[保湿面霜 50ml, 深海鱼油软胶囊]"; an empty list gives "[]".
     */
    static String names(List<GlobalGoodsBean> goods) {
        List<String> names = new ArrayList<>();
        for (GlobalGoodsBean g : goods) names.add(g.skuName);
        return names.toString();
    }

    /** The goods tab of the global home, once goods, banner, categories and origins have come. */
    static GlobalHomeFragmentV1 goodsTab(GlobalHomeActvity home) {
        // Tab fragments are placed in R.id.content. The cast holds while the goods tab is the one
        // there, as it is right after the home opens.
        GlobalHomeFragmentV1 v1 = (GlobalHomeFragmentV1) home.getSupportFragmentManager().findFragmentById(R.id.content);
        // The goods, the categories (typeListAdapter) and the banner list arrive separately, so
        // all three must be waited for; each of the two lists holds three entries in the seeded
        // data.
        waitFor(() -> v1.adapter.getData().size() == 3 && v1.typeListAdapter.getData().size() == 3 && v1.bannerList != null);
        // frame() runs only once the data is present, before callers read rows built from it.
        frame();
        return v1;
    }

    /**
     * Opens the home directly with an explicit intent instead of a route.
     */
    static GlobalHomeActvity home() {
        return open(GlobalHomeActvity.class, new Intent(RuntimeEnvironment.getApplication(), GlobalHomeActvity.class));
    }

    @Test
    public void routeOpensHomeWithGoodsBannerCategoriesAndOrigins() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The route "APP.gpslmall" with source "float" is expected to start GlobalHomeActvity.
        AppHelper.openRoute(from, "APP.gpslmall", "float");
        GlobalHomeActvity home = next(from, GlobalHomeActvity.class);
        GlobalHomeFragmentV1 v1 = goodsTab(home);
        assertEquals("[保湿面霜 50ml, 婴儿配方奶粉 900g, 深海鱼油软胶囊]", names(v1.adapter.getData()));
        // Row 2 of the goods recycler shows the price ￥268.00.
        assertEquals("￥268.00", text(row(v1.mRecyclerView, 2).findViewById(R.id.tv_price)));
        // The sort buttons and the category and origin recyclers sit in the same header view as
        // the switch button, so its parent gives the header.
        View header = (View) v1.switchBtn.getParent();
        assertEquals("美妆个护", text(row(header.findViewById(R.id.rv_category), 0).findViewById(R.id.tv_title)));
        assertEquals("澳大利亚", text(row(header.findViewById(R.id.rv_origin), 1).findViewById(R.id.text)));
        // the banner's goods and a goods of the list open the goods page
        ((ViewGroup) v1.banner.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("1", TestServer.nextScreen(home).getStringExtra("goods_id"));
        // With the header taking row 0, row 3 is the third goods, 深海鱼油软胶囊, and it opens
        // GlobalPurchaseActivity with goods_id "3".
        row(v1.mRecyclerView, 3).performClick();
        assertEquals("3", next(home, GlobalPurchaseActivity.class).getIntent().getStringExtra("goods_id"));
    }

    @Test
    public void sortsLayoutAndFilters() {
        GlobalHomeActvity home = home();
        GlobalHomeFragmentV1 v1 = goodsTab(home);
        View header = (View) v1.switchBtn.getParent();
        // The first price tap sorts ascending: fish oil, then cream, then formula (￥268.00, the
        // dearest).
        click(header.findViewById(R.id.tv_price_volume));
        waitFor(() -> names(v1.adapter.getData()).equals("[深海鱼油软胶囊, 保湿面霜 50ml, 婴儿配方奶粉 900g]"));
        // The second price tap reverses the order to descending.
        click(header.findViewById(R.id.tv_price_volume));
        waitFor(() -> names(v1.adapter.getData()).equals("[婴儿配方奶粉 900g, 保湿面霜 50ml, 深海鱼油软胶囊]"));
        // Sorting by sales volume gives the same order as the ascending price sort in the seeded
        // data.
        click(header.findViewById(R.id.tv_sales_volume));
        waitFor(() -> names(v1.adapter.getData()).equals("[深海鱼油软胶囊, 保湿面霜 50ml, 婴儿配方奶粉 900g]"));
        // The comprehensive sort restores the order shown on load.
        click(header.findViewById(R.id.tv_comprehensive));
        waitFor(() -> names(v1.adapter.getData()).equals("[保湿面霜 50ml, 婴儿配方奶粉 900g, 深海鱼油软胶囊]"));

        // the switch turns the grid into a list and back
        click(v1.switchBtn);
        // The comparison with == checks for exactly LinearLayoutManager, not a subclass, since a
        // grid manager may extend it.
        assertTrue(v1.mRecyclerView.getLayoutManager().getClass() == LinearLayoutManager.class);
        // The switch also rewrites each bean's item type: 0 in list mode and 1 back in the grid;
        // only the first item is checked.
        assertEquals(0, v1.adapter.getData().get(0).getItemType());
        click(v1.switchBtn);
        assertEquals(1, v1.adapter.getData().get(0).getItemType());

        // a category opens its list, an origin the list of its goods
        RecyclerView categories = header.findViewById(R.id.rv_category);
        // The first category starts GlobalGoodsListActivity with categoryId and categoryName
        // extras.
        row(categories, 0).performClick();
        Intent list = TestServer.nextScreen(home);
        assertEquals(GlobalGoodsListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("1", list.getStringExtra("categoryId"));
        assertEquals("美妆个护", list.getStringExtra("categoryName"));
        // An origin passes different extras, title and originId; origin row 2 is 法国 with id "3".
        row(header.findViewById(R.id.rv_origin), 2).performClick();
        list = TestServer.nextScreen(home);
        assertEquals("法国", list.getStringExtra("title"));
        assertEquals("3", list.getStringExtra("originId"));
        // The right top-bar button starts a screen with int extra type 1; the default of -1 makes
        // a missing extra fail the check.
        home.findViewById(R.id.topbar_global_r1).performClick();
        assertEquals(1, TestServer.nextScreen(home).getIntExtra("type", -1));
        // Tapping "show all origins" expands the strip and turns the button's text to 收起.
        click(header.findViewById(R.id.tv_all_origin));
        assertEquals("收起", text(header.findViewById(R.id.tv_all_origin)));
    }

    @Test
    public void otherTabsNeedLoginThenShowCouponsCartAndOrders() {
        // Logging out first makes every tab other than the goods tab hit the login guard.
        AppContext.getInstance().logout();
        GlobalHomeActvity home = home();
        goodsTab(home);
        // Each guarded tab shows the login dialog and leaves the goods fragment in the content
        // container, so the switch is refused.
        for (int tab : new int[]{R.id.radioButton2, R.id.radioButton3, R.id.radioButton4}) {
            click(home, tab);
            assertEquals("您还没有登录，请先进行登录", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)));
            assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof GlobalHomeFragmentV1);
        }
        TestServer.loginAs("13800000001");
        click(home, R.id.radioButton2);
        GlobalHomeFragmentV2 web = (GlobalHomeFragmentV2) visible(home);
        // The coupon tab loads its web page asynchronously, so the test waits for a URL before
        // checking that it ends with /page/coupon.
        waitFor(() -> shadowOf((WebView) web.mWebView.getView()).getLastLoadedUrl() != null);
        assertTrue(shadowOf((WebView) web.mWebView.getView()).getLastLoadedUrl().endsWith("/page/coupon"));
        click(home, R.id.radioButton4);
        GlobalHomeFragmentV4 orders = (GlobalHomeFragmentV4) visible(home);
        // The orders tab's pager has five pages, with page 1 titled 待付款.
        assertEquals(5, orders.mViewPager.getAdapter().getCount());
        assertEquals("待付款", orders.mViewPager.getAdapter().getPageTitle(1));
        click(home, R.id.radioButton3);
        assertTrue(visible(home) instanceof GlobalHomeFragmentV3);
    }

    /**
     * Returns the first fragment that is not hidden and whose package name ends with "global", or
     * null if there is none. Tab switching hides fragments, so the non-hidden one is the tab on
     * show; the package filter skips other fragments the manager holds.
     */
    static android.support.v4.app.Fragment visible(GlobalHomeActvity home) {
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getClass().getPackage().getName().endsWith("global")) return f;
        }
        return null;
    }
}
