/*
 * Gson type token for a single FightHeadBean, created by FightHeadCallback when it parses the head
 * reply.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.FightHeadBean;

class FightHeadTypeToken extends TypeToken<FightHeadBean> {
    final FightHeadCallback callback;

    FightHeadTypeToken(FightHeadCallback callback) {
        this.callback = callback;
    }
}
