/*
 * Binds withdrawal records to rows: the amount, a time and a date derived from addtime, and a
 * status label whose text and color depend on the record's status code.
 */
package com.elvezo.goods.ui.fragment;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.WithdrawDetailBean;
import com.elvezo.goods.utils.DateUtils;

class WithdrawDetailAdapter extends BaseQuickAdapter<WithdrawDetailBean, BaseViewHolder> {
    final WithdrawStatusItemFragment fragment;

    WithdrawDetailAdapter(WithdrawStatusItemFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawDetailBean item) {
        // addtime is treated as seconds and turned into milliseconds by appending "000", e.g.
        // 1700000000 becomes 1700000000000, before DateUtils formats the time and the date.
        helper.setText(R.id.price, item.getPrice())
                .setText(R.id.time, DateUtils.formatTime(item.getAddtime()+"000"))
                .setText(R.id.year, DateUtils.formatDate(item.getAddtime()+"000"));
        AppCompatTextView status = helper.getView(R.id.status);
       // Codes run from "-2" to "3" as strings, and each one sets a color and a label. A null
       // status makes the string switch throw NullPointerException, and an unlisted code changes
       // nothing.
       switch (item.getStatus()){
           case "-2":
               status.setTextColor(mContext.getResources().getColor(R.color.color_e3294d));
               status.setText("已拒绝");
               break;
           case "-1":
               status.setTextColor(mContext.getResources().getColor(R.color.color_999999));
               status.setText("已失效");
               break;
           case "0":
               status.setTextColor(mContext.getResources().getColor(R.color.color_333333));
               status.setText("未知");
               break;
           // "-2" and "1" share one color but get different labels.
           case "1":
               status.setTextColor(mContext.getResources().getColor(R.color.color_e3294d));
               status.setText("审核中");
               break;
           case "2":
               status.setTextColor(mContext.getResources().getColor(R.color.color_c8a14b));
               status.setText("待打款");
               break;
           case "3":
               status.setTextColor(mContext.getResources().getColor(R.color.price_green));
               status.setText("已打款");
               break;
       }
    }
}
