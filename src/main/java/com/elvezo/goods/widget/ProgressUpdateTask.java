/*
 * Runs on the UI thread for each download progress event, creating a non-cancelable loading dialog
 * on the first event and reusing it afterwards to show the percentage.
 */
package com.elvezo.goods.widget;

import com.tencent.liteav.basic.log.TXCLog;

class ProgressUpdateTask implements Runnable {
    final MaterialDownloadCallback callback;
    final int progress;

    ProgressUpdateTask(MaterialDownloadCallback cb, int pgr) {
        this.callback = cb;
        this.progress = pgr;
    }

    @Override
    public void run() {
        TXCLog.i("BeautySettingPannel", "onDownloadProgress, progress = " + this.progress);
        // The dialog is kept on the panel, so later events skip creation until DownloadDoneTask
        // clears the field.
        if(this.callback.holder.adapter.pannel.loadingDialog == null) {
            this.callback.holder.adapter.pannel.loadingDialog = new LoadingDialogHelper();
            this.callback.holder.adapter.pannel.loadingDialog.showLoading(this.callback.holder.adapter.pannel.context, "");
            this.callback.holder.adapter.pannel.loadingDialog.setCancelable(false);
            this.callback.holder.adapter.pannel.loadingDialog.setCanceledOnTouchOutside(false);
            this.callback.holder.adapter.pannel.loadingDialog.show();
        }

        // For progress 42 the message reads "42%".
        this.callback.holder.adapter.pannel.loadingDialog.setMessage(this.progress + "%");
    }
}
