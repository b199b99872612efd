/*
 * Binds PinBoOutActivity in ButterKnife's way. The constructor looks up each required view,
 * assigns it to the activity's fields and attaches click listeners for all_withdraw and
 * transfer_out. It keeps those two views so unbind can detach them. unbind clears its own
 * references first and then lets BaseListActivity_ViewBinding clear its bindings.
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

public class PinBoOutActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private PinBoOutActivity target;

  private View allWithdrawView;

  private View transferOutView;

  @UiThread
  public PinBoOutActivity_ViewBinding(PinBoOutActivity target, View source) {
    // The superclass binds the shared list views first, so the lookups below run after the
    // inherited fields are set.
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type; the
    // quoted name only labels that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.tv_txt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tv_txt2'", AppCompatTextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", AppCompatEditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
    allWithdrawView = view;
    view.setOnClickListener(new PinBoOutAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.transfer_out, "method 'transfer_out'");
    transferOutView = view;
    view.setOnClickListener(new PinBoOutTransferClickListener(this, target));
  }

  @Override
  public void unbind() {
    PinBoOutActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of dereferencing the
    // cleared views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTopBar = null;
    target.tv_txt2 = null;
    target.et_phone = null;
    target.et_price = null;
    target.total_price = null;
    target.title = null;

    allWithdrawView.setOnClickListener(null);
    allWithdrawView = null;
    transferOutView.setOnClickListener(null);
    transferOutView = null;

    // Called last, after this class has released its own references.
    super.unbind();
  }
}
