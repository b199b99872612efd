/*
 * Finds refreshRv and stateView in the given root view for a ShortVideoItemFragment.
 * findRequiredViewAsType throws if an id is missing or has the wrong type. unbind nulls both
 * fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.elvezo.goods.ui.fragment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.widget.StateView;
import com.elvezo.goods.widget.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;

public class ShortVideoItemFragment_ViewBinding implements Unbinder {
  private ShortVideoItemFragment target;

  @UiThread
  public ShortVideoItemFragment_ViewBinding(ShortVideoItemFragment target, View source) {
    this.target = target;

    target.refreshRv = Utils.findRequiredViewAsType(source, R.id.refreshRv, "field 'refreshRv'", PullToRefreshRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, refreshRv is null, which is the case that updateList's null check covers.
    target.refreshRv = null;
    target.stateView = null;
  }
}
