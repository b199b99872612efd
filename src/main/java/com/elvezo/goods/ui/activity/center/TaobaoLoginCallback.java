/*
 * Login result handler that reaches SettingActivity through its parent listener. Both outcomes
 * dismiss the loading state shown before login started and then show a toast.
 */
package com.elvezo.goods.ui.activity.center;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

class TaobaoLoginCallback implements AlibcLoginCallback {

    final TaobaoBindListener parent;

    TaobaoLoginCallback(TaobaoBindListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(int i, String s) {
        parent.activity.dismissLoading();
        com.blankj.utilcode.util.ToastUtils.showShort("授权失败");
    }

    /**
     * Only success changes the screen further, setting mLvBindTaobao's content after the toast.
     */
    @Override
    public void onSuccess(int i, String s, String s1) {
        parent.activity.dismissLoading();
        com.blankj.utilcode.util.ToastUtils.showShort("授权成功");
        parent.activity.mLvBindTaobao.setContent("已绑定");
    }
}
