/*
 * Handles the result of one photo upload. Each success adds the returned URL to the activity's
 * photoPaths. That count is then compared with the number of items in the photo picker to decide
 * whether to go on to initTopBar or upload again. Progress reports are ignored.
 */
package com.elvezo.goods.ui.global;

import com.elvezo.goods.utils.OssUploader;

class GlobalEvaluatePhotoUploadCallback implements OssUploader.UploadListener {

    final EvaluateSubmitThread holder;

    GlobalEvaluatePhotoUploadCallback(EvaluateSubmitThread holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(String url) {
        holder.activity.photoPaths.add(url);

        // all photos uploaded: continue, otherwise upload the next one
        if (holder.activity.photoPaths.size() == holder.activity.bgaMomentAddPhotos.getItemCount()) {
            holder.activity.initTopBar();
        } else {
            holder.activity.uploadPhoto(holder.requestType + 1);
        }
    }

    @Override
    public void onProgress(int progress) {

    }
}
