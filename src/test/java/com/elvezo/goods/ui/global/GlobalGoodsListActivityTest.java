/*
 * Drives the goods list screen under Robolectric against the test server. It reaches the screen
 * through app routes and through the startByTitle and startByKeywords starters, then checks which
 * goods are listed, how the sort buttons reorder them, and which goods id a tapped row passes on.
 * The list loads asynchronously, so every check on its contents waits on the adapter's data rather
 * than reading it once.
 */
package com.elvezo.goods.ui.global;

import static com.elvezo.goods.TestServer.waitFor;
import static com.elvezo.goods.ui.global.GlobalHomeActvityTest.names;
import static com.elvezo.goods.ui.global.GlobalScreens.click;
import static com.elvezo.goods.ui.global.GlobalScreens.next;
import static com.elvezo.goods.ui.global.GlobalScreens.row;
import static com.elvezo.goods.ui.global.GlobalScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.utils.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalGoodsListActivityTest extends ServerTest {

    /**
     * Starts from a bare activity, opens the route with source "banner", and returns the
     * GlobalGoodsListActivity that the route started; its goods may not have arrived yet.
     */
    static GlobalGoodsListActivity route(String route) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AppHelper.openRoute(from, route, "banner");
        return next(from, GlobalGoodsListActivity.class);
    }

    @Test
    public void groupRouteListsItsGoodsSortedAndOpensOne() {
        // The group name is percent-encoded in the route, and the next assertion expects it shown
        // as the title.
        GlobalGoodsListActivity list = route("gpslmall.group?groupId=1&groupName=%E7%B2%BE%E9%80%89");
        assertTrue(TestServer.shows(list, "精选"));
        waitFor(() -> names(list.adapter.getData()).equals("[保湿面霜 50ml, 婴儿配方奶粉 900g]"));
        assertEquals("会员价:￥148.00", text(row(list.mRecyclerView, 0).findViewById(R.id.tv_member_price)));
        click(list, R.id.tv_price_volume);
        // The first price tap yields the same order as the default. Waiting for page == 2 as well
        // is what tells the reloaded data from the old, identical-looking list.
        waitFor(() -> names(list.adapter.getData()).equals("[保湿面霜 50ml, 婴儿配方奶粉 900g]") && list.page == 2);
        // A second tap on the price button reverses the order.
        click(list, R.id.tv_price_volume);
        waitFor(() -> names(list.adapter.getData()).equals("[婴儿配方奶粉 900g, 保湿面霜 50ml]"));
        click(list, R.id.tv_comprehensive);
        waitFor(() -> names(list.adapter.getData()).equals("[保湿面霜 50ml, 婴儿配方奶粉 900g]"));
        // After the comprehensive sort, row 1 is 婴儿配方奶粉 900g, and its goods_id "2" goes into the
        // next screen's intent.
        row(list.mRecyclerView, 1).performClick();
        assertEquals("2", TestServer.nextScreen(list).getStringExtra("goods_id"));
    }

    @Test
    public void categoryOriginAndKeywordListsFilterOnTheServer() {
        GlobalGoodsListActivity category = route("gpslmall.goods.category?categoryId=3&categoryName=%E4%BF%9D%E5%81%A5");
        assertTrue(TestServer.shows(category, "保健"));
        waitFor(() -> names(category.adapter.getData()).equals("[深海鱼油软胶囊]"));
        // Opens a list titled by origin "澳大利亚" with "2" as the last argument and the two middle
        // arguments left empty.
        GlobalGoodsListActivity.startByTitle(category, "澳大利亚", "", "", "2");
        GlobalGoodsListActivity origin = next(category, GlobalGoodsListActivity.class);
        waitFor(() -> names(origin.adapter.getData()).equals("[婴儿配方奶粉 900g, 深海鱼油软胶囊]"));
        click(origin, R.id.tv_sales_volume);
        waitFor(() -> names(origin.adapter.getData()).equals("[深海鱼油软胶囊, 婴儿配方奶粉 900g]"));
        GlobalGoodsListActivity.startByKeywords(category, "手表");
        GlobalGoodsListActivity none = next(category, GlobalGoodsListActivity.class);
        // No goods match "手表". An empty adapter alone is also true before loading, so page == 2 is
        // the sign that the search result has been applied.
        waitFor(() -> none.page == 2);
        assertEquals(0, none.adapter.getData().size());
    }
}
