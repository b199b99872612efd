/*
 * Reads a raw JSON reply as a BaseResponse and closes the detail activity's spec dialog when the
 * status calls for it.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.base.BaseResponse;

class StatusDismissCallback extends LoadingCallback<String> {
  StatusDismissCallback(GoodsDetailActivity activity,Context context) {
    super(context);
    this.activity =activity;
  }

  final GoodsDetailActivity activity;

  @Override
  public void onResponse(String response, int id) {
    if (response == null) return;
    BaseResponse baseResponse = GsonUtils.fromJson(response, BaseResponse.class);
    // Only status 1002 dismisses the spec dialog; any other status leaves it open.
    if (baseResponse.getStatus() == 1002) {
      activity.specDialog.dismiss();
    }
  }
}
