/*
 * Background thread that configures the shared OssUploader with the refund activity's
 * requestParams, then uploads the given url and reports to a PhotoUploadCallback that holds this
 * thread. init precedes upload.
 */
package com.elvezo.goods.ui.global;

import com.elvezo.goods.utils.OssUploader;

class RefundDownloadThread extends Thread{

    final GlobalRefundActivity activity;

    final int type;

    final String url;

    RefundDownloadThread(GlobalRefundActivity activity, String url, int type) {
        this.activity = activity;
        this.url = url;
        this.type = type;
    }

    @Override
    public void run() {
        OssUploader.getInstance().init(this.activity.getApplicationContext(), this.activity.requestParams);
        OssUploader.getInstance().upload(this.url, new PhotoUploadCallback(this));
    }
}
