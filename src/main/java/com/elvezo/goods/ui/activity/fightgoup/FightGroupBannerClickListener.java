/*
 * Opens a full-screen photo preview when a banner image is tapped, starting at the tapped picture.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.elvezo.goods.ui.bean.SlideBean;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

class FightGroupBannerClickListener implements OnBannerListener {
  final FightGoodDetailCallback detailHandler;

  FightGroupBannerClickListener(FightGoodDetailCallback detailHandler) {
    this.detailHandler = detailHandler;
  }

  @Override
  public void OnBannerClick(int position) {
    // The URL list is rebuilt from mapThumbInfo() at click time; this is the same mapping the
    // banner received in setImages, so position points at the same picture in both lists.
    ArrayList<String> arrayList = new ArrayList<>();
    for (SlideBean bean : this.detailHandler.activity.detailBean.mapThumbInfo())
      arrayList.add(bean.getSlide_pic());
    BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(this.detailHandler.activity);
    builder.previewPhotos(arrayList);
    builder.currentPosition(position);
    this.detailHandler.activity.startActivity(builder.build());
  }
}
