/*
 * Debouncing click listener that passes each accepted click, with its view, to
 * RegisterActivity.doRegister; the binding and activity are fixed at construction.
 */
package com.elvezo.goods.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterSubmitListener extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;
  final RegisterActivity activity;

  RegisterSubmitListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.doRegister(view);
  }
}
