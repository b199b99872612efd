/*
 * Shows a web page in an X5WebView with a JavaScript bridge exposed as "android", clears the
 * host's top-bar buttons on each load or re-show, and sends a member request when the views are
 * set up. The host must be a GlobalHomeActvity.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.LazyLoadFragment;
import com.elvezo.goods.ui.webview.WebJsInterface;
import com.elvezo.goods.ui.webview.X5WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class GlobalHomeFragmentV2 extends LazyLoadFragment {
    @BindView(R.id.webView)
    public X5WebView mWebView;
    private GlobalHomeActvity activity;
    private boolean decodeEnabled = true;

    /**
     * Decodes the URL as UTF-8 only while decodeEnabled is true. If the charset is unsupported the
     * exception is caught and the input is returned unchanged.
     */
    final String decodeUrl(String url) {
        if (this.decodeEnabled) {
            try {
                url = URLDecoder.decode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {
            }
        }
        return url;
    }

    @Override
    protected void loadData() {
        activity.initTopBar().removeAllRightViews();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Clears the buttons that other pages added, whenever this page becomes visible again.
        if (!hidden) activity.initTopBar().removeAllRightViews();
    }

    @Override
    protected void onContextAttached(Context context) {
        super.onContextAttached(context);
        activity = (GlobalHomeActvity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_home_v2;
    }

    @Override
    protected void initViews(View view) {
        // JavaScript in the page can call the WebJsInterface methods through the name "android".
        mWebView.addJavascriptInterface(new WebJsInterface(getContext(), ""), "android");
        mWebView.requestFocus(130);
        ShopApi.getMember(new UserCouponCallback(this, getContext()));
    }
}
