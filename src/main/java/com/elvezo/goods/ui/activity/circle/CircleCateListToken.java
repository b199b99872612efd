/*
 * Gson type token that lets JsonUtils parse JSON into a List of CircleCateBean; owner keeps the
 * callback that created it.
 */
package com.elvezo.goods.ui.activity.circle;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.CircleCateBean;

import java.util.List;

class CircleCateListToken extends TypeToken<List<CircleCateBean>> {
    final CircleCateCallback owner;

    CircleCateListToken(CircleCateCallback owner) {
        this.owner = owner;
    }
}
