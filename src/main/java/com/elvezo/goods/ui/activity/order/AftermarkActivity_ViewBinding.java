/*
 * Connects AftermarkActivity's annotated fields and click handlers to views in the inflated
 * layout. The constructor finds each view by id, failing if a required view is missing or has the
 * wrong type, and stores it in the activity's field. For the four clickable views it also installs
 * a debounced listener and keeps the view so the listener can be removed later. unbind reverses
 * this once: it clears every field and listener and drops its own reference to the activity, so a
 * second call throws.
 */
package com.elvezo.goods.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AftermarkActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and then used as the already-cleared marker.
   */
  private AftermarkActivity target;

  /**
   * This and the three view fields below are kept only so unbind can remove the listeners set on
   * them.
   */
  private View chooseExpressView;

  private View cancelAfterView;

  private View updataAfterView;

  private View submitApplyView;

  @UiThread
  public AftermarkActivity_ViewBinding(AftermarkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has the wrong class, and the
    // quoted description goes into that error message.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", AppCompatTextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", AppCompatTextView.class);
    target.aftermarkLayout = Utils.findRequiredViewAsType(source, R.id.ll_aftermark_layout, "field 'aftermarkLayout'", LinearLayout.class);
    target.tvAftermarkReply = Utils.findRequiredViewAsType(source, R.id.tv_aftermark_reply, "field 'tvAftermarkReply'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.ll_address_layout, "field 'addressLayout'", ConstraintLayout.class);
    target.tvAftermarkMode = Utils.findRequiredViewAsType(source, R.id.tv_aftermark_mode, "field 'tvAftermarkMode'", TextView.class);
    target.tvAftermarkRreason = Utils.findRequiredViewAsType(source, R.id.tv_aftermark_reason, "field 'tvAftermarkRreason'", TextView.class);
    target.tvAftermarkContent = Utils.findRequiredViewAsType(source, R.id.tv_aftermark_content, "field 'tvAftermarkContent'", TextView.class);
    target.tvAftermarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_aftermark_price, "field 'tvAftermarkPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.expressLayout = Utils.findRequiredViewAsType(source, R.id.ll_express_layout, "field 'expressLayout'", LinearLayout.class);
    // Each clickable view is found once, cast into its field, remembered, and given a listener.
    // Its description names both the field and the method for error messages.
    View view = Utils.findRequiredView(source, R.id.tv_choose_express, "field 'tvChooseExpress' and method 'chooseExpress'");
    target.tvChooseExpress = Utils.castView(view, R.id.tv_choose_express, "field 'tvChooseExpress'", AppCompatTextView.class);
    chooseExpressView = view;
    view.setOnClickListener(new AftermarkChooseExpressClickListener(this, target));
    target.tvNumberExpress = Utils.findRequiredViewAsType(source, R.id.tv_number_express, "field 'tvNumberExpress'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.qrb_cancel_after, "field 'qrb_cancel_after' and method 'cancelAfter'");
    target.qrb_cancel_after = Utils.castView(view, R.id.qrb_cancel_after, "field 'qrb_cancel_after'", QMUIRoundButton.class);
    cancelAfterView = view;
    view.setOnClickListener(new AftermarkCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.qrb_updata_after, "field 'qrb_updata_after' and method 'updataAfter'");
    target.qrb_updata_after = Utils.castView(view, R.id.qrb_updata_after, "field 'qrb_updata_after'", QMUIRoundButton.class);
    updataAfterView = view;
    view.setOnClickListener(new AftermarkUpdateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.qrb_submit_apply, "field 'qrb_submit_apply' and method 'submitApply'");
    target.qrb_submit_apply = Utils.castView(view, R.id.qrb_submit_apply, "field 'qrb_submit_apply'", QMUIRoundButton.class);
    submitApplyView = view;
    view.setOnClickListener(new AftermarkSubmitClickListener(this, target));
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", AppCompatTextView.class);
    target.aftermark_price = Utils.findRequiredViewAsType(source, R.id.aftermark_price, "field 'aftermark_price'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AftermarkActivity target = this.target;
    // target is nulled right after this check, so calling unbind a second time lands on this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the layout's views from the activity.
    target.tvAddressName = null;
    target.tvAddressDetails = null;
    target.aftermarkLayout = null;
    target.tvAftermarkReply = null;
    target.addressLayout = null;
    target.tvAftermarkMode = null;
    target.tvAftermarkRreason = null;
    target.tvAftermarkContent = null;
    target.tvAftermarkPrice = null;
    target.tvTime = null;
    target.expressLayout = null;
    target.tvChooseExpress = null;
    target.tvNumberExpress = null;
    target.qrb_cancel_after = null;
    target.qrb_updata_after = null;
    target.qrb_submit_apply = null;
    target.tv_status = null;
    target.aftermark_price = null;

    // The constructor set all four views, so they are non-null on the first unbind, when their
    // listeners are removed and references dropped.
    chooseExpressView.setOnClickListener(null);
    chooseExpressView = null;
    cancelAfterView.setOnClickListener(null);
    cancelAfterView = null;
    updataAfterView.setOnClickListener(null);
    updataAfterView = null;
    submitApplyView.setOnClickListener(null);
    submitApplyView = null;
  }
}
