/*
 * Gson type token that lets JsonUtils parse JSON into a List of GoodsBean; owner keeps the
 * callback that created it.
 */
package com.elvezo.goods.ui.activity.circle;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.GoodsBean;

import java.util.List;

class GoodsListToken extends TypeToken<List<GoodsBean>> {
    final AddGoodGoodsCallback owner;

    GoodsListToken(AddGoodGoodsCallback owner) {
        this.owner = owner;
    }
}
