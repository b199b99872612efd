/*
 * Subclassing TypeToken keeps List<ShortVideoBean> at runtime, so Gson can parse a JSON array into
 * that list type.
 */
package com.elvezo.goods.ui.fragment.video;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.ShortVideoBean;

import java.util.List;

class ShortVideoListTypeToken extends TypeToken<List<ShortVideoBean>> {
    final ShortVideoCallback callback;

    ShortVideoListTypeToken(ShortVideoCallback callback) {
        this.callback = callback;
    }
}
