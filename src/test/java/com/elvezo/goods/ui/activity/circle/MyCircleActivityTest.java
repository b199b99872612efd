/*
 * Drives the personal circle screen against the test server and checks what the server holds
 * afterwards. open() logs in as the first account, taps the circle tab and then the avatar on the
 * main screen, and builds MyCircleActivity from the intent that the main screen started. Each
 * later screen is built the same way from TestServer.nextScreen. A result is handed back by hand
 * with receiveResult, so one test can chain the post list, the red packet chooser and the delete
 * dialog. Server state is then read directly through TestServer.call.
 */
package com.elvezo.goods.ui.activity.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.activity.pay.RedEnvelopeActivity;
import com.elvezo.goods.ui.bean.MyCommentBean;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyCircleActivityTest extends ServerTest {

    /** 我的圈子, from the avatar on the circle tab. */
    static MyCircleActivity open() {
        TestServer.loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_circle).performClick();
        main.findViewById(R.id.avatar).performClick();
        MyCircleActivity mine = Robolectric.buildActivity(MyCircleActivity.class, TestServer.nextScreen(main)).setup().get();
        // Runs the main-looper tasks that fall due within the next 300 ms, so that work the screen
        // posts with a short delay has happened before callers read its views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return mine;
    }

    /** My posts from the server; heating one puts a red packet on it, deleting one takes it off the server. */
    @Test
    public void myPostsAreHeatedAndDeleted() throws Exception {
        MyCircleActivity mine = open();
        // Polls until the server's single post for this account has reached the adapter; reading
        // getData() earlier would see an empty list.
        TestServer.waitFor(() -> mine.adapter.getData().size() == 1);
        assertEquals("招聘店员一名，待遇面议。", mine.adapter.getData().get(0).getContent());

        // heat: a paid red packet chosen in RedEnvelopeActivity
        String packet = TestServer.call("bonusapp", new JSONObject().put("pay_money", "1").put("pay_type", 3)
                .put("amount", "1").put("description", "")).getJSONObject("result").getString("id");
        // The packet id created just above is what the post should carry at the end. Tapping
        // red_hot on row 0 starts the chooser, and its intent is captured on the next line.
        CircleReleaseActivityTest.row(mine.mRecyclerView, 0).findViewById(R.id.red_hot).performClick();
        android.content.Intent choose = TestServer.nextScreen(mine);
        ActivityController<RedEnvelopeActivity> envelopes = Robolectric.buildActivity(RedEnvelopeActivity.class, choose).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView list = envelopes.get().findViewById(R.id.dataList);
        TestServer.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        CircleReleaseActivityTest.row(list, 0).performClick();
        // The chooser and the circle screen are built separately, so nothing passes the result
        // across. The test feeds the chooser's result code and intent back into mine, together
        // with the intent that started the chooser, so the result is matched to that request.
        shadowOf(mine).receiveResult(choose, shadowOf(envelopes.get()).getResultCode(), shadowOf(envelopes.get()).getResultIntent());
        TestServer.waitFor(() -> "加热成功".equals(TestServer.lastToast()));
        // Server record 3 must now point to the packet created at the start, which shows the heat
        // request carried the chosen packet's id.
        assertEquals(packet, TestServer.call("local.getlocalinfo", new JSONObject().put("id", 3)).getJSONObject("result").getString("bonusid"));

        CircleReleaseActivityTest.row(mine.mRecyclerView, 0).findViewById(R.id.del_layout).performClick();
        // The delete goes through a confirmation dialog, and only its positive button sends the
        // request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the list reloads a second after the server's answer
        TestServer.waitFor(() -> {
            // Each poll moves the looper clock on by 200 ms. Without this, the delayed reload
            // would never run and the list would never empty.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return mine.adapter.getData().isEmpty();
        });
        // Once the post is deleted, the same lookup answers with status 2001 instead of a result.
        assertEquals(2001, TestServer.call("local.getlocalinfo", new JSONObject().put("id", 3)).getInt("status"));
    }

    /** The menu's 我的圈子 opens the config's circle page in the web screen. */
    @Test
    public void circleMenuOpensTheConfigPage() {
        MyCircleActivity mine = open();
        // the config's answer, asked for by the main screen, is in
        TestServer.answers();
        mine.findViewById(R.id.qmui_topbar_item_right_btn).performClick();
        mine.menuPopup.getContentView().findViewById(R.id.my_quan).performClick();
        X5WebExplorerActivity web = Robolectric.buildActivity(X5WebExplorerActivity.class, TestServer.nextScreen(mine)).setup().get();
        // The expected address is the goods.api system property followed by /page/circle. It is
        // read from the platform WebView that the web screen's view wraps.
        assertEquals(System.getProperty("goods.api") + "/page/circle", shadowOf((WebView) web.mWebView.getView()).getLastLoadedUrl());
    }

    /** The menu's 评论/点赞 list: what others wrote on my posts and comments, and what they praised. */
    @Test
    public void commentListShowsRepliesAndPraises() throws Exception {
        TestServer.loginAs("13800000002");
        // The second account praises item 1 of type 2 before open() logs back in as the first
        // account, so the praise list has one entry to show.
        TestServer.call("local.comment.addpraise", new JSONObject().put("type", 2).put("id", 1).put("IsSwitch", 1));
        MyCircleActivity mine = open();
        mine.findViewById(R.id.qmui_topbar_item_right_btn).performClick();
        mine.menuPopup.getContentView().findViewById(R.id.comment_like).performClick();
        CicleCommentListActivity list = Robolectric.buildActivity(CicleCommentListActivity.class, TestServer.nextScreen(mine)).setup().get();
        TestServer.waitFor(() -> list.adapter.getData().size() == 1);
        MyCommentBean reply = list.adapter.getData().get(0);
        assertEquals("李四", reply.getUsername());
        assertEquals("在的，欢迎来看。", reply.getReplycontent());

        // Switching to praises replaces the rows. The wait needs both one row and the praise text,
        // because the old reply row also gives a size of 1. The original comment text stays on the
        // same bean.
        list.like.performClick();
        TestServer.waitFor(() -> list.adapter.getData().size() == 1 && "赞了你".equals(list.adapter.getData().get(0).getReplycontent()));
        assertEquals("还在吗？", list.adapter.getData().get(0).getContet());
    }
}
