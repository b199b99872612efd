/*
 * Connects SearchGoodListActivity's refresh layout and recycler view fields to the views with ids
 * refreshLayout and recyclerView inside the given source view, and fails if either view is missing
 * or has the wrong type. unbind clears those fields and this binder's reference to the activity. A
 * second unbind throws IllegalStateException.
 */
package com.elvezo.goods.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class SearchGoodListActivity_ViewBinding implements Unbinder {
  private SearchGoodListActivity target;

  @UiThread
  public SearchGoodListActivity_ViewBinding(SearchGoodListActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
