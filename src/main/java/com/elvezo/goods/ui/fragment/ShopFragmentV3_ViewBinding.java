/*
 * Binds ShopFragmentV3's ad image and category row from its view on top of the base list bindings,
 * and clears them on unbind.
 */
package com.elvezo.goods.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListFragment_ViewBinding;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class ShopFragmentV3_ViewBinding extends CommonListFragment_ViewBinding {
  private ShopFragmentV3 target;

  @UiThread
  public ShopFragmentV3_ViewBinding(ShopFragmentV3 target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.mAdvRoundedImage = Utils.findRequiredViewAsType(source, R.id.advRoundedImage, "field 'mAdvRoundedImage'", RoundedImageView.class);
    target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'mFloatLayout'", QMUIFloatLayout.class);
  }

  @Override
  public void unbind() {
    ShopFragmentV3 target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are nulled before the base class clears its own.
    target.mAdvRoundedImage = null;
    target.mFloatLayout = null;

    super.unbind();
  }
}
