/*
 * Delivers a page of reviews from a loading request to the evaluation activity, remembering
 * whether that request was a refresh so the result can be handled accordingly.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.GoodsEvaluateBean;

class GoodsEvaluateListCallback extends LoadingCallback<GoodsEvaluateBean> {
  final GoodsEvaluateActivity activity;

  final boolean refresh;

  GoodsEvaluateListCallback(GoodsEvaluateActivity goodsEvaluateActivity, Context context,
      boolean isRefresh) {
    super(context);
    this.activity=goodsEvaluateActivity;
    this.refresh=isRefresh;
  }

  @Override
  public void onResponse(GoodsEvaluateBean response, int id) {
    // The refresh flag captured when the request was made is passed on together with the page size
    // of 10.
    activity.setDataWithPageSize(refresh, response.list, 10, false);
  }
}
