/*
 * Butter Knife view binding for AddGoodActivity. The constructor finds the recycler view and the
 * search field in the source view and assigns them to the activity, failing if either id is
 * missing or of the wrong type. unbind clears them.
 */
package com.elvezo.goods.ui.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.widget.ClearEditText;

public class AddGoodActivity_ViewBinding implements Unbinder {
  private AddGoodActivity target;

  @UiThread
  public AddGoodActivity_ViewBinding(AddGoodActivity target, View source) {
    this.target = target;

    target.good_list = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'good_list'", RecyclerView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoodActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.good_list = null;
    target.search_view = null;
  }
}
