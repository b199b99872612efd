package com.elvezo.goods.ui.activity.video.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elvezo.goods.ui.activity.video.publish.PublishListener;
import com.elvezo.goods.ui.activity.video.publish.PublishResult;
import com.elvezo.goods.ui.activity.video.publish.VideoPublisher;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Publishes a recorded video. The cloud video service is not rebuilt here: the video and its cover
 * are PUT to the backend's host (under VOD_URL), which serves them back; the result carries the
 * video's key and the two files' addresses there. A missing file or a refused upload fails it.
 * The listener hears on the main thread.
 */
public class ReleaseUploader implements VideoPublisher {

    private static final String VOD_URL = "http://vod.shop.example/ugc/";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PublishListener listener;
    private volatile Thread worker;

    /**
     * The context and the user the cloud service would upload for; the upload here needs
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
        Thread thread = new Thread(() -> publish(params));
        worker = thread;
        thread.start();
    }

    @Override
    public void cancel() {
        worker = null;
        handler.removeCallbacksAndMessages(null);
    }

    private void publish(UploadParams params) {
        final Thread self = Thread.currentThread();
        PublishResult result = new PublishResult();
        File video = params.videoPath == null ? null : new File(params.videoPath);
        if (video == null || !video.exists()) {
            result.code = -1;
            result.message = "视频文件不存在";
        } else {
            try {
                result.url = String.valueOf(System.currentTimeMillis());
                result.path = put(result.url + ".mp4", video);
                result.coverPath = params.coverPath == null ? "" : put(result.url + ".jpg", new File(params.coverPath));
                handler.post(() -> {
                    if (worker == self) {
                        listener.onUploadProgress(video.length(), video.length());
                    }
                });
                result.code = 0;
            } catch (IOException e) {
                result.code = -1;
                result.message = e.toString();
            }
        }
        handler.post(() -> {
            if (worker == self) {
                listener.onPublishComplete(result);
            }
        });
    }

    /**
     * Uploads one file and gives the address it was stored at.
     */
    private String put(String name, File file) throws IOException {
        Request request = new Request.Builder().url(VOD_URL + name).put(RequestBody.create(null, file)).build();
        try (Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("上传失败 " + response.code());
            }
            return response.request().url().toString();
        }
    }
}
