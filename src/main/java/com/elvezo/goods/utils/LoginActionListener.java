/*
 * Receives the outcome of the WeChat login started by ShareHelper.SSOWechatLogin. Each of the
 * three callbacks first dismisses the shared loading dialog. Only success is forwarded to
 * shareHelper.loginCallback, which SSOWechatLogin sets before it registers this listener. Errors
 * and cancels only show a toast, so the caller's callback never hears of them.
 */
package com.elvezo.goods.utils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

class LoginActionListener implements PlatformActionListener {

    final ShareHelper shareHelper;

    LoginActionListener(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        shareHelper.dismissLoadingDialog();
        shareHelper.loginCallback.onComplete(platform, i, hashMap);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        shareHelper.dismissLoadingDialog();
        ToastUtils.showShort("授权登录失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        shareHelper.dismissLoadingDialog();
        ToastUtils.showShort("授权已取消");
    }
}
