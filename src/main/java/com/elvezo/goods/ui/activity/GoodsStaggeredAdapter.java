/*
 * Binds HomeGoodsBean.ListBean items into the staggered grid that StaggeredScrollListener keeps
 * aligned. The base adapter inflates layoutId and calls convert once per item.
 */
package com.elvezo.goods.ui.activity;

import android.content.Context;
import android.widget.ImageView;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.HomeGoodsBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;
import com.elvezo.goods.widget.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import com.elvezo.goods.widget.refreshrecyclerview.base.adapter.BaseViewHolder;

import java.util.List;

class GoodsStaggeredAdapter extends BaseRecyclerViewAdapter<HomeGoodsBean.ListBean> {

    /** @noinspection FieldCanBeLocal*/
    final AllGoodsActivity activity;

    GoodsStaggeredAdapter(final AllGoodsActivity activity, final Context context, final int layoutId, final List<HomeGoodsBean.ListBean> datas){
        super(context, layoutId, datas);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeGoodsBean.ListBean bean) {
        // The item height depends on the loaded thumbnail, which is why the span assignments need
        // recomputing as images arrive.
        GlideImageUtils.loadImage(context,bean.thumb, (ImageView) holder.getView(R.id.iv_banner));
        // The title and the ￥-prefixed marketprice go into tv_title and tv_price. A null price
        // prints as "￥null".
        holder.setText2(R.id.tv_title, bean.title)
                .setText2(R.id.tv_price, "￥" + bean.marketprice);
    }
}
