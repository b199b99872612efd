/*
 * Binds each product parameter to a row, with the title in parameter_name and the value in
 * tv_parameter and no formatting in between.
 */
package com.elvezo.goods.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.ParameterBean;

public class FightGoodParameterAdapter extends BaseQuickAdapter<ParameterBean, BaseViewHolder> {

    public FightGoodParameterAdapter() {
        super(R.layout.item_fight_good_parameter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParameterBean item) {
        // Both getters go straight into setText, so the layout alone decides how name and value
        // are arranged.
        helper.setText(R.id.parameter_name,item.getTitle())
                .setText(R.id.tv_parameter,item.getValue());
    }
}
