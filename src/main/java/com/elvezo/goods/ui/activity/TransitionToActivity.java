/*
 * Full-screen image viewer that loads the URL passed in the "thumb_url" extra into a zoomable
 * PhotoView through GlideImageUtils.
 */
package com.elvezo.goods.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.elvezo.goods.R;
import com.elvezo.goods.utils.glide.GlideImageUtils;

public class TransitionToActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transition_to);

        // 获取图片 URL
        String url = getIntent().getStringExtra("thumb_url");
        // iv_photo must be a PhotoView in activity_transition_to, since the result is assigned
        // without a cast check.
        PhotoView photoView = findViewById(R.id.iv_photo);

        GlideImageUtils.loadImage(this, url, photoView);
    }
}
