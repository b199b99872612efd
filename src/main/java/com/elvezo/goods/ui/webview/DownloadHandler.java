/*
 * Each download a page asks for raises a dialog with two actions: cancel only dismisses it. The
 * download action gets this handler and the url through DownloadConfirmListener.
 */
package com.elvezo.goods.ui.webview;

import android.content.Intent;
import android.net.Uri;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.smtt.sdk.DownloadListener;

/**
 * A download asked for by a page is confirmed first, then handed to the system browser.
 */
class DownloadHandler implements DownloadListener {
    final X5WebExplorerActivity activity;

    DownloadHandler(X5WebExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the url reaches the dialog.
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage("是否下载该文件？");
        builder.addAction(0, "取消", 2, (dialog, index) -> dialog.dismiss());
        builder.addAction(0, "下载", 0, new DownloadConfirmListener(this, url));
        builder.show();
    }

    void startDownload(String url) {
        // ACTION_VIEW on the url leaves the download to whatever app handles the link, usually a
        // browser; this app saves nothing itself.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
