/*
 * Binds BaseListFragment3's pull layout and RecyclerView from a root view by id and type, and
 * clears both on unbind.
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

public class BaseListFragment3_ViewBinding implements Unbinder {
  private BaseListFragment3 target;

  @UiThread
  public BaseListFragment3_ViewBinding(BaseListFragment3 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with this id is missing or has another type, and
    // names the field in its message.
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullRefreshLayout'", QMUIPullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListFragment3 target = this.target;
    // A second unbind throws instead of passing silently. target is cleared before the fields, so
    // the binding holds no reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
