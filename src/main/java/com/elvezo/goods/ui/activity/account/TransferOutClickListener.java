/*
 * Forwards a debounced click on the transfer button to SocialCouponOutActivity.transfer_out(),
 * which validates the inputs before sending the transfer request. It keeps the binding that
 * created it and the activity it calls.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferOutClickListener extends DebouncingOnClickListener {
  final SocialCouponOutActivity_ViewBinding binding;
  final SocialCouponOutActivity activity;

  TransferOutClickListener(SocialCouponOutActivity_ViewBinding binding,
      SocialCouponOutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.transfer_out();
  }
}
