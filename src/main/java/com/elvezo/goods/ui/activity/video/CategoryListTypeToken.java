/*
 * Subclassing TypeToken keeps the full generic type List<CircleCateBean>, so the JSON parser
 * builds list elements of the right class.
 */
package com.elvezo.goods.ui.activity.video;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.CircleCateBean;

import java.util.List;

class CategoryListTypeToken extends TypeToken<List<CircleCateBean>> {
    final CategoryListListener listener;

    CategoryListTypeToken(CategoryListListener categoryListListener) {
        this.listener = categoryListListener;
    }
}
