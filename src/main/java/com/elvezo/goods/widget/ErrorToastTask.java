/*
 * Runs on the UI thread when a material download fails: dismisses the loading dialog if one is
 * open and shows the error text in a toast.
 */
package com.elvezo.goods.widget;

import android.widget.Toast;

class ErrorToastTask implements Runnable {
    final MaterialDownloadCallback callback;
    final String message;

    ErrorToastTask(MaterialDownloadCallback cb, String msg) {
        this.callback = cb;
        this.message = msg;
    }

    @Override
    public void run() {
        if(this.callback.holder.adapter.pannel.loadingDialog != null) {
            this.callback.holder.adapter.pannel.loadingDialog.dismiss();
        }

        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.callback.holder.adapter.pannel.context, this.message, 0).show();
    }
}
