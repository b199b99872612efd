/*
 * Butter Knife binding that finds the refresh grid and state view in the inflated layout and
 * stores them in the fragment's fields. findRequiredViewAsType throws if an id is missing or the
 * view has another type. unbind may run only once, since a second call throws. Afterwards both
 * fields are null, which is what setVideos checks before touching views.
 */
package com.elvezo.goods.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.widget.StateView;
import com.elvezo.goods.widget.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;

public class UserDetailVideoItemFragment_ViewBinding implements Unbinder {
  private UserDetailVideoItemFragment target;

  @UiThread
  public UserDetailVideoItemFragment_ViewBinding(UserDetailVideoItemFragment target,
      View source) {
    this.target = target;

    target.refreshRv = Utils.findRequiredViewAsType(source, R.id.refreshRv, "field 'refreshRv'", PullToRefreshRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailVideoItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind hit the exception above.
    this.target = null;

    target.refreshRv = null;
    target.stateView = null;
  }
}
