/*
 * Loads the goods' spec data into the detail activity's spec dialog, then shows the dialog. The
 * dialog is filled before it is shown, so it opens with the data from this reply.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.GoodsSpecBean;

class GoodsSpecCallback extends LoadingCallback<GoodsSpecBean> {
  GoodsSpecCallback(GoodsDetailActivity activity,Context context) {
    super(context);
    this.activity =activity;
  }

  final GoodsDetailActivity activity;

  @Override
  public void onResponse(GoodsSpecBean response, int id) {
    activity.specDialog.setSpecBean(response);
    activity.specDialog.showDialog(activity.getSupportFragmentManager());
  }
}
