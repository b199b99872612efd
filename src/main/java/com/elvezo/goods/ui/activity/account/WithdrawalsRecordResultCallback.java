/*
 * Forwards the raw response to WithdrawalsRecordActivity.parseList with a new
 * WithdrawalsRecordTypeToken naming the List<RecordBean> target type; callBackCode is not read.
 */
package com.elvezo.goods.ui.activity.account;

import com.elvezo.goods.listener.NetworkCallback;

class WithdrawalsRecordResultCallback extends NetworkCallback {
  final WithdrawalsRecordActivity activity;

  WithdrawalsRecordResultCallback(WithdrawalsRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String result, int callBackCode) {
    activity.parseList(result,new WithdrawalsRecordTypeToken(this));
  }
}
