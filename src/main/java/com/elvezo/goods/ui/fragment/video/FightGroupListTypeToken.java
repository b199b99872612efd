/*
 * Subclassing TypeToken keeps the generic type List<FightGroupListBean> at runtime, so Gson can
 * parse a JSON array into that list.
 */
package com.elvezo.goods.ui.fragment.video;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.FightGroupListBean;

import java.util.List;

class FightGroupListTypeToken extends TypeToken<List<FightGroupListBean>> {
    final FightGroupCallback callback;

    FightGroupListTypeToken(FightGroupCallback callback) {
        this.callback = callback;
    }
}
