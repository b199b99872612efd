/*
 * Binds each goods parameter into a row, putting its title in the name view and its value in the
 * value view. It also keeps the GoodsParamsDialog it was built for.
 */
package com.elvezo.goods.ui.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.GoodsDetailBean;

class GoodsParamsAdapter extends BaseQuickAdapter<GoodsDetailBean.ParamsBean, BaseViewHolder> {
    final GoodsParamsDialog dialog;

    GoodsParamsAdapter(GoodsParamsDialog dialog, int layoutResId) {
        super(layoutResId);
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.ParamsBean item) {
        helper.setText(R.id.parameter_name, item.title)
                .setText(R.id.tv_parameter, item.value);
    }
}
