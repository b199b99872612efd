/*
 * Fills one integral record row for each RecordBean with its title, a formatted time, and a signed
 * amount colored by direction.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.RecordBean;
import com.elvezo.goods.utils.DateUtils;

class IntegralRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    final IntegralActivity activity;

    /**
     * item_integral_record is the row layout resource id handed to BaseQuickAdapter.
     */
    IntegralRecordAdapter(IntegralActivity activity, int item_integral_record) {
        super(item_integral_record);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        // Appending "000" multiplies the addtime text by 1000 ("12" becomes "12000") before it is
        // formatted.
        helper.setText(R.id.type, item.getTitle()).setText(R.id.time, DateUtils.formatMonthDayTime(item.getAddtime() + "000"));
        AppCompatTextView price = helper.getView(R.id.price);
        // Any "-" in the amount marks a debit: "-5" is shown as it is in color_E9022D, while "5"
        // gets a plus sign and price_green.
        if (item.getNum().contains("-")) {
            price.setText(item.getNum());
            price.setTextColor(activity.getResources().getColor(R.color.color_E9022D));
        }else {
            price.setText("+" + item.getNum());
            price.setTextColor(activity.getResources().getColor(R.color.price_green));
        }
    }
}
