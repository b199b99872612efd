/*
 * Robolectric tests for the coupon screen and the transfer and exchange forms behind its two
 * dialogs, checked against TestServer figures. coupons() opens the screen from 我的账户 and waits for
 * its value figure. choose() opens one dialog, taps an option and submit, then builds the screen
 * that submit started. Several tests call choose() repeatedly on the same coupon screen. From the
 * assertions, credit4 holds coupons, credit5 PinBo and credit2 the balance.
 */
package com.elvezo.goods.ui.activity.account;

import static com.elvezo.goods.ui.activity.account.MyAccountActivityTest.account;
import static com.elvezo.goods.ui.activity.account.MyAccountActivityTest.click;
import static com.elvezo.goods.ui.activity.account.MyAccountActivityTest.later;
import static com.elvezo.goods.ui.activity.account.MyAccountActivityTest.member;
import static com.elvezo.goods.ui.activity.account.MyAccountActivityTest.open;
import static com.elvezo.goods.ui.activity.account.MyAccountActivityTest.text;
import static com.elvezo.goods.ui.activity.account.MyAccountActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocialCouponActivityTest extends ServerTest {

    /** 我的账户 → 果券: the coupon screen with its trend loaded. */
    private static SocialCouponActivity coupons(String mobile) {
        MyAccountActivity account = account(mobile);
        click(account, R.id.wupiao_layout);
        SocialCouponActivity coupons = open(account, SocialCouponActivity.class);
        // tv_jiazhi stays empty until the trend data arrives, so a non-empty value marks the
        // screen as loaded.
        TestServer.waitFor(() -> !text(coupons, R.id.tv_jiazhi).isEmpty());
        return coupons;
    }

    /** Opens the coupon (button social_coupon) or PinBo (pin_bo) dialog and submits the choice. */
    private static <T extends Activity> T choose(SocialCouponActivity coupons, int button, int choice, Class<T> screen) {
        click(coupons, button);
        // The dialog is taken as fragment 0 of the activity. The root view of its submit button is
        // the dialog's window view, which also holds the option buttons.
        View dialog = ((DialogFragment) coupons.getSupportFragmentManager().getFragments().get(0)).getDialog()
                .findViewById(R.id.tv_submit).getRootView();
        dialog.findViewById(choice).performClick();
        dialog.findViewById(R.id.tv_submit).performClick();
        // Idling lets the submit handler start the chosen screen before open() reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return open(coupons, screen);
    }

    @Test
    public void couponScreenShowsTheTrendAndOpensEachAction() {
        SocialCouponActivity coupons = coupons("13800000001");
        // The total is the value times the count: 1.12 × 50.00 = 56.00.
        assertEquals("1.12 50.00 56.00", text(coupons, R.id.tv_jiazhi) + " " + text(coupons, R.id.tv_num)
                + " " + text(coupons, R.id.tv_total_jiazhi));
        // The first line data set holds seven points.
        assertEquals(7, ((com.github.mikephil.charting.data.LineDataSet) coupons.mLineChar.getData().getDataSetByIndex(0)).getValues().size());

        Activity out = choose(coupons, R.id.social_coupon, R.id.out, SocialCouponOutActivity.class);
        assertEquals("50.00", text(out, R.id.total_price));
        Activity toPinBo = choose(coupons, R.id.social_coupon, R.id.to, SocialCouponToPinBoBiActivity.class);
        // The coupon to PinBo form shows a 1:1 rate and notes a 0.1 fee on transfers out.
        assertEquals("1果券=1果粒 （转出需加收0.1手续费）", text(toPinBo, R.id.tv_txt2) + " " + text(toPinBo, R.id.tv_txt3));
        Activity withdraw = choose(coupons, R.id.pin_bo, R.id.withdraw, PinBoWithdrawActivity.class);
        assertEquals("80.00", text(withdraw, R.id.total_price));
        choose(coupons, R.id.pin_bo, R.id.out, PinBoOutActivity.class);
        Activity toCoupon = choose(coupons, R.id.pin_bo, R.id.to, PinBoToSocialCouponActivity.class);
        // The PinBo to coupon form shows the member's 80.00 PinBo as available.
        assertEquals("1果粒=1果券 80.00", text(toCoupon, R.id.tv_txt2) + " " + text(toCoupon, R.id.total_price));
    }

    @Test
    public void pinBoGivenToAPhoneReachesThatUser() throws Exception {
        SocialCouponActivity coupons = coupons("13800000001");
        PinBoOutActivity out = choose(coupons, R.id.pin_bo, R.id.out, PinBoOutActivity.class);
        // Giving 10 PinBo by mobile takes the sender from 80.00 to 70.00. The receiver, read after
        // switching login, then holds 10.00.
        type(out, R.id.et_phone, "13800000003");
        type(out, R.id.et_price, "10");
        click(out, R.id.transfer_out);
        TestServer.waitFor(out::isFinishing);
        assertEquals(MyAccountActivity.class.getName(), TestServer.nextScreen(out).getComponent().getClassName());
        assertEquals("70.00", member("credit5"));
        TestServer.loginAs("13800000003");
        assertEquals("10.00", member("credit5"));
    }

    /** Each exchange moves the amount between the member's credits on the server. */
    @Test
    public void exchangesMoveTheAmountBetweenCredits() throws Exception {
        // The steps below run on one member, and each starts from the figures the step before
        // left. The first is a PinBo withdrawal of 5: credit5 goes from 20 to 15, and credit2 goes
        // from 100 to 105.
        SocialCouponActivity coupons = coupons("13800000002");
        PinBoWithdrawActivity withdraw = choose(coupons, R.id.pin_bo, R.id.withdraw, PinBoWithdrawActivity.class);
        type(withdraw, R.id.et_price, "5");
        click(withdraw, R.id.exchange);
        // The withdrawal form stays open and shows the new PinBo figure, so the wait is on that
        // text rather than on finishing.
        TestServer.waitFor(() -> text(withdraw, R.id.total_price).equals("15.00"));
        assertEquals("15.00 105.00", member("credit5") + " " + member("credit2"));

        PinBoToSocialCouponActivity toCoupon = choose(coupons, R.id.pin_bo, R.id.to, PinBoToSocialCouponActivity.class);
        type(toCoupon, R.id.et_price, "5");
        click(toCoupon, R.id.exchange);
        TestServer.waitFor(toCoupon::isFinishing);
        // 5 PinBo to coupons: credit5 goes from 15 to 10, and credit4 from 10 to 15.
        assertEquals("10.00 15.00", member("credit5") + " " + member("credit4"));
        // Opening the form again loads its records, and fragment 2 lists the exchange just made.
        PinBoToSocialCouponActivity records = choose(coupons, R.id.pin_bo, R.id.to, PinBoToSocialCouponActivity.class);
        later(() -> TestServer.shows(records.getSupportFragmentManager().getFragments().get(2).getView(), "已兑换")
                && TestServer.shows(records.getSupportFragmentManager().getFragments().get(2).getView(), "5.00"));

        SocialCouponToPinBoBiActivity toPinBo = choose(coupons, R.id.social_coupon, R.id.to, SocialCouponToPinBoBiActivity.class);
        type(toPinBo, R.id.et_price, "3");
        click(toPinBo, R.id.exchange);
        TestServer.waitFor(toPinBo::isFinishing);
        // 3 coupons to PinBo, with no fee taken: credit4 goes from 15 to 12, and credit5 from 10
        // to 13.
        assertEquals("13.00 12.00", member("credit5") + " " + member("credit4"));

        SocialCouponOutActivity out = choose(coupons, R.id.social_coupon, R.id.out, SocialCouponOutActivity.class);
        type(out, R.id.et_phone, "13800000001");
        type(out, R.id.et_price, "10");
        click(out, R.id.transfer_out);
        TestServer.waitFor(out::isFinishing);
        // Giving 10 coupons also costs the 0.1 fee on each unit: 12 − 10 − 1 = 1.00.
        assertEquals("1.00", member("credit4"));
    }

    @Test
    public void formsRefuseEmptyFieldsAndTheServerRefusesUnknownPhones() {
        SocialCouponActivity coupons = coupons("13800000003");
        PinBoOutActivity out = choose(coupons, R.id.pin_bo, R.id.out, PinBoOutActivity.class);
        click(out, R.id.transfer_out);
        // The form checks the phone first, then the amount, and each message is read straight
        // after the click.
        assertEquals("请填写用户手机号", TestServer.lastToast());
        type(out, R.id.et_phone, "13900000000");
        click(out, R.id.transfer_out);
        assertEquals("请输入转出数额", TestServer.lastToast());
        type(out, R.id.et_price, "1");
        click(out, R.id.transfer_out);
        // An unregistered mobile passes the form but is refused by the server, and the form stays
        // open.
        TestServer.waitFor(() -> "对方账号不存在".equals(TestServer.lastToast()));
        assertTrue(!out.isFinishing());

        SocialCouponOutActivity couponOut = choose(coupons, R.id.social_coupon, R.id.out, SocialCouponOutActivity.class);
        click(couponOut, R.id.transfer_out);
        assertEquals("请填写用户手机号", TestServer.lastToast());
        // Both PinBo forms use the same exchange button id and differ only in their empty-amount
        // text. The dialog option is picked from the class.
        for (Class<? extends Activity> screen : new Class[]{PinBoWithdrawActivity.class, PinBoToSocialCouponActivity.class}) {
            Activity form = choose(coupons, R.id.pin_bo, screen == PinBoWithdrawActivity.class ? R.id.withdraw : R.id.to, screen);
            click(form, R.id.exchange);
            assertEquals(screen == PinBoWithdrawActivity.class ? "请填写需要提现的金额" : "请填写需要兑换的金额", TestServer.lastToast());
        }
        Activity toPinBo = choose(coupons, R.id.social_coupon, R.id.to, SocialCouponToPinBoBiActivity.class);
        click(toPinBo, R.id.exchange);
        // The coupon to PinBo form uses the withdrawal wording for an empty amount. With 1
        // entered, the 0003 member has no coupons, and the server's reply 果券不足 is awaited.
        assertEquals("请填写需要提现的金额", TestServer.lastToast());
        type(toPinBo, R.id.et_price, "1");
        click(toPinBo, R.id.exchange);
        TestServer.waitFor(() -> "果券不足".equals(TestServer.lastToast()));
    }
}
