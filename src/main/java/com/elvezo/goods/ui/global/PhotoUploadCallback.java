/*
 * Chains the refund photo uploads one at a time. Each success appends the returned URL to
 * photoPaths. When the count equals the picker's item count, the refund is submitted; otherwise
 * the upload for index type + 1 starts.
 */
package com.elvezo.goods.ui.global;

import com.elvezo.goods.utils.OssUploader;

class PhotoUploadCallback implements OssUploader.UploadListener {

    final RefundDownloadThread task;

    PhotoUploadCallback(RefundDownloadThread task) {
        this.task = task;
    }

    @Override
    public void onSuccess(String url) {
        task.activity.photoPaths.add(url);

        if (task.activity.photoPaths.size() == task.activity.mPhotosSnpl.getItemCount()) {
            //上传完毕
            task.activity.runOnUiThread(task.activity::submitRefund);
        } else {
            task.activity.uploadPhoto(task.type + 1);
        }
    }

    @Override
    public void onProgress(int progress) {

    }
}
