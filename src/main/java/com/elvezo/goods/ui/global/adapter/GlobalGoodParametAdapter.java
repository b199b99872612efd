/*
 * Lists attributes as name and value rows, putting each item's key and val into the two text views
 * of the item_parameter2 layout.
 */
package com.elvezo.goods.ui.global.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.global.bean.GlobalPurchaseBean;

public class GlobalGoodParametAdapter extends BaseQuickAdapter<GlobalPurchaseBean.AttrsBean, BaseViewHolder> {

    public GlobalGoodParametAdapter() {
       super(R.layout.item_parameter2);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalPurchaseBean.AttrsBean item) {

        helper.setText(R.id.parameter_name, item.key)
                .setText(R.id.tv_parameter, item.val);
    }
}
