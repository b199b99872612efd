/*
 * Binds dividend list entries to rows of item_dividend_item, putting each entry's title and price
 * into two text views. convert only delegates to bindItem.
 */
package com.elvezo.goods.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.DividendBean;

public class DividendItemAdapter extends BaseQuickAdapter<DividendBean.ListBean, BaseViewHolder> {

    public DividendItemAdapter() {
        // Passing null starts the adapter with no rows; data is supplied later.
        super(R.layout.item_dividend_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DividendBean.ListBean item) {
        bindItem(helper, item);
    }

    /**
     * Protected, so a subclass can change how a row is filled without touching convert.
     */
    protected void bindItem(BaseViewHolder holder, DividendBean.ListBean item) {
        holder.setText(R.id.item_name, item.title).setText(R.id.item_price, item.price);
    }
}
