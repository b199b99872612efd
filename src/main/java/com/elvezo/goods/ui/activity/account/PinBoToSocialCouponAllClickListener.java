/*
 * Debounced click handler tied to PinBoToSocialCouponActivity and its view binding; an accepted
 * click calls the activity's all_withdraw, and the base class drops repeat clicks that come too
 * fast.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinBoToSocialCouponAllClickListener extends DebouncingOnClickListener {
  final PinBoToSocialCouponActivity_ViewBinding binding;

  final PinBoToSocialCouponActivity activity;

  PinBoToSocialCouponAllClickListener(PinBoToSocialCouponActivity_ViewBinding binding,
      PinBoToSocialCouponActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.all_withdraw();
  }
}
