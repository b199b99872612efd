/*
 * Click handler for a cart row's select icon. It sets the item to the opposite of the state
 * captured at bind time, updates the select-all box from the whole list, then redraws the rows.
 */
package com.elvezo.goods.ui.global.adapter;

import android.view.View;

import com.elvezo.goods.ui.global.bean.GlobalCartBean;

class SelectClickListener implements View.OnClickListener {
    final GlobalCartAdapter adapter;
    final GlobalCartBean.ListBean bean;
    final boolean selected;

    SelectClickListener(GlobalCartAdapter adapter, GlobalCartBean.ListBean bean, boolean selected) {
        this.adapter = adapter;
        this.bean = bean;
        this.selected = selected;
    }

    @Override public void onClick(View view) {
        // Uses the bind-time value rather than reading the item again.
        bean.setSelectedGoods(!selected);
        adapter.updateSelectAllBox(adapter.isAllSelected());
        adapter.notifyDataSetChanged();
    }


}
