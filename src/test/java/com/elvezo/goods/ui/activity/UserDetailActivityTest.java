/*
 * Checks a user's page, the follow button and the follow list against the test server, signed in
 * as seeded users through TestServer.loginAs. open reaches the page the way the app does:
 * UserDetailActivity.start on a throwaway activity, then the page is built from the intent that
 * call started. The page's profile arrives first, and its two fragments, posts at index 0 and
 * videos at index 1, load their own lists afterwards. Each follow or unfollow is checked twice: on
 * the button right after the tap, then on a newly opened page that reads it back from the server.
 * The post test adds a post through a direct server call before opening the page.
 */
package com.elvezo.goods.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.bean.FollowUserBean;
import com.elvezo.goods.ui.fragment.UserDetailCircleItemFragment;
import com.elvezo.goods.ui.fragment.UserDetailVideoItemFragment;
import com.elvezo.goods.utils.AppHelper;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest extends ServerTest {

    static UserDetailActivity open(String userId, String name) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailActivity.start(from, userId, name);
        // nextScreen skips permission intents, so the page gets exactly the extras that start put
        // in.
        return Robolectric.buildActivity(UserDetailActivity.class, TestServer.nextScreen(from)).setup().get();
    }

    /** A user's page: profile, posts and videos from the server; follow and unfollow change what the server shows. */
    @Test
    public void userPageShowsProfileAndFollows() {
        TestServer.loginAs("13800000001");
        UserDetailActivity page = open("3", "王五");
        // userDetail is set only when the profile answer has arrived, so it marks the moment the
        // header is filled.
        TestServer.waitFor(() -> page.userDetail != null);
        assertEquals("王五", page.tv_username.getText().toString());
        assertEquals("摄影爱好者", page.tv_signature.getText().toString());
        assertEquals("关注", page.bt_follow.getText().toString());
        assertEquals("0", page.tv_fans.getText().toString());
        // The fragment manager lists the posts fragment first and the videos fragment second.
        UserDetailCircleItemFragment posts = (UserDetailCircleItemFragment) page.getSupportFragmentManager().getFragments().get(0);
        UserDetailVideoItemFragment videos = (UserDetailVideoItemFragment) page.getSupportFragmentManager().getFragments().get(1);
        // Idling 300 ms lets the fragments' first requests, which they put off, go out before the
        // real-time wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestServer.waitFor(() -> posts.adapter.getData().size() == 1 && videos.videos.size() == 1);
        assertEquals("周末去西湖拍的照片，分享给大家。", posts.adapter.getData().get(0).getContent());
        assertEquals(3, videos.videos.get(0).getUserid());

        page.cl_follow.performClick();
        // The button text flips on the tap itself, before the server answers; the toast only
        // arrives with the answer.
        assertEquals("已关注", page.bt_follow.getText().toString());
        TestServer.waitFor(() -> "关注成功".equals(TestServer.lastToast()));
        // A new page reads the follow back from the server, so this proves it was stored and not
        // just shown: fans go from 0 to 1.
        UserDetailActivity again = open("3", "王五");
        TestServer.waitFor(() -> again.userDetail != null);
        assertEquals("已关注", again.bt_follow.getText().toString());
        assertEquals("1", again.tv_fans.getText().toString());

        again.cl_follow.performClick();
        assertEquals("关注", again.bt_follow.getText().toString());
        TestServer.waitFor(() -> "已取消关注".equals(TestServer.lastToast()));
        UserDetailActivity third = open("3", "王五");
        TestServer.waitFor(() -> third.userDetail != null);
        // Unfollowing brings the fans back to 0, undoing the follow on the server.
        assertEquals("0", third.tv_fans.getText().toString());
    }

    /** A post with text and no pictures is listed on its author's page. */
    @Test
    public void postWithoutPicturesIsListed() throws Exception {
        TestServer.loginAs("13800000002");
        // The call carries user 2's token, which loginAs saved, so the post is added to 李四's page,
        // and the empty images value makes it a post without pictures.
        TestServer.call("local.addlocal", new JSONObject().put("content", "只有文字").put("cateid", "3").put("images", ""));
        UserDetailActivity page = open("2", "李四");
        UserDetailCircleItemFragment posts = (UserDetailCircleItemFragment) page.getSupportFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The seeded post plus the new one gives two.
        TestServer.waitFor(() -> posts.adapter.getData().size() == 2);
        // frame lets a layout pass draw the list rows, which the text search needs, and the row
        // shows the content with a leading #.
        TestServer.frame();
        assertTrue(TestServer.shows(posts.getView(), "#只有文字"));
    }

    /** 我的关注 (the mine menu's route) lists the users followed, from the server. */
    @Test
    public void followListShowsFollowedUsers() {
        TestServer.loginAs("13800000002");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // This is the route the mine menu uses for 我的关注.
        AppHelper.openRoute(from, "/guanzhu/", "float");
        FollowActivity follows = Robolectric.buildActivity(FollowActivity.class, TestServer.nextScreen(from)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The adapter is taken from the recycler_view inside the first fragment of the follow
        // screen.
        BaseQuickAdapter<?, ?> users = (BaseQuickAdapter<?, ?>) ((RecyclerView) follows.getSupportFragmentManager().getFragments()
                .get(0).getView().findViewById(R.id.recycler_view)).getAdapter();
        TestServer.waitFor(() -> users.getData().size() == 1);
        FollowUserBean user = (FollowUserBean) users.getData().get(0);
        assertEquals("张三", user.getNickname());
        // 张三 has one fan, as this user follows him; the bean keeps the count as a string.
        assertEquals("1", user.getFans_num());
    }
}
