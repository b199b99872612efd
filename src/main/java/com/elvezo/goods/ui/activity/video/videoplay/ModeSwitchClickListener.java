/*
 * Click handler that sets the activity's commentType to 1, which the next comment submit then
 * sends.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.view.View;

class ModeSwitchClickListener implements View.OnClickListener {
    final TCVodPlayerActivity activity;

    ModeSwitchClickListener(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.commentType = 1;
    }
}
