/*
 * Builds the top of the group-buying page from the head reply. The parsed FightHeadBean is stored
 * on the activity, the advertisement banner is set up when there are slides, the category list
 * gets its data and the goods list is loaded. An empty result returns before any of this, so
 * headBean and the banner stay as they were.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.text.TextUtils;
import android.view.View;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;
import com.elvezo.goods.utils.glide.GlideBannerImageLoaderG2;

class FightHeadCallback extends NetworkCallback {
    final FightGroupActivity activity;

    FightHeadCallback(FightGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String res, int id) {
        String result = GoodsUtilsKt.extractResult(res);
        if (TextUtils.isEmpty(result)) {
            return;
        }
        activity.headBean = JsonUtils.parseJson(result, new FightHeadTypeToken(this));

        // With no slides the banner keeps its current visibility and listener.
        if (activity.headBean.AdvThumbInfo().size() > 0) {
            activity.banner.setVisibility(View.VISIBLE);
            activity.banner.setOnBannerListener(new AdvBannerClickListener(this));
            //设置图片加载器
            activity.banner.setImageLoader(new GlideBannerImageLoaderG2())
                    //设置banner样式(显示圆形指示器)
                    .setBannerStyle(1)
                    //设置指示器位置(当banner模式中有指示器时)
                    .setIndicatorGravity(6)
                    //设置图片集合
                    .setImages(activity.headBean.AdvThumbInfo())
                    //banner设置方法全部调用完毕时最后调用
                    .start();
        }

        // The category adapter always gets the new list, even when it is empty.
        activity.typeAdapter.setNewData(activity.headBean.getCategory());
        // The first category, if any, becomes the default, and the goods load right away. pageIndex
        // is not reset here.
        if (activity.headBean.getCategory().size() > 0) {
            activity.categoryId = activity.headBean.getCategory().get(0).getId();
        }
        // loadGoods runs even when there are no categories, using whatever categoryId the activity
        // already held.
        activity.loadGoods();

    }

}
