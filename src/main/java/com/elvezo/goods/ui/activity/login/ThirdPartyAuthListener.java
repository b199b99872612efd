/*
 * Runs when third-party authorization completes. It shows a toast, reads the user id, name, icon,
 * unionid and token from the platform's PlatformDb, and sends them to ShopApi.thirdPartyLogin. The
 * ThirdPartyLoginCallback receives this listener and the PlatformDb, so it can reach LoginActivity
 * and reuse the id and token when the server asks for a referrer binding.
 */
package com.elvezo.goods.ui.activity.login;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.utils.ShareHelper;

import java.util.HashMap;

class ThirdPartyAuthListener implements ShareHelper.LoginCallback {
    final LoginActivity activity;

    ThirdPartyAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("授权成功正在登录....");
        PlatformDb db = platform.getDb();
        ShopApi.thirdPartyLogin(db.getUserId(),
            db.getUserName(),
            db.getUserIcon(),
            db.get("unionid"),
            db.getToken(),
            new ThirdPartyLoginCallback(this, db));
    }
}
