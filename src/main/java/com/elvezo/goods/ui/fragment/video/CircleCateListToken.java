/*
 * Gson type token for List<CircleCateBean>. Subclassing it keeps the element type at runtime for
 * parsing.
 */
package com.elvezo.goods.ui.fragment.video;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.CircleCateBean;

import java.util.List;

class CircleCateListToken extends TypeToken<List<CircleCateBean>> {
    final CategoryLoadCallback categoryCallback;

    CircleCateListToken(CategoryLoadCallback categoryCallback) {
        this.categoryCallback = categoryCallback;
    }
}
