/*
 * Binds each CouponsBean into an item_coupon row for OrderCouponDialog. Every row gets a name, a
 * time range and a use button whose clicks are reported as child clicks. The threshold label and
 * amount then depend on the coupon's backtype.
 */
package com.elvezo.goods.ui.dialog;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.CouponsBean;

class CouponAdapter extends BaseQuickAdapter<CouponsBean, BaseViewHolder> {

  final OrderCouponDialog dialog;

  CouponAdapter(OrderCouponDialog dialog, int layoutResId) {
    super(layoutResId);
    this.dialog = dialog;
  }

  @Override
  protected void convert(BaseViewHolder helper, CouponsBean item) {
    helper.setText(R.id.tv_couponname, item.couponname)
        .setText(R.id.tv_time, item.getTimeSection())
        .setText(R.id.tv_immediate, "立即使用")
        .addOnClickListener(R.id.tv_immediate);
    // backtype is parsed again for each comparison. A null or non-numeric value throws
    // NumberFormatException, and values other than 0, 1 or 2 leave the threshold and amount views
    // untouched.
    if (Integer.parseInt(item.backtype) == 0) {
      // With enough "100" and deduct "10", the label reads 满100减10.
      helper.setText(R.id.tv_enough, "满" + item.enough + "减" + item.deduct);
      helper.setText(R.id.tv_money, item.backmoney);
      helper.setGone(R.id.tv_money_left, true);
    }
    else if (Integer.parseInt(item.backtype) == 1) {
      helper.setText(R.id.tv_enough, "满" + item.enough + "可用");
      helper.setText(R.id.tv_money, item.backmoney);
      helper.setGone(R.id.tv_money_right, true);
    }
    else if (Integer.parseInt(item.backtype) == 2) {
      helper.setText(R.id.tv_enough, "满" + item.enough + "返" + item.backmoney);
      // For type 2 the amount comes from backcredit first, then backredpack, then backmoney. Only
      // the credit case shows tv_money_left.
      if (!TextUtils.isEmpty(item.backcredit)) {
        helper.setText(R.id.tv_money, item.backcredit);
        helper.setGone(R.id.tv_money_left, false);
      }
      else if (!TextUtils.isEmpty(item.backredpack)) {
        helper.setText(R.id.tv_money, item.backredpack);
        helper.setGone(R.id.tv_money_left, true);
      }
      else {
        helper.setText(R.id.tv_money, item.backmoney);
        helper.setGone(R.id.tv_money_left, true);
      }
    }
  }
}
