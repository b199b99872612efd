/*
 * Shows each entry of an order's virtual item list as a row of key and value text, as used inside
 * AddressListAdapter's nested list.
 */
package com.elvezo.goods.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.OrderDetailsBean;

public class AddressTypeListAdapter extends BaseQuickAdapter<OrderDetailsBean.OrdervirtualBean.ListBean, BaseViewHolder> {


    public AddressTypeListAdapter() {
        super(R.layout.item_address_type_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.OrdervirtualBean.ListBean item) {
        helper.setText(R.id.tv_card_title, item.key)
                .setText(R.id.tv_card_content, item.val);
    }
}
