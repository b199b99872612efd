/*
 * Binds each RecordBean to a row: its title, a formatted time, and an amount coloured by sign,
 * with the activity used only to look up colours.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.RecordBean;
import com.elvezo.goods.utils.DateUtils;

class WithdrawalsRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
  final WithdrawalsRecordActivity activity;

  WithdrawalsRecordAdapter(WithdrawalsRecordActivity activity, int layoutResId) {
    super(layoutResId);
    this.activity = activity;
  }

  @Override
  protected void convert(BaseViewHolder helper, RecordBean item) {
    helper.setText(R.id.type, item.getTitle())
        .setText(R.id.time, DateUtils.formatMonthDayTime(item.getAddtime() + "000"));
    AppCompatTextView price = helper.getView(R.id.price);
    // Any "-" keeps the amount as it is in color_E9022D; otherwise "+" is prefixed, so "5.00"
    // shows as "+5.00" in price_green.
    if (item.getNum().contains("-")){
      price.setText(item.getNum());
      price.setTextColor(activity.getResources().getColor(R.color.color_E9022D));
    }else {
      price.setText("+"+item.getNum());
      price.setTextColor(activity.getResources().getColor(R.color.price_green));
    }
  }
}
