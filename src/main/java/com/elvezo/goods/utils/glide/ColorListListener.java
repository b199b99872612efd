/*
 * Glide bitmap listener that, when a load succeeds, hands the bitmap and the string form of the
 * stored source to the loader's setColorList; a failed load does nothing.
 */
package com.elvezo.goods.utils.glide;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * 用于加载的监听。
 */
class ColorListListener implements com.bumptech.glide.request.RequestListener<Bitmap> {
  final GlideBannerImageLoaderG1 loader;
  final Object source;

  ColorListListener(GlideBannerImageLoaderG1 loader, Object source) {
    this.loader = loader;
    this.source = source;
  }

  @Override
  public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
      boolean isFirstResource) {
    // source must be non-null here, because toString() is called on it.
    loader.setColorList(resource, source.toString());
    // Returning false lets Glide still put the bitmap into the target as usual.
    return false;
  }

  @Override
  public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
      boolean isFirstResource) {
    return false;
  }
}
