/*
 * Starts Alipay payments from an Activity and routes the outcome back to the UI thread. Both pay
 * methods first check that an app handling the alipays scheme is present. They then run the
 * blocking PayTask.payV2 call on a new thread and send the result map as a what=1 message to
 * AlipayPayResultHandler. That handler reads payChannel, activity and webActivity from this helper
 * to choose between the native success page and a JavaScript callback into the web page.
 */
package com.elvezo.goods.utils.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;

import java.util.Map;

/**
 * 支付助手
 *
 */
public class AlipayHelper {
    /** 页面 */
    Activity activity;
    /** web页面 */
    X5WebExplorerActivity webActivity;
    /** 支付渠道 */
    String payChannel;

    /** 支付回调 */
    @SuppressLint("HandlerLeak")
    private Handler payResultHandler = new AlipayPayResultHandler(this);
    /** 订单回调 */
    @SuppressLint("HandlerLeak")
    private Handler orderHandler = new AlipayOrderStatusHandler(this);

    /***
     * 用于原生页面
     * @param activity 页面
     */
    public AlipayHelper(Activity activity) {
        this.activity = activity;
    }

    /***
     * 用于web页面
     * @param activity 页面
     * @param payChannel 支付渠道
     */
    public AlipayHelper(Activity activity, String payChannel) {
        // The activity must be an X5WebExplorerActivity, or the cast throws ClassCastException.
        // webActivity is what lets the result handler call back into its web view.
        this.activity = activity;
        this.webActivity = (X5WebExplorerActivity) activity;
    }

    /** 付款 */
    public void payOrder(String orderInfo) {
        //在支付之前判断是否装了支付宝
        boolean isInstalled = isAlipayInstalled(activity);
        // When no Alipay app resolves, only a toast is shown and no payment starts.
        if (isInstalled) {
            // payV2 blocks until the user finishes in Alipay, so it runs off the main thread. The
            // result comes back through the handler, which was created on the thread that built
            // this helper.
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payResultHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            ToastUtils.showShort("检测到设备未安装支付宝，请安装后重试");
        }
    }

    public void payOrderWithChannel(final String orderInfo, final String channel) {
        //在支付之前判断是否装了支付宝
        boolean isInstalled = isAlipayInstalled(activity);
        if (isInstalled) {
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // payChannel is set on the worker thread before the message is sent, so the
                // handler sees it. payOrder never sets it, so it keeps whatever an earlier call
                // stored.
                payChannel = channel;

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payResultHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            ToastUtils.showShort("检测到设备未安装支付宝，请安装后重试");
        }
    }

    /** 判断是否安装支付宝 */
    public static boolean isAlipayInstalled(Context context) {
        // Checks whether any installed activity can handle the alipays scheme URI, rather than
        // looking up a package name.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
}
