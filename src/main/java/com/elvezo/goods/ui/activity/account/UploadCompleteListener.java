/*
 * Third step of the avatar upload chain. When OssUploader reports success, the returned value is
 * stored as the activity's tempPath and sent with the other profile fields to
 * ShopApi.updateMember. UploadResultListener handles the reply.
 */
package com.elvezo.goods.ui.activity.account;

import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.utils.OssUploader;

class UploadCompleteListener implements OssUploader.UploadListener {
    final UploadThread parent;

    UploadCompleteListener(UploadThread parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String oss) {
        parent.parent.activity.tempPath = oss;
        // The activity is reached through UploadThread and then UserInfoResponseListener.
        ShopApi.updateMember(parent.parent.activity.photoPath, parent.parent.activity.photoName, parent.parent.activity.tempPath, parent.parent.activity.uploadUrl, parent.parent.activity.imageUrl, parent.parent.activity.imageName, parent.parent.activity.filePath, parent.parent.activity.fileName, new UploadResultListener(this));
    }

    @Override
    public void onProgress(int progress) {

    }
}
