/*
 * Gson type token for List<FightGoodBean>, created by FightGoodListCallback so the goods reply
 * parses to a typed list.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.FightGoodBean;

import java.util.List;

class FightGoodListTypeToken extends TypeToken<List<FightGoodBean>> {
    final FightGoodListCallback callback;

    FightGoodListTypeToken(FightGoodListCallback callback) {
        this.callback = callback;
    }
}
