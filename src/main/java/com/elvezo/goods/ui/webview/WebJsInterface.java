package com.elvezo.goods.ui.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.elvezo.goods.api.ShopApi;

/**
 * The object pages reach under the name "android". It keeps the screen that shows the page, so
 * the pay callbacks can answer the page or close the screen.
 */
public class WebJsInterface {
    final Context context;
    /** The web screen showing the page; null when the page sits in a fragment. */
    final X5WebExplorerActivity activity;
    /** Where the page was opened from; "" for the global shop's home page. */
    final String from;

    public WebJsInterface(Context context) {
        this(context, "");
    }

    public WebJsInterface(Context context, String from) {
        this.context = context;
        this.activity = context instanceof X5WebExplorerActivity ? (X5WebExplorerActivity) context : null;
        this.from = from;
    }

    /**
     * 网页调起订单支付：payType 1微信 2支付宝 3余额；payFrom 为"4"时结果回调网页的appPayCallback。
     * Pages call it on the web view's own thread; the request starts on the main thread.
     */
    @JavascriptInterface
    public void pay(String orderId, String lvType, String payType, String payFrom) {
        new Handler(Looper.getMainLooper()).post(() -> ShopApi.getPaySign(orderId, Integer.parseInt(lvType),
                Integer.parseInt(payType), new PayResultCallback(this, context, payType, payFrom)));
    }
}
