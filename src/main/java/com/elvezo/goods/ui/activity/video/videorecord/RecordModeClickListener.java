/*
 * Switches the capture mode among three labels when one is tapped, marks exactly one as selected,
 * passes a mode number to the record button and slides the mode indicator. The labels map onto the
 * indicator in the order touch shot, click shot, take photo, one third of its width apart. Each
 * move is the difference between two of those slots.
 */
package com.elvezo.goods.ui.activity.video.videorecord;

import android.animation.ObjectAnimator;
import android.view.View;

import com.elvezo.goods.R;

class RecordModeClickListener implements View.OnClickListener {
    final TCVideoRecordActivity activity;

    RecordModeClickListener(TCVideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Tapping the mode already in use does nothing, so no animation runs.
        if (v.isSelected()){ return; }

        // Stays 0 when no label was selected before, which leaves the indicator where it is.
        float value = 0.0F;
        switch (v.getId()) {
            case R.id.text_click_shot:
                if (this.activity.takePhotoText.isSelected()) {
                    value = -0.33333334F;
                } else {
                    if (this.activity.touchShotText.isSelected()) {
                        value = 0.33333334F;
                    }
                }
                this.activity.takePhotoText.setSelected(false);
                this.activity.clickShotText.setSelected(true);
                this.activity.touchShotText.setSelected(false);
                this.activity.recordButton.setRecordMode(2);
                break;
            case R.id.text_take_photo:
                if (this.activity.clickShotText.isSelected()) {
                    value = 0.33333334F;
                } else {
                    if (this.activity.touchShotText.isSelected()) {
                        value = 0.6666667F;
                    }
                }
                this.activity.takePhotoText.setSelected(true);
                this.activity.clickShotText.setSelected(false);
                this.activity.touchShotText.setSelected(false);
                this.activity.recordButton.setRecordMode(1);
                break;
            case R.id.text_touch_shot:
                if (this.activity.takePhotoText.isSelected()) {
                    value = -0.6666667F;
                } else {
                    if (this.activity.clickShotText.isSelected()) {
                        value = -0.33333334F;
                    }
                }
                this.activity.takePhotoText.setSelected(false);
                this.activity.clickShotText.setSelected(false);
                this.activity.touchShotText.setSelected(true);
                this.activity.recordButton.setRecordMode(3);
                break;
        }

        float f1 = this.activity.modeIndicator.getTranslationX();
        // The target is the current offset plus a fraction of the indicator width. With a 300 px
        // indicator, moving from touch shot to take photo adds 0.6666667 × 300 = 200 px.
        float f2 = value * this.activity.modeIndicator.getWidth() + f1;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.activity.modeIndicator, "translationX", new float[]{f1, f2});
        animator.setDuration(400L);
        animator.start();
    }
}
