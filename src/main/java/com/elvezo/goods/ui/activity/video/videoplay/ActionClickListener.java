/*
 * Forwards a click on its view to the player activity's onActionButtonClick handler, which it
 * reaches through the binder's activity field.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final TCVodPlayerActivity.ActivityBinder host;

    ActionClickListener(TCVodPlayerActivity.ActivityBinder host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.activity.onActionButtonClick();
    }
}
