/*
 * Tests the checkout counter for each payment way. counter creates an order for goods 2 at the
 * user's first address through the server API, then starts the counter the way the app does with
 * CheckoutCounterActivity.start. It builds the counter from the intent that call fired. status
 * reads the order's status from the server, using the id in the intent's "orderBean" extra.
 * installAlipay makes the Alipay scheme resolvable, and Events records what is posted after a
 * successful payment.
 */
package com.elvezo.goods.ui.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.alipay.sdk.app.PayTask;
import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.event.OrderManageEvent;
import com.elvezo.goods.event.SimpleEventA;
import com.elvezo.goods.ui.activity.order.OrderManageActivity;
import com.elvezo.goods.ui.bean.OrderBean;
import com.elvezo.goods.utils.JsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckoutCounterActivityTest extends ServerTest {

    /** The counter as the confirm screen opens it after submitting an order for goods 2 (137.00). */
    public static CheckoutCounterActivity counter() throws Exception {
        // Takes the user's first saved address, so the user must already have one; the 13800000003
        // test adds it before calling counter.
        String address = TestServer.call("member.address", new JSONObject()).getJSONObject("result")
                .getJSONArray("data").getJSONObject(0).getString("id");
        OrderBean order = JsonUtils.parseClass(TestServer.call("order.create.submit", new JSONObject().put("addressid", address)
                .put("goods", new JSONArray().put(new JSONObject().put("goodsid", "2").put("total", 1))))
                .getString("result"), OrderBean.class);
        order.setLv_type(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckoutCounterActivity.start(host, order);
        // start only fires an intent from the host; that intent is taken as the host's next
        // started activity and built into the real screen.
        return Robolectric.buildActivity(CheckoutCounterActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    static String status(CheckoutCounterActivity screen) throws Exception {
        String id = ((OrderBean) screen.getIntent().getSerializableExtra("orderBean")).getOrder_id();
        return TestServer.call("order.order_detail", new JSONObject().put("id", id)).getJSONObject("result").getString("status");
    }

    @Test
    public void balancePaymentCompletes() throws Exception {
        TestServer.loginAs("13800000001");
        CheckoutCounterActivity screen = counter();
        // The 137.00 total is shown with a ￥ prefix.
        assertEquals("￥137.00", ((android.widget.TextView) screen.findViewById(R.id.tv_price)).getText().toString());
        screen.findViewById(R.id.yue_layout).performClick();
        TestServer.waitFor(screen::isFinishing);
        // A paid order reads status "1"; the tests where payment does not go through expect "0".
        assertEquals("1", status(screen));
        Intent success = TestServer.nextScreen(screen);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        // The order button opens OrderManageActivity and finishes the success screen.
        done.findViewById(R.id.btn_order_detail).performClick();
        assertEquals(OrderManageActivity.class.getName(), TestServer.nextScreen(done).getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    @Test
    public void balanceShortShowsServerMessage() throws Exception {
        TestServer.loginAs("13800000003");
        // This user has no address for counter to use, so one is added first; their balance is
        // then too small for 137.00.
        TestServer.call("member.address.submit", new JSONObject().put("realname", "王五").put("mobile", "13800000003")
                .put("province", "上海市").put("city", "上海市").put("area", "徐汇区").put("address", "漕溪路2号"));
        CheckoutCounterActivity screen = counter();
        screen.findViewById(R.id.yue_layout).performClick();
        TestServer.waitFor(() -> "余额不足".equals(TestServer.lastToast()));
        assertFalse(screen.isFinishing());
        assertEquals("0", status(screen));
    }

    @Test
    public void alipayAndWechatLeaveOrderUnpaid() throws Exception {
        TestServer.loginAs("13800000001");
        CheckoutCounterActivity screen = counter();
        screen.findViewById(R.id.weixin_layout).performClick();
        // The package manager resolves no WeChat app, so the screen toasts instead of paying.
        TestServer.waitFor(() -> "检测到设备未安装微信，请安装后重试".equals(TestServer.lastToast()));
        screen.findViewById(R.id.ali_layout).performClick();
        TestServer.waitFor(() -> "检测到设备未安装支付宝，请安装后重试".equals(TestServer.lastToast()));
        // Once Alipay resolves, the click reaches PayTask, whose default answer in tests ends in
        // the "取消支付" toast with the order still unpaid.
        installAlipay();
        screen.findViewById(R.id.ali_layout).performClick();
        TestServer.waitFor(() -> "取消支付".equals(TestServer.lastToast()));
        assertFalse(screen.isFinishing());
        assertEquals("0", status(screen));
    }

    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(SimpleEventA e) {
            got.add(e);
        }

        @Subscribe
        public void on(OrderManageEvent e) {
            got.add(e);
        }
    }

    @Test
    public void alipayPaidAnswerOpensSuccessAndPostsEvents() throws Exception {
        TestServer.loginAs("13800000001");
        CheckoutCounterActivity screen = counter();
        installAlipay();
        Events events = new Events();
        EventBus.getDefault().register(events);
        // This test alone answers "9000"; the finally block puts "6001" back and unregisters, so a
        // failed wait cannot leak either into later tests.
        PayTask.setAnswerForTest("9000");
        try {
            screen.findViewById(R.id.ali_layout).performClick();
            // Waiting for two events means both kinds were posted before the success screen is
            // checked.
            TestServer.waitFor(() -> events.got.size() == 2);
        } finally {
            PayTask.setAnswerForTest("6001");
            EventBus.getDefault().unregister(events);
        }
        assertEquals(PaySuccessActivity.class.getName(), TestServer.nextScreen(screen).getComponent().getClassName());
    }

    public static void installAlipay() {
        // Registers an activity for an ACTION_VIEW intent on an alipays URI, so the app's check
        // that this intent resolves succeeds.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info);
    }
}
