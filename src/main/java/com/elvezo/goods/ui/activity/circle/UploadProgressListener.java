/*
 * Receives the result of one photo upload and moves the upload chain forward.
 */
package com.elvezo.goods.ui.activity.circle;

import com.elvezo.goods.utils.OssUploader;

class UploadProgressListener implements OssUploader.UploadListener {
    final PhotoUploadThread thread;

    UploadProgressListener(PhotoUploadThread thread) {
        this.thread = thread;
    }

    @Override
    public void onSuccess(String url) {
        thread.activity.selectedPhotos.add(url);
        // When the URL count reaches the photo grid's item count the post is submitted; otherwise
        // the next photo is compressed, e.g. after index 0 of 3 photos, index 1.
        if (thread.activity.selectedPhotos.size() == thread.activity.mPhotoLayout.getItemCount()) {
            thread.activity.submitPost();
        } else {
            thread.activity.compressPhoto(thread.index + 1);
        }
    }

    @Override
    public void onProgress(int progress) {

    }
}
