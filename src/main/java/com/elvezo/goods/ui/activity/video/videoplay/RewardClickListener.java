/*
 * After a login check, sends a reward for the video at the activity's currentPosition, passing the
 * video id and the value 3 to giveReward. RewardResponseCallback reports the outcome.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.view.View;

import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.bean.ShortVideoBean;

class RewardClickListener implements View.OnClickListener {
    final TCVodPlayerActivity.ActivityBinder host;

    RewardClickListener(TCVodPlayerActivity.ActivityBinder host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (this.host.activity.checkLogin()) {
            ShopApi.giveReward(((ShortVideoBean) this.host.activity.videoList.get(this.host.activity.currentPosition)).getId(), 3, new RewardResponseCallback(this));
        }
    }
}
