/*
 * Opens TCVodPlayerActivity's comment sheet when the say button is tapped; the sheet lists
 * comments of whichever video is current.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.view.View;

class SayClickListener implements View.OnClickListener {
    final TCVodPlayerActivity activity;

    SayClickListener(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // commentDialog must already exist when this fires.
        this.activity.commentDialog.show();
    }
}
