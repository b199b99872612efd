package com.elvezo.goods.ui.activity.center;

import android.content.Context;

import cn.sharesdk.framework.PlatformDb;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.listener.JsonResponseCallback;

/**
 * 授权成功后绑定微信
 **/
class BindWechatCallback extends JsonResponseCallback<String> {
    final WechatAuthListener owner;
    final PlatformDb db;

    BindWechatCallback(WechatAuthListener owner, Context context, PlatformDb db) {
        super(context);
        this.owner = owner;
        this.db = db;
    }

    /**
     * A null response changes nothing. Otherwise the platform user id becomes the app-wide
     * wechatId before the label changes.
     */
    @Override
    public void onResponse(String response, int i) {
        if (response == null) {
            return;
        }
        AppConfig.wechatId = db.getUserId();
        ToastUtils.showShort("绑定成功");
        // owner is the auth listener, and its activity is the settings screen whose label is
        // updated.
        owner.activity.mLvBindWechat.setContent("已绑定");
    }
}
