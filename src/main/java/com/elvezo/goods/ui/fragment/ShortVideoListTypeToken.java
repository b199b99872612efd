/*
 * Captures the generic type List<ShortVideoBean> so Gson can parse a JSON array into typed
 * short-video entries.
 */
package com.elvezo.goods.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.ShortVideoBean;

import java.util.List;

class ShortVideoListTypeToken extends TypeToken<List<ShortVideoBean>> {
    final ShortVideoResponseListener owner;

    ShortVideoListTypeToken(ShortVideoResponseListener owner) {
    this.owner = owner;
}
}
