/*
 * ButterKnife binding for BaseListFragment2. The constructor finds the refresh layout and the
 * RecyclerView by id in the source view and stores them in the fragment's fields. unbind clears
 * those fields.
 */
package com.elvezo.goods.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class BaseListFragment2_ViewBinding implements Unbinder {
  private BaseListFragment2 target;

  @UiThread
  public BaseListFragment2_ViewBinding(BaseListFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is absent or has the wrong type, so the layout
    // must contain both views.
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mPullRefreshLayout'", QMUIPullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListFragment2 target = this.target;
    // Unbinding twice throws. target is nulled first, so the binding no longer refers to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
