/*
 * Handles the plus button on a cart row. For items with no seckilltag, it raises the quantity
 * string by one, redraws the list and tells the adapter's change listener. Tagged items are
 * refused with a toast and keep their current count.
 */
package com.elvezo.goods.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.ui.bean.ShoppingCarBean;

class IncreaseCountClickListener implements View.OnClickListener {
    final ShoppingCarAdapter adapter;
    final ShoppingCarBean.ListBean.GoodsBean goodsBean;

    IncreaseCountClickListener(ShoppingCarAdapter shoppingCarAdapter, ShoppingCarBean.ListBean.GoodsBean goodsBean) {
        this.adapter = shoppingCarAdapter;
        this.goodsBean = goodsBean;
    }

    @Override
    public void onClick(View v) {
        String count = goodsBean.total;
        // A null or empty seckilltag marks an ordinary item. Any non-empty tag blocks the
        // increase.
        if (TextUtils.isEmpty(goodsBean.seckilltag)) {
            // For example, "2" parses to 2, and 3 is written back as "3". An empty or non-numeric
            // total throws NumberFormatException.
            int iCount = Integer.valueOf(count);
            iCount++;
            goodsBean.total = "" + iCount;
            // Unlike the decrease handler, the redraw happens before the listener call and only
            // when the count actually changed.
            adapter.notifyDataSetChanged();
            if (adapter.changeCountListener != null) {
                adapter.changeCountListener.onGoodsChanged(goodsBean);
            }
        } else {
            ToastUtils.showShort("该商品为秒杀商品只能购买一件");
        }
    }
}
