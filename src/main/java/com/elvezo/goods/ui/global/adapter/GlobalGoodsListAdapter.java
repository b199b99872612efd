/*
 * Shows the goods inside one order: each row loads the thumbnail and fills the title, the price
 * prefixed with ￥ and the quantity prefixed with ×, e.g. a total of "2" shows as ×2, while the
 * option name view is hidden.
 */
package com.elvezo.goods.ui.global.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.global.bean.GlobalOrderManageBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

import java.util.List;

public class GlobalGoodsListAdapter extends BaseQuickAdapter<GlobalOrderManageBean.ListBean.GoodsBean, BaseViewHolder> {

    public GlobalGoodsListAdapter(List<GlobalOrderManageBean.ListBean.GoodsBean> data) {
        // The given list is used as the adapter's initial data.
        super(R.layout.layout_order_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalOrderManageBean.ListBean.GoodsBean item) {
        GlideImageUtils.loadImage(mContext, item.mainImages, (ImageView) helper.getView(R.id.iv_thumb));
        helper.setText(R.id.tv_title, item.skuName)
                .setText(R.id.tv_price, "￥" + item.price)
                .setText(R.id.tv_total, "×" + item.total)
                .setGone(R.id.tv_option_name, false);

    }

}
