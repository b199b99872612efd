/*
 * Lists red envelopes. The description is prefixed with "#", and the money amount and quantity
 * each follow a fixed label.
 */
package com.elvezo.goods.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.RedEnvelopeBean;

/**
 * 红包
 */

public class RedEnvelopeAdapter extends BaseQuickAdapter<RedEnvelopeBean, BaseViewHolder> {

    public RedEnvelopeAdapter() {
        super(R.layout.item_red_envelope);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedEnvelopeBean item) {

        // The values are concatenated as they come. For example, bonus money 5 and amount 10 show
        // as the money label followed by "5" and the quantity label followed by "10".
        helper.setText(R.id.desc, "#" + item.getDescription())
                .setText(R.id.price, "金额:￥" + item.getBonus_money())
                .setText(R.id.num, "数量:" + item.getAmount());
    }
}
