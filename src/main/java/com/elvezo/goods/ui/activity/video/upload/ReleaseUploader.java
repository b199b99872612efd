package com.elvezo.goods.ui.activity.video.upload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.elvezo.goods.ui.activity.video.publish.PublishListener;
import com.elvezo.goods.ui.activity.video.publish.PublishResult;
import com.elvezo.goods.ui.activity.video.publish.VideoPublisher;

import java.io.File;

/**
 * Publishes a recorded video. The cloud video service is not rebuilt here, so the video is
 * published where it lies: its url is the local file's, and a missing file fails the upload.
 * The listener hears on the main thread.
 */
public class ReleaseUploader implements VideoPublisher {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PublishListener listener;

    /**
     * The context and the user the cloud service would upload for; publishing in place needs
     * neither.
     */
    public ReleaseUploader(Context context, String userId) {
    }

    @Override
    public void attach(PublishListener listener) {
        this.listener = listener;
    }

    @Override
    public void setUploadParams(final UploadParams params) {
        handler.post(() -> publish(params));
    }

    @Override
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    private void publish(UploadParams params) {
        if (listener == null) {
            return;
        }
        PublishResult result = new PublishResult();
        File video = params.videoPath == null ? null : new File(params.videoPath);
        if (video == null || !video.exists()) {
            result.code = -1;
            result.message = "视频文件不存在";
        } else {
            listener.onUploadProgress(video.length(), video.length());
            result.code = 0;
            result.url = Uri.fromFile(video).toString();
            result.path = params.videoPath;
            result.coverPath = params.coverPath;
        }
        listener.onPublishComplete(result);
    }
}
