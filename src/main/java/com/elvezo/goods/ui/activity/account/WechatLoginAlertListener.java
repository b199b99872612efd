/*
 * Reacts to the WeChat login alert. Any item other than position -1 starts a WeChat single sign-on
 * with a loading dialog, and AuthorizeCompleteListener continues with binding.
 */
package com.elvezo.goods.ui.activity.account;

import com.bigkoo.alertview.OnItemClickListener;
import com.elvezo.goods.utils.ShareHelper;

class WechatLoginAlertListener implements OnItemClickListener {
    final WithdrawActivity activity;

    WechatLoginAlertListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Position -1 starts nothing.
        if (position != -1) {
            ShareHelper.getInstance(activity).createLoadingDialog(activity).SSOWechatLogin(new AuthorizeCompleteListener(WechatLoginAlertListener.this));
        }
    }
}
