/*
 * Handles a finished snapshot. It saves the bitmap to the device image store, then fades the
 * activity's flash view from opaque to clear over 300 ms and hands the end of the fade to
 * ShotAnimationListener.
 */
package com.elvezo.goods.ui.activity.video.videorecord;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import com.tencent.ugc.TXRecordCommon;

/**
 * Keeps the photo in the gallery and flashes the screen; ShotAnimationListener ends the shot.
 */
class SnapshotCallback implements TXRecordCommon.ITXSnapshotListener {
    final RecordButtonHandler handler;

    SnapshotCallback(RecordButtonHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSnapshot(Bitmap bitmap) {
        // A null bitmap skips the save but still runs the flash.
        if (bitmap != null) {
            MediaStore.Images.Media.insertImage(this.handler.activity.getContentResolver(), bitmap, "", "");
        }
        // Made visible first, because a hidden view would not show the alpha fade.
        this.handler.activity.photoFlashView.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.handler.activity.photoFlashView, "alpha", 1f, 0f);
        animator.setDuration(300L);
        animator.addListener(new ShotAnimationListener(this.handler.activity));
        animator.start();
    }
}
