/*
 * Runnable that requests a page of short videos for the fragment's current category, page number
 * and filters. The reply is routed through ShortVideoListCallback.
 */
package com.elvezo.goods.ui.fragment.video;

import com.elvezo.goods.api.ShopApi;

class ShortVideoLoadTask implements Runnable {

    final ShortVideoItemFragment fragment;

    ShortVideoLoadTask(ShortVideoItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ShopApi.getVideoList(2, fragment.categoryId, "",
                fragment.pageNo, fragment.typeFilter, fragment.cateFilter, 0,
                new ShortVideoListCallback(this));
    }
}
