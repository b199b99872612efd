/*
 * Binds the coupon rule dialog's five text view fields to views in the given root view, and nulls
 * them all on unbind. The constructor binds at once, so the views exist for the dialog as soon as
 * it returns.
 */
package com.elvezo.goods.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class CouponRuleDialog_ViewBinding implements Unbinder {
  private CouponRuleDialog target;

  @UiThread
  public CouponRuleDialog_ViewBinding(CouponRuleDialog target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another class throws, naming the field in the
    // message.
    target.tvDescText = Utils.findRequiredViewAsType(source, R.id.tv_desc_text, "field 'tvDescText'", AppCompatTextView.class);
    target.tvTimestr = Utils.findRequiredViewAsType(source, R.id.tv_timestr, "field 'tvTimestr'", AppCompatTextView.class);
    target.tvLimitdiscounttext = Utils.findRequiredViewAsType(source, R.id.tv_limitdiscounttext, "field 'tvLimitdiscounttext'", AppCompatTextView.class);
    target.tvLimitgoodtext = Utils.findRequiredViewAsType(source, R.id.tv_limitgoodtext, "field 'tvLimitgoodtext'", AppCompatTextView.class);
    target.tvLimitgoodcatetext = Utils.findRequiredViewAsType(source, R.id.tv_limitgoodcatetext, "field 'tvLimitgoodcatetext'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and cleared before the fields are nulled, so a second unbind call throws
    // instead of touching the dialog again.
    CouponRuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views; any use of them afterwards
    // hits null.
    target.tvDescText = null;
    target.tvTimestr = null;
    target.tvLimitdiscounttext = null;
    target.tvLimitgoodtext = null;
    target.tvLimitgoodcatetext = null;
  }
}
