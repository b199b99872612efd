/*
 * Connects RefundActivity to its layout. It finds each required view by id, casts it into the
 * matching activity field, and attaches debouncing listeners to the mode, reason and submit views;
 * these listeners call selectMode, selectReason and submitApply. The three clickable views are
 * kept in fields so that unbind can detach their listeners. unbind also nulls every bound field
 * and can run only once.
 */
package com.elvezo.goods.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.elvezo.goods.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  private View viewSelectMode;

  private View viewSelectReason;

  private View viewSubmitApply;

  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_select_mode, "field 'tvSelectMode' and method 'selectMode'");
    target.tvSelectMode = Utils.castView(view, R.id.tv_select_mode, "field 'tvSelectMode'", AppCompatTextView.class);
    viewSelectMode = view;
    view.setOnClickListener(new RefundSelectModeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_reason, "field 'tvSelectReason' and method 'selectReason'");
    target.tvSelectReason = Utils.castView(view, R.id.tv_select_reason, "field 'tvSelectReason'", AppCompatTextView.class);
    viewSelectReason = view;
    view.setOnClickListener(new RefundSelectReasonClickListener(this, target));
    // Views without click handlers are found and cast in one call.
    target.etRefundContent = Utils.findRequiredViewAsType(source, R.id.et_refund_content, "field 'etRefundContent'", AppCompatEditText.class);
    target.etRefundPrice = Utils.findRequiredViewAsType(source, R.id.et_refund_price, "field 'etRefundPrice'", AppCompatEditText.class);
    target.tvTipsPrice = Utils.findRequiredViewAsType(source, R.id.tv_tips_price, "field 'tvTipsPrice'", AppCompatTextView.class);
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.refund_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.qrb_submit_apply, "method 'submitApply'");
    viewSubmitApply = view;
    view.setOnClickListener(new RefundSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectMode = null;
    target.tvSelectReason = null;
    target.etRefundContent = null;
    target.etRefundPrice = null;
    target.tvTipsPrice = null;
    target.mPhotosSnpl = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // listeners and, through them, the activity.
    viewSelectMode.setOnClickListener(null);
    viewSelectMode = null;
    viewSelectReason.setOnClickListener(null);
    viewSelectReason = null;
    viewSubmitApply.setOnClickListener(null);
    viewSubmitApply = null;
  }
}
