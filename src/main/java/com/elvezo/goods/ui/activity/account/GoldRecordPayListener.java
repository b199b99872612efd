/*
 * Debounced click handler for the gold record screen's pay control; each accepted click calls
 * go_pay() on the activity it was built with.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoldRecordPayListener extends DebouncingOnClickListener {
  final GoldRecordActivity_ViewBinding binding;
  final GoldRecordActivity activity;

  GoldRecordPayListener(GoldRecordActivity_ViewBinding binding, GoldRecordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.go_pay();
  }
}
