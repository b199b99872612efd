/*
 * Handles a tap on a shop group row. It sets the shop's flag to the opposite of the value captured
 * when the row was bound, and gives every goods item under the shop that same new state. It then
 * calls notifyDataSetChanged, so getGroupView recomputes the shop icon, the select-all box and the
 * total.
 */
package com.elvezo.goods.ui.adapter;

import android.view.View;

import com.elvezo.goods.ui.bean.ShoppingCarBean;

import java.util.List;

class ShopSelectClickListener implements View.OnClickListener {
    final ShoppingCarAdapter adapter;
    final ShoppingCarBean.ListBean bean;
    /**
     * This is the shop's derived state at bind time, and the tap applies its inverse.
     */
    final boolean checked;

    ShopSelectClickListener(ShoppingCarAdapter adapter, ShoppingCarBean.ListBean bean, boolean checked) {

        this.adapter = adapter;
        this.bean = bean;
        this.checked = checked;
    }

    @Override
    public void onClick(View view) {
        bean.setSelectedShop(!checked);
        List<ShoppingCarBean.ListBean.GoodsBean> childs = bean.goods;
        for (int i = 0; i < childs.size(); i++) {
            ShoppingCarBean.ListBean.GoodsBean childBean = childs.get(i);
            if (!checked) {//如果组item没有选中
                childBean.setSelectedGoods(true); //将所有子项也设为选中
            } else {
                //将所有子项也设为未选中
                childBean.setSelectedGoods(false);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
