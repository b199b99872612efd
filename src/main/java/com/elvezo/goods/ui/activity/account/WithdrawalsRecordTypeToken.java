/*
 * Subclassing TypeToken keeps List<RecordBean> as a runtime type despite erasure, which
 * WithdrawalsRecordResultCallback hands to parseList.
 */
package com.elvezo.goods.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.RecordBean;

import java.util.List;

class WithdrawalsRecordTypeToken extends TypeToken<List<RecordBean>> {
  final WithdrawalsRecordResultCallback callback;

  WithdrawalsRecordTypeToken(WithdrawalsRecordResultCallback callback) {
    this.callback = callback;
  }
}
