// Stand-in for the Tencent X5 web view (com.tencent.smtt), not rebuilt here: the X5 core is not
// loaded, pages show in the system android.webkit.WebView. Only the members this app calls.
package com.tencent.smtt.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

/** Browser events of a WebView; by default nothing happens and no file is chosen. */
public class WebChromeClient {

    public static class FileChooserParams {

        /** The picked file of a chooser's result: none unless it came back OK with a uri. */
        public static Uri[] parseResult(int resultCode, Intent data) {
            if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return null;
            return new Uri[]{data.getData()};
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    /** Asked by older web views only; the system web view here asks onShowFileChooser. */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
    }
}
