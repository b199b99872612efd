/*
 * A runnable that requests the circle post list for the fragment's user and current page. It reads
 * both values at run time and routes the reply to CircleResponseListener.
 */
package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.api.ShopApi;

class UserDetailCircleLoader implements java.lang.Runnable {
    final UserDetailCircleItemFragment fragment;

    UserDetailCircleLoader(UserDetailCircleItemFragment fragment) {
    this.fragment = fragment;
}
    @Override
    public void run() {
        ShopApi.getLocalList(1,
                null,
                fragment.userId,
                fragment.pageNo,
                new CircleResponseListener(this));
    }
}
