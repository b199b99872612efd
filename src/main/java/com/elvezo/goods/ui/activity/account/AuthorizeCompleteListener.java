/*
 * Runs after a WeChat single sign-on started by WechatLoginAlertListener succeeds. It reads the
 * authorized user id from the platform's stored data and asks the server to bind it.
 */
package com.elvezo.goods.ui.activity.account;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.utils.ShareHelper;

import java.util.HashMap;

class AuthorizeCompleteListener implements ShareHelper.LoginCallback {
    final WechatLoginAlertListener parent;

    AuthorizeCompleteListener(WechatLoginAlertListener parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("授权成功正在绑定....");
        PlatformDb platDB = platform.getDb();
        // Stored in AppConfig at once, ahead of the server reply; BindResultListener writes the
        // same id again on a non-null response.
        AppConfig.wechatId = platDB.getUserId();
        // The activity reached through the parent listener serves as the callback's Context.
        ShopApi.bindWeixin(1, platDB.getUserId(), platDB.get("unionid"), new BindResultListener(this, parent.activity, platDB));
    }
}
