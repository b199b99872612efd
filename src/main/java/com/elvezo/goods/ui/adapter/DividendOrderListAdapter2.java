/*
 * Binds dividend detail entries to item_dividend_order2 rows. The int type chooses the title and
 * whether the transfer block is shown; that block carries the other user's name, level and avatar.
 * Whether num contains "-" then decides the amount's color, its icon and the text displayed, and
 * for type 1 it also decides the user label.
 */
package com.elvezo.goods.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.DividendDetailBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DividendOrderListAdapter2 extends BaseQuickAdapter<DividendDetailBean, BaseViewHolder> {

    public DividendOrderListAdapter2() {
        super(R.layout.item_dividend_order2, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DividendDetailBean item) {
        // tv_price first gets num unchanged; when num contains "-", it is overwritten below with
        // the dashes removed.
        helper.setText(R.id.tv_status,item.status)
                .setText(R.id.tv_price,item.num)
                .setText(R.id.tv_time,item.time);
        ConstraintLayout isZhuanZeng = helper.getView(R.id.is_zhuanzeng);
        // Types 0 and 2 bind identically. Any other value matches no case, leaving the title and
        // the transfer block's visibility as the recycled row had them.
        switch (item.type){
            case 0:
                helper.setText(R.id.tv_title,"果券收益");
                isZhuanZeng.setVisibility(View.GONE);
                break;
            case 1:
                helper.setText(R.id.tv_title,"转增好友");
                isZhuanZeng.setVisibility(View.VISIBLE);
                // num must not be null here or at the later check, since contains is called on it.
                if (item.num.contains("-")) {
                    helper.setText(R.id.tv_type,"受赠用户");
                }else {
                    helper.setText(R.id.tv_type,"转赠用户");
                }
                helper.setText(R.id.tv_user,item.nickname)
                        .setText(R.id.tv_level,item.levelname);
                RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext).load(item.avatar);
                thumbnailRequest.apply(new RequestOptions().placeholder(R.mipmap.img_loading));
                thumbnailRequest.into((QMUIRadiusImageView) helper.getView(R.id.avatar));
                break;
            case 2:
                helper.setText(R.id.tv_title,"果券收益");
                isZhuanZeng.setVisibility(View.GONE);
                break;
        }
        AppCompatImageView image = helper.getView(R.id.iv_price_type);
        // Every "-" is removed, so "-12.50" shows as "12.50" in color_058D38 with the price_jia
        // icon. "12.50" keeps its text and gets color_e3294d with price_jian.
        if (item.num.contains("-")) {
            helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_058D38));
            helper.setText(R.id.tv_price,item.num.replace("-",""));
            image.setImageResource(R.mipmap.price_jia);
        }else {
            helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_e3294d));
            image.setImageResource(R.mipmap.price_jian);
        }
    }
}
