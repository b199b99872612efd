package com.elvezo.goods.ui.fragment.circle;

import static com.elvezo.goods.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.activity.circle.CircleDetailActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CircleFragmentTest extends ServerTest {

    /** The circle tab: categories from the server as tabs, each tab's feed, the column switch, a post and its images. */
    @Test
    public void circleTabShowsCategoriesAndFeeds() {
        TestServer.loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CircleFragment tab = open(main);
        assertEquals("二手闲置", tab.tabLayout.getTabAt(1).getText().toString());
        CircleItemFragment all = (CircleItemFragment) tab.fragments.get(0);
        CircleItemFragment used = (CircleItemFragment) tab.fragments.get(1);
        TestServer.settle();
        TestServer.waitFor(() -> all.circleList.size() == 3);
        // newest first
        assertEquals("#招聘店员一名，待遇面议。", text(item(all, 0), R.id.tv_title));
        assertEquals("李四", text(item(all, 2), R.id.tv_name));

        // a category tab refreshes the lists; that category's list holds its posts only
        tab.tabLayout.getTabAt(1).select();
        TestServer.settle();
        TestServer.waitFor(() -> used.circleList.size() == 1);
        assertEquals("九成新自行车转让，同城自提。", used.circleList.get(0).getContent());

        // the images of a post open the preview
        tab.tabLayout.getTabAt(0).select();
        TestServer.settle();
        ViewGroup photos = item(all, 1).findViewById(R.id.photoLayout2);
        photos.getChildAt(1).performClick();
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(BGAPhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());

        // a post opens its detail
        item(all, 0).findViewById(R.id.item).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("circle_id"));

        // the switch shows every list in two columns
        main.findViewById(R.id.switch_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(all.refreshRv.getLayoutManager() instanceof StaggeredGridLayoutManager);
        assertEquals("#招聘店员一名，待遇面议。", text(item(all, 0), R.id.tv_title));
    }

    /** The config's circle reward switch is on: the feed's posts offer 打赏. */
    @Test
    public void feedOffersRewardWhenTheConfigOpensIt() {
        TestServer.loginAs("13800000003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the config's answer is in before the feed's rows are drawn
        TestServer.answers();
        CircleItemFragment all = (CircleItemFragment) open(main).fragments.get(0);
        TestServer.settle();
        TestServer.waitFor(() -> all.circleList.size() == 3);
        assertEquals(View.VISIBLE, item(all, 0).findViewById(R.id.reward_layout).getVisibility());
    }

    /** The circle tab of the main screen, once its categories are in. */
    static CircleFragment open(MainActivity main) {
        main.findViewById(R.id.rb_circle).performClick();
        CircleFragment tab = (CircleFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        TestServer.waitFor(() -> tab.tabLayout.getTabCount() == 4);
        return tab;
    }

    /** A praise from the feed counts on the server, and a second tap takes it back; signed out, a post and the release button ask for the login. */
    @Test
    public void praiseTogglesAndSignedOutAsksLogin() throws Exception {
        TestServer.loginAs("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CircleItemFragment all = (CircleItemFragment) open(main).fragments.get(0);
        TestServer.settle();
        TestServer.waitFor(() -> all.circleList.size() == 3);
        item(all, 0).findViewById(R.id.like_layout).performClick();
        assertEquals("1", text(item(all, 0), R.id.zan));
        TestServer.waitFor(() -> praises(3) == 1);
        item(all, 0).findViewById(R.id.like_layout).performClick();
        assertEquals("0", text(item(all, 0), R.id.zan));
        TestServer.waitFor(() -> praises(3) == 0);

        AppContext.getInstance().logout();
        item(all, 0).findViewById(R.id.item).performClick();
        assertEquals("您还没有登录，请先进行登录", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));
        ShadowDialog.getLatestDialog().dismiss();
        main.findViewById(R.id.right_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(TestServer.nextScreen(main));
    }

    private static int praises(int post) throws Exception {
        return TestServer.call("local.getlocalinfo", new JSONObject().put("id", post)).getJSONObject("result").getInt("praisenum");
    }

    /** The view of a post in a feed (row 0 is the pull-refresh header). */
    private static View item(CircleItemFragment feed, int position) {
        feed.refreshRv.scrollToPosition(position + 1);
        shadowOf(Looper.getMainLooper()).idle();
        return feed.refreshRv.findViewHolderForAdapterPosition(position + 1).itemView;
    }
}
