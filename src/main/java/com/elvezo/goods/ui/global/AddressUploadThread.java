/*
 * Background thread that configures the shared OssUploader with activity.jsonObject, then uploads
 * the file at activity.photoFile and reports to an UploadUrlCallback. init must come before
 * upload2.
 */
package com.elvezo.goods.ui.global;

import com.elvezo.goods.utils.OssUploader;

class AddressUploadThread extends Thread {

    final AddressImageCallback listener;

    AddressUploadThread(AddressImageCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        OssUploader.getInstance().init(listener.activity.getApplicationContext(), this.listener.activity.jsonObject);
        OssUploader.getInstance().upload2(this.listener.activity.photoFile.getAbsolutePath(), new UploadUrlCallback(this));
    }
}
