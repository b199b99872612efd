/*
 * Binds the web view field of GlobalHomeFragmentV2 from the inflated layout and clears it again on
 * unbind.
 */
package com.elvezo.goods.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.webview.X5WebView;

public class GlobalHomeFragmentV2_ViewBinding implements Unbinder {
    private GlobalHomeFragmentV2 target;

    @UiThread
    public GlobalHomeFragmentV2_ViewBinding(GlobalHomeFragmentV2 target, View source) {
        this.target = target;

        // Throws if the layout has no webView view of type X5WebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", X5WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GlobalHomeFragmentV2 target = this.target;
        // A second unbind throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
