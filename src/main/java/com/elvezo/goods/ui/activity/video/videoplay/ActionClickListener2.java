package com.elvezo.goods.ui.activity.video.videoplay;

import android.view.View;

class ActionClickListener2 implements View.OnClickListener {
    final TCVodPlayerActivity activity;

    ActionClickListener2(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // commentDialog must already exist when this fires.
        this.activity.commentDialog.show();
    }
}
