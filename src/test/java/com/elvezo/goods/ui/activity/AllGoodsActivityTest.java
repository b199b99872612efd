/*
 * Drives the all-goods screen against the test server through its sort headers, its layout switch
 * and paging. It starts with the default order, taps the price header twice (each tap flips the
 * order), then sorts by sales and returns to the default. It then switches to the staggered grid,
 * scrolls for the next page and taps a row. After each action, load checks the first title to tell
 * which order the server answered in.
 */
package com.elvezo.goods.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AllGoodsActivityTest extends ServerTest {

    /** The screen waits before it asks (200 ms for a load, a second more for a reload or a next page). */
    static void load(AllGoodsActivity screen, String firstTitle) {
        // Idling 1300 ms covers the longest delay the screen uses: 200 ms plus a second, which is
        // 1200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        // The answer arrives on a real thread, so this polls until the list is filled and starts
        // with the expected title.
        TestServer.waitFor(() -> !screen.goodsList.isEmpty() && screen.goodsList.get(0).title.equals(firstTitle));
    }

    @Test
    public void allGoodsSortSwitchLayoutAndPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AllGoodsActivity screen = Robolectric.buildActivity(AllGoodsActivity.class,
                new Intent(from, AllGoodsActivity.class)).setup().get();
        load(screen, "纯棉短袖T恤");
        // The first page holds ten goods.
        assertEquals(10, screen.goodsList.size());

        screen.findViewById(R.id.tv_price_volume).performClick();
        load(screen, "原味薯片");
        // A second tap on the same header reverses the order: 原味薯片 came first, now 智能手机 8+128G
        // does.
        screen.findViewById(R.id.tv_price_volume).performClick();
        load(screen, "智能手机 8+128G");
        screen.findViewById(R.id.tv_sales_volume).performClick();
        load(screen, "原味薯片");
        screen.findViewById(R.id.tv_comprehensive).performClick();
        load(screen, "纯棉短袖T恤");

        screen.findViewById(R.id.switch_btn).performClick();
        assertEquals(StaggeredGridLayoutManager.class, screen.refreshRv.getLayoutManager().getClass());
        // Scrolling 2000 px down reaches the end of the list, and the extra 1500 ms idle lets the
        // screen's delayed next-page request go out.
        screen.refreshRv.smoothScrollBy(0, 2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        load(screen, "纯棉短袖T恤");
        // The second page adds six goods, taking the list from 10 to 16.
        TestServer.waitFor(() -> screen.goodsList.size() == 16);
        screen.refreshRv.getChildAt(1).performClick();
        // Tapping the child at index 1 starts a screen whose goods_id extra is "1".
        assertEquals("1", shadowOf(screen).getNextStartedActivity().getStringExtra("goods_id"));
    }
}
