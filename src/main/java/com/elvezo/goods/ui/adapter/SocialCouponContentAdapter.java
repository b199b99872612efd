/*
 * Binds each RecordBean to an item_withdrawals_record row, turning its seconds timestamp into
 * milliseconds text for DateUtils and colouring the amount by sign.
 */
package com.elvezo.goods.ui.adapter;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.RecordBean;
import com.elvezo.goods.utils.DateUtils;

/**
 * Coupon record rows: title, time and a signed amount, red when it carries "-" and green with a
 * "+" otherwise.
 */
public class SocialCouponContentAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {

    public SocialCouponContentAdapter() {
        super(R.layout.item_withdrawals_record, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        // Appending "000" to the seconds string gives milliseconds as text, so "12" becomes
        // "12000".
        helper.setText(R.id.type, item.getTitle())
                .setText(R.id.time, DateUtils.formatMonthDayTime(item.getAddtime() + "000"));
        AppCompatTextView price = helper.getView(R.id.price);
        // A "-" anywhere in the text counts as negative. "-5" is shown unchanged, while "5" gets a
        // leading "+".
        if (item.getNum().contains("-")) {
            price.setText(item.getNum());
            price.setTextColor(mContext.getResources().getColor(R.color.color_E9022D));
        } else {
            price.setText("+" + item.getNum());
            price.setTextColor(mContext.getResources().getColor(R.color.price_green));
        }
    }
}
