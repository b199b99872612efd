/*
 * Receives the result of revoking Taobao authorization. Both outcomes dismiss the setting screen's
 * loading indicator and show a toast, and only success resets the Taobao binding label to 未绑定.
 */
package com.elvezo.goods.ui.activity.center;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.blankj.utilcode.util.ToastUtils;

class CancelTaobaoAuthCallback implements AlibcLoginCallback {
    final SettingLogoutListener owner;

    CancelTaobaoAuthCallback(SettingLogoutListener owner) {this.owner = owner;}

    @Override
    public void onFailure(int i, String s) {
        owner.activity.dismissLoading();
        ToastUtils.showShort("取消授权失败");
    }

    @Override
    public void onSuccess(int i, String s, String s1) {
        owner.activity.dismissLoading();
        ToastUtils.showShort("取消授权成功");
        owner.activity.mLvBindTaobao.setContent("未绑定");
    }
}
