/*
 * When the response arrives, opens FightGroupOperateActivity with the activity's detailBean under
 * order_detail and with buy_type and type both set to 1. OrderConfirmJumpCallback launches the
 * order confirmation screen the same way, but with both values set to 0.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.content.Intent;
import android.os.Bundle;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.GoodsUtilsKt;

final class FightGroupOperateJumpCallback extends NetworkCallback {
  final FightGoodDetailActivity activity;

  FightGroupOperateJumpCallback(FightGoodDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int code) {
    GoodsUtilsKt.extractResult(response);
    Intent intent = new Intent(this.activity, FightGroupOperateActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt("buy_type", 1);
    bundle.putInt("type", 1);
    bundle.putSerializable("order_detail", this.activity.detailBean);
    intent.putExtras(bundle);
    this.activity.startActivity(intent);
  }
}
