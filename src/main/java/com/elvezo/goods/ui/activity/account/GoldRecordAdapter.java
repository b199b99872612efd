/*
 * Fills each list row from a RecordBean with its title, a formatted time and a signed amount.
 * Outgoing amounts are shown in red and incoming ones in green, using the owning activity's
 * Resources.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.RecordBean;
import com.elvezo.goods.utils.DateUtils;

class GoldRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    final GoldRecordActivity activity;

    GoldRecordAdapter(GoldRecordActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        helper.setText(R.id.type, item.getTitle())
                .setText(R.id.time, DateUtils.formatMonthDayTime(item.getAddtime() + "000"));
        AppCompatTextView price = helper.getView(R.id.price);
        // A num that already contains a minus is shown unchanged; any other value gets a plus
        // sign, so "5" displays as "+5".
        if (item.getNum().contains("-")) {
            price.setText(item.getNum());
            price.setTextColor(activity.getResources().getColor(R.color.color_E9022D));
        } else {
            price.setText("+" + item.getNum());
            price.setTextColor(activity.getResources().getColor(R.color.price_green));
        }
    }
}
