/*
 * Captures the generic type List<CircleBean> so Gson can parse a JSON array into typed circle
 * posts.
 */
package com.elvezo.goods.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.CircleBean;

import java.util.List;

class CircleListTypeToken extends TypeToken<List<CircleBean>> {
    final CircleResponseListener owner;

    CircleListTypeToken(CircleResponseListener owner) {
    this.owner = owner;
}
}
