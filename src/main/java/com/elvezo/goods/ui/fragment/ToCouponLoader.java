/*
 * A runnable that requests a page of the coupon exchange log. It reads the fragment's status and
 * page number at run time and passes the result to a forwarder.
 */
package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.api.ShopApi;

class ToCouponLoader implements java.lang.Runnable {
    final ToCouponStatusItemFragment fragment;

    ToCouponLoader(ToCouponStatusItemFragment fragment) {
    this.fragment = fragment;
}

    @Override
    public void run() {
        ShopApi.getConversionTicketLog(fragment.status,
                fragment.pageNo,
                new ResultForwarder(this));
    }
}
