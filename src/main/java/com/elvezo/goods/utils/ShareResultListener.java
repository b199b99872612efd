package com.elvezo.goods.utils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

/**
 * Stateless; results are only reported through ToastUtils.showShort and never passed back to the code that started
 * the share.
 */
final class ShareResultListener implements PlatformActionListener {

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        //弹出toast，提示用户分享成功
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        //弹出toast，提示用户分享失败
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        //弹出toast，提示用户取消分享
        ToastUtils.showShort("取消分享");
    }
}
