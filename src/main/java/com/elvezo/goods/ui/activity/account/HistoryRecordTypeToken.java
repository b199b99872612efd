/*
 * Subclassing TypeToken captures List<RecordBean> as a runtime type, so Gson can parse a JSON
 * array into record beans.
 */
package com.elvezo.goods.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.RecordBean;

import java.util.List;

class HistoryRecordTypeToken extends TypeToken<List<RecordBean>> {
  final PinBoWithdrawCallback callback;

  HistoryRecordTypeToken(PinBoWithdrawCallback callback) {
    this.callback = callback;
  }
}
