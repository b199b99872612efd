/*
 * Opens TCVideoRecordActivity from ShopFragment's context on click, but only when checkLogin
 * returns true. Otherwise the click does nothing here.
 */
package com.elvezo.goods.ui.fragment.home;

import android.view.View;

import com.elvezo.goods.ui.activity.video.videorecord.TCVideoRecordActivity;

class VideoRecordClickListener implements View.OnClickListener {
    final ShopFragment fragment;

    VideoRecordClickListener(ShopFragment shopFragment) {
        this.fragment = shopFragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.checkLogin()) {
            TCVideoRecordActivity.start(this.fragment.getContext());
        }
    }
}
