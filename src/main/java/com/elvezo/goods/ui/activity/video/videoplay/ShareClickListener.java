/*
 * Opens a share sheet for the current video and, when an item is picked, sends the video to one of
 * three WeChat targets through ShareHelper.shareWithUrl. The sheet is dismissed first, then the
 * tapped item's Integer tag picks the target: 0 is chats, 1 is moments and 2 is favorites. Each
 * share uses the content as both title and text, plus the thumb and href of the bean at
 * currentPosition in videos.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.view.View;

import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.elvezo.goods.ui.bean.ShortVideoBean;
import com.elvezo.goods.utils.ShareHelper;

class ShareClickListener implements View.OnClickListener {
    final TCVodPlayerActivity.ActivityBinder owner;

    ShareClickListener(TCVodPlayerActivity.ActivityBinder activityBinder) {
        this.owner = activityBinder;
    }

    @Override
    public void onClick(View view) {
        // The lambda runs later, when an item is tapped, so currentPosition is read at that moment
        // and not when the sheet opens.
        ShareHelper.showShareSheet(this.owner.owner, (qMUIBottomSheet, view2) -> {
            qMUIBottomSheet.dismiss();
            // The tag is cast to Integer before the switch, so it must be one; tags outside 0 to 2
            // close the sheet and share nothing.
            switch (((Integer) view2.getTag()).intValue()) {
                case 0:
                    // videoInfo must be set or the share is skipped, although the shared fields
                    // come from the list bean and not from videoInfo.
                    if (this.owner.owner.videoInfo != null) {
                        ShareHelper.shareWithUrl(this.owner.owner, Wechat.NAME, "video", ((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getContent(), ((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getContent(), ((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getThumb(), ((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getHref());
                        return;
                    }
                    return;
                case 1:
                    if (this.owner.owner.videoInfo != null) {
                        ShareHelper.shareWithUrl(this.owner.owner, WechatMoments.NAME, "video", ((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getContent(), ((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getContent(), ((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getThumb(), ((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getHref());
                        return;
                    }
                    return;
                case 2:
                    if (this.owner.owner.videoInfo != null) {
                        ShareHelper.shareWithUrl(this.owner.owner, WechatFavorite.NAME, "video", ((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getContent(), ((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getContent(), ((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getThumb(), ((ShortVideoBean) this.owner.owner.videos.get(this.owner.owner.currentPosition)).getHref());
                        return;
                    }
                    return;
                default:
                    return;
            }
        });
    }
}
