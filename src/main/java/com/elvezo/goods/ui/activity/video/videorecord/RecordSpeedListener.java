/*
 * Keeps the five speed buttons of a RadioGroup in step with the activity's recordSpeed field. On
 * each check change it gives the checked button a highlight background, clears the other four, and
 * stores a speed from 0 for slowest to 4 for fastest. RecordButtonHandler hands this value to the
 * recorder when a recording starts.
 */
package com.elvezo.goods.ui.activity.video.videorecord;

import android.annotation.TargetApi;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.widget.RadioGroup;

import com.elvezo.goods.R;

class RecordSpeedListener implements RadioGroup.OnCheckedChangeListener {
    final TCVideoRecordActivity activity;

    RecordSpeedListener(TCVideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    @TargetApi(value = 21)
    public void onCheckedChanged(RadioGroup group, @IdRes int id) {
        switch (id) {
            // Ids other than the five speed buttons change nothing.
            default:
                return;
            case R.id.rb_slowest:
                // The two outer buttons get left and right edge backgrounds, and the three middle
                // ones share a middle background.
                this.activity.slowestButton.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.record_left_bg));
                // Each case sets all five backgrounds on its own, so clearing the other four is
                // what leaves only one button highlighted.
                this.activity.fastestButton.setBackground(null);
                this.activity.fastButton.setBackground(null);
                this.activity.normalButton.setBackground(null);
                this.activity.slowButton.setBackground(null);
                this.activity.recordSpeed = 0;
                return;
            case R.id.rb_slow:
                this.activity.slowButton.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.record_mid_bg));
                this.activity.fastestButton.setBackground(null);
                this.activity.fastButton.setBackground(null);
                this.activity.normalButton.setBackground(null);
                this.activity.slowestButton.setBackground(null);
                this.activity.recordSpeed = 1;
                return;
            case R.id.rb_normal:
                this.activity.normalButton.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.record_mid_bg));
                this.activity.fastestButton.setBackground(null);
                this.activity.fastButton.setBackground(null);
                this.activity.slowButton.setBackground(null);
                this.activity.slowestButton.setBackground(null);
                this.activity.recordSpeed = 2;
                return;
            case R.id.rb_fast:
                this.activity.fastButton.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.record_mid_bg));
                this.activity.fastestButton.setBackground(null);
                this.activity.normalButton.setBackground(null);
                this.activity.slowButton.setBackground(null);
                this.activity.slowestButton.setBackground(null);
                this.activity.recordSpeed = 3;
                return;
            // This case has no body and no return, so it leaves the switch and runs the code
            // below, which handles the fastest button.
            case R.id.rb_fastest:
        }
        this.activity.fastestButton.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.record_right_bg));
        this.activity.fastButton.setBackground(null);
        this.activity.normalButton.setBackground(null);
        this.activity.slowButton.setBackground(null);
        this.activity.slowestButton.setBackground(null);
        this.activity.recordSpeed = 4;
    }
}
