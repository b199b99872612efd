/*
 * Fills the fragment's advBanner from an AdvBean list. It sets a BannerImageLoader to draw each
 * slide, wraps each list position in a BannerItem, and attaches a BannerClickListener over the
 * same list. The helpers reach the fragment through this callback, so they share one list and one
 * index space.
 */
package com.elvezo.goods.ui.fragment.home;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.AdvBean;

import java.util.ArrayList;
import java.util.List;

class AdvBannerCallback extends JsonResponseCallback<List<AdvBean>> {
    final ShopFragmentV1 fragment;

    AdvBannerCallback(ShopFragmentV1 shopFragmentV1, Context context) {
        super(context);
        this.fragment = shopFragmentV1;
    }

    @Override
    public void onResponse(List<AdvBean> list, int id) {
        // A null list leaves the banner untouched, and an empty list sets empty banner data.
        if (list != null) {
            this.fragment.advBanner.loadImage(new BannerImageLoader(this));
            List arrayList = new ArrayList();
            for (int index = 0; index < list.size(); index++) {
                // Each BannerItem keeps the whole list and its own index, so slide i shows the
                // thumb of list.get(i).
                arrayList.add(new BannerItem(this, list, index));
            }
            this.fragment.advBanner.setBannerData(arrayList);
            this.fragment.advBanner.setOnItemClickListener(new BannerClickListener(this, list));
        }
    }
}
