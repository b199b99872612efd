package com.elvezo.goods.utils.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.f;

public class GlideImageUtils {

  /**
   * 加载图片
   */
  public static void loadImage(Context context, String path, ImageView imageView) {
    // Uses the given context as is, unlike the banner loaders, so this load follows that context's
    // lifecycle.
    Glide.with(context)
        .a(path)
        .a(imageView);
  }

  /**
   * 加载图片，带两张占位资源图
   */
  public static void loadImageWithPlaceholders(Context context, String path, ImageView imageView,
      int erroerPlaceHolder, int placeHolderError) {

    f<Drawable> cls = Glide.with(context)
        .a(path);

    // Both resource ids go on one options object, which is applied before the target view is set.
    cls
        .a(new com.bumptech.glide.request.e()
            .b(erroerPlaceHolder)
            .a(placeHolderError)
        )
        .a(imageView);
  }

  /**
   * 加载图片，单纯占位
   */
  public static void loadImageWithPlaceholder(Context context, String url,
      ImageView imageView, int placeholder) {
    Glide.with(context)
        .a(url)
        .a(new com.bumptech.glide.request.e()
            .a(placeholder))
        .a(imageView);
  }
}
