/*
 * Click handler for a cart row's plus button that raises that item's quantity by one, redraws the
 * cart list and then reports the item to the adapter's count listener if one is set.
 */
package com.elvezo.goods.ui.global.adapter;

import android.view.View;

import com.elvezo.goods.ui.global.bean.GlobalCartBean;

class AddClickListener implements View.OnClickListener {
    final GlobalCartAdapter adapter;
    final GlobalCartBean.ListBean bean;

    AddClickListener(GlobalCartAdapter adapter, GlobalCartBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override public void onClick(View view) {
        // Quantity is kept as a decimal string, so it is parsed, incremented and written back,
        // e.g. "2" becomes "3"; a non-numeric value throws NumberFormatException before anything
        // changes.
        Integer count = Integer.valueOf(bean.total) + 1;
        bean.total = (String.valueOf(count));
        adapter.notifyDataSetChanged();
        if (adapter.countListener != null) {
            adapter.countListener.onCountChanged(bean);
        }
    }

}
