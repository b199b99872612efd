/*
 * Subclassing TypeToken keeps List<RecordBean> in the class signature, so Gson can recover the
 * generic list type at runtime. SocialCouponOutLoadListener passes an instance to parseList.
 */
package com.elvezo.goods.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.RecordBean;

import java.util.List;

class SocialCouponOutRecordListType extends TypeToken<List<RecordBean>> {
    final SocialCouponOutLoadListener listener;

    SocialCouponOutRecordListType(SocialCouponOutLoadListener listener) {
        this.listener = listener;
    }
}
