/*
 * Gson type token for a list of ShortVideoBean, used when parsing the video list response; it
 * holds the callback that created it.
 */
package com.elvezo.goods.ui.fragment.video;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.ShortVideoBean;

import java.util.List;

class ShortVideoTypeToken extends TypeToken<List<ShortVideoBean>> {

    final ShortVideoListCallback callback;

    ShortVideoTypeToken(ShortVideoListCallback callback) {
        this.callback = callback;
    }
}
