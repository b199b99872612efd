/*
 * Chrome client that forwards WebView events to the owning X5WebExplorerActivity. Progress and
 * title changes go to updateProgress and updateTitle. Both file-chooser paths go to the
 * FileChooserListener set through setFileChooserListener: the older openFileChooser path, which
 * yields one Uri, and the newer onShowFileChooser path, which yields an array.
 * X5WebExplorerActivity.createChromeClient builds this client and registers the activity as the
 * listener. Custom fullscreen views are hidden as soon as they are shown.
 */
package com.elvezo.goods.ui.webview;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class X5ChromeClient extends WebChromeClient {

    /**
     * Stays null until setFileChooserListener runs. Until then, file requests reach no listener.
     */
    private FileChooserListener listener;

    private X5WebExplorerActivity activity;

    public X5ChromeClient(X5WebExplorerActivity activity) {
        this.activity = activity;
    }

    /**
     * Entry point for the single-Uri chooser path. It does nothing when no listener is set.
     */
    public void delegateFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
        if (listener != null) {
            listener.onOpenFileChooser(filePathCallback, acceptType);
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);

        activity.updateProgress(progress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);

        activity.updateTitle(title);
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // Calls the hidden callback right after showing, so a page's request for a custom
        // fullscreen view is closed at once.
        callback.onCustomViewHidden();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returns true even when no listener is set, which tells the WebView that this client owns
        // the request and its callback.
        if (listener != null) {
            listener.onShowFileChooser2(filePathCallback, fileChooserParams);
        }
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        // The capture argument is dropped; only the callback and accept type reach the listener.
        delegateFileChooser(valueCallback, acceptType);
    }

    public void setFileChooserListener(FileChooserListener listener) {
        this.listener = listener;
    }

    @Override
    public void onHideCustomView() {

    }

    /**
     * Two paths: onShowFileChooser2 answers with a Uri array, and onOpenFileChooser answers with
     * one Uri.
     */
    public interface FileChooserListener {

        void onShowFileChooser2(ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);

        void onOpenFileChooser(ValueCallback<Uri> valueCallback, String acceptType);
    }
}
