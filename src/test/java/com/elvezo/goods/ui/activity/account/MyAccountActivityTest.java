/*
 * Robolectric tests that drive the 我的账户 screen and the screens it opens against TestServer,
 * checking both what each screen shows and the member figures the server returns afterwards. The
 * static helpers at the top are shared by the other account tests. account() signs in and opens
 * the screen, click() and open() follow one tap to the next activity, type() and text() fill and
 * read fields, later() polls while moving the main looper clock, and member() reads a field of the
 * signed-in member. From the assertions, credit2 holds the balance and credit3 the gold.
 */
package com.elvezo.goods.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.fragment.my.MineFragmentTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest extends ServerTest {

    /** Signs in, opens the mine tab (which loads the member's figures) and its 我的账户 entry. */
    static MyAccountActivity account(String mobile) {
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class,
                MineFragmentTest.menuEntry(mobile, "我的账户")).setup().get();
        // setup() returns before the screen's data has arrived, so the helper waits until the text
        // 我的账户 is shown instead of handing back a half-loaded screen.
        TestServer.waitFor(() -> TestServer.shows(account, "我的账户"));
        return account;
    }

    /** A click on the view with this id, then the main looper idles (butterknife takes one a frame). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the screen the activity started last, which must be of this class. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = TestServer.nextScreen(from);
        // A different screen fails the test here. A null intent would throw at getComponent(), so
        // tests that expect no launch call nextScreen directly and use assertNull.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Replaces the field's whole text; an empty string clears it, which the form tests use to
     * produce missing input.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits like TestServer.waitFor while the clock also moves on (for screens that load after a delay). */
    static void later(Callable<Boolean> condition) {
        TestServer.waitFor(() -> {
            // Each poll moves the main looper clock 100 ms so callbacks posted with a delay get to
            // run; plain waitFor only idles, so a condition that depends on delayed work would not
            // become true.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    /**
     * Calls the member endpoint as whoever is currently signed in. After TestServer.loginAs
     * switches the user, it returns that user's figures.
     */
    static String member(String key) throws Exception {
        return TestServer.call("member", new JSONObject()).getJSONObject("result").getString(key);
    }

    @Test
    public void accountShowsTheBalancesAndTheirRecords() {
        MyAccountActivity account = account("13800000001");
        // The figures arrive after the title, so the balance is awaited first; the gold (tv_jinbi)
        // is then asserted directly.
        TestServer.waitFor(() -> text(account, R.id.total_price).equals("500.00"));
        assertEquals("200.00", text(account, R.id.tv_jinbi));
        click(account, R.id.yue_layout);
        // Each click is paired with its open() so open() reads the screen that this click started,
        // before the next click starts another.
        Activity balance = open(account, WithdrawalsRecordActivity.class);
        click(account, R.id.gold_layout);
        Activity gold = open(account, GoldRecordActivity.class);
        click(account, R.id.jifen_layout);
        Activity points = open(account, IntegralActivity.class);
        TestServer.waitFor(() -> TestServer.shows(balance, "注册奖励") && TestServer.shows(gold, "活动赠送")
                && TestServer.shows(points, "签到积分"));
        // The amounts are asserted only after all three entry labels have appeared, so one wait
        // covers the three record lists.
        assertTrue(TestServer.shows(balance, "+500.00") && TestServer.shows(gold, "+200.00")
                && TestServer.shows(points, "+100.00"));
        // The balance record screen repeats the 500.00 shown on the account screen.
        assertEquals("500.00", text(balance, R.id.total_price));
    }

    @Test
    public void withdrawalToAlipayLowersTheBalanceAndIsListed() throws Exception {
        MyAccountActivity account = account("13800000002");
        click(account, R.id.withdraw);
        WithdrawActivity withdraw = open(account, WithdrawActivity.class);
        assertEquals("最低提现余额:1", text(withdraw, R.id.tv_txt2));
        click(withdraw, R.id.cb_set_ali);
        type(withdraw, R.id.bank_nickname, "李四");
        type(withdraw, R.id.et_account_ali, "lisi@example.com");
        type(withdraw, R.id.et_account_ali2, "lisi@example.com");
        type(withdraw, R.id.et_price, "30");
        // Typing 30 updates the fee and payout immediately: the fee shows 1.00 and the payout
        // 29.00, that is 30 − 1.
        assertEquals("1.00 29.00", text(withdraw, R.id.red_envelope) + " " + text(withdraw, R.id.actual_arrival));
        // The balance is read before submitting so the later check is relative: the balance must
        // drop by the full 30, not by the 29 paid out.
        double balance = Double.parseDouble(member("credit2"));
        click(withdraw, R.id.withdraw);
        TestServer.waitFor(withdraw::isFinishing);
        assertEquals("提现申请已提交", TestServer.lastToast());
        // After the form finishes, the next screen started is MyAccountActivity.
        assertEquals(MyAccountActivity.class.getName(), TestServer.nextScreen(withdraw).getComponent().getClassName());
        assertEquals(balance - 30, Double.parseDouble(member("credit2")), 0.001);

        // The topbar right button still opens the withdrawal list from the finishing form;
        // performClick is used directly here, without click()'s looper idle, before open() reads
        // the intent.
        withdraw.findViewById(R.id.qmui_topbar_item_right_btn).performClick();
        Activity list = open(withdraw, WithdrawListActivity.class);
        // The list loads after a delay, so later() is needed. The new request shows its account,
        // the amount 30.00 and the status 申请中.
        later(() -> TestServer.shows(list, "收款账户：lisi@example.com"));
        assertTrue(TestServer.shows(list, "提现金额：30.00") && TestServer.shows(list, "状态：申请中"));
    }

    /** A member bound to WeChat on the server withdraws to WeChat without being asked to bind. */
    @Test
    public void boundMemberWithdrawsToWechat() throws Exception {
        TestServer.loginAs("13800000002");
        // The WeChat binding is made directly on the server as the 0002 member before the screens
        // load, so the form is expected to accept the WeChat choice as it stands.
        TestServer.call("member.bindwx", new JSONObject().put("type", 1).put("openid", "wx-openid-2"));
        MyAccountActivity account = account("13800000002");
        click(account, R.id.withdraw);
        WithdrawActivity withdraw = open(account, WithdrawActivity.class);
        click(withdraw, R.id.cb_set_weixin);
        type(withdraw, R.id.et_price, "10");
        click(withdraw, R.id.withdraw);
        TestServer.waitFor(withdraw::isFinishing);
        assertEquals("提现申请已提交", TestServer.lastToast());
    }

    /** The form's own checks, in the order the form makes them, and the fee's floor. */
    @Test
    public void withdrawalFormRefusesWhatItMustAndChargesTheMinimumFee() {
        MyAccountActivity account = account("13800000003");
        click(account, R.id.withdraw);
        WithdrawActivity withdraw = open(account, WithdrawActivity.class);
        // Each row holds the amount, account name, card number, repeated card number and the
        // expected toast. The rows follow the order in which the form checks, and each row fixes
        // exactly one earlier problem. The two 请填写卡号 rows show that an empty card number and an
        // empty repeat give the same message.
        String[][] cases = {
                {"", "", "", "", "请填写需要提现的金额"},
                {"0.5", "", "", "", "最低提现余额:1"},
                {".", "", "", "", "请填写正确的提现金额"},
                {"5", "", "", "", "请填写账户名"},
                {"5", "王五", "", "", "请填写卡号"},
                {"5", "王五", "6222", "", "请填写卡号"},
                {"5", "王五", "6222", "6223", "两次卡号填写不一致"},
                {"5", "王五", "6222", "6222", "请选择银行卡"},
        };
        // The bank option is chosen once for all rows, so the name and card checks apply, and the
        // last row stops at 请选择银行卡 because no card was picked.
        click(withdraw, R.id.cb_set_bank);
        for (String[] c : cases) {
            type(withdraw, R.id.et_price, c[0]);
            type(withdraw, R.id.bank_nickname, c[1]);
            type(withdraw, R.id.et_account_ali, c[2]);
            type(withdraw, R.id.et_account_ali2, c[3]);
            click(withdraw, R.id.withdraw);
            // lastToast is read straight after click() with no waitFor, so each of these refusals
            // has to appear before any server reply.
            assertEquals(c[4], TestServer.lastToast());
        }
        type(withdraw, R.id.et_price, "0.5");
        // The fee has a floor. For 0.5 it is still 1.00, and the payout shows 0.00 rather than
        // −0.50.
        assertEquals("1.00 0.00", text(withdraw, R.id.red_envelope) + " " + text(withdraw, R.id.actual_arrival));
    }

    @Test
    public void rechargeFromTheBalanceBuysGoldAndAlipayWaitsForTheApp() throws Exception {
        MyAccountActivity account = account("13800000003");
        click(account, R.id.gold_layout);
        GoldRecordActivity gold = open(account, GoldRecordActivity.class);
        click(gold, R.id.go_pay);
        RechargeActivity recharge = open(gold, RechargeActivity.class);
        assertEquals("账户:王五(13800000003)", text(recharge, R.id.name));
        assertEquals("充值提示:(1元=10金币)", text(recharge, R.id.txt1));

        type(recharge, R.id.et_price, "2");
        click(recharge, R.id.recharge);
        // Alipay is the starting choice, and the Robolectric device has no Alipay app, so the
        // first attempt ends in the not-installed toast.
        TestServer.waitFor(() -> "检测到设备未安装支付宝，请安装后重试".equals(TestServer.lastToast()));
        // Switching to paying from the balance lets the same 2 go through.
        click(recharge, R.id.yue_layout);
        click(recharge, R.id.recharge);
        TestServer.waitFor(recharge::isFinishing);
        assertEquals("充值成功", TestServer.lastToast());
        // 2 at 1元=10金币 buys 20 gold: credit3 becomes 20.00 and credit2 drops by 2 to 18.00.
        assertEquals("20.00 18.00", member("credit3") + " " + member("credit2"));

        // Clearing the amount afterwards still hits the empty-amount check on the finishing
        // screen.
        type(recharge, R.id.et_price, "");
        click(recharge, R.id.recharge);
        assertEquals("请输入充值金额", TestServer.lastToast());
    }

    @Test
    public void goldExchangeTurnsGoldIntoBalance() throws Exception {
        MyAccountActivity account = account("13800000002");
        click(account, R.id.gold_layout);
        GoldRecordActivity gold = open(account, GoldRecordActivity.class);
        click(gold, R.id.go_withdraw);
        GoldExchangeActivity exchange = open(gold, GoldExchangeActivity.class);
        assertEquals("10金币=1元", text(exchange, R.id.tv_txt2));
        click(exchange, R.id.exchange);
        // The exchange form refuses an empty amount with the same wording as the withdrawal form.
        assertEquals("请填写需要提现的金额", TestServer.lastToast());
        double balance = Double.parseDouble(member("credit2"));
        type(exchange, R.id.et_price, "50");
        click(exchange, R.id.exchange);
        TestServer.waitFor(exchange::isFinishing);
        // Exchanging 50 gold empties this member's gold (credit3 0.00). At 10 gold to 1, it adds 5
        // to credit2.
        assertEquals("0.00", member("credit3"));
        assertEquals(balance + 5, Double.parseDouble(member("credit2")), 0.001);
    }
}
