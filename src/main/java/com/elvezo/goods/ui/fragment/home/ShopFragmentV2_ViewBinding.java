/*
 * Binds ShopFragmentV2's advRoundedImage and floatLayout after the CommonListFragment binding has
 * bound the inherited views, and clears them on unbind. unbind clears this class's fields before
 * calling super.
 */
package com.elvezo.goods.ui.fragment.home;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListFragment_ViewBinding;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class ShopFragmentV2_ViewBinding extends CommonListFragment_ViewBinding {
  private ShopFragmentV2 target;

  @UiThread
  public ShopFragmentV2_ViewBinding(ShopFragmentV2 target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.mAdvRoundedImage = Utils.findRequiredViewAsType(source, R.id.advRoundedImage, "field 'mAdvRoundedImage'", RoundedImageView.class);
    target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'mFloatLayout'", QMUIFloatLayout.class);
  }

  @Override
  public void unbind() {
    ShopFragmentV2 target = this.target;
    // target is set to null below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdvRoundedImage = null;
    target.mFloatLayout = null;

    super.unbind();
  }
}
