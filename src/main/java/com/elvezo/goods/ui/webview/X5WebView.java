/*
 * Tencent X5 WebView that sets up its settings in the constructor. JavaScript and DOM storage are
 * on, the user agent is tagged, zoom is off, loads skip the cache, and text size is fixed at 100%.
 */
package com.elvezo.goods.ui.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 腾讯X5 WebView
 */
public class X5WebView extends WebView {

    /**
     * Each shorter constructor delegates to the three-argument one, so configureSettings runs for
     * every creation path.
     */
    public X5WebView(Context context) {
        this(context, null);
    }

    /**
     * Uses the platform webViewStyle attribute as the default style.
     */
    public X5WebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        getView().setClickable(true);

        configureSettings(context);
    }

    /**
     * 配置WebView的一些属性
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureSettings(Context context) {
        WebSettings settings = getSettings();
        // Inserts a marker before each "Android" in the user agent, for example "Linux; Android 9"
        // becomes "Linux; APP_WEBVIEW Android 9", so pages can tell they run inside the app.
        settings.setUserAgentString(settings.getUserAgentString().replace("Android", "APP_WEBVIEW Android"));
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        // setSupportZoom(false) turns zooming off, so the built-in controls enabled here have no
        // zoom to act on.
        settings.setBuiltInZoomControls(true);

        settings.setDomStorageEnabled(true);

        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // LOAD_NO_CACHE fetches every page from the network even though the app cache is enabled.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Fixed at 100, so the system font-size setting does not scale page text.
        settings.setTextZoom(100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }
}
