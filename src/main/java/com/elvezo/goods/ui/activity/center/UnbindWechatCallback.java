package com.elvezo.goods.ui.activity.center;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.listener.JsonResponseCallback;

class UnbindWechatCallback extends JsonResponseCallback<String> {
    final UnbindWechatItemClickListener owner;

    UnbindWechatCallback(UnbindWechatItemClickListener owner, Context context) {
        super(context);
        this.owner = owner;
    }

    /**
     * On a non-null response the global wechatId is reset and the label shows 未绑定. A null
     * response changes nothing.
     */
    @Override
    public void onResponse(String response, int i) {
        if (response == null) {
            return;
        }
        AppConfig.wechatId = "";
        ToastUtils.showShort("解绑成功");
        owner.activity.mLvBindWechat.setContent("未绑定");
    }
}
