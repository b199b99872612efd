/*
 * Receives the raw JSON for a goods-list request started by GoodsLoadRunnable. It hands that JSON
 * to AllGoodsActivity.loadGoods with a GoodsTypeToken for HomeGoodsBean; the HTTP code is not
 * checked.
 */
package com.elvezo.goods.ui.activity;

import com.elvezo.goods.listener.NetworkCallback;

class GoodsListCallback extends NetworkCallback{

    /** @noinspection FieldCanBeLocal*/
    final GoodsLoadRunnable loader;

    GoodsListCallback(final GoodsLoadRunnable loader){
        super();
        this.loader=loader;
    }

    @Override
    public void onResponse(String json, int code) {
        loader.activity.loadGoods(json,new GoodsTypeToken(this));
    }
}
