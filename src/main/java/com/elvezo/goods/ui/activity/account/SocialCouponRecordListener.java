/*
 * Network callback for the coupon record list: the raw response text goes to the activity's
 * parseList with a List<RecordBean> type token built here.
 */
package com.elvezo.goods.ui.activity.account;

import com.elvezo.goods.listener.NetworkCallback;

class SocialCouponRecordListener extends NetworkCallback {
  final SocialCouponToPinBoBiActivity activity;

  SocialCouponRecordListener(SocialCouponToPinBoBiActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    activity.parseList(response, new SocialCouponToPinBoBiRecordListTypeToken(this));
  }
}
