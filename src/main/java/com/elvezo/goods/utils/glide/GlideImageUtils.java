/*
 * Static helpers that each start a Glide request on the given context, load a string path and show
 * it in the ImageView, differing only in the placeholder options applied.
 */
package com.elvezo.goods.utils.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class GlideImageUtils {

  /**
   * 加载图片
   */
  public static void loadImage(Context context, String path, ImageView imageView) {
    Glide.with(context)
        .load(path)
        .into(imageView);
  }

  /**
   * 加载图片，带两张占位资源图
   */
  public static void loadImageWithPlaceholders(Context context, String path, ImageView imageView,
      int erroerPlaceHolder, int placeHolderError) {

    RequestBuilder<Drawable> cls = Glide.with(context)
        .load(path);

    // Whatever the parameter names say, the first int becomes the placeholder shown while loading
    // and the second the image shown if loading fails.
    cls
        .apply(new com.bumptech.glide.request.RequestOptions()
            .placeholder(erroerPlaceHolder)
            .error(placeHolderError)
        )
        .into(imageView);
  }

  /**
   * 加载图片，单纯占位
   */
  public static void loadImageWithPlaceholder(Context context, String url,
      ImageView imageView, int placeholder) {
    Glide.with(context)
        .load(url)
        .apply(new com.bumptech.glide.request.RequestOptions()
            .placeholder(placeholder))
        .into(imageView);
  }
}
