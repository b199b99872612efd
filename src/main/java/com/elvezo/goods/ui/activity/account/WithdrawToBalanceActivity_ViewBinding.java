/*
 * Butter Knife binding for WithdrawToBalanceActivity. It fills the amount input and total label
 * fields and wires debounced clicks on the all-withdraw and exchange views to the activity methods
 * of the same names. unbind() undoes both.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class WithdrawToBalanceActivity_ViewBinding implements Unbinder {
  private WithdrawToBalanceActivity target;

  /**
   * Kept only so that unbind() can remove the listeners set on these views.
   */
  private View allWithdrawView;

  private View exchangeView;

  @UiThread
  public WithdrawToBalanceActivity_ViewBinding(WithdrawToBalanceActivity target, View source) {
    this.target = target;

    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    View view;
    // These views are bound for clicks only, so the activity has no field for them and
    // findRequiredView alone is used; a missing id throws.
    view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
    allWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.all_withdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange, "method 'exchange'");
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exchange();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind() has already run, so a second call throws. The listeners are
    // removed because they capture the activity.
    WithdrawToBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_price = null;
    target.total_price = null;

    allWithdrawView.setOnClickListener(null);
    allWithdrawView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
  }
}
