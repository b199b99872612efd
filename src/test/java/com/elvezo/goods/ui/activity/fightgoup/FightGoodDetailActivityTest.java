/*
 * Tests the group-buy goods detail screen: its prices, its open groups, its parameter sheet, its
 * buy buttons, its join dialogs, sharing, scroll-to-top and buying while signed out. openTeam asks
 * the server how many groups are ongoing on goods 1 and places a group order only when there are
 * none, so repeated calls leave a single group. groupOrder logs the buyer in, gives them an
 * address, confirms a group order (joining teamId, or opening a new group when it is empty) and
 * pays it. open() comes from the group-buy list's first row and waits until both the detail and
 * the open-group count have been shown.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.login.LoginActivity;
import com.elvezo.goods.ui.activity.order.OrderConfirmActivity;
import com.elvezo.goods.ui.bean.FightGoodDetailBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A 2000dp-high window keeps the long page and its lists on screen, so getChildAt and text lookups
 * find their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FightGoodDetailActivityTest extends ServerTest {

    /** 张三 opens a group on goods 1 (the order screens' part), once. */
    static void openTeam() throws Exception {
        // Checks the server's ongoing total first, because the server keeps groups from earlier
        // calls within the test. A second call then opens no extra group.
        if (TestServer.call("groups.goods.ongoing", new JSONObject().put("id", "1")).getJSONObject("result").getInt("total") == 0) {
            groupOrder("13800000001", "");
        }
    }

    /** A user orders goods 1 in a group (a new one when teamId is empty) and pays from the balance. */
    static void groupOrder(String mobile, String teamId) throws Exception {
        TestServer.loginAs(mobile);
        TestServer.call("member.address.submit", new JSONObject().put("realname", "收货人").put("mobile", mobile).put("address", "1号"));
        JSONObject order = TestServer.call("groups.orders.confirmorder", new JSONObject().put("goods_id", "1").put("type", 1)
                .put("team_id", teamId)).getJSONObject("result");
        // Pays the order_id returned by the confirmation with pay_type 3. This is the same pay
        // type used for the paid packet in the circle tests.
        TestServer.call("order.get_pay_sign", new JSONObject().put("id", order.get("order_id")).put("pay_type", 3));
    }

    /** Opens goods 1 from the group-buy list's first row, once its detail and open groups have come. */
    static FightGoodDetailActivity open() {
        FightGroupActivity list = FightGroupActivityTest.open();
        // Lets the list lay out, so that child 0 is a real row before it is clicked.
        TestServer.frame();
        list.mRecyclerView.getChildAt(0).performClick();
        FightGoodDetailActivity detail = Robolectric.buildActivity(FightGoodDetailActivity.class,
                TestServer.nextScreen(list)).setup().get();
        // Waits on both the detail bean and the open-group text, so the assertions that follow see
        // both loaded.
        TestServer.waitFor(() -> detail.detailBean != null && detail.fight_group_num.length() > 0);
        TestServer.frame();
        return detail;
    }

    @Test
    public void detailShowsGoodsOpenGroupsAndParameters() throws Exception {
        openTeam();
        // The group is opened by the first account, and the screen is then viewed as the second.
        // The open-group row therefore shows someone else's group to join.
        TestServer.loginAs("13800000002");
        FightGoodDetailActivity detail = open();
        assertEquals("不锈钢保温杯", detail.tv_title.getText().toString());
        assertEquals("￥49.00", detail.tv_fight_price.getText().toString());
        assertEquals("￥69.00", detail.tv_alone_price.getText().toString());
        assertEquals("共1人参团，销量24", detail.tv_group_num.getText().toString());
        assertEquals("1人在拼团，可直接参与", detail.fight_group_num.getText().toString());
        assertTrue(TestServer.shows(detail.mRecyclerView, "张三"));

        // The parameter button loads the parameters and shows them in the bottom sheet. The frame
        // lays out the sheet before its text is searched.
        detail.findViewById(R.id.parameter).performClick();
        TestServer.waitFor(() -> detail.parameterAdapter.getData().size() > 0);
        TestServer.frame();
        assertTrue(TestServer.shows(detail.bottomSheetLayout, "容量"));
        assertTrue(TestServer.shows(detail.bottomSheetLayout, "500ml"));
    }

    @Test
    public void buyAloneOrOpenGroupGoesToOrderConfirmation() {
        TestServer.loginAs("13800000002");
        FightGoodDetailActivity detail = open();
        // Buying alone starts order confirmation directly with buy_type 0, carrying the loaded
        // detail bean as order_detail.
        detail.findViewById(R.id.alone_buy).performClick();
        TestServer.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent alone = TestServer.nextScreen(detail);
        assertEquals(OrderConfirmActivity.class.getName(), alone.getComponent().getClassName());
        assertEquals(0, alone.getIntExtra("buy_type", -1));
        assertEquals("1", ((FightGoodDetailBean) alone.getSerializableExtra("order_detail")).getId());

        // Opening a group goes through FightGroupOperateActivity first. Its tv_yes starts order
        // confirmation with buy_type 1 and type 1, and its tv_no finishes that screen.
        detail.findViewById(R.id.fight_buy).performClick();
        TestServer.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        FightGroupOperateActivity operate = Robolectric.buildActivity(FightGroupOperateActivity.class,
                TestServer.nextScreen(detail)).setup().get();
        assertEquals("49.00", operate.price.getText().toString());
        assertEquals("支付开团并邀请2人参团，人数不足自动退款", operate.tv_title.getText().toString());
        operate.findViewById(R.id.tv_yes).performClick();
        Intent group = TestServer.nextScreen(operate);
        assertEquals(OrderConfirmActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(1, group.getIntExtra("buy_type", -1));
        assertEquals(1, group.getIntExtra("type", -1));
        TestServer.frame();
        operate.findViewById(R.id.tv_no).performClick();
        assertTrue(operate.isFinishing());
    }

    @Test
    public void openGroupsJoinThroughTheirDialogs() throws Exception {
        openTeam();
        // A third account is used, so the first account's group still has a free place to join.
        TestServer.loginAs("13800000003");
        FightGoodDetailActivity detail = open();
        // closed before its members come, the dialog drops them
        detail.mRecyclerView.getChildAt(0).performClick();
        // Running the pending fragment transactions makes the dialog actually show, and then
        // actually go, before the next step. Its member request is still unanswered when it
        // closes.
        detail.getSupportFragmentManager().executePendingTransactions();
        detail.groupDialog.dismiss();
        detail.getSupportFragmentManager().executePendingTransactions();
        // Lets the late answer arrive while the dialog is closed. The second tap then opens a new
        // dialog that loads the members again.
        TestServer.answers();
        detail.mRecyclerView.getChildAt(0).performClick();
        TestServer.waitFor(() -> detail.groupDialog.getView() != null && TestServer.shows(detail.groupDialog.getView(), "参与张三的拼单"));
        View dialog = detail.groupDialog.getView();
        // The group opened by the first account has one member, so one place is left.
        assertTrue(((TextView) dialog.findViewById(R.id.num_time)).getText().toString().startsWith("仅剩1个名额，"));
        dialog.findViewById(R.id.go).performClick();
        Intent join = TestServer.nextScreen(detail);
        assertEquals(OrderConfirmActivity.class.getName(), join.getComponent().getClassName());
        assertEquals(1, join.getIntExtra("buy_type", -1));
        assertEquals(1, join.getIntExtra("type", -1));
        // Closing the dialog removes it after a frame, so getDialog() returns null.
        dialog.findViewById(R.id.close).performClick();
        TestServer.frame();
        assertNull(detail.groupDialog.getDialog());

        TestServer.frame();
        // load_more opens a dialog that lists the open groups. Clicking the parent of the row's
        // text opens the same join dialog for that group.
        detail.findViewById(R.id.load_more).performClick();
        TestServer.frame();
        Dialog more = ShadowDialog.getLatestDialog();
        View row = TestServer.find(more.getWindow().getDecorView(), "还差1人拼成");
        ((View) row.getParent()).performClick();
        TestServer.waitFor(() -> TestServer.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "参与张三的拼单"));
    }

    @Test
    @Config(qualifiers = "h400dp")
    public void shareScrollTopAndSignedOutBuy() {
        // Signs out before opening, so that buying must send the user to log in.
        AppContext.getInstance().logout();
        FightGoodDetailActivity detail = open();
        detail.findViewById(R.id.iv_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TestServer.find(sheet.getWindow().getDecorView(), "微信好友").performClick();
        // Picking a share target closes the share sheet.
        assertFalse(sheet.isShowing());

        TestServer.frame();
        detail.scrollView.scrollTo(0, 500);
        assertTrue(detail.scrollView.getScrollY() > 0);
        detail.findViewById(R.id.scroll_top).performClick();
        assertEquals(0, detail.scrollView.getScrollY());

        TestServer.frame();
        detail.findViewById(R.id.alone_buy).performClick();
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        List<String> started = new ArrayList<>();
        // Drains every activity started through the application. The test requires the login
        // screen among them and does not depend on what else was started or in which order.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        assertTrue(started.contains(LoginActivity.class.getName()));
    }
}
