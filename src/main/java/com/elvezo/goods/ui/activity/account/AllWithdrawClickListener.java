/*
 * Routes a click to the activity's all_withdraw handler through ButterKnife's debouncing listener,
 * which drops repeat taps that arrive before the previous click has been handled.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllWithdrawClickListener extends DebouncingOnClickListener {
    final SocialCouponOutActivity_ViewBinding binding;
    final SocialCouponOutActivity activity;

    AllWithdrawClickListener(SocialCouponOutActivity_ViewBinding binding, SocialCouponOutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.all_withdraw();
    }
}
