/*
 * Opens the category activity screen through a route link and checks that it loads the goods and
 * sub-categories for category 3. It then filters by a sub-category, and checks that tapping a
 * goods row or the header image starts a screen with the right goods_id. titles() turns the
 * adapter's beans into a list of titles, so that contents and order can be compared as one string.
 */
package com.elvezo.goods.ui.activity.goods;

import static com.elvezo.goods.TestServer.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.bean.HomeGoodsBean;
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
public class GoodsActivitysActivityTest extends ServerTest {

    /**
     * Keeps the adapter's order, so that comparing the list's string form also checks the order of
     * the goods.
     */
    static List<String> titles(List<HomeGoodsBean.ListBean> goods) {
        List<String> titles = new ArrayList<>();
        for (HomeGoodsBean.ListBean g : goods) titles.add(g.title);
        return titles;
    }

    @Test
    public void categoryRouteShowsItsGoodsAndSubCategories() {
        // the home banner 数码专场 links goods.activity?cateid=3
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AppHelper.openRoute(from, "goods.activity?cateid=3", "banner");
        GoodsActivitysActivity screen = Robolectric.buildActivity(GoodsActivitysActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // Waits for both the goods and the sub-category chips, since assertions on either need
        // both loaded.
        TestServer.waitFor(() -> screen.adapter.getData().size() == 2 && screen.mFloatLayout.getChildCount() == 2);
        assertEquals("[智能手机 8+128G, 蓝牙耳机]", titles(screen.adapter.getData()).toString());
        assertEquals(true, TestServer.shows(screen.topBar, "数码"));

        ((View) find(screen.mFloatLayout, "耳机").getParent()).performClick();
        TestServer.waitFor(() -> titles(screen.adapter.getData()).toString().equals("[蓝牙耳机]"));
        // Lays out the new list before a row is searched for by its text.
        TestServer.frame();
        ((View) find(screen.mRecyclerView, "蓝牙耳机").getParent()).performClick();
        // getNextStartedActivity removes each intent it returns, so the next assertion reads the
        // intent started by the header image.
        assertEquals("6", shadowOf(screen).getNextStartedActivity().getStringExtra("goods_id"));
        screen.ivActsImage.performClick();
        assertEquals("5", shadowOf(screen).getNextStartedActivity().getStringExtra("goods_id"));
    }
}
