/*
 * Robolectric tests for keyword search and its history. Helpers open the search screen, submit a
 * keyword through the IME search action to reach the result screen, and fetch the fragment behind
 * a result tab. Results are checked on tabs 0, 1 and 3, including sorting and switching layout.
 * History is checked on a fresh search screen, which shows the keywords that earlier searches
 * saved.
 */
package com.elvezo.goods.ui.activity.goods;

import static com.elvezo.goods.TestServer.find;
import static com.elvezo.goods.TestServer.frame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.taoker.bean.TaokerGoodsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchGoodsActivityTest extends ServerTest {

    /** The search screen as the home tab's search box opens it. */
    static SearchGoodsActivity searchScreen() {
        // SearchGoodsActivity.start needs a launching activity; the intent it starts is captured
        // so the screen is built with the extras start puts in.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SearchGoodsActivity.start(from, 0);
        return Robolectric.buildActivity(SearchGoodsActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Searches keyword from the search screen and opens the result screen. */
    static SearchGoodsListActivity search(String keyword) {
        SearchGoodsActivity screen = searchScreen();
        // The editable box is child 1 of the searchView's first child.
        EditText box = (EditText) ((ViewGroup) screen.searchView.getChildAt(0)).getChildAt(1);
        box.setText(keyword);
        // The IME search action submits the box and starts SearchGoodsListActivity from the
        // screen; that intent is then used to build the result screen.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return Robolectric.buildActivity(SearchGoodsListActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    /**
     * The page is selected first so the pager creates its fragment, then the adapter returns it; T
     * is inferred from the caller's variable, so a wrong type fails only when the caller assigns
     * it.
     */
    static <T> T page(SearchGoodsListActivity list, int index) {
        list.mViewPager.setCurrentItem(index);
        frame();
        return (T) ((com.elvezo.goods.ui.adapter.SimplePagerAdapter) list.mViewPager.getAdapter()).getItem(index);
    }

    /**
     * Reduces a V2 page's loaded rows to their titles, so a whole order can be compared as one
     * string such as [纯色百搭T恤].
     */
    static List<String> taoker(SearchGoodsListFragmentV2 page) {
        List<String> titles = new ArrayList<>();
        for (TaokerGoodsBean.ListBean g : page.adapter.getData()) titles.add(g.title);
        return titles;
    }

    /**
     * Searching T恤 finds one self-run goods, whose tap carries goods_id 1, one goods on the taoker
     * tab, and none on tab 3.
     */
    @Test
    public void keywordSearchListsSelfRunTaobaoAndGlobalGoods() {
        SearchGoodsListActivity list = search("T恤");
        assertEquals(true, TestServer.shows(list.topBar, "T恤"));
        SearchGoodsListFragmentV1 self = page(list, 0);
        TestServer.waitFor(() -> self.adapter.getData().size() == 1);
        frame();
        ((View) find(self.mRecyclerView, "纯棉短袖T恤").getParent()).performClick();
        assertEquals("1", shadowOf(list).getNextStartedActivity().getStringExtra("goods_id"));
        SearchGoodsListFragmentV2 taobao = page(list, 1);
        // The titles are compared through the list's toString, so both contents and order must
        // match.
        TestServer.waitFor(() -> taoker(taobao).toString().equals("[纯色百搭T恤]"));
        SearchGoodsListFragmentV3 global = page(list, 3);
        // Tab 3's adapter is null until it is created, so it is checked before page, which reads 2
        // when the empty result is asserted.
        TestServer.waitFor(() -> global.adapter != null && global.page == 2);
        assertEquals(0, global.adapter.getData().size());
    }

    @Test
    public void resultPagesSortAndSwitchLayout() {
        // An empty keyword lists three goods on the taoker tab and three on the global tab.
        SearchGoodsListActivity list = search("");
        SearchGoodsListFragmentV2 taobao = page(list, 1);
        TestServer.waitFor(() -> taobao.adapter.getData().size() == 3);
        taobao.tvSortPrice.performClick();
        TestServer.waitFor(() -> taoker(taobao).toString().equals("[纯色百搭T恤, 网红零食大礼包, 夏季碎花连衣裙]"));
        frame();
        // A second tap on the price sort reverses the order the first tap gave.
        taobao.tvSortPrice.performClick();
        TestServer.waitFor(() -> taoker(taobao).toString().equals("[夏季碎花连衣裙, 网红零食大礼包, 纯色百搭T恤]"));
        frame();
        taobao.tvSortCoupon.performClick();
        TestServer.waitFor(() -> taoker(taobao).toString().equals("[纯色百搭T恤, 网红零食大礼包, 夏季碎花连衣裙]"));
        frame();
        // The exact class is compared, so a GridLayoutManager, being a subclass of
        // LinearLayoutManager, would fail this check.
        taobao.ivListToGrid.performClick();
        assertTrue(taobao.mRecyclerView.getLayoutManager().getClass() == android.support.v7.widget.LinearLayoutManager.class);

        SearchGoodsListFragmentV3 global = page(list, 3);
        TestServer.waitFor(() -> global.adapter != null && global.adapter.getData().size() == 3);
        frame();
        global.tvPriceVolume.performClick();
        // Sorting by price puts 深海鱼油软胶囊 first among the three global goods.
        TestServer.waitFor(() -> global.adapter.getData().get(0).skuName.equals("深海鱼油软胶囊"));
        frame();
        global.tvSalesVolume.performClick();
        // Sorting by sales keeps 深海鱼油软胶囊 first and puts 婴儿配方奶粉 900g last, at index 2.
        TestServer.waitFor(() -> global.adapter.getData().get(0).skuName.equals("深海鱼油软胶囊")
                && global.adapter.getData().get(2).skuName.equals("婴儿配方奶粉 900g"));
    }

    @Test
    public void earlierSearchesCanBeRepeatedAndCleared() {
        // Both searches run only to save history; their result screens are dropped.
        search("T恤");
        search("大礼包");
        SearchGoodsActivity screen = searchScreen();
        ViewGroup history = (ViewGroup) screen.searchView.getChildAt(1);
        // History lists the latest search first, so 大礼包 comes before T恤.
        assertEquals("大礼包", ((TextView) history.getChildAt(0)).getText().toString());
        // Tapping an entry searches it again, passing it as the keywords extra, and moves it to
        // the top.
        find(history, "T恤").performClick();
        assertEquals("T恤", shadowOf(screen).getNextStartedActivity().getStringExtra("keywords"));
        assertEquals("T恤", ((TextView) history.getChildAt(0)).getText().toString());
        // The clear entry is found by its text within the same group, and tapping it removes every
        // entry.
        find(history, "清空搜索历史").performClick();
        assertEquals(0, history.getChildCount());
    }
}
