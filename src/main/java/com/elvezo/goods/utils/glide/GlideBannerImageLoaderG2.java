package com.elvezo.goods.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elvezo.goods.ui.bean.SlideBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads through the application context, so the request is not tied to the lifecycle of the
 * Activity that passed the context in. A SlideBean is shown by its picture.
 */
public class GlideBannerImageLoaderG2 extends ImageLoader {

  @Override public void displayImage(Context context, Object path, ImageView imageView) {
    if (path instanceof SlideBean) path = ((SlideBean) path).getSlide_pic();
    Glide.with(context.getApplicationContext()).load(path).into(imageView);
  }
}
