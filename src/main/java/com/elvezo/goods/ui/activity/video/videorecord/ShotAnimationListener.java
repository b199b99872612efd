/*
 * Ends the photo flash. When the animation finishes it hides the flash view, shows a success toast
 * and clears takingPhoto, so RecordButtonHandler accepts the next photo tap.
 */
package com.elvezo.goods.ui.activity.video.videorecord;

import android.animation.Animator;
import android.view.View;
import android.widget.Toast;

import com.elvezo.goods.R;

class ShotAnimationListener implements Animator.AnimatorListener {
    final TCVideoRecordActivity activity;

    ShotAnimationListener(TCVideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.activity.photoFlashView.setVisibility(View.INVISIBLE);
        Toast.makeText(activity, activity.getResources().getString(R.string.activity_video_record_take_photo_success), Toast.LENGTH_SHORT).show();
        // Until this runs, further taps on the photo button are ignored.
        this.activity.takingPhoto = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
