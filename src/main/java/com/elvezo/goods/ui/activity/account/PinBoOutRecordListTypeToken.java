/*
 * Gson type token for List<RecordBean>. RecordListResponseListener hands it to
 * PinBoOutActivity.parseList so record rows parse into typed objects.
 */
package com.elvezo.goods.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.RecordBean;

import java.util.List;

class PinBoOutRecordListTypeToken extends TypeToken<List<RecordBean>> {
    final RecordListResponseListener parent;

    PinBoOutRecordListTypeToken(RecordListResponseListener parent) {
        this.parent = parent;
    }
}
