/*
 * Connects a GoodsEdareasDialog to its inflated view. The constructor finds the float layout and
 * the confirm button by id, stores the layout in the dialog's field and attaches a click listener
 * to the button. unbind reverses this and may run only once.
 */
package com.elvezo.goods.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class GoodsEdareasDialog_ViewBinding implements Unbinder {
  private GoodsEdareasDialog target;

  private View confirmButton;

  @UiThread
  public GoodsEdareasDialog_ViewBinding(final GoodsEdareasDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class; the string names the field in
    // that error.
    target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'mFloatLayout'", QMUIFloatLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    confirmButton = view;
    view.setOnClickListener(new GoodsEdareasConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsEdareasDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFloatLayout = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
