/*
 * MineFragment_ViewBinding attaches this to the daifuk view; it forwards debounced clicks to
 * MineFragment.onClick, which opens OrderManageActivity at index 1.
 */
package com.elvezo.goods.ui.fragment.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PendingPaymentClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  final   MineFragment fragment;
  PendingPaymentClickListener(MineFragment_ViewBinding binding,MineFragment fragment) {
    this.binding = binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
