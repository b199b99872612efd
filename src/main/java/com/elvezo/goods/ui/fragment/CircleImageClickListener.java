/*
 * Opens a full-screen photo preview of a circle post's first image when its picture is tapped. The
 * intent is built with the photo picker's builder and started from the fragment that owns the
 * adapter.
 */
package com.elvezo.goods.ui.fragment;

import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.elvezo.goods.ui.bean.CircleBean;

class CircleImageClickListener implements View.OnClickListener {
    final UserDetailCircleAdapter owner;
    final CircleBean bean;

    CircleImageClickListener(UserDetailCircleAdapter owner, CircleBean bean) {
    this.owner = owner;
    this.bean = bean;
}
    @Override
    public void onClick(View v) {
        // A post without images has nothing to preview.
        if (bean.mapThumbInfo().isEmpty()) return;
        BGAPhotoPreviewActivity.IntentBuilder build = new BGAPhotoPreviewActivity.IntentBuilder(v.getContext());
        build.previewPhoto(bean.mapThumbInfo().get(0).bigImageUrl);
        // The preview is started through the adapter's fragment, so it opens from that fragment.
        owner.fragment.startActivity(build.build());
    }
}
