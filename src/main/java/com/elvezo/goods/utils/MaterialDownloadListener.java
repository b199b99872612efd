/*
 * Adapts download events to the owning VideoMaterialDownloader: progress goes to its
 * DownloadCallback, a finished zip is unzipped beside itself, and each terminal event reports once
 * and then clears the owner's listener.
 */
package com.elvezo.goods.utils;

import android.text.TextUtils;

import com.elvezo.goods.R;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.listener.DownloadListener;

import java.io.File;

class MaterialDownloadListener implements DownloadListener {

    final VideoMaterialDownloader owner;

    MaterialDownloadListener(VideoMaterialDownloader owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        // Resets the owner's flag as soon as the transfer starts, so startDownload's guard only
        // rejects calls made before this point.
        owner.downloading = false;
    }

    @Override
    public void onProgress(int progress) {
        owner.listener.onDownloadProgress(progress);
    }

    @Override
    public void onDone(File outputFile) {
        // 清空与压缩包同名的目录下已有的文件
        File file = new File(outputFile.toString().substring(0, outputFile.toString().indexOf(".zip")));
        // The folder path is the zip path cut at the first ".zip", so the path must contain it;
        // only plain files directly inside are removed, since File.delete fails on a non-empty
        // subfolder.
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File temp : files) {
                    temp.delete();
                }
            }
        }
        // Extracts next to the zip; the zip itself is deleted only after a successful unzip.
        final String unzipFolder = ZipUtils.unzip(outputFile.getPath(), outputFile.getParentFile().getPath());
        if (TextUtils.isEmpty(unzipFolder)) {
            // 解压失败
            owner.listener.onError(AppContext.getInstance().getString(R.string.video_material_download_progress_material_unzip_failed));
            owner.clearListener();
            return;
        }
        outputFile.delete();
        owner.listener.onUnzipSuccess(unzipFolder);
        owner.clearListener();
    }

    @Override
    public void onError(File outputFile, Exception e) {
        owner.listener.onError(AppContext.getInstance().getString(R.string.video_material_download_progress_download_failed));
        owner.clearListener();
    }
}
