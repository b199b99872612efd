/*
 * Gson type token for List<FightGroupListBean>, passed to parseList so the JSON array decodes into
 * typed beans.
 */
package com.elvezo.goods.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.FightGroupListBean;

import java.util.List;

class FightGroupListType extends TypeToken<List<FightGroupListBean>> {
    final FightGroupCallback owner;

    FightGroupListType(FightGroupCallback owner) {
        this.owner = owner;
    }
}
