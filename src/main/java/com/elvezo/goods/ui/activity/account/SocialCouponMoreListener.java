/*
 * Forwards a debounced click to SocialCouponActivity.more. DebouncingOnClickListener ignores
 * repeat clicks until the first one has been handled.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SocialCouponMoreListener extends DebouncingOnClickListener {
    final SocialCouponActivity_ViewBinding binding;
    final SocialCouponActivity activity;

    SocialCouponMoreListener(SocialCouponActivity_ViewBinding binding, SocialCouponActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.more();
    }
}
