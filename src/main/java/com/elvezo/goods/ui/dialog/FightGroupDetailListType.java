/*
 * Captures the generic type List<FightGroupDetailBean> in a TypeToken subclass, so JSON parsing
 * can build a typed list of group members.
 */
package com.elvezo.goods.ui.dialog;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.FightGroupDetailBean;

import java.util.List;

class FightGroupDetailListType extends TypeToken<List<FightGroupDetailBean>> {
    final FightGroupLoadResultListener owner;

    FightGroupDetailListType(FightGroupLoadResultListener resultListener) {
        owner = resultListener;
    }
}
