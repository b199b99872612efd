package com.elvezo.goods.ui.activity.video.videoplay;

import android.view.View;

import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.ui.activity.UserDetailActivity;
import com.elvezo.goods.ui.bean.ShortVideoBean;

class AuthorClickListener implements View.OnClickListener {
    final TCVodPlayerActivity.ActivityBinder owner;

    AuthorClickListener(TCVodPlayerActivity.ActivityBinder activityBinder) {
        this.owner = activityBinder;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.owner.checkLogin()) {
            // The author's userid is compared as a string against AppConfig.userId. A match means
            // the video is your own, so ToastUtils.showShort is called instead of opening the detail page.
            if (!AppConfig.userId.equals(String.valueOf(((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getUserid()))) {
                UserDetailActivity.start(this.owner.owner, "" + ((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getUserid(), ((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getUsername());
                return;
            }
            com.blankj.utilcode.util.ToastUtils.showShort("这是你自己");
        }
    }
}
