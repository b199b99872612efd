/*
 * Butter Knife binding for WithdrawalsRecordActivity, layered on BaseListActivity_ViewBinding,
 * whose constructor runs first. This class then binds the header labels and wires debounced clicks
 * on the go-withdraw, go-pay and back views. unbind() clears this level and then delegates to the
 * base, which reverses the construction order.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.BaseListActivity_ViewBinding;

public class WithdrawalsRecordActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Null once unbind() has run; a second call then throws before super.unbind() is reached.
   */
  private WithdrawalsRecordActivity target;

  private View backView;

  private View goPayView;

  private View goWithdrawView;

  @UiThread
  public WithdrawalsRecordActivity_ViewBinding(WithdrawalsRecordActivity target, View source) {
    // Java requires the base binding to run first, so the inherited bindings are made before the
    // header views below.
    super(target, source);

    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.go_withdraw, "field 'go_withdraw' and method 'go_withdraw'");
    target.go_withdraw = Utils.castView(view, R.id.go_withdraw, "field 'go_withdraw'", AppCompatTextView.class);
    goWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go_withdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'go_pay' and method 'go_pay'");
    target.go_pay = Utils.castView(view, R.id.go_pay, "field 'go_pay'", AppCompatTextView.class);
    goPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go_pay();
      }
    });
    // back is bound for clicks only; the activity keeps no field for that view.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalsRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.total_price = null;
    target.go_withdraw = null;
    target.go_pay = null;

    goWithdrawView.setOnClickListener(null);
    goWithdrawView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
    backView.setOnClickListener(null);
    backView = null;

    // super.unbind() comes last, so this level's fields and listeners are cleared before the base
    // releases its own.
    super.unbind();
  }
}
