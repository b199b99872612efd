/*
 * Gson type token for a list of CircleCateBean, so the category JSON parses with its element type;
 * it also keeps the callback that created it.
 */
package com.elvezo.goods.ui.fragment.video;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.CircleCateBean;

import java.util.List;

class CircleCateTypeToken extends TypeToken<List<CircleCateBean>> {

    final NearbyCategoryCallback callback;

    CircleCateTypeToken(NearbyCategoryCallback callback) {
        this.callback = callback;
    }
}
