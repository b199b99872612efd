/*
 * Receives download events for one picker item and hands each to the UI thread as a task: progress
 * goes to ProgressUpdateTask, errors to ErrorToastTask, and a finished unzip to DownloadDoneTask.
 * The panel's context must be an Activity, because each callback casts it to post work.
 */
package com.elvezo.goods.widget;

import android.app.Activity;

import com.elvezo.goods.utils.VideoMaterialDownloader;

class MaterialDownloadCallback implements VideoMaterialDownloader.DownloadCallback {
    final BeautyItemClickListener holder;
    final int index;

    MaterialDownloadCallback(BeautyItemClickListener h, int i) {
        this.holder = h;
        this.index = i;
    }

    @Override
    public void onUnzipSuccess(String folder) {
        // The folder is stored on the material and saved in preferences under its id before the UI
        // task is posted, so the path is already set when the item is applied.
        this.holder.adapter.pannel.currentMaterial.localPath = folder;
        this.holder.adapter.pannel.preferences.edit().putString(this.holder.adapter.pannel.currentMaterial.id, folder).apply();
        Activity act = (Activity) this.holder.adapter.pannel.context;
        act.runOnUiThread(new DownloadDoneTask(this));
    }

    @Override
    public void onError(String error) {
        Activity act = (Activity) this.holder.adapter.pannel.context;
        act.runOnUiThread(new ErrorToastTask(this, error));
    }

    @Override
    public void onDownloadProgress(int progress) {
        Activity act = (Activity) this.holder.adapter.pannel.context;
        act.runOnUiThread(new ProgressUpdateTask(this, progress));
    }
}
