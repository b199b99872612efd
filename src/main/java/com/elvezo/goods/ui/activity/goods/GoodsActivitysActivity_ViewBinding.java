/*
 * Binds the image and float-layout views into the category goods activity after the base list
 * views are bound, and clears them again on unbind. The target reference is the only state; it is
 * nulled so a second unbind fails loudly.
 */
package com.elvezo.goods.ui.activity.goods;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class GoodsActivitysActivity_ViewBinding extends CommonListActivity_ViewBinding {
  private GoodsActivitysActivity target;

  @UiThread
  public GoodsActivitysActivity_ViewBinding(GoodsActivitysActivity target, View source) {
    // The base binding runs first, so the shared list views are already set when this class binds
    // its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.ivActsImage = Utils.findRequiredViewAsType(source, R.id.iv_acts_image, "field 'ivActsImage'", AppCompatImageView.class);
    target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'mFloatLayout'", QMUIFloatLayout.class);
  }

  @Override
  public void unbind() {
    GoodsActivitysActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActsImage = null;
    target.mFloatLayout = null;

    // The subclass fields are cleared before the base binding releases its own views, the reverse
    // of the binding order.
    super.unbind();
  }
}
