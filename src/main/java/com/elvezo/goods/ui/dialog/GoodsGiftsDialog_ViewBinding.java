/*
 * Connects a GoodsGiftsDialog to its inflated view. The constructor finds the recycler view and
 * the confirm button by id, stores the recycler view in the dialog and attaches a click listener
 * to the button. unbind clears both and throws if called a second time.
 */
package com.elvezo.goods.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class GoodsGiftsDialog_ViewBinding implements Unbinder {
  private GoodsGiftsDialog target;

  private View confirmButton;

  @UiThread
  public GoodsGiftsDialog_ViewBinding(final GoodsGiftsDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    confirmButton = view;
    view.setOnClickListener(new GoodsGiftsConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsGiftsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of touching the views again.
    this.target = null;

    target.mRecyclerView = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
