/*
 * Routes the outcome of the camera and storage permission request on the release screen. When
 * permission is granted, the photo chooser opens. A denial or a rationale request shows the same
 * dialog, which explains that these permissions are needed and points to settings.
 */
package com.elvezo.goods.ui.activity.circle;

import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.PermissionRequest;

class CircleReleasePermissionCallback implements PermissionRequest.PermissionListener {
    final CircleReleaseActivity activity;

    CircleReleasePermissionCallback(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.showPhotoChooser();
    }

    @Override
    public void onDenied() {
        AppHelper.showGoToSettingsDialog(activity, "从相册中获取图片或拍照需要相机和存储权限");
    }

    @Override
    public void onRationale(String[] permissions) {
        AppHelper.showGoToSettingsDialog(activity, "从相册中获取图片或拍照需要相机和存储权限");
    }
}
