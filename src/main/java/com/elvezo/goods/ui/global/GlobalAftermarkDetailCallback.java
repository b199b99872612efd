/*
 * Fills the after-sales detail screen from an AftermarkBean. It stores the refund id on the
 * activity and sets the status, address, refund mode, reason, content, price and creation time
 * views. It then hands the same bean to bindDetail for the rest. A null bean leaves the screen as
 * it was.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.AftermarkBean;

class GlobalAftermarkDetailCallback extends LoadingCallback<AftermarkBean> {

    final GlobalAftermarkActivity activity;

    GlobalAftermarkDetailCallback(GlobalAftermarkActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(AftermarkBean bean, int id) {
        if (bean != null) {
            activity.refundId = bean.id;
            activity.tv_status.setText(bean.str_status);

            activity.tvAddressName.setText(bean.getAddressName());
            activity.tvAddressDetails.setText(bean.getDetaileAddress());
            // The detail line is shown only once data has arrived.
            activity.tvAddressDetails.setVisibility(View.VISIBLE);
            activity.tvAftermarkMode.setText(bean.getRefundMode());

            activity.tvAftermarkRreason.setText(bean.reason);
            activity.tvAftermarkContent.setText(bean.content);

            activity.tvAftermarkPrice.setText(bean.applyprice);

            // An empty or null createtime leaves the time view untouched. Otherwise "1600000000"
            // becomes 1600000000000 ms, and text that is not digits makes Long.parseLong throw.
            if (!TextUtils.isEmpty(bean.createtime)) {
                // createtime is in seconds; append "000" to get milliseconds
                activity.tvTime.setText(TimeUtils.millis2String(Long.parseLong(bean.createtime + "000")));
            }

            activity.bindDetail(bean);
        }
    }
}
