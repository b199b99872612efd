/*
 * Binds the ten @BindView fields of FightGroupDetailActivity to views under the given root, and
 * nulls them in unbind. Each lookup checks both the id and the view class. A failure throws at
 * bind time with the field named in the message, so the layout must contain all ten ids. unbind
 * copies target, clears it so it acts as the bound flag, then nulls every view field. A second
 * call throws IllegalStateException.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class FightGroupDetailActivity_ViewBinding implements Unbinder {
  private FightGroupDetailActivity target;

  @UiThread
  public FightGroupDetailActivity_ViewBinding(FightGroupDetailActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", AppCompatTextView.class);
    target.old_price = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'old_price'", AppCompatTextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", AppCompatTextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.group_layout = Utils.findRequiredViewAsType(source, R.id.group_layout, "field 'group_layout'", LinearLayout.class);
    target.user_avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'user_avatar'", QMUIRadiusImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FightGroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code such as showMembers must not run, since group_layout and
    // user_avatar are now null.
    target.img = null;
    target.name = null;
    target.price = null;
    target.old_price = null;
    target.tv_num = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.tv_title = null;
    target.group_layout = null;
    target.user_avatar = null;
  }
}
