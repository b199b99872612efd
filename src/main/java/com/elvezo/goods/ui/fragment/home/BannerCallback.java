/*
 * Feeds the fragment's banner with the image URLs taken from an AdvBean list, loads them through
 * GlideImageLoaderG2 and starts it. Taps open the tapped item's link with the "banner" tag.
 */
package com.elvezo.goods.ui.fragment.home;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.AdvBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.glide.GlideImageLoaderG2;

import java.util.List;

class BannerCallback extends JsonResponseCallback<List<AdvBean>> {
    final ShopFragmentV1 fragment;

    BannerCallback(ShopFragmentV1 shopFragmentV1, Context context) {
        super(context);
        this.fragment = shopFragmentV1;
    }

    @Override
    public void onResponse(List<AdvBean> list, int id) {
        if (list != null) {
            List<String> imageUrls = AdvBean.getImageUrls(list);
            this.fragment.banner.setImages(imageUrls).setImageLoader(new GlideImageLoaderG2()).start();
            // The tap position is used directly as an index into the response list, so a tap on
            // position i opens list.get(i).link.
            this.fragment.banner.setOnBannerListener(position ->
                    AppHelper.openRoute(this.fragment.getContext(), list.get(position).link, "banner"));
        }
    }
}
