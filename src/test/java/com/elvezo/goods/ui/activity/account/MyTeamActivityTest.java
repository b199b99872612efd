/*
 * Robolectric tests for the team and income screens reached from 我的账户. Each test first puts data
 * on TestServer through direct API calls as one member, then checks the screens while signed in as
 * another. row() fetches the view holder at a list position so a test can tap a member's row;
 * RecyclerView gives null for a position that is not laid out. Sign-in, navigation and polling
 * come from the MyAccountActivityTest helpers.
 */
package com.elvezo.goods.ui.activity.account;

import static com.elvezo.goods.ui.activity.account.MyAccountActivityTest.account;
import static com.elvezo.goods.ui.activity.account.MyAccountActivityTest.click;
import static com.elvezo.goods.ui.activity.account.MyAccountActivityTest.later;
import static com.elvezo.goods.ui.activity.account.MyAccountActivityTest.open;
import static com.elvezo.goods.ui.activity.account.MyAccountActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.ShopServer;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyTeamActivityTest extends ServerTest {

    private static RecyclerView.ViewHolder row(Activity team, int position) {
        RecyclerView list = team.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void teamListsTheMembersAndOpensAMembersOwnTeam() throws Exception {
        // The code request comes first so that ShopServer.smsCode has a code for this mobile to
        // pass to register. The referrer 0002 makes the new member part of 0002's team.
        TestServer.call("account.getsmscode", new JSONObject().put("mobile", "13800000009").put("action", "sms_reg"));
        TestServer.call("account.register", new JSONObject().put("mobile", "13800000009").put("password", "123456")
                .put("code", ShopServer.smsCode("13800000009")).put("referrer", "13800000002"));

        MyAccountActivity account = account("13800000001");
        click(account, R.id.team_layout);
        MyTeamActivity team = open(account, MyTeamActivity.class);
        // The 0001 member's list must show both team members' names before any row is tapped.
        TestServer.waitFor(() -> TestServer.shows(team, "李四") && TestServer.shows(team, "王五"));
        row(team, 1).itemView.performClick();
        // Tapping the second row starts nothing, while the first row opens another MyTeamActivity
        // for that member.
        assertNull(TestServer.nextScreen(team));
        row(team, 0).itemView.performClick();
        MyTeamActivity lisi = open(team, MyTeamActivity.class);
        // The nested screen's title is the member's name plus 的团队, and it lists the member
        // registered above as 用户0009.
        TestServer.waitFor(() -> TestServer.shows(lisi, "李四的团队") && TestServer.shows(lisi, "用户0009"));
        row(lisi, 0).itemView.performClick();
        assertNull(TestServer.nextScreen(lisi));
    }

    /** 李四 (张三's team) buys and pays: 张三's income screens show the order and the commission. */
    @Test
    public void incomeScreensShowTheTeamsPaidOrder() throws Exception {
        // Signed in as 0002, the test adds an address, orders one of goods 3 to it and requests
        // payment with pay_type 3. The 0001 member's screens below then show this order and its
        // commission.
        TestServer.loginAs("13800000002");
        JSONArray addresses = TestServer.call("member.address.submit", new JSONObject().put("realname", "李四")
                .put("mobile", "13800000002").put("province", "江苏省").put("city", "南京市").put("area", "鼓楼区")
                .put("address", "中山路1号")).getJSONObject("result").getJSONArray("data");
        // The address id is taken from the first entry of the list the submit call returns.
        String order = TestServer.call("order.create.submit", new JSONObject()
                .put("addressid", addresses.getJSONObject(0).getString("id"))
                .put("goods", new JSONArray().put(new JSONObject().put("goodsid", "3").put("total", 1))))
                .getJSONObject("result").getString("order_id");
        TestServer.call("order.get_pay_sign", new JSONObject().put("id", order).put("pay_type", 3));

        MyAccountActivity account = account("13800000001");
        click(account, R.id.yongjin_layout);
        PinBoBiActivity income = open(account, PinBoBiActivity.class);
        // The cumulative income 4.49 and the order total 89.90 load after a delay. The third
        // fragment is the monthly view, which shows the same 89.90.
        later(() -> text(income, R.id.tv_cumulative_income).equals("4.49") && TestServer.shows(income, "89.90"));
        assertTrue(TestServer.shows(income.fragments.get(2).getView(), "本月收益")
                && TestServer.shows(income.fragments.get(2).getView(), "89.90"));

        income.findViewById(R.id.qmui_topbar_item_right_btn).performClick();
        Activity orders = open(income, DividendListActivity.class);
        later(() -> TestServer.shows(orders, "下单用户李四") && TestServer.shows(orders, "订单金额89.90"));
        // The order list shows 4.50 as the estimated commission, while the income screen shows
        // 4.49, so each screen's figure is checked on its own.
        assertTrue(TestServer.shows(orders, "预估佣金：") && TestServer.shows(orders, "4.50"));

        // The account screen is still alive, so its coupon entry can be tapped after the income
        // screens were opened.
        click(account, R.id.wupiao_layout);
        SocialCouponActivity coupons = open(account, SocialCouponActivity.class);
        click(coupons, R.id.more);
        Activity details = open(coupons, DividendListActivity2.class);
        later(() -> TestServer.shows(details, "果券收益") && TestServer.shows(details, "4.49"));

        click(income, R.id.withdraw);
        WithdrawToBalanceActivity withdraw = open(income, WithdrawToBalanceActivity.class);
        // the PinBo coins (credit5) are what the withdrawal takes from: the figure goes down
        assertEquals("80.00", text(withdraw, R.id.total_price));
        MyAccountActivityTest.type(withdraw, R.id.et_price, "30");
        click(withdraw, R.id.exchange);
        TestServer.waitFor(withdraw::isFinishing);
        assertEquals("提现成功", TestServer.lastToast());
        // The income screen drops from 80.00 to 50.00 after the 30 withdrawal. later() is used
        // because that figure updates after a delay.
        later(() -> text(income, R.id.total_price).equals("50.00"));
    }

    /** 李四 gives 王五 coupons and 王五 exchanges some: 王五's 果券明细 lists both, income and spending apart. */
    @Test
    public void couponDetailsListGiftsAndExchanges() throws Exception {
        // As 0002, the test gives 5 coupons (type 3) to 0003. As 0003, it then converts 2 of them,
        // so the detail screen has one income entry and one spending entry.
        TestServer.loginAs("13800000002");
        TestServer.call("member.gold.tciket", new JSONObject().put("mobile", "13800000003").put("num", "5").put("type", 3));
        TestServer.loginAs("13800000003");
        TestServer.call("member.finance.ticketConversionPbb", new JSONObject().put("num", "2"));

        MyAccountActivity account = account("13800000003");
        click(account, R.id.wupiao_layout);
        SocialCouponActivity coupons = open(account, SocialCouponActivity.class);
        click(coupons, R.id.more);
        DividendListActivity2 details = open(coupons, DividendListActivity2.class);
        // Fragments 1 and 2 of the detail screen are the income and spending pages. Their views
        // are fetched once and reused by the polls below.
        View income = details.getSupportFragmentManager().getFragments().get(1).getView();
        View spending = details.getSupportFragmentManager().getFragments().get(2).getView();
        later(() -> TestServer.shows(income, "转增好友") && TestServer.shows(spending, "果券收益"));
        assertTrue(TestServer.shows(income, "转赠用户") && TestServer.shows(income, "李四") && TestServer.shows(income, "5.00"));
        // The negative checks make sure each entry appears only on its own page, not on both.
        assertTrue(TestServer.shows(spending, "2.00") && !TestServer.shows(income, "果券收益") && !TestServer.shows(spending, "转增好友"));
    }
}
