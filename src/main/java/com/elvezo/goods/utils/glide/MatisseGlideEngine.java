package com.elvezo.goods.utils.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

/**
 * The two-size overloads pass the same value twice, so the request is square. A resize of 300
 * gives 300×300.
 */
public class MatisseGlideEngine extends com.zhihu.matisse.a.a.a_2 {
  /**
   * Builds the same request as b() below with the same arguments.
   */
  @Override public void a(Context context, int resize, Drawable placeholder,
      ImageView imageView, Uri uri) {
    Glide.with(context)
        .b()
        .a(uri)
        .a(new com.bumptech.glide.request.e()
            .a(placeholder)
            .a(resize, resize)
            .b())
        .a(imageView);
  }

  @Override public void b(Context context, int resize, Drawable placeholder,
      ImageView imageView, Uri uri) {
    Glide.with(context)
        .b()
        .a(uri)
        .a(new com.bumptech.glide.request.e()
            .a(placeholder)
            .a(resize, resize)
            .b())
        .a(imageView);
  }

  /**
   * Priority.HIGH lets Glide start these loads ahead of lower-priority ones still queued.
   */
  @Override public void a(Context context, int resizeX, int resizeY,
      ImageView imageView, Uri uri) {
    Glide.with(context)
        .d()
        .a(uri)
        .a(new com.bumptech.glide.request.e()
            .a(resizeX, resizeY)
            .a(Priority.HIGH))
        .a(imageView);
  }

  @Override public void b(Context context, int resizeX, int resizeY,
      ImageView imageView, Uri uri) {
    Glide.with(context)
        .a(uri)
        .a(new com.bumptech.glide.request.e()
            .a(resizeX, resizeY)
            .a(Priority.HIGH)
            .d())
        .a(imageView);
  }
}
