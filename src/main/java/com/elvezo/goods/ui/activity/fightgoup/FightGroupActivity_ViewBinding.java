/*
 * Binds FightGroupActivity's five @BindView fields to views found under the given root, and clears
 * them again in unbind. Each lookup checks both the id and the view class. A missing id or wrong
 * type throws inside the constructor, naming the field in the message. unbind may run once; a
 * second call throws IllegalStateException because target is already null.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.youth.banner.Banner;

public class FightGroupActivity_ViewBinding implements Unbinder {
  private FightGroupActivity target;

  @UiThread
  public FightGroupActivity_ViewBinding(FightGroupActivity target, View source) {
    this.target = target;

    target.mApp_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mApp_bar'", QMUIAppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.type_recycler = Utils.findRequiredViewAsType(source, R.id.type_recycler, "field 'type_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FightGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes it the bound flag that the null check above relies on.
    this.target = null;

    target.mApp_bar = null;
    target.banner = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.type_recycler = null;
  }
}
