/*
 * Flips a cart item's selection on tap and redraws the list.
 */
package com.elvezo.goods.ui.adapter;

import android.view.View;

import com.elvezo.goods.ui.bean.ShoppingCarBean;

class SelectGoodsClickListener implements View.OnClickListener {
    /**
     * This is the state captured when the listener was built, not read at click time. onClick sets
     * its opposite, so a fresh listener is needed after each rebind to stay in step with the bean.
     */
    final boolean selected;
    final ShoppingCarAdapter adapter;
    final ShoppingCarBean.ListBean.GoodsBean goodsBean;

    SelectGoodsClickListener(ShoppingCarAdapter shoppingCarAdapter, ShoppingCarBean.ListBean.GoodsBean goodsBean, boolean selected) {
        adapter = shoppingCarAdapter;
        this.goodsBean = goodsBean;
        this.selected = selected;
    }

    @Override
    public void onClick(View v) {
        goodsBean.setSelectedGoods(!selected);
        adapter.notifyDataSetChanged();
    }
}
