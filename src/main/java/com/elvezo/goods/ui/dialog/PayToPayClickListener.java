/*
 * Forwards each click on the iv_submit view to OrderPayDialog.toPay. The Butterknife debouncing
 * base ignores further clicks until the current one has been dispatched.
 */
package com.elvezo.goods.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayToPayClickListener extends DebouncingOnClickListener {

  final OrderPayDialog_ViewBinding binding;
  final OrderPayDialog dialog;

  PayToPayClickListener(OrderPayDialog_ViewBinding orderPayDialog_ViewBinding, OrderPayDialog orderPayDialog) {
    binding = orderPayDialog_ViewBinding;
    dialog = orderPayDialog;
  }

  @Override
  public void doClick(View view) {
    dialog.toPay(view);
  }
}
