/*
 * Fills the after-sale screen of an AftermarkActivity from a loaded AftermarkBean. It copies
 * status, address, refund mode, reason, explanation, amount and creation time into that activity's
 * views, keeps the record id as the activity's refundId, and then hands the bean to
 * showRefundStatus.
 */
package com.elvezo.goods.ui.activity.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.AftermarkBean;

class AftermarkDetailCallback extends LoadingCallback<AftermarkBean> {
  final AftermarkActivity activity;

  AftermarkDetailCallback(AftermarkActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(AftermarkBean response, int id) {
    // A null bean leaves every view and refundId unchanged.
    if (response == null) return;

    activity.refundId = response.id;
    activity.tv_status.setText(response.str_status);
    activity.tvAddressName.setText(response.getAddressName());
    activity.tvAddressDetails.setText(response.getDetaileAddress());
    activity.tvAddressDetails.setVisibility(View.VISIBLE);
    activity.tvAftermarkMode.setText(response.getRefundMode());
    activity.tvAftermarkRreason.setText(response.reason);
    activity.tvAftermarkContent.setText(response.content);
    activity.tvAftermarkPrice.setText(response.applyprice);

    if (!TextUtils.isEmpty(response.createtime)) {
      // createtime holds seconds, and appending "000" multiplies it by 1000 for millis2String; for
      // example "12" becomes 12000 ms. A non-numeric value makes parseLong throw
      // NumberFormatException.
      activity.tvTime.setText(TimeUtils.millis2String(Long.parseLong(response.createtime + "000")));
    }

    activity.showRefundStatus(response);
  }
}
