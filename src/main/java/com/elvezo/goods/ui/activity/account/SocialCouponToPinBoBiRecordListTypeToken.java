/*
 * Gson type token capturing List<RecordBean> so the coupon record reply parses into typed records;
 * it holds the callback that made it.
 */
package com.elvezo.goods.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.RecordBean;

import java.util.List;

class SocialCouponToPinBoBiRecordListTypeToken extends TypeToken<List<RecordBean>> {
  final SocialCouponRecordListener listener;

  SocialCouponToPinBoBiRecordListTypeToken(SocialCouponRecordListener listener) {
    this.listener = listener;
  }
}
