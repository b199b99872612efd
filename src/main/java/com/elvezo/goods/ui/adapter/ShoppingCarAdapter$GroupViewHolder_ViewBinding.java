/*
 * Butter Knife binding for the cart's group row holder, created through ButterKnife.bind in
 * GroupViewHolder's constructor. It fills the three view fields from the row by id and type, and
 * unbind clears them. A missing or mistyped view makes the constructor throw, and a second unbind
 * throws IllegalStateException.
 */
package com.elvezo.goods.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class ShoppingCarAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ShoppingCarAdapter.GroupViewHolder target;

  @UiThread
  public ShoppingCarAdapter$GroupViewHolder_ViewBinding(ShoppingCarAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // The child holder also uses the ids ll and iv_select, but each binding looks them up only
    // inside its own inflated row.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.ivSelect = null;
    target.tvStoreName = null;
  }
}
