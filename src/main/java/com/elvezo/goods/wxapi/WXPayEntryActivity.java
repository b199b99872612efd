/*
 * Ends the pay result screen on each outcome with a toast and no exit animation; success is
 * relayed as success and cancel as failure, while failure shows its toast without notifying.
 */
package com.elvezo.goods.wxapi;

import com.blankj.utilcode.util.ToastUtils;

public final class WXPayEntryActivity extends BaseWXPayEntryActivity {

    @Override
    protected void onPaySuccess() {
        onBackPressed();
        ToastUtils.showShort("支付成功");
        PayResultNotifier.notifyPaySuccess();
        this.overridePendingTransition(0,0);
    }

    @Override
    protected void onPayFailed() {
        onBackPressed();
        ToastUtils.showShort("支付失败");
        this.overridePendingTransition(0,0);
    }

    @Override
    protected void onPayCancel() {
        onBackPressed();
        ToastUtils.showShort("取消支付");
        PayResultNotifier.notifyPayFailed();
        this.overridePendingTransition(0,0);
    }
}
