/*
 * Robolectric tests for the bargain screens, which fill themselves with sample data; the test
 * class does not extend ServerTest. open() reaches the bargain screen through AppHelper.openRoute
 * from a bare activity, the way its mine-tab entry does. rows() reads how many items a
 * CommonListFragment page holds. Both tests build screens from the intents each tap starts.
 */
package com.elvezo.goods.ui.activity.bargain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.elvezo.goods.R;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.base.CommonListFragment;
import com.elvezo.goods.utils.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The 2000dp tall screen gives the lists room to lay out their rows, so getChildAt(0) finds a row
 * to tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BargainActivityTest {

    /** Opens the bargains through the route its mine-tab menu entry carries. */
    static BargainActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The route is started from a throwaway activity, and nextScreen then gives the intent it
        // launched.
        AppHelper.openRoute(from, "/kanjia/", "float");
        BargainActivity bargain = Robolectric.buildActivity(BargainActivity.class, TestServer.nextScreen(from)).setup().get();
        TestServer.frame();
        return bargain;
    }

    static int rows(Fragment page) {
        return ((CommonListFragment<?>) page).adapter.getData().size();
    }

    @Test
    public void bargainsShowSampleDataAndLeadToTheirScreens() {
        BargainActivity bargain = open();
        // The vertical list and the horizontal strip both start with 10 sample items.
        assertEquals(10, bargain.adapter.getData().size());
        assertEquals(10, bargain.mHorizontalRecyclerView.getAdapter().getItemCount());
        bargain.findViewById(R.id.topbar_bargain_r2).performClick();
        // The search button only shows a toast.
        assertEquals("搜索", TestServer.lastToast());

        bargain.mRecyclerView.getChildAt(0).performClick();
        BargainDetailsActivity details = Robolectric.buildActivity(BargainDetailsActivity.class, TestServer.nextScreen(bargain)).setup().get();
        assertTrue(details.mHtmlContent.getText().toString().contains("砍价商品详情"));
        details.findViewById(R.id.topbar_bargain_details_r1).performClick();
        assertEquals("开始分享", TestServer.lastToast());
        details.findViewById(R.id.tv_promptly).performClick();
        BargainHDongActivity activity = Robolectric.buildActivity(BargainHDongActivity.class, TestServer.nextScreen(details)).setup().get();
        TestServer.frame();
        assertTrue(TestServer.shows(activity, "参与榜"));
        assertEquals(10, rows(activity.getSupportFragmentManager().getFragments().get(0)));
        // The details screen's left topbar button finishes it.
        details.findViewById(R.id.topbar_bargain_details_l1).performClick();
        assertTrue(details.isFinishing());

        bargain.findViewById(R.id.topbar_bargain_r1).performClick();
        BargainTabActivity tabs = Robolectric.buildActivity(BargainTabActivity.class, TestServer.nextScreen(bargain)).setup().get();
        TestServer.frame();
        assertTrue(TestServer.shows(tabs, "已结束"));
        assertEquals(10, rows(tabs.getSupportFragmentManager().getFragments().get(0)));
    }

    @Test
    public void sampleListsAppendOnEveryLoadAndEndLoadingMore() {
        BargainActivity bargain = open();
        // A refresh appends another 10 items instead of replacing them and moves page to 3. A
        // load-more then adds 10 more, for 30.
        bargain.onRefresh();
        assertEquals(20, bargain.adapter.getData().size());
        assertEquals(20, bargain.mHorizontalRecyclerView.getAdapter().getItemCount());
        assertEquals(3, bargain.page);
        bargain.onLoadMoreRequested();
        assertEquals(30, bargain.adapter.getData().size());
    }
}
