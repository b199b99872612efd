/*
 * Fills one outgoing coupon record row with its title, a formatted time and a signed, colour-coded
 * amount.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.RecordBean;
import com.elvezo.goods.utils.DateUtils;

class SocialCouponOutRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    final SocialCouponOutActivity activity;

    SocialCouponOutRecordAdapter(SocialCouponOutActivity activity, int res) {
        super(res);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        // Appending "000" to addtime multiplies the timestamp by 1000 as text, so 1600000000
        // becomes 1600000000000 before formatMonthDayTime reads it.
        helper.setText(R.id.type, item.getTitle())
                .setText(R.id.time, DateUtils.formatMonthDayTime(String.format("%s000", item.getAddtime())));
        AppCompatTextView price = helper.getView(R.id.price);
        // A minus sign anywhere in num means the value is shown unchanged in color_E9022D.
        // Otherwise a plus is prefixed, so "2" shows as "+2" in price_green.
        if (item.getNum().contains("-")) {
            price.setText(item.getNum());
            price.setTextColor(activity.getResources().getColor(R.color.color_E9022D));
        } else {
            price.setText(String.format("%s%s", "+", item.getNum()));
            price.setTextColor(activity.getResources().getColor(R.color.price_green));
        }
    }
}
