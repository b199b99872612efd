/*
 * Binds each coupon from a goods detail into a row holding its name, its time-section text, a
 * claim button and a value area. The layout of the value area depends on backtype, which is parsed
 * as an integer at each comparison. Clicks on tv_immediate reach the adapter's item-child click
 * listener rather than the row click listener.
 */
package com.elvezo.goods.ui.dialog;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.GoodsDetailBean;

class GoodsCouponAdapter extends BaseQuickAdapter<GoodsDetailBean.CouponBean, BaseViewHolder> {
    final GoodsCouponDialog dialog;

    GoodsCouponAdapter(GoodsCouponDialog goodsCouponDialog, int i) {
        super(i);
        dialog = goodsCouponDialog;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsDetailBean.CouponBean couponBean) {
        baseViewHolder.setText(R.id.tv_couponname, couponBean.couponname).setText(R.id.tv_time, couponBean.getTimeSection());
        baseViewHolder.setText(R.id.tv_immediate, "\u7acb\u5373\u9886\u53d6").addOnClickListener(R.id.tv_immediate);
        // A backtype that is not an integer string throws NumberFormatException here. Values other
        // than 0, 1 and 2 skip every branch, leaving tv_enough and tv_money unset by this call.
        if (Integer.parseInt(couponBean.backtype) == 0) {
            // Type 0 joins fixed text with enough and deduct, puts backmoney in tv_money and calls
            // setGone with true on tv_money_left.
            baseViewHolder.setText(R.id.tv_enough, "\u6ee1" + couponBean.enough + "\u51cf" + couponBean.deduct);
            baseViewHolder.setText(R.id.tv_money, couponBean.backmoney);
            baseViewHolder.setGone(R.id.tv_money_left, true);
        } else if (Integer.parseInt(couponBean.backtype) == 1) {
            // Type 1 shows only the enough threshold with fixed text, puts backmoney in tv_money
            // and calls setGone with true on tv_money_right instead.
            baseViewHolder.setText(R.id.tv_enough, "\u6ee1" + couponBean.enough + "\u53ef\u7528");
            baseViewHolder.setText(R.id.tv_money, couponBean.backmoney);
            baseViewHolder.setGone(R.id.tv_money_right, true);
        } else if (Integer.parseInt(couponBean.backtype) == 2) {
            // Type 2 picks the money value by priority: backcredit first, then backredpack, then
            // backmoney. Only the backcredit case calls setGone with false on tv_money_left.
            // Example: backcredit "" and backredpack "5" put 5 in tv_money with setGone true.
            baseViewHolder.setText(R.id.tv_enough, "\u6ee1" + couponBean.enough + "\u8fd4" + couponBean.backmoney);
            if (!TextUtils.isEmpty(couponBean.backcredit)) {
                baseViewHolder.setText(R.id.tv_money, couponBean.backcredit);
                baseViewHolder.setGone(R.id.tv_money_left, false);
            } else if (!TextUtils.isEmpty(couponBean.backredpack)) {
                baseViewHolder.setText(R.id.tv_money, couponBean.backredpack);
                baseViewHolder.setGone(R.id.tv_money_left, true);
            } else {
                baseViewHolder.setText(R.id.tv_money, couponBean.backmoney);
                baseViewHolder.setGone(R.id.tv_money_left, true);
            }
        }
    }
}
