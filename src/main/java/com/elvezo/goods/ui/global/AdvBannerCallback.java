/*
 * Fills the banner from the advert response. It stores the full bean list on the fragment and
 * passes only the image URLs to the banner, which loads them through Glide.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.AdvBean;
import com.elvezo.goods.utils.glide.GlideBannerImageLoaderG2;

import java.util.List;

class AdvBannerCallback extends JsonResponseCallback<List<AdvBean>> {

    final GlobalHomeFragmentV1 fragment;

    AdvBannerCallback(GlobalHomeFragmentV1 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(List<AdvBean> body, int code) {
        if (null == body) {
            // A null body leaves both the bean list and the banner as they were.
            return;
        }

        fragment.bannerList = body;
        List<String> urlList = AdvBean.getImageUrls(body);
        fragment.banner.setImages(urlList).setImageLoader(new GlideBannerImageLoaderG2()).start();
    }
}
