/*
 * Closes the search screen when the search view's back action fires.
 */
package com.elvezo.goods.ui.activity.goods;

import scut.carson_ho.searchview.bCallBack;

class SearchGoodsCloseListener implements bCallBack {
  final SearchGoodsActivity activity;

  SearchGoodsCloseListener(SearchGoodsActivity searchGoodsActivity) {
    this.activity=searchGoodsActivity;
  }

  @Override
  public void BackAciton() {
    // Finishing the activity returns the user to the previous screen.
    activity.finish();
  }
}
