/*
 * After WeChat authorization completes, reads the user id and the "unionid" entry from the
 * platform's PlatformDb and sends them to bindWeixin with 1. The same PlatformDb goes to
 * BindWechatCallback, which stores the user id once the server replies.
 */
package com.elvezo.goods.ui.activity.center;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.utils.ShareHelper;

import java.util.HashMap;

/**
 * 微信授权回调
 **/
class WechatAuthListener implements ShareHelper.LoginCallback {
    final SettingActivity activity;

    WechatAuthListener(SettingActivity activity) {this.activity = activity;}

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("授权成功正在绑定....");
        PlatformDb db = platform.getDb();
        ShopApi.bindWeixin(1, db.getUserId(), db.get("unionid"), new BindWechatCallback(this, activity.context, db));
    }
}
