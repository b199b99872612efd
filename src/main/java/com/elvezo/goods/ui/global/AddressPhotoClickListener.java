/*
 * Camera button of the address screen's bottom sheet: it calls the activity's capturePhoto and
 * then dismisses bottomSheetLayout. On Android M and later it does this only once camera and
 * storage-read permissions are both granted.
 */
package com.elvezo.goods.ui.global;

import android.Manifest;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

class AddressPhotoClickListener implements View.OnClickListener {

    final GlobalAddOrModifyActivity activity;

    AddressPhotoClickListener(GlobalAddOrModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when a permission is held. If
            // either one is missing, both are requested together, and the activity's permission
            // result handler receives request code 5.
            if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.CAMERA) != 0 || ContextCompat.checkSelfPermission(this.activity, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
                // the sheet stays open until the permission result arrives
                return;
            } else {
                this.activity.capturePhoto();
            }
        } else {
            this.activity.capturePhoto();
        }
        this.activity.bottomSheetLayout.dismissSheet();
    }
}
