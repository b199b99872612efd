/*
 * Checks the home tab, ShopFragment, as loaded from TestServer under a 2000dp screen-height
 * qualifier. openHome builds MainActivity, waits for four pages in the tab's pager, and waits for
 * the recommended page ShopFragmentV1 to fill its goods, both nav rows and both banners. It then
 * settles and draws a frame. The tests click goods, banners, navs, the scan button, the category
 * pages and the top buttons, and read each started Intent through next. pages, recommended and
 * titles read the fragments' fields.
 */
package com.elvezo.goods.ui.fragment.home;

import static com.elvezo.goods.TestServer.find;
import static com.elvezo.goods.TestServer.frame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.activity.ScanSuccessActivity;
import com.elvezo.goods.ui.activity.circle.CircleReleaseActivity;
import com.elvezo.goods.ui.activity.goods.GoodsActivitysActivity;
import com.elvezo.goods.ui.activity.goods.GoodsDetailActivity;
import com.elvezo.goods.ui.activity.goods.SearchGoodsActivity;
import com.elvezo.goods.ui.activity.goods.ShoppingCartActivity;
import com.elvezo.goods.ui.bean.HomeGoodsBean;
import com.elvezo.goods.ui.webpage.CouponWebActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShopFragmentTest extends ServerTest {

    /** The home tab as the app opens it first, once its category pages and recommended page have loaded. */
    static ShopFragment openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The manager's first fragment is taken as the home tab.
        ShopFragment shop = (ShopFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Four pages: the recommended page plus three categories, matching the four tab titles
        // checked below.
        TestServer.waitFor(() -> shop.pagerAdapter.getCount() == 4);
        ShopFragmentV1 v1 = (ShopFragmentV1) shop.pagerAdapter.getItem(0);
        // All five must hold together, since each is filled by its own answer and one alone could
        // leave the others empty.
        TestServer.waitFor(() -> v1.adapter.getData().size() > 0 && v1.navLayout.getChildCount() > 0
                && v1.navLayout3.getChildCount() > 0 && pages(v1.banner) > 0 && pages(v1.advBanner) > 0);
        // settle and then frame, so rows are bound and laid out before find searches the views.
        TestServer.settle();
        frame();
        return shop;
    }

    /** The pages a banner shows (its pager is its first child), once its data is in. */
    static int pages(ViewGroup banner) {
        android.support.v4.view.PagerAdapter pages = ((ViewPager) banner.getChildAt(0)).getAdapter();
        // A banner whose pager has no adapter yet counts as 0 pages.
        return pages == null ? 0 : pages.getCount();
    }

    static ShopFragmentV1 recommended(ShopFragment home) {
        return (ShopFragmentV1) home.pagerAdapter.getItem(0);
    }

    static List<String> titles(List<HomeGoodsBean.ListBean> goods) {
        List<String> titles = new ArrayList<>();
        // Order is kept, so comparing the list's toString checks the server's order too.
        for (HomeGoodsBean.ListBean g : goods) titles.add(g.title);
        return titles;
    }

    static Intent next(ShopFragment home) {
        // Gives null when the last click started nothing.
        return TestServer.nextScreen(home.getActivity());
    }

    @Test
    public void homeTabShowsCategoriesBannersNavsAndRecommendedGoods() {
        ShopFragment home = openHome();
        for (String tab : new String[]{"首页", "服饰", "食品", "数码"}) {
            // The tab name is the assertion's message, so a failure names the missing title.
            assertTrue(tab, find(home.mTabSegment, tab) != null);
        }
        ShopFragmentV1 v1 = recommended(home);
        // The ad banner holds two pages.
        assertEquals(2, ((ViewPager) v1.advBanner.getChildAt(0)).getAdapter().getCount());
        for (String nav : new String[]{"环球购", "淘宝优惠", "京东优惠", "同城", "拼团"}) {
            assertTrue(nav, find(v1.navLayout, nav) != null);
        }
        assertEquals(2, v1.navLayout2.getChildCount());
        assertEquals(2, v1.navLayout3.getChildCount());
        assertEquals("[纯棉短袖T恤, 坚果大礼包, 智能手机 8+128G]", titles(v1.adapter.getData()).toString());
        assertTrue(find(v1.mRecyclerView, "￥1999.00") != null);

        // a goods of the grid opens its detail
        ((View) find(v1.mRecyclerView, "坚果大礼包").getParent()).performClick();
        // The clicked goods' id travels as the goods_id extra.
        Intent detail = next(home);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("goods_id"));
    }

    @Test
    public void bannersAndNavsOpenTheirRoutes() {
        ShopFragment home = openHome();
        ShopFragmentV1 v1 = recommended(home);
        // 数码专场: goods.activity?cateid=3
        ((ViewGroup) v1.advBanner.getChildAt(0)).getChildAt(1).performClick();
        // The second ad page leads to the activity screen with cateid 3.
        Intent intent = next(home);
        assertEquals(GoodsActivitysActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("cateid"));
        // 领券中心: APP.coupon
        ((ViewGroup) v1.banner.getChildAt(0)).getChildAt(0).performClick();
        // The first page of the main banner opens the coupon web screen.
        assertEquals(CouponWebActivity.class.getName(), next(home).getComponent().getClassName());
        // 手机: goods.detail?id=5
        v1.navLayout3.getChildAt(0).performClick();
        // The first image of the third nav row opens goods 5.
        assertEquals("5", next(home).getStringExtra("goods_id"));
        // 同城: the circle tab of the main screen
        ((View) find(v1.navLayout, "同城").getParent()).performClick();
        // This nav switches the main screen's tab instead of starting a screen, so the circle
        // radio button becomes checked.
        assertTrue(((RadioButton) home.getActivity().findViewById(R.id.rb_circle)).isChecked());
    }

    @Test
    public void scanOpensTheScannedTextAndReportsUnreadableCodes() {
        // The camera permission is granted first, so the scan button starts CaptureActivity for a
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShopFragment home = openHome();
        Activity main = home.getActivity();
        // The loop runs two scans, with result_type 2 and then 1, before any check. The toast and
        // the started screen checked after it come from these two passes.
        for (int type : new int[]{2, 1}) {
            frame();
            main.findViewById(R.id.iv_scan).performClick();
            ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
            // The capture screen's result code and Intent after setup are handed back to main
            // through receiveResult, as if a scan had returned.
            Activity capture = Robolectric.buildActivity(CaptureActivity.class, new Intent(scan.intent)
                    .putExtra("result_type", type).putExtra("result_string", "店铺码 6901234567890")).setup().get();
            shadowOf(main).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        }
        assertEquals("解析二维码失败", TestServer.lastToast());
        Intent result = TestServer.nextScreen(main);
        ScanSuccessActivity screen = Robolectric.buildActivity(ScanSuccessActivity.class, result).setup().get();
        assertEquals("店铺码 6901234567890", ((TextView) screen.findViewById(R.id.tv_result)).getText().toString());
        // Clicking the result copies its text, which is read back from the clipboard's primary
        // clip.
        screen.findViewById(R.id.tv_result).performClick();
        assertEquals("已复制到剪切板", TestServer.lastToast());
        assertEquals("店铺码 6901234567890", ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void categoryPagesShowSubCategoriesFilterAndPage() {
        ShopFragment home = openHome();
        // Page 1 of the pager is the 服饰 category.
        ShopFragmentV2 clothes = (ShopFragmentV2) home.pagerAdapter.getItem(1);
        // Two goods and two sub-category chips.
        TestServer.waitFor(() -> clothes.adapter.getData().size() == 2 && clothes.mFloatLayout.getChildCount() == 2);
        assertEquals(View.VISIBLE, clothes.mAdvRoundedImage.getVisibility());
        assertTrue(find(clothes.mRecyclerView, "70人付款") != null);
        ((View) find(clothes.mFloatLayout, "裤子").getParent()).performClick();
        // After the chip click the list is fetched again and holds only the matching goods.
        TestServer.waitFor(() -> titles(clothes.adapter.getData()).toString().equals("[休闲直筒牛仔裤]"));
        clothes.mAdvRoundedImage.performClick();
        // The category's ad image opens goods 1.
        assertEquals("1", next(home).getStringExtra("goods_id"));

        // 食品 holds twelve goods: a page of ten, the rest when the list reaches its end
        home.mContentViewPager.setCurrentItem(2);
        // Selecting page 2 makes the food page load its first page.
        ShopFragmentV2 food = (ShopFragmentV2) home.pagerAdapter.getItem(2);
        TestServer.waitFor(() -> food.adapter.getData().size() == 10);
        // Scrolling to index 9, the last row of the first page, reaches the list's end and loads
        // the remaining two, so 10 + 2 = 12.
        food.mRecyclerView.scrollToPosition(9);
        frame();
        TestServer.waitFor(() -> food.adapter.getData().size() == 12);
        // back at the top, so that the refreshed first page does not reach the list's end again
        food.mRecyclerView.scrollToPosition(0);
        frame();
        // A refresh replaces the list with the first page, so its size drops back to 10 instead of
        // growing to 22.
        food.onRefresh();
        TestServer.waitFor(() -> food.adapter.getData().size() == 10);
    }

    @Test
    public void topButtonsAndFloatMenuAskForLoginFirst() {
        // Signed out before the home tab opens.
        AppContext.getInstance().logout();
        ShopFragment home = openHome();
        Activity main = home.getActivity();
        main.findViewById(R.id.tv_search).performClick();
        Intent search = next(home);
        assertEquals(SearchGoodsActivity.class.getName(), search.getComponent().getClassName());
        // The -1 default tells a missing type extra from 0.
        assertEquals(0, search.getIntExtra("type", -1));
        frame();
        main.findViewById(R.id.iv_shopcart).performClick();
        assertEquals("您还没有登录，请先进行登录",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // Child 3 opens the arc menu and child 2 is its item. Signed out, a dialog shows and no
        // screen starts.
        home.mArcMenu.getChildAt(3).performClick();
        home.mArcMenu.getChildAt(2).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, next(home));

        // The same activity is reused after login, so the buttons now act for the signed-in
        // member.
        TestServer.loginAs("13800000001");
        frame();
        main.findViewById(R.id.iv_shopcart).performClick();
        assertEquals(ShoppingCartActivity.class.getName(), next(home).getComponent().getClassName());
        home.mArcMenu.getChildAt(3).performClick();
        home.mArcMenu.getChildAt(2).performClick();
        // Signed in, item 2 only toasts that it is not open yet.
        assertEquals("暂未开放", TestServer.lastToast());
        home.mArcMenu.getChildAt(3).performClick();
        // Item 0 opens the circle release screen.
        home.mArcMenu.getChildAt(0).performClick();
        assertEquals(CircleReleaseActivity.class.getName(), next(home).getComponent().getClassName());
    }
}
