/*
 * Confirm action for a download dialog: it closes the dialog, then passes the stored url to the
 * handler's startDownload.
 */
package com.elvezo.goods.ui.webview;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

class DownloadConfirmListener implements QMUIDialogAction.ActionListener {
    final DownloadHandler downloadListener;
    final String url;

    DownloadConfirmListener(DownloadHandler downloadHandler, String url) {
        this.downloadListener = downloadHandler;
        this.url = url;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        // Dismisses before starting, so the dialog is already gone when the download begins.
        dialog.dismiss();
        downloadListener.startDownload(url);
    }
}
