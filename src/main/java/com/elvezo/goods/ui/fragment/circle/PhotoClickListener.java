/*
 * Opens a full-screen preview of a post's first image when its cover is tapped. Downloads are
 * saved to a folder at the root of external storage, and the preview is started from the adapter's
 * fragment.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.os.Environment;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.elvezo.goods.ui.bean.CircleBean;

import java.io.File;

class PhotoClickListener implements View.OnClickListener {
    final CircleAdapter2 adapter;
    final CircleBean bean;

    PhotoClickListener(CircleAdapter2 adapter, CircleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // A post without images has nothing to preview.
        if (bean.mapThumbInfo().isEmpty()) return;
        // The intent builder takes the adapter's context, but the activity is launched from the
        // fragment.
        BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(adapter.context);
        builder.previewPhoto(bean.mapThumbInfo().get(0).bigImageUrl);
        builder.saveImgDir(new File(Environment.getExternalStorageDirectory(),
                "ShopPhotoPickerDownload"));
        adapter.fragment.startActivity(builder.build());
    }
}
