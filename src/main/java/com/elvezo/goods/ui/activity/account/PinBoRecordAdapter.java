/*
 * Fills each withdrawal record row of the PinBoWithdrawActivity list; the activity is kept only to
 * look up the two amount colours.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.RecordBean;
import com.elvezo.goods.utils.DateUtils;

/**
 * Withdrawal record rows: title, time and a signed amount, red when it carries "-" and green with
 * a "+" otherwise.
 */
class PinBoRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    final PinBoWithdrawActivity activity;

    PinBoRecordAdapter(PinBoWithdrawActivity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        helper.setText(R.id.type, item.getTitle())
                .setText(R.id.time, DateUtils.formatMonthDayTime(item.getAddtime() + "000"));
        AppCompatTextView price = helper.getView(R.id.price);
        // Any "-" in the text counts as negative: "-5.00" shows as is in red, while "5.00" shows
        // as "+5.00" in green.
        if (item.getNum().contains("-")) {
            price.setText(item.getNum());
            price.setTextColor(activity.getResources().getColor(R.color.color_E9022D));
        } else {
            price.setText("+" + item.getNum());
            price.setTextColor(activity.getResources().getColor(R.color.price_green));
        }
    }
}
