/*
 * Builds the intents the WeChat app would send back and delivers them to WXPayEntryActivity. Each
 * test checks the toast, whether the entry screen and the waiting cashier close, and what the pay
 * callback is told. fromWeChat hands the intent to the real SDK's MMessageActV2 and takes back the
 * activity start Robolectric recorded, so the entry screen receives exactly what the SDK produces.
 * WXEntryActivityTest also uses payResults and deliver.
 */
package com.elvezo.goods.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.activity.pay.CheckoutCounterActivity;
import com.elvezo.goods.ui.activity.pay.CheckoutCounterActivityTest;
import com.elvezo.goods.ui.activity.pay.PaySuccessActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest extends ServerTest {

    /**
     * The intent the WeChat app sends back to an entry screen: the answer's bundle (BaseResp.toBundle)
     * with WeChat's token, sent through the SDK's own MMessageActV2, which adds the checksum.
     */
    static Intent fromWeChat(Class<? extends Activity> entry, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // The answer writes its own fields into the bundle, as the SDK does when WeChat replies.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The intent is addressed to this app's package and to the given entry class.
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp?appid=";
        args.bundle = bundle;
        // send must succeed. It starts an activity on the application, which Robolectric records
        // rather than runs, so the intent is taken from the shadow.
        assertTrue(MMessageActV2.send(app, args));
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * errCode 0, -1 and -2 are the SDK's success, common failure and user-cancel codes.
     */
    static PayResp payResp(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    /** What the pay callback hears from now on: "paid" or "failed" each time. */
    static List<String> payResults() {
        List<String> heard = new ArrayList<>();
        // Sets a new callback on PayResultNotifier and returns the list it fills, so a test reads
        // the notices that arrive later from that list.
        PayResultNotifier.setCallback(new PayCallback() {
            @Override
            public void onPaySuccess() {
                heard.add("paid");
            }

            @Override
            public void onPayFailed() {
                heard.add("failed");
            }
        });
        return heard;
    }

    static Activity deliver(Class<? extends Activity> entry, BaseResp resp) {
        // The entry screen is built and fully started from WeChat's intent, so its handling has
        // run by the time this returns.
        return Robolectric.buildActivity(entry, fromWeChat(entry, resp)).setup().get();
    }

    /** WeChat pay from the counter stops at the missing WeChat app; WeChat's "paid" answer then completes the counter. */
    @Test
    public void wechatPaidAnswerCompletesTheCounter() throws Exception {
        TestServer.loginAs("13800000001");
        CheckoutCounterActivity counter = CheckoutCounterActivityTest.counter();
        // The WeChat option needs the WeChat app, so this stops at the missing-app toast with the
        // counter still open.
        counter.findViewById(R.id.weixin_layout).performClick();
        TestServer.waitFor(() -> "检测到设备未安装微信，请安装后重试".equals(TestServer.lastToast()));
        assertFalse(counter.isFinishing());

        // errCode 0 while the counter waits: the success toast shows, the entry screen and the
        // counter finish, and the counter opens PaySuccessActivity.
        Activity entry = deliver(WXPayEntryActivity.class, payResp(0));
        assertEquals("支付成功", TestServer.lastToast());
        assertTrue(entry.isFinishing());
        assertTrue(counter.isFinishing());
        assertEquals(PaySuccessActivity.class.getName(), TestServer.nextScreen(counter).getComponent().getClassName());
    }

    /** Failed and cancelled answers, and an answer that is no pay result. */
    @Test
    public void failedCancelledAndOtherAnswers() {
        List<String> heard = payResults();
        // errCode -1 shows 支付失败, but the callback is not told.
        assertTrue(deliver(WXPayEntryActivity.class, payResp(-1)).isFinishing());
        assertEquals("支付失败", TestServer.lastToast());
        assertTrue(heard.isEmpty());

        // errCode -2 shows 取消支付 and tells the callback failed.
        assertTrue(deliver(WXPayEntryActivity.class, payResp(-2)).isFinishing());
        assertEquals("取消支付", TestServer.lastToast());
        assertEquals("[failed]", heard.toString());

        // Toasts are reset so the null below means the sign-in answer showed none.
        ShadowToast.reset();
        // A sign-in answer is not a pay result: it produces no toast and no notice.
        deliver(WXPayEntryActivity.class, new SendAuth.Resp());
        assertNull(TestServer.lastToast());
        assertEquals("[failed]", heard.toString());
    }
}
