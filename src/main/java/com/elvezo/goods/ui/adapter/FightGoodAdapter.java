/*
 * Binds group-buy goods to cards, each showing an HTML-styled name (the category in red brackets
 * ahead of the title) and the group price. Each card also shows a struck-through market price and
 * a thumbnail loaded through Glide with a loading placeholder.
 */
package com.elvezo.goods.ui.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.FightGoodBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class FightGoodAdapter  extends BaseQuickAdapter<FightGoodBean, BaseViewHolder> {

    public FightGoodAdapter() {
        super(R.layout.item_fight_good);
    }

    @Override
    protected void convert(BaseViewHolder helper, FightGoodBean item) {
        // Html.fromHtml turns the font tags into colored spans, so category "Food" with title
        // "Rice" shows a red "【Food】" followed by "Rice" in #333333.
        helper.setText(R.id.name,Html.fromHtml("<font color='#e90909'>【"+item.getCat_name()+"】</font><font color='#333333'>"+item.getTitle()))
                .setText(R.id.price,item.getGroupsprice());
        TextView old_price = (AppCompatTextView) helper.getView(R.id.old_price);
        old_price.setText("市场价:￥"+item.getPrice());
        // setFlags replaces every paint flag with these two, which is why anti-aliasing is set
        // again alongside the strike-through.
        old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext)
                //此处可以是Url  可以是resource  可以是file
                .load(item.getThumb());
        // The placeholder options are applied to the builder before into(), the call that starts
        // the load.
        thumbnailRequest.apply(new RequestOptions()
                .placeholder(R.mipmap.img_loading));
        thumbnailRequest.into((QMUIRadiusImageView) helper.getView(R.id.img));
    }
}
