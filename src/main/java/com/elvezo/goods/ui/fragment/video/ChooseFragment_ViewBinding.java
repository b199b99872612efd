/*
 * Finds the recycler view in the inflated layout and assigns it to ChooseFragment, then sets it
 * back to null on unbind. findRequiredViewAsType throws if the id is missing or the view has
 * another type.
 */
package com.elvezo.goods.ui.fragment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class ChooseFragment_ViewBinding implements Unbinder {
  private ChooseFragment target;

  @UiThread
  public ChooseFragment_ViewBinding(ChooseFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
