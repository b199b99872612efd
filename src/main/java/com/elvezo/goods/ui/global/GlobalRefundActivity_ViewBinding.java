/*
 * Binds the refund activity's views and clicks. The mode and reason labels, the two edit fields,
 * the price tip and the photo grid become activity fields. The mode label, the reason label and
 * the submit button each get their own listener built with this binding and the activity. unbind
 * clears all of this and may run only once.
 */
package com.elvezo.goods.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.elvezo.goods.R;

public class GlobalRefundActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private GlobalRefundActivity target;

  private View view1;

  private View view2;

  private View view3;

  @UiThread
  public GlobalRefundActivity_ViewBinding(final GlobalRefundActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click listener, so the description names both;
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_select_mode, "field 'tvSelectMode' and method 'selectMode'");
    target.tvSelectMode = Utils.castView(view, R.id.tv_select_mode, "field 'tvSelectMode'", AppCompatTextView.class);
    view1 = view;
    view.setOnClickListener(new RefundModeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_reason, "field 'tvSelectReason' and method 'selectReason'");
    target.tvSelectReason = Utils.castView(view, R.id.tv_select_reason, "field 'tvSelectReason'", AppCompatTextView.class);
    view2 = view;
    view.setOnClickListener(new RefundReasonClickListener(this, target));
    target.etRefundContent = Utils.findRequiredViewAsType(source, R.id.et_refund_content, "field 'etRefundContent'", AppCompatEditText.class);
    target.etRefundPrice = Utils.findRequiredViewAsType(source, R.id.et_refund_price, "field 'etRefundPrice'", AppCompatEditText.class);
    target.tvTipsPrice = Utils.findRequiredViewAsType(source, R.id.tv_tips_price, "field 'tvTipsPrice'", AppCompatTextView.class);
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.refund_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.qrb_submit_apply, "method 'submitApply'");
    view3 = view;
    view.setOnClickListener(new RefundSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalRefundActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectMode = null;
    target.tvSelectReason = null;
    target.etRefundContent = null;
    target.etRefundPrice = null;
    target.tvTipsPrice = null;
    target.mPhotosSnpl = null;

    // Listeners are removed so the three views no longer hold objects built with this binding and
    // the activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
