package com.elvezo.goods.ui.activity.login;

import cn.sharesdk.framework.PlatformDb;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.base.BaseResponse;
import com.elvezo.goods.ui.bean.UserTokenBean;

/**
 * Handles the server reply to a third-party login. Status 2003 sends the user to bind a referrer,
 * and any other status that carries a result is treated as a login.
 */
class ThirdPartyLoginCallback extends NetworkCallback {
    final ThirdPartyAuthListener listener;
    final PlatformDb db;

    ThirdPartyLoginCallback(ThirdPartyAuthListener listener, PlatformDb db) {
        this.listener = listener;
        this.db = db;
    }

    @Override
    public void onResponse(String response, int id) {
        // The reply is parsed by hand into BaseResponse, and nothing happens if it parses to null.
        BaseResponse baseResponse = GsonUtils.fromJson(response, BaseResponse.class);
        if (baseResponse == null) return;
        // 2003: account not yet bound to a referrer
        if(baseResponse.getStatus() == 2003){
            ToastUtils.showShort("授权成功请先绑定联系人");
            // Forwards the platform user id and token so the bind screen can finish the login.
            BindReferrerActivity.launch(listener.activity, db.getUserId(),db.getToken());
            return;
        }

        // The result is turned back into a string and parsed again as UserTokenBean.
        UserTokenBean bean = GsonUtils.fromJson(String.valueOf(baseResponse.getResult()), UserTokenBean.class);
        if (bean == null) return;
        listener.activity.onLoginSuccess(bean.token);
    }
}
