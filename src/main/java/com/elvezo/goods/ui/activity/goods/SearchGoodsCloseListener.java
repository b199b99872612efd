package com.elvezo.goods.ui.activity.goods;

import scut.carson_ho.searchview.h;

class SearchGoodsCloseListener implements h {
  final SearchGoodsActivity activity;

  SearchGoodsCloseListener(SearchGoodsActivity searchGoodsActivity) {
    this.activity=searchGoodsActivity;
  }

  @Override
  public void a() {
    activity.finish();
  }
}
