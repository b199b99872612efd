/*
 * Binds each RecordBean to one row of PinBoOutActivity's record list: its title, its formatted
 * time and a signed, coloured amount.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.RecordBean;
import com.elvezo.goods.utils.DateUtils;

class RecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    final PinBoOutActivity activity;

    RecordAdapter(PinBoOutActivity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecordBean recordBean) {
        // Appending "000" multiplies the addtime value by 1000 as text (e.g. 1500000000 becomes
        // 1500000000000) before DateUtils formats it.
        baseViewHolder.setText(R.id.type, recordBean.getTitle())
                .setText(R.id.time, DateUtils.formatMonthDayTime(recordBean.getAddtime() + "000"));
        AppCompatTextView textView = (AppCompatTextView) baseViewHolder.getView(R.id.price);
        // Any minus sign marks the amount as negative: it is shown unchanged in color_E9022D.
        // Otherwise a plus sign is prefixed and price_green is used, so 5.00 shows as +5.00.
        if (recordBean.getNum().contains("-")) {
            textView.setText(recordBean.getNum());
            textView.setTextColor(activity.getResources().getColor(R.color.color_E9022D));
        } else {
            textView.setText("+" + recordBean.getNum());
            textView.setTextColor(activity.getResources().getColor(R.color.price_green));
        }
    }
}
