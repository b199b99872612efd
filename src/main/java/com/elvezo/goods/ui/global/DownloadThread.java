/*
 * Runs the photo upload on a background thread. It first initialises the shared OssUploader with
 * the parsed response, then uploads the activity's photoFile.
 */
package com.elvezo.goods.ui.global;

import com.elvezo.goods.utils.OssUploader;

class DownloadThread extends Thread {

    final AddOrModifyResponseCallback owner;

    DownloadThread(AddOrModifyResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // init must come before upload2, because the uploader is set up from the jsonObject stored
        // by the response callback.
        OssUploader.getInstance().init(owner.activity.getApplicationContext(), owner.activity.jsonObject);
        OssUploader.getInstance().upload2(owner.activity.photoFile.getAbsolutePath(), new DownloadCallback(this));
    }
}
