package com.elvezo.goods.ui.webview;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.d;

class DownloadConfirmListener implements QMUIDialogAction.a_2 {
    final DownloadHandler downloadListener;
    final String url;

    DownloadConfirmListener(DownloadHandler downloadHandler, String url) {
        this.downloadListener = downloadHandler;
        this.url = url;
    }

    @Override
    public void a(d dialog, int index) {
        dialog.dismiss();
        downloadListener.startDownload(url);
    }
}
