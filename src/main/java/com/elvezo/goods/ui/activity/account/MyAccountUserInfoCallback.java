/*
 * Applies a fetched UserInfoBean to the account screen. It stores the credit values in AppConfig's
 * shared static fields so other screens can read them, loads the avatar image, and shows credit2
 * and credit3.
 */
package com.elvezo.goods.ui.activity.account;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.UserInfoBean;

class MyAccountUserInfoCallback extends JsonResponseCallback<UserInfoBean> {
    final MyAccountActivity activity;

    MyAccountUserInfoCallback(MyAccountActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(UserInfoBean data, int msg) {
        // A null response leaves AppConfig and the views unchanged; msg is not read.
        if (data != null) {
            AppConfig.credit1 = data.getCredit1();
            AppConfig.credit2 = data.getCredit2();
            AppConfig.credit3 = data.getCredit3();
            AppConfig.couponAmount = data.getCredit4();
            Glide.with(activity).load(data.getAvatar_url()).into(activity.avatar);
            activity.total_price.setText(AppConfig.credit2);
            activity.tv_jinbi.setText(AppConfig.credit3);
        }
    }
}
