/*
 * Network callback for the integral record list: it passes the raw response text to
 * IntegralActivity.parseList with a List<RecordBean> type token.
 */
package com.elvezo.goods.ui.activity.account;

import com.elvezo.goods.listener.NetworkCallback;

class IntegralRecordListener extends NetworkCallback {
  final IntegralActivity activity;

  IntegralRecordListener(IntegralActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    activity.parseList(response, new IntegralListTypeToken(this));
  }
}
