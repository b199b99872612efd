/*
 * Gson type token describing a List of CircleBean, so a JSON array of posts can be parsed into
 * that generic list type.
 */
package com.elvezo.goods.ui.fragment.circle;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.CircleBean;

import java.util.List;

class CircleBeanListToken extends TypeToken<List<CircleBean>> {
    final CircleListCallback owner;

    CircleBeanListToken(CircleListCallback owner) {
        this.owner = owner;
    }
}
