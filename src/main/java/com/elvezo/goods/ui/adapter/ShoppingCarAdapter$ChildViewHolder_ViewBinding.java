/*
 * Butter Knife binding for the cart's child row holder, reached through ButterKnife.bind in
 * ChildViewHolder's constructor. The constructor looks up each view by id in the inflated row and
 * assigns it to the matching holder field, and unbind sets those fields back to null.
 * Utils.findRequiredViewAsType throws if an id is missing or the view has another type, and the
 * field description names the field in that message. Each binding can be unbound once.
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

public class ShoppingCarAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ShoppingCarAdapter.ChildViewHolder target;

  @UiThread
  public ShoppingCarAdapter$ChildViewHolder_ViewBinding(ShoppingCarAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // ll is the whole row container, which ShoppingCarAdapter gives the item click listener.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOptiontitle = Utils.findRequiredViewAsType(source, R.id.tv_optiontitle, "field 'tvOptiontitle'", TextView.class);
    target.tvPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_price_value, "field 'tvPriceValue'", TextView.class);
    target.tvEditBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_edit_buy_number, "field 'tvEditBuyNumber'", TextView.class);
    target.ivEditAdd = Utils.findRequiredViewAsType(source, R.id.iv_edit_add, "field 'ivEditAdd'", ImageView.class);
    target.ivEditSubtract = Utils.findRequiredViewAsType(source, R.id.iv_edit_subtract, "field 'ivEditSubtract'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarAdapter.ChildViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.ivSelect = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvOptiontitle = null;
    target.tvPriceValue = null;
    target.tvEditBuyNumber = null;
    target.ivEditAdd = null;
    target.ivEditSubtract = null;
  }
}
