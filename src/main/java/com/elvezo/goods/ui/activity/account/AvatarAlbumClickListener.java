/*
 * Opens the gallery for the avatar screen's album choice and then closes its bottom sheet. From
 * API 23 on, the camera and storage-read permissions must both be granted already. If either is
 * missing, both are requested and the method returns with the sheet still open.
 */
package com.elvezo.goods.ui.activity.account;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

class AvatarAlbumClickListener implements View.OnClickListener {
    final UserAvatarActivity activity;

    AvatarAlbumClickListener(UserAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v1) {
        if (Build.VERSION.SDK_INT >= 23) {
            if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Both permissions are requested even when one is already granted; 5 comes back as
                // the request code in the activity's permission result.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        5);
                // the sheet stays open while permissions are requested
                return;
            }else{
                activity.openGallery();
            }
        }else{
            activity.openGallery();
        }
        activity.bottomSheetLayout.dismissSheet();
    }
}
