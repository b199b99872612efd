/*
 * Debouncing click listener holding the binding and activity it was built with; each accepted
 * click calls UpdatePhoneActivity.sendCode with the clicked view.
 */
package com.elvezo.goods.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePhoneSendCodeListener extends DebouncingOnClickListener {
  final UpdatePhoneActivity_ViewBinding binding;
  final UpdatePhoneActivity activity;

  UpdatePhoneSendCodeListener(UpdatePhoneActivity_ViewBinding binding,
      UpdatePhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.sendCode(view);
  }
}
