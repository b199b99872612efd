/*
 * Background thread that uploads one photo, given by its path and its index in the selection,
 * through the OssUploader singleton. The singleton is initialised with the activity's bodyJson on
 * every run, and UploadProgressListener uses the index to move on to the next photo.
 */
package com.elvezo.goods.ui.activity.circle;

import com.elvezo.goods.utils.OssUploader;

class PhotoUploadThread extends Thread {
    final CircleReleaseActivity activity;
    final String path;
    final int index;

    PhotoUploadThread(CircleReleaseActivity activity, String path, int index) {
        this.activity = activity;
        this.path = path;
        this.index = index;
    }

    @Override
    public void run() {
        OssUploader.getInstance().init(activity.getApplicationContext(), activity.bodyJson);
        OssUploader uploader = OssUploader.getInstance();
        uploader.upload(path, new UploadProgressListener(this));
    }
}
