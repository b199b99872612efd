/*
 * Forwards each click on the cb_set_balance radio button to OrderPayDialog.setBalance. The
 * Butterknife debouncing base ignores further clicks until the current one has been dispatched.
 */
package com.elvezo.goods.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayBalanceClickListener extends DebouncingOnClickListener {

  final OrderPayDialog_ViewBinding binding;
  final OrderPayDialog dialog;

  PayBalanceClickListener(OrderPayDialog_ViewBinding orderPayDialog_ViewBinding, OrderPayDialog orderPayDialog) {
    binding = orderPayDialog_ViewBinding;
    dialog = orderPayDialog;
  }

  @Override
  public void doClick(View view) {
    dialog.setBalance(view);
  }
}
