/*
 * Binds goods to cards showing the name, the price with a yuan sign, a struck-through original
 * price and a thumbnail loaded by Glide.
 */
package com.elvezo.goods.ui.adapter;

import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.GoodsBean;

public class CircleGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public CircleGoodsAdapter() {
        super(R.layout.item_circle_good, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.name, item.title)
                .setText(R.id.price, "￥" + item.marketprice);
        AppCompatTextView oldPrice = (AppCompatTextView) helper.getView(R.id.old_price);
        // The original price is shown without the currency sign that the current price gets.
        oldPrice.setText(item.productprice);
        // setFlags replaces all paint flags with the strike-through flag, so the next line turns
        // anti-aliasing back on.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldPrice.getPaint().setAntiAlias(true);
        AppCompatImageView img = (AppCompatImageView) helper.getView(R.id.img);
        Glide.with(mContext).load(item.thumb).into(img);
    }
}
