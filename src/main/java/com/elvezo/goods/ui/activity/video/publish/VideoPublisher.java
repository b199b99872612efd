package com.elvezo.goods.ui.activity.video.publish;

import com.elvezo.goods.ui.activity.video.upload.UploadParams;

/**
 * Uploads one video: attach a listener, then setUploadParams starts the upload.
 */
public interface VideoPublisher {
    void attach(PublishListener listener);

    void setUploadParams(UploadParams params);

    void cancel();
}
