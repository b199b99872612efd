/*
 * Assigns MissionCenterActivity's pull-to-refresh layout and recycler view from the inflated
 * layout, failing at once with the field name if either id is missing. unbind clears both fields
 * and throws if called a second time, because target is set to null on the first call.
 */
package com.elvezo.goods.ui.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopRecyclerView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class MissionCenterActivity_ViewBinding implements Unbinder {
  private MissionCenterActivity target;

  @UiThread
  public MissionCenterActivity_ViewBinding(MissionCenterActivity target, View source) {
    this.target = target;

    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'mPullRefreshLayout'", QMUIPullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", QMUIContinuousNestedTopRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
