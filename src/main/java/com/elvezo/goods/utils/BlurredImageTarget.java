package com.elvezo.goods.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.a.f;
import com.bumptech.glide.request.b.b_2;

/**
 * Blurs on the callback's thread, then hands the result to the view.
 */
final class BlurredImageTarget extends f<Bitmap> {
    final Context context;
    final ImageView imageView;
    BlurredImageTarget(int overrideWidth, int overrideHeight, Context context, ImageView imageView) {
        super(overrideWidth, overrideHeight);
        this.context = context;
        this.imageView = imageView;
    }

    // Called once the bitmap has been loaded; blurs it and shows it on the view
    @Override
    public void a(@NonNull Bitmap bitmap, @Nullable b_2<? super Bitmap> transition) {
        // Guards despite the NonNull annotation; a null bitmap leaves the view unchanged.
        if (bitmap == null) {
            return;
        }
        final Bitmap blurredBitmap = CommonUtils.blurBitmap(bitmap, context.getApplicationContext());
        // The blur has already finished here; only the view update is posted.
        imageView.post(new BlurredBitmapSetter(BlurredImageTarget.this, blurredBitmap));
    }
}
