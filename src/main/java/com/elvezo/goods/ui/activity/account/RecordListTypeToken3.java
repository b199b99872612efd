package com.elvezo.goods.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.RecordBean;

import java.util.List;

/**
 * Subclass so Gson keeps the List<RecordBean> element type at runtime.
 */
class RecordListTypeToken3 extends TypeToken<List<RecordBean>> {
    final RecordListResponseListener parent;

    RecordListTypeToken3(RecordListResponseListener parent) {
        this.parent = parent;
    }
}
