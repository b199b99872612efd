/*
 * Debounced click handler that calls SocialCouponToPinBoBiActivity.all_withdraw(). It holds the
 * binding and activity given to its constructor, and Butter Knife's debouncing base filters rapid
 * repeat clicks.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SocialCouponToPinBoBiAllClickListener extends DebouncingOnClickListener {
  final SocialCouponToPinBoBiActivity_ViewBinding binding;

  final SocialCouponToPinBoBiActivity activity;

  SocialCouponToPinBoBiAllClickListener(SocialCouponToPinBoBiActivity_ViewBinding binding, SocialCouponToPinBoBiActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.all_withdraw();
  }
}
