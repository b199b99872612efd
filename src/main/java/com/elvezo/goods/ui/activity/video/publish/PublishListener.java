package com.elvezo.goods.ui.activity.video.publish;

/**
 * Hears how a video upload goes.
 */
public interface PublishListener {
    void onUploadProgress(long uploadBytes, long totalBytes);

    void onPublishComplete(PublishResult result);
}
