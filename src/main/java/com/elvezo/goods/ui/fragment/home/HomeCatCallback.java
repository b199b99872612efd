/*
 * Fills ShopFragmentV2's category area from a HomeCatBean: an optional advert image above, and the
 * category list added to mFloatLayout. A null bean changes nothing.
 */
package com.elvezo.goods.ui.fragment.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.HomeCatBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.glide.GlideImageUtils;

class HomeCatCallback extends JsonResponseCallback<HomeCatBean> {
    final ShopFragmentV2 fragment;

    HomeCatCallback(ShopFragmentV2 shopFragmentV2, Context context) {
        super(context);
        this.fragment = shopFragmentV2;
    }

    @Override
    public void onResponse(HomeCatBean homeCatBean, int id) {
        if (homeCatBean != null) {
            // The advert is shown, made clickable and loaded only when url is non-empty. Otherwise
            // its visibility is left as it was and no click handler is set.
            if (!TextUtils.isEmpty(homeCatBean.url)) {
                this.fragment.mAdvRoundedImage.setVisibility(View.VISIBLE);
                this.fragment.mAdvRoundedImage.setOnClickListener(view ->
                        AppHelper.openRoute(this.fragment.getContext(), homeCatBean.link, "banner"));
                GlideImageUtils.loadImage(this.fragment.getContext(), homeCatBean.url, this.fragment.mAdvRoundedImage);
            }
            ShopFragmentV2 shopFragmentV2 = this.fragment;
            // Category items are added whether or not the advert is shown.
            shopFragmentV2.addCategoryItems(shopFragmentV2.mFloatLayout, homeCatBean.list);
        }
    }
}
