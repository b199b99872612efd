/*
 * Binds the three views of X5WebExplorerActivity from a root view and clears them again in unbind.
 * ButterKnife.bind in onCreate makes the binding.
 */
package com.elvezo.goods.ui.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class X5WebExplorerActivity_ViewBinding implements Unbinder {
    private X5WebExplorerActivity target;

    @UiThread
    public X5WebExplorerActivity_ViewBinding(X5WebExplorerActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so the layout
        // must contain all three views.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", X5WebView.class);
        target.mTopBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBarLayout'", QMUITopBarLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        X5WebExplorerActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the activity holds no views after unbind; any later use needs
        // its own null checks.
        target.mWebView = null;
        target.mTopBarLayout = null;
        target.mProgressBar = null;
    }
}
