/*
 * Tests the paging video player against the test server. watch seeds the server once per server,
 * tracked by posted and reset before each class. As 13800000003 it posts a food video with a red
 * packet and keeps its id in snack; as 13800000002 it adds three replies to comment 3 on video 1.
 * Then it signs in as the given user or clears the token, opens the player and waits until the
 * video info and all its comments are loaded. page gives the current page's view, video reads a
 * video's counters from the server, and each test checks both screen and server.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import static com.elvezo.goods.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.pay.RedPacketRecordActivity;
import com.elvezo.goods.ui.fragment.video.VideoFragmentTest;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TCVodPlayerActivityTest extends ServerTest {

    /**
     * Static, so the seeded data is known across the tests of a class, which share one server.
     */
    private static boolean posted;
    /** The id of 街边小吃. */
    private static int snack;

    /** The videos are posted again on each class's fresh server. */
    @BeforeClass
    public static void freshServer() {
        // A new class gets a fresh server without the seeded video, so seeding must run again.
        posted = false;
    }

    /**
     * Once per server: 王五 posts a food video with a red packet of two, and 李四 answers the
     * comment on 自制红烧肉 three times. The food list is then 街边小吃 (0) and 自制红烧肉 (1).
     */
    private static TCVodPlayerActivity watch(String mobile, int index) throws Exception {
        return watch(mobile, 0, index);
    }

    /** Opens the player from item index of a category's list as the user (null: signed out). */
    private static TCVodPlayerActivity watch(String mobile, int category, int index) throws Exception {
        // Seeding happens inside whichever test calls watch first, so no test may rely on test
        // order, and all of them open the player through watch.
        if (!posted) {
            posted = true;
            TestServer.loginAs("13800000003");
            // Creates the red packet whose id is attached to the food video posted next.
            String bonus = TestServer.call("bonusapp", new JSONObject().put("pay_money", "2").put("pay_type", 3).put("amount", "2")
                    .put("description", "")).getJSONObject("result").getString("id");
            snack = TestServer.call("video.addVideo", new JSONObject().put("cate_id", "1").put("content", "街边小吃").put("bonus_id", bonus)
                    .put("video_url", "http://127.0.0.1/v4.mp4").put("video_cover_url", "")).getJSONObject("result").getInt("id");
            TestServer.loginAs("13800000002");
            for (String reply : new String[]{"谢谢", "欢迎再来", "下次一起"}) {
                // These three replies, plus the one added in commentAndReply, make the four
                // replies the full list must show.
                TestServer.call("video.comment.addcomment", new JSONObject().put("type", 2).put("id", "1").put("content", reply)
                        .put("commentid", 3).put("replyid", 0));
            }
        }
        if (mobile == null) {
            AppContext.getInstance().saveToken("");
        } else {
            TestServer.loginAs(mobile);
        }
        TCVodPlayerActivity player = Robolectric.buildActivity(TCVodPlayerActivity.class, VideoFragmentTest.playerIntent(category, index)).setup().get();
        // Waiting until the adapter holds commentCount comments means the comment page has
        // finished loading, not only the video info.
        TestServer.waitFor(() -> player.videoInfo != null && player.adapter.getData().size() == player.commentCount);
        return player;
    }

    private static View page(TCVodPlayerActivity player) {
        // Holders are kept by page position; the holder at currentPosition is the page on screen.
        return player.holders.getHolder(player.currentPosition).view;
    }

    private static JSONObject video(int id) throws Exception {
        // A linear search of the type 2 list; null when the id is absent, and callers' getInt
        // would then fail.
        JSONArray list = TestServer.call("video", new JSONObject().put("type", 2).put("cateid", 0)).getJSONArray("result");
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getInt("id") == id) return list.getJSONObject(i);
        }
        return null;
    }

    /** The tapped video plays in its page with its comments; paging moves the player and the comments to the next one. */
    @Test
    public void watchPagesThroughTheList() throws Exception {
        TCVodPlayerActivity player = watch("13800000001", 1);
        assertEquals(1, player.currentPosition);
        assertEquals("自制红烧肉", text(page(player), R.id.player_content));
        // The player in use must be the one bound to page 1's holder.
        assertEquals(player.holders.getHolder(1).player, player.vodPlayer);
        // The count text is the server's commentnum followed by "条评论".
        assertEquals(video(1).getInt("commentnum") + "条评论", player.commentCountView.getText().toString());
        assertEquals("看起来很好吃", player.adapter.getData().get(player.commentCount - 1).getContent());

        // the pager's smooth scroll needs drawing, which the host does not do: the page is set at once
        player.pager.setCurrentItem(0, false);
        // The pager's page change is seen through videoId switching to the food video and the
        // comment list emptying, since that video has no comments.
        TestServer.waitFor(() -> ("" + snack).equals(player.videoId) && player.adapter.getData().isEmpty());
        assertEquals(0, player.currentPosition);
        assertEquals("0条评论", player.commentCountView.getText().toString());
        assertEquals(player.holders.getHolder(0).player, player.vodPlayer);
    }

    /** The like button praises the video and a second tap takes it back; the server counts both. */
    @Test
    public void praiseAndUnpraise() throws Exception {
        TCVodPlayerActivity player = watch("13800000001", 1);
        page(player).findViewById(R.id.player_like).performClick();
        // The praise count changes on screen at once; the server count is then awaited separately.
        assertEquals("1", text(page(player), R.id.player_praise_num));
        TestServer.waitFor(() -> video(1).getInt("praisenum") == 1);
        page(player).findViewById(R.id.player_like).performClick();
        assertEquals("0", text(page(player), R.id.player_praise_num));
        TestServer.waitFor(() -> video(1).getInt("praisenum") == 0);
    }

    /** A comment, a reply to a reply, the rest of the replies and a comment's praise, each through the comment sheet. */
    @Test
    public void commentAndReply() throws Exception {
        TCVodPlayerActivity player = watch("13800000001", 1);
        page(player).findViewById(R.id.player_comment).performClick();
        assertTrue(player.commentDialog.isShowing());
        player.commentInput.setText("真香");
        // Sending goes through the editor's IME_ACTION_SEND action, as the keyboard's send key
        // would.
        player.commentInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestServer.waitFor(() -> player.adapter.getData().size() == 2);
        // The new comment is placed first, and both the sheet's count text and the page's
        // comment_num rise to 2.
        assertEquals("真香", player.adapter.getData().get(0).getContent());
        assertEquals("2条评论", player.commentCountView.getText().toString());
        assertEquals("2", text(page(player), R.id.comment_num));

        RecyclerView list = player.commentDialog.findViewById(R.id.comment_list);
        // Position 1 is the seeded comment, whose replies are nested in their own list.
        View comment = list.findViewHolderForAdapterPosition(1).itemView;
        RecyclerView replies = comment.findViewById(R.id.comment_comment);
        replies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content).performClick();
        // Tapping a reply turns the input into a reply to that reply's author, shown in the hint.
        assertEquals("回复李四：", player.commentInput.getHint().toString());
        player.commentInput.setText("一起");
        player.commentInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The reply is confirmed by the reloaded comment reporting 2 remaining replies.
        TestServer.waitFor(() -> player.adapter.getData().size() == 2 && player.adapter.getData().get(1).getResiduereplynum() == 2);

        // The holder is fetched again because the reload rebound the list.
        View reloaded = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("查看2条评论", text(reloaded, R.id.tv_more));
        reloaded.findViewById(R.id.tv_more).performClick();
        RecyclerView all = reloaded.findViewById(R.id.comment_comment);
        TestServer.waitFor(() -> all.getAdapter().getItemCount() == 4);

        reloaded.findViewById(R.id.zan_selected).performClick();
        assertEquals("1", text(reloaded, R.id.zan));
        // The comment is read before the wait and its content checked after, tying the praise
        // count that is awaited to the seeded comment at index 1.
        JSONObject first = TestServer.call("video.comment", new JSONObject().put("id", "1").put("page", 1)).getJSONArray("result").getJSONObject(1);
        TestServer.waitFor(() -> TestServer.call("video.comment", new JSONObject().put("id", "1").put("page", 1))
                .getJSONArray("result").getJSONObject(1).getInt("praisenum") == 1);
        assertEquals("看起来很好吃", first.getString("content"));
    }

    /** The follow button unfollows the author 张三 already follows, and follows again. */
    @Test
    public void followAuthor() throws Exception {
        TCVodPlayerActivity player = watch("13800000001", 1);
        TextView follow = page(player).findViewById(R.id.player_follow);
        // The seeded data already has this viewer following the author, so the button starts at
        // "已关注".
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        assertEquals("关注", follow.getText().toString());
        TestServer.waitFor(() -> "已取消关注".equals(TestServer.lastToast()));
        // The server must record the unfollow: is_attention for user 2 is 0.
        assertEquals(0, TestServer.call("member.getMemberInfo", new JSONObject().put("user_id", 2)).getJSONObject("result").getInt("is_attention"));
        follow.performClick();
        TestServer.waitFor(() -> "关注成功".equals(TestServer.lastToast()));
        assertEquals("已关注", follow.getText().toString());
    }

    /** Sharing to WeChat goes to ShareSDK, whose stand-in answers cancelled. */
    @Test
    public void share() throws Exception {
        TCVodPlayerActivity player = watch("13800000001", 1);
        page(player).findViewById(R.id.player_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The share target with tag 0 is clicked; the sheet closes and the share reports
        // cancelled.
        sheet.getWindow().getDecorView().findViewWithTag(0).performClick();
        assertTrue(!sheet.isShowing());
        assertEquals("取消分享", TestServer.lastToast());
    }

    /** The reward pays the author the configured 1.00 from the viewer's balance. */
    @Test
    public void reward() throws Exception {
        TCVodPlayerActivity player = watch("13800000001", 1);
        page(player).findViewById(R.id.player_reward).performClick();
        TestServer.waitFor(() -> player.tipDialog != null && player.tipDialog.isShowing());
        // The viewer's credit2 must end at 499.00, 1.00 below where it started.
        assertEquals("499.00", TestServer.call("member", new JSONObject()).getJSONObject("result").getString("credit2"));
    }

    /** The red packet on 街边小吃: the first tap grabs a share, a second tap is told it was had. */
    @Test
    public void grabRedPacket() throws Exception {
        // Item 0 of category 0 is the food video with the red packet.
        TCVodPlayerActivity player = watch("13800000001", 0);
        View redPacket = page(player).findViewById(R.id.player_red_packet);
        assertEquals(View.VISIBLE, redPacket.getVisibility());
        redPacket.performClick();
        // The two outcomes are told apart by the fragment tag: openBonusDialog for a grab,
        // BonusNone for a second tap.
        TestServer.waitFor(() -> player.getSupportFragmentManager().findFragmentByTag("openBonusDialog") != null);
        JSONObject wins = TestServer.call("bonusapp.getWinBonusList", new JSONObject().put("id", player.bonusId).put("page", 1)).getJSONObject("result");
        // The server counts one win after the first grab.
        assertEquals("1", wins.getJSONObject("bonus").getString("win_number"));
        redPacket.performClick();
        TestServer.waitFor(() -> player.getSupportFragmentManager().findFragmentByTag("BonusNone") != null);
    }

    /** Signed out, the like asks for the login and sends nothing. */
    @Test
    public void signedOutAsksForLogin() throws Exception {
        TCVodPlayerActivity player = watch(null, 1);
        // The count is taken before the tap to prove the tap changed nothing.
        int praises = video(1).getInt("praisenum");
        page(player).findViewById(R.id.player_like).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(praises, video(1).getInt("praisenum"));
    }

    /** A double tap on the video likes it once; another double tap does not take it back. */
    @Test
    public void doubleTapLikes() throws Exception {
        TCVodPlayerActivity player = watch("13800000002", 0);
        View video = page(player).findViewById(R.id.player_cloud_view);
        for (int round = 0; round < 2; round++) {
            long t = SystemClock.uptimeMillis();
            // Each round sends two taps at (10, 10): down and up at 0 and 50 ms, then down and up
            // at 150 and 200 ms.
            for (long[] e : new long[][]{{0, MotionEvent.ACTION_DOWN}, {50, MotionEvent.ACTION_UP}, {150, MotionEvent.ACTION_DOWN}, {200, MotionEvent.ACTION_UP}}) {
                video.dispatchTouchEvent(MotionEvent.obtain(t + e[0], t + e[0], (int) e[1], 10, 10, 0));
            }
            // Both rounds must leave ispraise at 1, so the second double tap does not take the
            // like back.
            TestServer.waitFor(() -> video(snack).getInt("ispraise") == 1);
            // Moving the clock on 1500 ms keeps the second round from joining onto the first
            // gesture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        }
        assertEquals("1", text(page(player), R.id.player_praise_num));
        // One like on screen and on the server, after two double taps.
        assertEquals(1, video(snack).getInt("praisenum"));
    }

    /**
     * Own video: the author is "you", the reward and the follow are refused by the server; an
     * own reply cannot be answered; an empty comment is refused.
     */
    @Test
    public void ownVideoReplyAndEmptyComment() throws Exception {
        // 13800000003 posted the food video, so here the viewer is its author.
        TCVodPlayerActivity own = watch("13800000003", 0);
        try {
            // The screen compares authors with AppConfig.userId, set here by hand; the finally
            // block resets it so later tests do not see it.
            AppConfig.userId = "3";
            page(own).findViewById(R.id.player_avatar).performClick();
            // The self-check on the avatar toasts at once, while the reward and follow refusals
            // come from the server and are awaited.
            assertEquals("这是你自己", TestServer.lastToast());
            page(own).findViewById(R.id.player_reward).performClick();
            TestServer.waitFor(() -> "不能打赏自己".equals(TestServer.lastToast()));
            page(own).findViewById(R.id.player_follow).performClick();
            TestServer.waitFor(() -> "不能关注自己".equals(TestServer.lastToast()));

            TCVodPlayerActivity player = watch("13800000002", 1);
            // 13800000002 wrote the seeded replies, so the first reply of the last comment is the
            // viewer's own.
            AppConfig.userId = "2";
            page(player).findViewById(R.id.player_comment).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = player.commentDialog.findViewById(R.id.comment_list);
            View comment = list.findViewHolderForAdapterPosition(player.commentCount - 1).itemView;
            RecyclerView replies = comment.findViewById(R.id.comment_comment);
            replies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content).performClick();
            assertEquals("自己不能回复自己哦", TestServer.lastToast());
            // After the refusal, commentType stays at 1, so the next send is not a reply.
            assertEquals(1, player.commentType);

            // A single space counts as an empty comment.
            player.commentInput.setText(" ");
            player.commentInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
            TestServer.waitFor(() -> "请输入评论内容".equals(TestServer.lastToast()));
        } finally {
            AppConfig.userId = "";
        }
    }

    /** With no red packet left, the button opens the packet's record. */
    @Test
    public void redPacketGoneOpensRecord() throws Exception {
        // Builds a red packet with none left: a new video in category 3 with a packet of 1,
        // grabbed through the API by 13800000002 before 13800000001 opens the video.
        TestServer.loginAs("13800000003");
        String bonus = TestServer.call("bonusapp", new JSONObject().put("pay_money", "1").put("pay_type", 3).put("amount", "1")
                .put("description", "")).getJSONObject("result").getString("id");
        TestServer.call("video.addVideo", new JSONObject().put("cate_id", "3").put("content", "抢光了").put("bonus_id", bonus)
                .put("video_url", "http://127.0.0.1/v5.mp4").put("video_cover_url", ""));
        TestServer.loginAs("13800000002");
        TestServer.call("bonusapp.getBonusWin", new JSONObject().put("id", bonus));
        // The new video is first in the list opened from category 2.
        TCVodPlayerActivity player = watch("13800000001", 2, 0);
        page(player).findViewById(R.id.player_red_packet).performClick();
        // With nothing left to grab, the tap opens the record screen directly, and the packet's id
        // is carried as "bonus_id".
        Intent record = shadowOf(player).getNextStartedActivity();
        assertEquals(RedPacketRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(bonus, record.getStringExtra("bonus_id"));
    }
}
