package com.elvezo.goods.ui.activity.circle;

import static com.elvezo.goods.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.activity.pay.RedPacketRecordActivity;
import com.elvezo.goods.ui.bean.BonusRushList;
import com.elvezo.goods.ui.bean.CommentBean;
import com.elvezo.goods.ui.dialog.LiveGetRedEnvelopeDialog2;
import com.elvezo.goods.ui.dialog.RedPacketNoneDialog;

import java.net.URL;
import java.time.Duration;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class CircleDetailActivityTest extends ServerTest {

    static CircleDetailActivity open(String id) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CircleDetailActivity.start2(from, id);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
    }

    /** A post: its content, photos, goods and comments from the server; a comment, a reply and a praise sent back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void postShowsContentGoodsAndTakesCommentsRepliesAndPraise() throws Exception {
        TestServer.loginAs("13800000001");
        CircleDetailActivity post = open("2");
        TestServer.waitFor(() -> post.circleDetail != null);
        TestServer.settle();
        assertEquals("周末去西湖拍的照片，分享给大家。", post.mTvContent.getText().toString());
        assertEquals("#生活分享", post.mTvType.getText().toString());
        assertEquals(1, post.goodsAdapter.getData().size());
        assertEquals("1条评论", post.count.getText().toString());
        // the banner's first page shows the post's first photo as the server serves it
        ImageView photo = (ImageView) ((ViewGroup) post.banner.getChildAt(0)).getChildAt(0);
        TestServer.waitFor(() -> photo.getDrawable() != null);
        Bitmap served = BitmapFactory.decodeStream(new URL(System.getProperty("goods.api") + "/img/circle2.png").openStream());
        assertEquals(served.getPixel(0, 0), ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(1, 1));

        post.et_msg.setText("我也去过");
        post.et_msg.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestServer.waitFor(() -> post.et_msg.getText().length() == 0);
        TestServer.settle();
        TestServer.waitFor(() -> post.commentsAdapter.getData().size() == 2 && post.count.getText().toString().equals("2条评论"));
        assertEquals("我也去过", post.commentsAdapter.getData().get(0).getContent());

        // a tap on the comment makes the next send a reply to it
        // showing the last comment asks for the next page (empty) a second later: let that finish
        row(post.comment_list, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TestServer.answers();
        assertEquals(2, post.commentPage);
        row(post.comment_list, 1).findViewById(R.id.content).performClick();
        assertEquals("回复李四：", post.et_msg.getHint().toString());
        post.et_msg.setText("谢谢");
        post.et_msg.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestServer.waitFor(() -> post.et_msg.getText().length() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TestServer.waitFor(() -> post.commentsAdapter.getData().size() == 2 && post.commentsAdapter.getData().get(1).getReply().size() == 1);
        CommentBean.ReplyBean reply = post.commentsAdapter.getData().get(1).getReply().get(0);
        assertEquals("谢谢", reply.getContent());

        post.zan_selected.performClick();
        assertEquals("1", post.mZanNum.getText().toString());
        CircleDetailActivity again = open("2");
        TestServer.waitFor(() -> again.circleDetail != null);
        assertEquals("1", again.mZanNum.getText().toString());
        assertEquals(1, again.circleDetail.getIspraise());
    }

    /**
     * The red packet on a post: the first look grabs one and the dialog names the sender; closing
     * it opens the claims. A packet someone else took meanwhile gives the server's refusal, and
     * with none left the packet button opens the claims.
     */
    @Test
    public void redPacketOnPostIsGrabbedOrRefused() throws Exception {
        TestServer.loginAs("13800000002");
        CircleDetailActivity post = open("3");
        TestServer.waitFor(() -> post.getSupportFragmentManager().findFragmentByTag("openBonusDialog") != null);
        LiveGetRedEnvelopeDialog2 grabbed = (LiveGetRedEnvelopeDialog2) post.getSupportFragmentManager().findFragmentByTag("openBonusDialog");
        TestServer.waitFor(() -> "张三的红包".equals(text(grabbed.getView(), R.id.tv_username)));
        grabbed.getView().findViewById(R.id.iv_bg).performClick();
        Intent claims = TestServer.nextScreen(post);
        assertEquals("1", claims.getStringExtra("bonus_id"));
        RedPacketRecordActivity record = Robolectric.buildActivity(RedPacketRecordActivity.class, claims).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) record.findViewById(R.id.recyclerView)).getAdapter();
        TestServer.waitFor(() -> rows.getData().size() == 1);
        assertEquals("李四", ((BonusRushList.ListBean) rows.getData().get(0)).nickname);
        assertEquals("已领1/2个,共1.00/2.00元", text(record.mHeadView, R.id.tv_num));

        // the sender's own look at the post finds a packet, but 王五 takes it first
        TestServer.loginAs("13800000001");
        CircleDetailActivity.start2(post, "3");
        CircleDetailActivity late = Robolectric.buildActivity(CircleDetailActivity.class, TestServer.nextScreen(post))
                .create().start().postCreate(null).resume().get();
        // the post's answer is in (not yet handled) before the other grab
        for (int i = 0; i < 250 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
        TestServer.loginAs("13800000003");
        assertEquals(0, TestServer.call("bonusapp.getBonusWin", new JSONObject().put("id", "1")).getInt("status"));
        TestServer.loginAs("13800000001");
        TestServer.waitFor(() -> late.getSupportFragmentManager().findFragmentByTag("BonusNone") != null);
        RedPacketNoneDialog none = (RedPacketNoneDialog) late.getSupportFragmentManager().findFragmentByTag("BonusNone");
        assertEquals("——  手慢了，红包已被抢完  ——", text(none.getView(), R.id.tv_info));
        TestServer.waitFor(() -> late.circleDetail.getResiduebonusnum() == 0);
        late.mFabRedWallet.performClick();
        Intent all = TestServer.nextScreen(late);
        assertEquals(RedPacketRecordActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(false, all.getBooleanExtra("showPrice", true));
    }

    /** The post's 温馨提示 is the text of the config the main screen loaded. */
    @Test
    public void postShowsTheConfigReminder() {
        TestServer.loginAs("13800000003");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.answers();
        CircleDetailActivity post = open("2");
        assertEquals("温馨提示：红包先到先得，领完即止。", text(post.getWindow().getDecorView(), R.id.tv_remind));
    }

    /** A reply to one's own reply is refused on the screen, an empty comment by the server; a comment's praise counts on the server. */
    @Test
    public void commentRules() throws Exception {
        TestServer.loginAs("13800000002");
        // the mine tab is where the app learns who is signed in
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        TestServer.waitFor(() -> "2".equals(AppConfig.userId));
        CircleDetailActivity post = open("1");
        TestServer.waitFor(() -> post.commentsAdapter.getData().size() == 1);
        RecyclerView replies = row(post.comment_list, 0).findViewById(R.id.comment_comment);
        row(replies, 0).findViewById(R.id.tv_content).performClick();
        assertEquals("自己不能回复自己哦", TestServer.lastToast());

        post.et_msg.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestServer.waitFor(() -> "请输入评论内容".equals(TestServer.lastToast()));

        row(post.comment_list, 0).findViewById(R.id.zan_selected).performClick();
        assertEquals("1", text(row(post.comment_list, 0), R.id.zan));
        TestServer.waitFor(() -> TestServer.call("local.comment", new JSONObject().put("id", 1).put("page", 1))
                .getJSONArray("result").getJSONObject(0).getInt("praisenum") == 1);
    }

    static View row(RecyclerView list, int position) {
        // the list sits in a screen with no room left for it on the test display: lay it out on its own
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
