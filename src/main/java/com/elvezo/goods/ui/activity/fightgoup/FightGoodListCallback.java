/*
 * Turns the goods-list reply into FightGoodBean objects and passes them to showGoods on
 * FightGroupActivity.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.bean.FightGoodBean;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

import java.util.List;

class FightGoodListCallback extends NetworkCallback {
    final FightGroupActivity activity;

    FightGoodListCallback(FightGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String res, int id) {
        // Whatever extractListJson returns goes straight to the parser and then to showGoods; this
        // callback has no early return for empty text.
        String result = GoodsUtilsKt.extractListJson(res);
        List<FightGoodBean> fightGoodBeans = JsonUtils.parseJson(result, new FightGoodListTypeToken(this));
        activity.showGoods(fightGoodBeans);
    }
}
