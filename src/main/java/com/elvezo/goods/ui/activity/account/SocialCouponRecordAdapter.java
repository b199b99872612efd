/*
 * Binds each RecordBean to a list row: its title, a month-day-time stamp and a signed amount whose
 * color shows its direction.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.RecordBean;
import com.elvezo.goods.utils.DateUtils;

class SocialCouponRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
  final SocialCouponToPinBoBiActivity activity;

  SocialCouponRecordAdapter(SocialCouponToPinBoBiActivity activity, int layout) {
    super(layout);
    this.activity = activity;
  }

  @Override
  protected void convert(BaseViewHolder helper, RecordBean item) {
    // Appending "000" turns the seconds value from addtime into milliseconds before DateUtils
    // formats it.
    helper.setText(R.id.type, item.getTitle()).setText(R.id.time,
        DateUtils.formatMonthDayTime(item.getAddtime() + "000"));
    AppCompatTextView text = helper.getView(R.id.price);
    // Amounts already carrying a minus sign are shown as they are in the red color resource;
    // others gain a "+" and the green one, so "5" becomes "+5".
    if (item.getNum().contains("-")) {
      text.setText(item.getNum());
      text.setTextColor(activity.getResources().getColor(R.color.color_E9022D));
    } else {
      text.setText("+" + item.getNum());
      text.setTextColor(activity.getResources().getColor(R.color.price_green));
    }
  }
}
