/*
 * Banner image loader that passes whatever path object it gets straight to Glide, tied to the
 * application context rather than the caller's lifecycle.
 */
package com.elvezo.goods.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoaderG2 extends ImageLoader {

  @Override public void displayImage(Context context, Object path, ImageView imageView) {
    Glide.with(context.getApplicationContext()).load(path).into(imageView);
  }
}
