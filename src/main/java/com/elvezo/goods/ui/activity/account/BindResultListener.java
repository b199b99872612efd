/*
 * Receives the server reply to the WeChat bind request made in AuthorizeCompleteListener. A
 * non-null reply stores the platform user id in AppConfig and shows a success toast.
 */
package com.elvezo.goods.ui.activity.account;

import android.content.Context;

import cn.sharesdk.framework.PlatformDb;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.listener.JsonResponseCallback;

class BindResultListener extends JsonResponseCallback<String> {
    final AuthorizeCompleteListener parent;
    final PlatformDb platformDb;

    BindResultListener(AuthorizeCompleteListener parent, Context context, PlatformDb platformDb) {
        super(context);
        this.parent = parent;
        this.platformDb = platformDb;
    }

    @Override
    public void onResponse(String response, int id) {
        // A null reply returns without a toast and leaves the id written earlier in place.
        if (response == null) {
            return;
        }
        AppConfig.wechatId = platformDb.getUserId();
        ToastUtils.showShort("绑定成功");
    }
}
