/*
 * Fills the detail activity's parameter list from the response's result, parsed as a list of
 * ParameterBean through ParameterListToken.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.text.TextUtils;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

final class ParameterCallback extends NetworkCallback {
  final FightGoodDetailActivity activity;

  ParameterCallback(FightGoodDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int code) {
    String result = GoodsUtilsKt.extractResult(response);
    // A null or empty result leaves parameterAdapter's current data untouched instead of clearing
    // it.
    if (!TextUtils.isEmpty(result))
      this.activity.parameterAdapter.setNewData(JsonUtils.parseJson(result, new ParameterListToken(this)));
  }
}
