package com.elvezo.goods.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.RecordBean;

import java.util.List;

/**
 * Gson needs a concrete subclass of TypeToken to keep the generic type List<RecordBean> at
 * runtime. A raw List would lose the element type.
 */
class RecordListTypeToken2 extends TypeToken<List<RecordBean>> {
  final SocialCouponRecordListener listener;

  /**
   * Keeps a reference to the callback that created this token.
   */
  RecordListTypeToken2(SocialCouponRecordListener listener) {
    this.listener = listener;
  }
}
