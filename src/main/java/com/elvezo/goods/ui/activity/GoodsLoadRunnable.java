/*
 * Requests one page of goods for AllGoodsActivity. It reads page, categoryId, sortBy and sortOrder
 * when run rather than when built, so the latest paging and sort choices are sent.
 */
package com.elvezo.goods.ui.activity;

import com.elvezo.goods.api.ShopApi;

class GoodsLoadRunnable implements Runnable {

    /** @noinspection FieldCanBeLocal*/
    final AllGoodsActivity activity;

    GoodsLoadRunnable(final AllGoodsActivity activity){
        this.activity=activity;
    }

    @Override
    public void run() {
        ShopApi.getGoodsList(activity.page,
                activity.categoryId,
                activity.sortBy,
                activity.sortOrder,
                new GoodsListCallback(this));
    }
}
