/*
 * Upload listener for AddressUploadThread that stores the string passed to onSuccess in the
 * activity's frontPhotoUrl; progress reports are ignored.
 */
package com.elvezo.goods.ui.global;

import com.elvezo.goods.utils.OssUploader;

class UploadUrlCallback implements OssUploader.UploadListener {

    final AddressUploadThread thread;

    UploadUrlCallback(AddressUploadThread thread) {
        this.thread = thread;
    }

    @Override
    public void onSuccess(String data) {
        this.thread.listener.activity.frontPhotoUrl = data;
    }

    @Override
    public void onProgress(int data) {

    }
}
