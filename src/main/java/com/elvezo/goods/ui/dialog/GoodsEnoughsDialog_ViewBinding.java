/*
 * Connects a GoodsEnoughsDialog to its inflated view. The constructor looks up two row containers,
 * two text views and the recycler view by id and stores them in the dialog's fields, then attaches
 * a click listener to the confirm button. unbind nulls every one of those fields, detaches the
 * listener, and may run only once.
 */
package com.elvezo.goods.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class GoodsEnoughsDialog_ViewBinding implements Unbinder {
  private GoodsEnoughsDialog target;

  private View confirmButton;

  @UiThread
  public GoodsEnoughsDialog_ViewBinding(final GoodsEnoughsDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the stated
    // class. The layout must therefore contain all five views and the confirm button before the
    // dialog can bind.
    target.llFreeLayout = Utils.findRequiredViewAsType(source, R.id.ll_free_layout, "field 'llFreeLayout'", LinearLayout.class);
    target.tvFreeText = Utils.findRequiredViewAsType(source, R.id.tv_free_text, "field 'tvFreeText'", AppCompatTextView.class);
    target.llIntegralLayout = Utils.findRequiredViewAsType(source, R.id.ll_integral_layout, "field 'llIntegralLayout'", LinearLayout.class);
    target.tvIntegralText = Utils.findRequiredViewAsType(source, R.id.tv_integral_text, "field 'tvIntegralText'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    confirmButton = view;
    view.setOnClickListener(new GoodsEnoughsConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsEnoughsDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFreeLayout = null;
    target.tvFreeText = null;
    target.llIntegralLayout = null;
    target.tvIntegralText = null;
    target.mRecyclerView = null;

    // The listener is removed before the button reference is dropped, so the button no longer
    // holds the listener created in the constructor.
    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
