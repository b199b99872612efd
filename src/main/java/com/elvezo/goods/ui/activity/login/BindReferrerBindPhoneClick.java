/*
 * Forwards each accepted click on its view to BindReferrerActivity.doBindPhone. It extends
 * ButterKnife's debouncing listener, which suppresses rapid repeat taps, so a quick double tap
 * does not submit the binding twice.
 */
package com.elvezo.goods.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindReferrerBindPhoneClick extends DebouncingOnClickListener {
  final BindReferrerActivity_ViewBinding binding;

  final BindReferrerActivity activity;

  BindReferrerBindPhoneClick(BindReferrerActivity_ViewBinding binding, BindReferrerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.doBindPhone(view);
  }
}
