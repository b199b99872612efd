/*
 * Receives OSS upload results and stores the uploaded photo's URL on the activity as backPhotoUrl.
 * Progress updates are ignored.
 */
package com.elvezo.goods.ui.global;

import com.elvezo.goods.utils.OssUploader;

class DownloadCallback implements OssUploader.UploadListener {

    final DownloadThread task;

    DownloadCallback(DownloadThread task) {
        this.task = task;
    }

    @Override
    public void onSuccess(String url) {
        task.owner.activity.backPhotoUrl = url;
    }

    @Override
    public void onProgress(int progress) {

    }
}
