/*
 * Opens the page for a cart item when its row is tapped. Items without a goods_url go to the
 * native goods-detail screen by goodsid. Items that have one go either to that screen or to an
 * in-app web view, chosen by activity_state.
 */
package com.elvezo.goods.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.elvezo.goods.ui.activity.goods.GoodsDetailActivity;
import com.elvezo.goods.ui.bean.ShoppingCarBean;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;

class GoodsItemClickListener implements View.OnClickListener {
    final ShoppingCarAdapter adapter;
    final ShoppingCarBean.ListBean.GoodsBean goodsBean;

    GoodsItemClickListener(ShoppingCarAdapter shoppingCarAdapter, ShoppingCarBean.ListBean.GoodsBean goodsBean) {
        this.adapter = shoppingCarAdapter;
        this.goodsBean = goodsBean;
    }

    @Override
    public void onClick(View v) {
        // A null bean makes the tap do nothing.
        if (goodsBean != null) {
            if (!TextUtils.isEmpty(goodsBean.goods_url)) {
                // With a URL present, "0" still opens the native detail screen, while "1" and "2"
                // both load goods_url in the web view. Any other value does nothing. A switch on a
                // null String throws NullPointerException.
                switch (goodsBean.activity_state) {
                    case "0":
                        GoodsDetailActivity.start(adapter.context, goodsBean.goodsid);
                        break;
                    case "1":
                        X5WebExplorerActivity.startWebExplorer(adapter.context, goodsBean.goods_url);
                        break;
                    case "2":
                        X5WebExplorerActivity.startWebExplorer(adapter.context, goodsBean.goods_url);
                        break;
                }
            } else {
                GoodsDetailActivity.start(adapter.context, goodsBean.goodsid);
            }
        }
    }
}
