/*
 * Glide bitmap target that blurs each loaded bitmap and shows the result on one fixed ImageView.
 * The width and height given to the constructor go straight to SimpleTarget as the requested size.
 * Blurring happens inside onResourceReady with the application context. The view update is then
 * posted as a BlurredBitmapSetter, so setImageBitmap runs from the view's message queue and not
 * inside the callback.
 */
package com.elvezo.goods.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

final class BlurredImageTarget extends SimpleTarget<Bitmap> {
    final Context context;
    final ImageView imageView;
    BlurredImageTarget(int overrideWidth, int overrideHeight, Context context, ImageView imageView) {
        super(overrideWidth, overrideHeight);
        this.context = context;
        this.imageView = imageView;
    }

    // Called once the bitmap has been loaded; blurs it and shows it on the view
    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        if (bitmap == null) {
            return;
        }
        final Bitmap blurredBitmap = CommonUtils.blurBitmap(bitmap, context.getApplicationContext());
        imageView.post(new BlurredBitmapSetter(BlurredImageTarget.this, blurredBitmap));
    }
}
