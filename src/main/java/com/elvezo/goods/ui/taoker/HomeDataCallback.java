/*
 * Applies parsed home data to the home activity in four steps. It stores the bean on the activity
 * and starts the banner with the advert thumbnails loaded through Glide. It then copies the first
 * keyword into both search fields and adds the navigation entries to the float layout.
 */
package com.elvezo.goods.ui.taoker;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.taoker.bean.TaokerHomeBean;
import com.elvezo.goods.utils.glide.GlideBannerImageLoaderG2;

class HomeDataCallback extends JsonResponseCallback<TaokerHomeBean> {
    final TaokerHomeActivity activity;

    HomeDataCallback(TaokerHomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(TaokerHomeBean bean, int code) {
        // When the bean is null, nothing on the activity is touched, including the stored
        // homeBean.
        if (bean == null) {
            return;
        }
        this.activity.homeBean = bean;
        this.activity.tkBanner.setImages(bean.getAdvThumb()).setImageLoader(new GlideBannerImageLoaderG2()).start();

        this.activity.etSearchKuang.setText(bean.getKeywords());
        this.activity.etSearchKuang2.setText(bean.getKeywords());

        activity.addNavItems(activity.floatLayout, bean.nav);
    }
}
