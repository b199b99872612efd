/*
 * Gson TypeToken subclass whose superclass type argument records List<ProvinceBean>, so Gson can
 * deserialize province JSON to that list type.
 */
package com.elvezo.goods.ui.global;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.ProvinceBean;

import java.util.List;

class ProvinceListTypeToken extends TypeToken<List<ProvinceBean>>{

    final GlobalAddOrModifyActivity activity;

    ProvinceListTypeToken(GlobalAddOrModifyActivity activity) {
        this.activity = activity;
    }
}
