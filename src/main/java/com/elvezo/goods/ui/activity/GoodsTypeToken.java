/*
 * Subclasses Gson's TypeToken so that HomeGoodsBean is captured as the target type that loadGoods
 * parses the JSON into.
 */
package com.elvezo.goods.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.HomeGoodsBean;

class GoodsTypeToken extends TypeToken<HomeGoodsBean> {

    /** @noinspection FieldCanBeLocal*/
    final GoodsListCallback outer;

    GoodsTypeToken(final GoodsListCallback outer){
        super();
        this.outer=outer;
    }

}
