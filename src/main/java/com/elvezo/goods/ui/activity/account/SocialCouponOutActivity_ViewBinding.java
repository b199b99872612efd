/*
 * Extends the base list binding with SocialCouponOutActivity's top bar, text fields and two
 * buttons. The constructor first lets BaseListActivity_ViewBinding bind with the same target and
 * source. It then looks up each view here and wires all_withdraw and transfer_out to listeners
 * that call the same-named activity methods. unbind() clears this class's fields and listeners,
 * then calls super.unbind(). It throws IllegalStateException on a second call.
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

public class SocialCouponOutActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * This field is separate from any target the superclass holds, and it guards only this class's
   * unbind().
   */
  private SocialCouponOutActivity target;

  private View allWithdrawView;

  private View transferOutView;

  @UiThread
  public SocialCouponOutActivity_ViewBinding(final SocialCouponOutActivity target, View source) {
    // Java requires the superclass constructor to run first, so the base list views are bound
    // before the ones here.
    super(target, source);

    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", QMUITopBar.class);
    target.tv_txt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tv_txt2'", AppCompatTextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", AppCompatEditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    // The stored view lets unbind() detach the listener. The quoted method name appears in the
    // error if the id is missing.
    view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
    allWithdrawView = view;
    view.setOnClickListener(new AllWithdrawClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.transfer_out, "method 'transfer_out'");
    transferOutView = view;
    view.setOnClickListener(new TransferOutClickListener(this, target));
  }

  @Override
  public void unbind() {
    SocialCouponOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clears makes a repeat call throw here, before super.unbind() is
    // reached.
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

    // The superclass is unbound last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
