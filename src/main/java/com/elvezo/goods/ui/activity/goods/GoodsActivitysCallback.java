/*
 * Fills the promotion screen from one GoodsActivitysBean reply: the child promotions go into the
 * floating category layout, and the promotion's ad image is loaded into the header. The ad image
 * is made to open the promotion's route, and the top bar shows its name. A null reply leaves the
 * screen as it was.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.GoodsActivitysBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.glide.GlideImageUtils;

class GoodsActivitysCallback extends LoadingCallback<GoodsActivitysBean> {
  GoodsActivitysCallback(GoodsActivitysActivity activity,Context context) {
    super(context);
    this.activity =activity;
  }

  final GoodsActivitysActivity activity;

  @Override
  public void onResponse(GoodsActivitysBean response, int id) {
    if (response == null) return;
    activity.fillCategoryNav(activity.mFloatLayout, response.childrenActs);
    GlideImageUtils.loadImage(activity.context, response.act.advimg, activity.ivActsImage);
    // The lambda captures this reply, so tapping the image opens this reply's advurl with "banner"
    // as the source, even if a later load replaces the screen data.
    activity.ivActsImage.setOnClickListener(view -> AppHelper.openRoute(activity.context, response.act.advurl,"banner"));
    activity.topBar.setTitle(response.act.name);
  }
}
