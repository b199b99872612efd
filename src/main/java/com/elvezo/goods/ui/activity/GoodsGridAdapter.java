/*
 * Fills the AllGoodsActivity grid with HomeGoodsBean.ListBean items. The base adapter inflates
 * layoutResId for each cell and calls convert with that item's bean.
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

class GoodsGridAdapter extends BaseRecyclerViewAdapter<HomeGoodsBean.ListBean> {

    /** @noinspection FieldCanBeLocal*/
    final AllGoodsActivity activity;

    GoodsGridAdapter(final AllGoodsActivity activity, final Context context, final int layoutResId, final List<HomeGoodsBean.ListBean> data){
        super(context, layoutResId, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeGoodsBean.ListBean bean) {
        // GlideImageUtils loads the thumb URL into iv_banner. The cast requires the view with that
        // id in layoutResId to be an ImageView.
        GlideImageUtils.loadImage(context, bean.thumb, (ImageView) holder.getView(R.id.iv_banner));
        // The price is prefixed with ￥, and string concatenation shows a null marketprice as
        // "￥null".
        holder.setText2(R.id.tv_title, bean.title)
                .setText2(R.id.tv_price, "￥" + bean.marketprice);
    }
}
