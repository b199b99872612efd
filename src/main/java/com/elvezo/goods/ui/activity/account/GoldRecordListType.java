/*
 * Subclassing TypeToken keeps List<RecordBean> in the class signature, so Gson can read the full
 * generic type at runtime. GoldRecordLoadListener passes an instance to parseList.
 */
package com.elvezo.goods.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.RecordBean;

import java.util.List;

class GoldRecordListType extends TypeToken<List<RecordBean>> {
    final GoldRecordLoadListener listener;

    GoldRecordListType(GoldRecordLoadListener listener) {
        this.listener = listener;
    }
}
