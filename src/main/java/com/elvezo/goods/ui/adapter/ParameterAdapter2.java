/*
 * Shows each spec's key and value as plain text in the item_parameter2 layout, with no input
 * field.
 */
package com.elvezo.goods.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.SpecBean;

public class ParameterAdapter2 extends BaseQuickAdapter<SpecBean, BaseViewHolder> {
    public ParameterAdapter2() {
        super(R.layout.item_parameter2);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecBean item) {
        helper.setText(R.id.parameter_name,item.getKey()).setText(R.id.tv_parameter,item.getValue());
    }
}
