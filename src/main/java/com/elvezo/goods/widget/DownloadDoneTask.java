/*
 * Runs on the UI thread once a material has unzipped: closes the panel's loading dialog, then
 * applies the item at the callback's index for the current picker type.
 */
package com.elvezo.goods.widget;

class DownloadDoneTask implements Runnable {
    final MaterialDownloadCallback callback;

    DownloadDoneTask(MaterialDownloadCallback cb) {
        this.callback = cb;
    }

    @Override
    public void run() {
        if(this.callback.holder.adapter.pannel.loadingDialog != null) {
            this.callback.holder.adapter.pannel.loadingDialog.dismiss();
            // Clearing the field lets the next progress event build a new dialog instead of
            // reusing the dismissed one.
            this.callback.holder.adapter.pannel.loadingDialog = null;
        }

        this.callback.holder.adapter.pannel.applyPickerItem(this.callback.holder.adapter.pannel.currentPickerType, this.callback.index);
    }
}
