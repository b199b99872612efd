/*
 * Gson type token capturing List<RecordBean> so a JSON array parses into typed records; it holds
 * the callback that made it.
 */
package com.elvezo.goods.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.RecordBean;

import java.util.List;

class IntegralListTypeToken extends TypeToken<List<RecordBean>> {
  final IntegralRecordListener listener;

  IntegralListTypeToken(IntegralRecordListener listener) {
    this.listener = listener;
  }
}
