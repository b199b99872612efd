/*
 * Runs the avatar upload on a new thread. OssUploader is initialised with the activity's
 * jsonParams, then the cropped file is uploaded with UploadCompleteListener as callback.
 */
package com.elvezo.goods.ui.activity.account;

import com.elvezo.goods.utils.OssUploader;

class UploadThread extends Thread {
    final UserInfoResponseListener parent;

    UploadThread(UserInfoResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // jsonParams must already be set; UserInfoResponseListener sets it before starting this
        // thread.
        OssUploader.getInstance().init(parent.activity.getApplicationContext(), parent.activity.jsonParams);
        OssUploader.getInstance().upload2(parent.activity.cropFile.getAbsolutePath(), new UploadCompleteListener(this));
    }
}
