/*
 * Implements the Matisse picker's image engine with Glide: the two thumbnail methods decode a
 * still bitmap cropped to a square over a placeholder, while the two full-image methods load at
 * the requested size with high priority.
 */
package com.elvezo.goods.utils.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

public class MatisseGlideEngine implements com.zhihu.matisse.engine.ImageEngine {
  /**
   * Builds the same request as loadGifThumbnail() below with the same arguments.
   */
  @Override public void loadThumbnail(Context context, int resize, Drawable placeholder,
      ImageView imageView, Uri uri) {
    // override(resize, resize) asks for a square of resize pixels per side, and centerCrop fills
    // it by trimming the longer side.
    Glide.with(context)
        .asBitmap()
        .load(uri)
        .apply(new com.bumptech.glide.request.RequestOptions()
            .placeholder(placeholder)
            .override(resize, resize)
            .centerCrop())
        .into(imageView);
  }

  /**
   * asBitmap() decodes a single frame, so an animated GIF appears here as a still thumbnail.
   */
  @Override public void loadGifThumbnail(Context context, int resize, Drawable placeholder,
      ImageView imageView, Uri uri) {
    Glide.with(context)
        .asBitmap()
        .load(uri)
        .apply(new com.bumptech.glide.request.RequestOptions()
            .placeholder(placeholder)
            .override(resize, resize)
            .centerCrop())
        .into(imageView);
  }

  @Override public void loadImage(Context context, int resizeX, int resizeY,
      ImageView imageView, Uri uri) {
    Glide.with(context)
        .asDrawable()
        .load(uri)
        .apply(new com.bumptech.glide.request.RequestOptions()
            .override(resizeX, resizeY)
            .priority(Priority.HIGH))
        .into(imageView);
  }

  @Override public void loadGifImage(Context context, int resizeX, int resizeY,
      ImageView imageView, Uri uri) {
    // Without asBitmap() the request yields a Drawable, so a GIF can animate; fitCenter scales it
    // to fit inside resizeX by resizeY without cropping.
    Glide.with(context)
        .load(uri)
        .apply(new com.bumptech.glide.request.RequestOptions()
            .override(resizeX, resizeY)
            .priority(Priority.HIGH)
            .fitCenter())
        .into(imageView);
  }
}
