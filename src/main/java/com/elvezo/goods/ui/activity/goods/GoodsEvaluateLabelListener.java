/*
 * Maps a tapped filter label to a review type on the evaluation activity, marks that label as the
 * only selected one, and reloads the list. The type is shared state that the activity's loading
 * code reads.
 */
package com.elvezo.goods.ui.activity.goods;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;

class GoodsEvaluateLabelListener implements LabelsView.OnLabelClickListener {
  final GoodsEvaluateActivity activity;

  GoodsEvaluateLabelListener(GoodsEvaluateActivity goodsEvaluateActivity) {
    this.activity=goodsEvaluateActivity;
  }

  @Override
  public void onLabelClick(TextView label, Object data,
      int position) {
    // Positions 0 to 4 map to all, good, normal, bad and pic; any other position keeps the
    // previous type but still selects and refreshes.
    switch (position){
      case 0:
        activity.evaluateType="all";
        break;
      case 1:
        activity.evaluateType="good";
        break;
      case 2:
        activity.evaluateType="normal";
        break;
      case 3:
        activity.evaluateType="bad";
        break;
      case 4:
        activity.evaluateType="pic";
        break;
    }
    // Passing a one-element array leaves exactly the tapped label selected.
    activity.lvLabelsView.setSelects(new int[]{position});
    // The refresh runs after evaluateType is set, so the reload uses the new filter.
    activity.onRefresh();
  }
}
