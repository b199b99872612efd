/*
 * ButterKnife binding: after the parent CommonListActivity binding runs, it finds the labels view
 * and stores it in the activity. unbind clears that field and then the parent's fields.
 */
package com.elvezo.goods.ui.activity.goods;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListActivity_ViewBinding;

public class GoodsEvaluateActivity_ViewBinding extends CommonListActivity_ViewBinding {
  private GoodsEvaluateActivity target;

  @UiThread
  public GoodsEvaluateActivity_ViewBinding(GoodsEvaluateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.lvLabelsView = Utils.findRequiredViewAsType(source, R.id.lv_labels_view, "field 'lvLabelsView'", LabelsView.class);
  }

  @Override
  public void unbind() {
    GoodsEvaluateActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLabelsView = null;

    // This class clears its own field before the parent clears the fields it bound.
    super.unbind();
  }
}
