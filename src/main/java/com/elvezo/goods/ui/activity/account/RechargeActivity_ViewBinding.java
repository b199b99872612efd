/*
 * Binds the recharge screen's views into RechargeActivity's fields and wires the recharge button
 * to RechargeClickListener. The constructor looks up each required view in the source view,
 * assigns it to the target and attaches the listener. unbind() reverses this: it clears every
 * field it set, detaches the listener and drops the target. A binding can be unbound once; a
 * second call throws IllegalStateException.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Kept only so unbind() can remove the listener it set on the recharge button.
   */
  private View rechargeView;

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from source or the view has another class,
    // and the quoted text names the field in that error.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", QMUIRadiusImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.gold = Utils.findRequiredViewAsType(source, R.id.gold, "field 'gold'", AppCompatTextView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", AppCompatTextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    target.ali_layout = Utils.findRequiredViewAsType(source, R.id.ali_layout, "field 'ali_layout'", ConstraintLayout.class);
    target.weixin_layout = Utils.findRequiredViewAsType(source, R.id.weixin_layout, "field 'weixin_layout'", ConstraintLayout.class);
    target.yue_layout = Utils.findRequiredViewAsType(source, R.id.yue_layout, "field 'yue_layout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.recharge, "method 'recharge'");
    rechargeView = view;
    view.setOnClickListener(new RechargeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first marks the binding as spent, so any
    // later call stops at the null check.
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.gold = null;
    target.txt1 = null;
    target.et_price = null;
    target.ali_layout = null;
    target.weixin_layout = null;
    target.yue_layout = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
