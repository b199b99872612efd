/*
 * Robolectric tests of the video tab of the main screen, run against the test server. videoTab
 * starts MainActivity and switches to the tab, whose child fragments are the short-video, nearby
 * and follow pages at indexes 0, 1 and 2. The first two pages each fill a fragments list with
 * three category pages. Lists are read through item, which skips the pull-refresh header row. The
 * tests let delayed main-looper tasks run and then wait for rows to appear. The nearby test sets
 * the static location in LocationHelper and resets it to 0 in a finally block, so later tests see
 * the same state even when it fails.
 */
package com.elvezo.goods.ui.fragment.video;

import static com.elvezo.goods.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.activity.video.videoplay.TCVodPlayerActivity;
import com.elvezo.goods.ui.bean.ShortVideoBean;
import com.elvezo.goods.utils.LocationHelper;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest extends ServerTest {

    /** The video tab of a started main screen. */
    public static VideoFragment videoTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_video).performClick();
        VideoFragment video = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The last VideoFragment found is kept; the click must already have added it, or video
            // stays null.
            if (f instanceof VideoFragment) video = (VideoFragment) f;
        }
        // video is reassigned in the loop, so it is copied into a final local that the waiting
        // lambda can capture.
        VideoFragment tab = video;
        // The tab's pages can be read only once it has created its first child fragment.
        TestServer.waitFor(() -> tab.getChildFragmentManager().getFragments().size() > 0);
        return tab;
    }

    /** A category page of the short-video tab, once its list has loaded. */
    public static ShortVideoItemFragment shortVideoList(VideoFragment tab, int category) {
        ShortVideoMainFragment shortVideo = (ShortVideoMainFragment) tab.getChildFragmentManager().getFragments().get(0);
        // Category pages are added once the categories arrive; index 1 is the travel page ("旅行"),
        // which lists the videos sent with cate_id "2".
        TestServer.waitFor(() -> shortVideo.fragments.size() == 3);
        ShortVideoItemFragment list = (ShortVideoItemFragment) shortVideo.fragments.get(category);
        // Idling 300 ms of main-looper time lets delayed tasks, such as a posted first load, run
        // before the wait for the first row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestServer.waitFor(() -> item(list.refreshRv, 0) != null);
        return list;
    }

    /**
     * Taps item index of a category's list in the video tab; gives the player's intent.
     */
    public static Intent playerIntent(int category, int index) {
        ShortVideoItemFragment list = shortVideoList(videoTab(), category);
        // A row has a view holder only while it is laid out, so index must be within the rows the
        // list shows.
        TestServer.waitFor(() -> item(list.refreshRv, index) != null);
        item(list.refreshRv, index).findViewById(R.id.ll_layout).performClick();
        // Null when the tap started nothing.
        return shadowOf(list.getActivity()).getNextStartedActivity();
    }

    /** The short-video tab: a page per category with its videos; a tap opens the player on that list. */
    @Test
    public void videoTabShowsCategoriesAndLists() {
        TestServer.loginAs("13800000001");
        VideoFragment tab = videoTab();
        ShortVideoItemFragment food = shortVideoList(tab, 0);
        ShortVideoMainFragment shortVideo = (ShortVideoMainFragment) tab.getChildFragmentManager().getFragments().get(0);
        assertEquals("旅行", shortVideo.tabLayout.getTabAt(1).getText().toString());
        assertEquals("#自制红烧肉", text(item(food.refreshRv, 0), R.id.content));
        assertEquals("李四", text(item(food.refreshRv, 0), R.id.nickname));
        // Category lists hide the distance field; the nearby tab is where it is shown.
        assertEquals(View.GONE, item(food.refreshRv, 0).findViewById(R.id.address_num).getVisibility());

        item(food.refreshRv, 0).findViewById(R.id.ll_layout).performClick();
        Intent play = shadowOf(food.getActivity()).getNextStartedActivity();
        assertEquals(TCVodPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the tapped position and the whole list, whose first video has id 1.
        assertEquals(0, play.getIntExtra("txlive_info_position", -1));
        assertEquals(1, ((List<ShortVideoBean>) play.getSerializableExtra("txlive_info_list")).get(0).getId());
    }

    /**
     * The nearby tab gives each video's distance from where the phone is (here by 西湖); the
     * follow tab lists the videos of the users 张三 follows (李四).
     */
    @Test
    public void nearbyAndFollowTabs() {
        TestServer.loginAs("13800000001");
        // The location is set before the tab loads, so the nearby page's request carries it.
        LocationHelper.latitude = 30.25;
        LocationHelper.longitude = 120.14;
        try {
            VideoFragment tab = videoTab();
            TestServer.waitFor(() -> tab.getChildFragmentManager().getFragments().size() > 1);
            // The nearby page is created after the short-video page, hence the wait for a second
            // child.
            NearbyMainFragment nearby = (NearbyMainFragment) tab.getChildFragmentManager().getFragments().get(1);
            TestServer.waitFor(() -> nearby.fragments.size() == 3);
            ShortVideoItemFragment food = (ShortVideoItemFragment) nearby.fragments.get(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            TestServer.waitFor(() -> item(food.refreshRv, 0) != null);
            // The first nearby food video is shown 3.5 km from the set position.
            assertEquals("3.5km", text(item(food.refreshRv, 0), R.id.address_num));

            // Switching the pager to page 2 creates the follow page, which does not exist before.
            tab.customVp.setCurrentItem(2);
            TestServer.waitFor(() -> tab.getChildFragmentManager().getFragments().size() > 2);
            FollowMainFragment follow = (FollowMainFragment) tab.getChildFragmentManager().getFragments().get(2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            TestServer.waitFor(() -> item(follow.refreshRv, 0) != null);
            // Exactly one video comes from the followed user.
            assertEquals(1, follow.videoList.size());
            assertEquals("#自制红烧肉", text(item(follow.refreshRv, 0), R.id.content));
        } finally {
            LocationHelper.latitude = 0;
            LocationHelper.longitude = 0;
        }
    }

    /** A category list takes ten videos a page; scrolling to its end loads the next page. */
    @Test
    public void listPages() throws Exception {
        TestServer.loginAs("13800000003");
        // With the ten travel videos added here, the travel category holds eleven. The first page
        // of ten starts with "旅途10", and the next page holds the remaining video, "西湖日落".
        for (int i = 1; i <= 10; i++) {
            TestServer.call("video.addVideo", new JSONObject().put("cate_id", "2").put("content", "旅途" + i)
                    .put("video_url", "http://127.0.0.1/t" + i + ".mp4").put("video_cover_url", ""));
        }
        ShortVideoItemFragment travel = shortVideoList(videoTab(), 1);
        assertEquals(10, travel.videoList.size());
        assertEquals("旅途10", travel.videoList.get(0).getContent());
        // Scrolling to the last adapter position and idling lays out the end of the list.
        travel.refreshRv.scrollToPosition(travel.refreshRv.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The idle scroll state is reported to the list by hand, so it runs its end-of-list check
        // and asks for the next page.
        travel.refreshRv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestServer.waitFor(() -> travel.videoList.size() == 11);
        assertEquals("西湖日落", travel.videoList.get(10).getContent());
    }

    /** The item view of position in a list (row 0 is the pull-refresh header). */
    public static View item(RecyclerView list, int position) {
        // Adapter position 0 is the header, so data position 0 sits at adapter position 1; a row
        // that is not laid out gives null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position + 1);
        return holder == null ? null : holder.itemView;
    }
}
