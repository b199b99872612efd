/*
 * Binding for PinBoWithdrawActivity, built on BaseListActivity_ViewBinding. The superclass binds
 * the shared list views, then this class fills the four screen fields and routes the all_withdraw
 * and exchange views to debouncing listeners. unbind releases its own fields and listeners before
 * delegating to the superclass.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.BaseListActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PinBoWithdrawActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private PinBoWithdrawActivity target;

  private View allWithdrawView;

  private View exchangeView;

  @UiThread
  public PinBoWithdrawActivity_ViewBinding(PinBoWithdrawActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each required lookup fails with an error naming the field if the layout lacks the id or the
    // view has another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
    allWithdrawView = view;
    view.setOnClickListener(new PinBoWithdrawAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.exchange, "method 'exchange'");
    exchangeView = view;
    view.setOnClickListener(new PinBoWithdrawExchangeClickListener(this, target));
  }

  @Override
  public void unbind() {
    PinBoWithdrawActivity target = this.target;
    // A second unbind throws here rather than dereferencing the already cleared click views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTopBar = null;
    target.et_price = null;
    target.total_price = null;
    target.title = null;

    allWithdrawView.setOnClickListener(null);
    allWithdrawView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;

    // Runs after this class's cleanup, so the base bindings are released last.
    super.unbind();
  }
}
