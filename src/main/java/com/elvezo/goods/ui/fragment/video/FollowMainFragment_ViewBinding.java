/*
 * Finds the pull-to-refresh recycler view and the state view in the inflated layout and assigns
 * them to FollowMainFragment. It throws if either id is missing or the view has another type, and
 * unbind sets both back to null. showVideos checks refreshRv for null, which covers a batch that
 * arrives after unbind has run.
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

public class FollowMainFragment_ViewBinding implements Unbinder {
  private FollowMainFragment target;

  @UiThread
  public FollowMainFragment_ViewBinding(FollowMainFragment target, View source) {
    this.target = target;

    target.refreshRv = Utils.findRequiredViewAsType(source, R.id.refreshRv, "field 'refreshRv'", PullToRefreshRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowMainFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshRv = null;
    target.stateView = null;
  }
}
