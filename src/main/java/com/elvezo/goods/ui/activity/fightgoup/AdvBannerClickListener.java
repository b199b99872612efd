/*
 * Opens the photo preview at the tapped advertisement slide. The slide images come from the
 * headBean that FightHeadCallback stores, and FightHeadCallback attaches this listener only after
 * parsing it.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.elvezo.goods.ui.bean.SlideBean;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

class AdvBannerClickListener implements OnBannerListener {
    final FightHeadCallback outer;

    AdvBannerClickListener(FightHeadCallback outer) {
        this.outer = outer;
    }

    @Override
    public void OnBannerClick(int position) {
        ArrayList<String> photos = new ArrayList<>();
        for (SlideBean bean : outer.activity.headBean.AdvThumbInfo()) {
            photos.add(bean.getSlide_pic());
        }
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewWrapper = new BGAPhotoPreviewActivity.IntentBuilder(outer.activity);
        photoPreviewWrapper.previewPhotos(photos);
        // Unlike the circle banner, the preview here sets no save directory.
        photoPreviewWrapper.currentPosition(position);
        outer.activity.startActivity(photoPreviewWrapper.build());
    }
}
