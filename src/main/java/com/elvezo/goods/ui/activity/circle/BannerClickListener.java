/*
 * Opens a full-screen photo preview when a banner slide is tapped, starting at the tapped slide.
 * The slide images come from circleDetail on the activity held by the detail callback, so
 * circleDetail must already be set when the banner becomes clickable.
 */
package com.elvezo.goods.ui.activity.circle;

import android.os.Environment;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.elvezo.goods.ui.bean.SlideBean;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;

class BannerClickListener implements OnBannerListener {
    final CircleDetailCallback activity;

    BannerClickListener(CircleDetailCallback activity) {
        this.activity = activity;
    }

    @Override
    public void OnBannerClick(int position) {
        ArrayList<String> info = new ArrayList<>();
        for (SlideBean bean : activity.activity.circleDetail.mapThumbInfo()) {
            info.add(bean.getSlide_pic());
        }
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewWrapper = new BGAPhotoPreviewActivity.IntentBuilder(activity.activity);
        photoPreviewWrapper.previewPhotos(info);
        // Images opened in the preview can be saved into a MWSPhotoPickerDownload folder at the
        // external storage root.
        photoPreviewWrapper.saveImgDir(new File(Environment.getExternalStorageDirectory(), "MWSPhotoPickerDownload"));
        photoPreviewWrapper.currentPosition(position);
        activity.activity.startActivity(photoPreviewWrapper.build());
    }
}
