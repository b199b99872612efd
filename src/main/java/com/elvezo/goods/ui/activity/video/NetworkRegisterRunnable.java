/*
 * Prepares the video upload: it creates the ReleaseUploader with the reporting token if needed,
 * attaches the activity, hands over the signature, video path and cover path, then registers a
 * receiver for connectivity changes. These values are copied when this runs, so the signature must
 * already be set.
 */
package com.elvezo.goods.ui.activity.video;

import android.content.IntentFilter;

import com.elvezo.goods.ui.activity.video.upload.ReleaseUploader;
import com.elvezo.goods.ui.activity.video.upload.UploadParams;

class NetworkRegisterRunnable implements Runnable {
    final VideoReleaseActivity activity;

    NetworkRegisterRunnable(VideoReleaseActivity videoReleaseActivity) {
        this.activity = videoReleaseActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The uploader and the receiver are each created once and reused on later runs.
        if (this.activity.presenter == null) {
            this.activity.presenter = new ReleaseUploader(this.activity.getApplicationContext(), ReportManager.getInstance().getToken());
        }
        this.activity.presenter.attach(this.activity);
        UploadParams uploadParams = new UploadParams();
        uploadParams.signature = this.activity.signature;
        uploadParams.videoPath = this.activity.videoPath;
        uploadParams.coverPath = this.activity.coverPath;
        this.activity.presenter.setUploadParams(uploadParams);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        if (this.activity.networkReceiver == null) {
            this.activity.networkReceiver = this.activity.new NetchangeReceiver();
        }
        // Registered on the application context, so unregistering must use that same context.
        this.activity.getApplicationContext().registerReceiver(this.activity.networkReceiver, intentFilter);
    }
}
