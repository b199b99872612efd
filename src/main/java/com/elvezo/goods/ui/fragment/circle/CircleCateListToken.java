/*
 * Gson type token for a List of CircleCateBean, used to parse the category array into that generic
 * list type.
 */
package com.elvezo.goods.ui.fragment.circle;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.CircleCateBean;

import java.util.List;

class CircleCateListToken extends TypeToken<List<CircleCateBean>> {
    final CircleCateCallback owner;

    CircleCateListToken(CircleCateCallback owner) {
        this.owner = owner;
    }
}
