/*
 * Opens a results screen for the submitted keyword, choosing local goods search or global goods
 * search by the type fixed at construction.
 */
package com.elvezo.goods.ui.activity.goods;

import com.elvezo.goods.ui.global.GlobalGoodsListActivity;

import scut.carson_ho.searchview.ICallBack;

class SearchGoodsSubmitListener implements ICallBack {
  final SearchGoodsActivity activity;

  final int type;

  SearchGoodsSubmitListener(SearchGoodsActivity searchGoodsActivity, int searchType) {
    this.activity=searchGoodsActivity;
    this.type=searchType;
  }

  @Override
  public void SearchAciton(String string) {
    // Type 0 opens the local result list and type 1 the global list; any other type ignores the
    // submission.
    switch (type){
      case 0:
        SearchGoodsListActivity.start(activity,string);
        break;
      case 1:
        GlobalGoodsListActivity.startByKeywords(activity,string);
        break;
    }
  }
}
