package com.elvezo.goods.ui.activity.account;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.UserInfoBean;

/**
 * Shows the loaded member info on the edit screen and keeps it for the rows that open editors.
 */
class UserInfoCallback extends JsonResponseCallback<UserInfoBean> {
    final EditInformationActivity activity;

    UserInfoCallback(EditInformationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * A null body leaves the screen as it was. Gender "1" shows 男 and "2" 女.
     */
    @Override
    public void onResponse(UserInfoBean data, int id) {
        if (data == null) {
            return;
        }
        activity.userInfo = data;
        activity.sign = data.getSignature();
        Glide.with(activity).load(data.getAvatar_url()).into(activity.av_userHead);
        activity.tv_userNick.setText(data.getNickname());
        activity.tv_info_sex.setText("1".equals(data.getGender()) ? "男" : "2".equals(data.getGender()) ? "女" : "");
        activity.tv_info_birthday.setText(data.getBirthday());
        activity.tv_userSign.setText(data.getSignature());
    }
}
