/*
 * Click handler that finishes the owning activity, closing the player screen.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final TCVodPlayerActivity activity;

    CloseClickListener(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
