/*
 * Handles the minus button on a shopping-cart row. It lowers the item's quantity string by one,
 * tells the adapter's change listener, and redraws the list. A quantity of 1 or less is left as it
 * is and a toast is shown instead.
 */
package com.elvezo.goods.ui.adapter;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.ui.bean.ShoppingCarBean;

class DecreaseCountClickListener implements View.OnClickListener {
    final ShoppingCarAdapter adapter;
    final ShoppingCarBean.ListBean.GoodsBean goodsBean;

    DecreaseCountClickListener(ShoppingCarAdapter shoppingCarAdapter, ShoppingCarBean.ListBean.GoodsBean goodsBean) {
        this.adapter = shoppingCarAdapter;
        this.goodsBean = goodsBean;
    }

    @Override
    public void onClick(View v) {
        // total is parsed as an integer, so an empty or non-numeric string throws
        // NumberFormatException. For example, "3" parses to 3, and 2 is written back as "2".
        Integer count = Integer.valueOf(goodsBean.total);
        if (count > 1) {
            count--;
            goodsBean.total = "" + count;
            if (adapter.changeCountListener != null) {
                adapter.changeCountListener.onGoodsChanged(goodsBean);
            }
        } else {
            ToastUtils.showShort("商品不能再减少了");
        }
        // The redraw runs in both branches, so the row is refreshed even when the count stayed at
        // 1.
        adapter.notifyDataSetChanged();
    }
}
