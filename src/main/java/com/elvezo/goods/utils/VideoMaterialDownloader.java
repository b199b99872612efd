/*
 * Downloads one zip of video material from url into an external cache folder and has
 * MaterialDownloadListener unzip it, reporting progress, the unzipped folder or an error through a
 * DownloadCallback. startDownload stores the callback in listener until a terminal event clears
 * it. Work runs on a fixed-size pool that each instance builds lazily and rebuilds after shutdown.
 */
package com.elvezo.goods.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import com.elvezo.goods.R;
import com.elvezo.goods.common.AppContext;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class VideoMaterialDownloader {

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Core and maximum thread counts are both this size: 4 processors give 5 threads.
     */
    private static final int maxPoolSize = cpuCount + 1;

    private DiscardOldestThreadPool executor;
    private String fileName;
    private String url;

    boolean downloading;

    DownloadCallback listener;

    public VideoMaterialDownloader(String fileName, String url) {
        this.fileName = fileName;
        this.url = url;
        downloading = false;
    }

    public synchronized ThreadPoolExecutor getExecutor() {
        if (executor == null || executor.isShutdown()) {
            executor = new DiscardOldestThreadPool(maxPoolSize);
        }
        return executor;
    }

    public interface DownloadCallback {
        void onDownloadProgress(int progress);

        void onUnzipSuccess(String unzipFolder);

        void onError(String errorHint);
    }

    public static class DiscardOldestThreadPool extends ThreadPoolExecutor {

        @TargetApi(Build.VERSION_CODES.GINGERBREAD)
        public DiscardOldestThreadPool(int maxPoolSize) {
            // The deque is unbounded, so while the pool runs, extra tasks wait in line instead of
            // reaching the discard policy.
            super(maxPoolSize, maxPoolSize, 0, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), Executors.defaultThreadFactory(), new DiscardOldestPolicy());
        }
    }

    public void clearListener() {
        listener = null;
    }


    public void startDownload(DownloadCallback callback) {
        if (callback == null || TextUtils.isEmpty(url) || downloading) {
            return;
        }
        listener = callback;
        // 可以开始下载了
        downloading = true;
        listener.onDownloadProgress(0);

        final MaterialDownloadListener downloadListener = new MaterialDownloadListener(VideoMaterialDownloader.this);
        final File file = StorageUtils.createCacheDir(ZipUtils.getAppContext(), "cameraVideoAnimal");
        // createCacheDir builds its path from a null string when external storage is unavailable
        // or has no more than 50 MB free, giving a path that starts with "null"; that case reports
        // the storage error and resets the flag so a later call can retry.
        if (file == null || file.getPath().startsWith("null")) {
            // 存储空间不足
            listener.onError(AppContext.getInstance().getString(R.string.video_material_download_progress_no_enough_storage_space));
            clearListener();
            downloading = false;
            return;
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file is named fileName plus ".zip", which MaterialDownloadListener relies on to find
        // the folder it clears.
        getExecutor().execute(new FileDownloadTask(
                url,
                file.getPath(),
                fileName + ".zip",
                downloadListener,
                true
        ));
    }
}
