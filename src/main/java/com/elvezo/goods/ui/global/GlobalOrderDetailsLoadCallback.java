/*
 * Takes the order detail reply. A non-null bean is kept in orderDetails, and its goods_list goes
 * to the activity's list, where append chooses between adding and replacing. Then the
 * status-dependent UI and the remaining detail fields are filled from the same bean.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.global.bean.GlobalOrderDetailsBean;

class GlobalOrderDetailsLoadCallback extends LoadingCallback<GlobalOrderDetailsBean> {

    final GlobalOrderDetailsActivity activity;
    final boolean append;

    GlobalOrderDetailsLoadCallback(GlobalOrderDetailsActivity activity, Context context, boolean append) {
        super(context);
        this.activity = activity;
        this.append = append;
    }

    @Override
    public void onResponse(GlobalOrderDetailsBean beans, int id) {
        if (beans == null) {
            return;
        }

        // This is stored before the UI calls, so any of them that read orderDetails see this
        // reply.
        activity.orderDetails = beans;
        activity.setData(append, beans.goods_list, false);

        activity.updateStatusUi(beans);

        activity.fillDetails(beans);
    }
}
