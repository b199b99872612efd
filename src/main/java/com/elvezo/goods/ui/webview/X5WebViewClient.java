/*
 * Page client for the browser activity. It pushes the page title to the activity when a load
 * starts and when it finishes, and it catches two kinds of link before the WebView follows them.
 * Links containing "account.login" trigger the login check. Links containing "groups.team.detail"
 * open GroupsTeamDetailWebActivity. All other links get default handling.
 */
package com.elvezo.goods.ui.webview;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.elvezo.goods.ui.webpage.GroupsTeamDetailWebActivity;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebViewClient extends WebViewClient {
    private X5WebExplorerActivity activity;
    public X5WebViewClient(X5WebExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);

        // Sets the title once loading ends. updateTitle ignores a null or empty title.
        activity.updateTitle(webView.getTitle());
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);

        // updateTitle skips a null or empty title, so the previous title stays until a real one
        // arrives.
        activity.updateTitle(webView.getTitle());
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        String url = request.getUrl().toString();

        return shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        LogUtils.d("shouldOverrideUrlLoading=" + url);
        // Matches without regard to case, so "Account.Login" also counts. It returns true and
        // stops navigation even when checkLogin finds the user logged in.
        if (url.toLowerCase().contains("account.login")) {
            activity.checkLogin();

            return true;
        }

        // Opens the detail page in its own activity and returns true, so the current page stays
        // where it is. That activity uses this same client, so such links clicked there open yet
        // another instance.
        if (url.toLowerCase().contains("groups.team.detail")) {
            GroupsTeamDetailWebActivity.startWebExplorer(activity, url);

            return true;
        }

        // Any other url falls through to the WebView's default loading.
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
