/*
 * Shows each shipment of an order as one row with the courier name and the tracking number, each
 * after its fixed label; the list is supplied at construction.
 */
package com.elvezo.goods.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.OrderDetailsBean;

import java.util.List;

public class ExpressAdapter extends BaseQuickAdapter<OrderDetailsBean.ExpressBean, BaseViewHolder> {
    public ExpressAdapter(@Nullable List<OrderDetailsBean.ExpressBean> data) {
        super(R.layout.item_order_express, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.ExpressBean item) {
        // String concatenation turns a null field into the text "null" after its label.
        helper.setText(R.id.tv_expresscom,"快递公司："+item.expresscom)
                .setText(R.id.tv_expresssn,"快递单号："+item.expresssn);
    }
}
