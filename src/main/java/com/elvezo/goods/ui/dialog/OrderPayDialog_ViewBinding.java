/*
 * Binds an OrderPayDialog to its layout. The three payment radio buttons are stored in the
 * dialog's fields. Each of them, plus the submit image, gets a listener that forwards clicks to
 * setWeixin, setBalance, setAli or toPay. The four clicked views are kept here so unbind can
 * remove their listeners; unbind also clears the dialog's fields and can run only once.
 */
package com.elvezo.goods.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class OrderPayDialog_ViewBinding implements Unbinder {

  private OrderPayDialog target;

  private View viewWeixin;
  private View viewAli;
  private View viewBalance;
  private View viewSubmit;

  @UiThread
  public OrderPayDialog_ViewBinding(OrderPayDialog orderPayDialog, View view) {
    target = orderPayDialog;
    // Each lookup throws an exception carrying its description string if the id is missing. For
    // the radio buttons it also throws if the view is not a RadioButton.
    View results = Utils.findRequiredView(view, R.id.cb_set_weixin, "field 'cb_set_weixin' and method 'setWeixin'");
    target.cb_set_weixin = Utils.castView(results, R.id.cb_set_weixin, "field 'cb_set_weixin'", RadioButton.class);
    viewWeixin = results;
    results.setOnClickListener(new PayWeixinClickListener(this, orderPayDialog));
    View results1 = Utils.findRequiredView(view, R.id.cb_set_balance, "field 'cb_set_balance' and method 'setBalance'");
    target.cb_set_balance = Utils.castView(results1, R.id.cb_set_balance, "field 'cb_set_balance'", RadioButton.class);
    viewBalance = results1;
    results1.setOnClickListener(new PayBalanceClickListener(this, orderPayDialog));
    View results2 = Utils.findRequiredView(view, R.id.cb_set_ali, "field 'cb_set_ali' and method 'setAli'");
    target.cb_set_ali = Utils.castView(results2, R.id.cb_set_ali, "field 'cb_set_ali'", RadioButton.class);
    viewAli = results2;
    results2.setOnClickListener(new PayAliClickListener(this, orderPayDialog));
    // The submit image has no dialog field, only a click binding.
    View result = Utils.findRequiredView(view, R.id.iv_submit, "method 'toPay'");
    viewSubmit = result;
    result.setOnClickListener(new PayToPayClickListener(this, orderPayDialog));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayDialog orderPayDialog = target;
    // A null target means unbind already ran, so a repeat call throws.
    if (orderPayDialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    orderPayDialog.cb_set_weixin = null;
    orderPayDialog.cb_set_balance = null;
    orderPayDialog.cb_set_ali = null;
    
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewBalance.setOnClickListener(null);
    viewBalance = null;
    viewAli.setOnClickListener(null);
    viewAli = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
