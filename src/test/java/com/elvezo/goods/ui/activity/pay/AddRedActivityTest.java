/*
 * Tests the red packet creation form. open logs in, starts MainActivity so the app config loads,
 * then opens AddRedActivity from a plain host activity. submit fills count and amount, clicks
 * release and, if the payment dialog appeared, picks the given payment option. Each outcome is
 * read from the last toast.
 */
package com.elvezo.goods.ui.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.dialog.PaymentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddRedActivityTest extends ServerTest {

    /** AddRedActivity as RedEnvelopeActivity's add button opens it, once the app has its config. */
    static AddRedActivity open() {
        TestServer.loginAs("13800000001");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The minimum checks rely on config fetched by MainActivity; waiting for
        // redPacketLimitEnabled to be "1" makes sure it has arrived before any submit.
        TestServer.waitFor(() -> "1".equals(AppConfig.redPacketLimitEnabled));
        Activity envelopes = Robolectric.buildActivity(Activity.class).setup().get();
        return Robolectric.buildActivity(AddRedActivity.class, new Intent(envelopes, AddRedActivity.class)).setup().get();
    }

    static void submit(AddRedActivity add, String count, String price, int payWith) {
        add.mTvCount.setText(count);
        add.mTvPrice.setText(price);
        add.findViewById(R.id.btn_release).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The payment dialog appears only once the local checks pass; a null here means the click
        // ended in a validation toast.
        PaymentDialog pay = (PaymentDialog) add.getSupportFragmentManager().findFragmentByTag("paymentDialog");
        if (pay != null) {
            pay.getView().findViewById(payWith).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The form's count and amount checks (against the config's minimums), and the server's refusal of a balance too small. */
    @Test
    public void formChecksGiveTheirMessages() {
        AddRedActivity add = open();
        submit(add, "", "", R.id.tv_balance);
        assertEquals("请填写红包个数", TestServer.lastToast());
        submit(add, "2", "", R.id.tv_balance);
        assertEquals("请填写红包金额", TestServer.lastToast());
        submit(add, "2", "0.5", R.id.tv_balance);
        assertEquals("最小红包金额为1", TestServer.lastToast());
        submit(add, "0", "2", R.id.tv_balance);
        assertEquals("最小红包个数1", TestServer.lastToast());
        // "." gets past the empty checks but is not a number, so it gets the combined message.
        submit(add, "2", ".", R.id.tv_balance);
        assertEquals("请填写正确的红包金额和个数", TestServer.lastToast());

        // 600 passes every form check and goes to balance payment; the server refuses it and the
        // form must stay open.
        submit(add, "2", "600", R.id.tv_balance);
        TestServer.waitFor(() -> "余额不足".equals(TestServer.lastToast()));
        assertFalse(add.isFinishing());
    }
}
