/*
 * Binds each withdrawal record in the coupon status list. Each row shows the price, the time, the
 * date and a colored status label.
 */
package com.elvezo.goods.ui.fragment;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.WithdrawDetailBean;
import com.elvezo.goods.utils.DateUtils;

class ToCouponAdapter extends BaseQuickAdapter<WithdrawDetailBean, BaseViewHolder> {

    final ToCouponStatusItemFragment fragment;

    ToCouponAdapter(ToCouponStatusItemFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawDetailBean item) {
        // addtime is in seconds, so appending "000" gives milliseconds for both the time text and
        // the date text.
        helper.setText(R.id.price, item.getPrice())
                .setText(R.id.time, DateUtils.formatTime(item.getAddtime() + "000"))
                .setText(R.id.year, DateUtils.formatDate(item.getAddtime() + "000"));

        AppCompatTextView status = helper.getView(R.id.status);
        // Status "1" shows awaiting exchange, "2" shows exchanged and "3" shows invalid. Any other
        // value leaves the view's text and color as they were, and a null status throws.
        switch (item.getStatus()) {
            case "1":
                status.setTextColor(mContext.getResources().getColor(R.color.color_e3294d));
                status.setText("待兑换");
                break;
            case "2":
                status.setTextColor(mContext.getResources().getColor(R.color.color_ff5407));
                status.setText("已兑换");
                break;
            case "3":
                status.setTextColor(mContext.getResources().getColor(R.color.price_green));
                status.setText("无效");
                break;
        }
    }
}
