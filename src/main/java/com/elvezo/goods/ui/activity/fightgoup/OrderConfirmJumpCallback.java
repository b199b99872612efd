/*
 * When the response arrives, starts OrderConfirmActivity with the activity's detailBean under
 * order_detail and with buy_type and type both set to 0. FightGroupOperateJumpCallback sends 1 for
 * both values, and it opens the group operate screen instead.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.content.Intent;
import android.os.Bundle;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.activity.order.OrderConfirmActivity;
import com.elvezo.goods.utils.GoodsUtilsKt;

final class OrderConfirmJumpCallback extends NetworkCallback {
  final FightGoodDetailActivity activity;

  OrderConfirmJumpCallback(FightGoodDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int code) {
    GoodsUtilsKt.extractResult(response);
    Intent intent = new Intent(this.activity, OrderConfirmActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt("buy_type", 0);
    bundle.putInt("type", 0);
    bundle.putSerializable("order_detail", this.activity.detailBean);
    intent.putExtras(bundle);
    this.activity.startActivity(intent);
  }
}
