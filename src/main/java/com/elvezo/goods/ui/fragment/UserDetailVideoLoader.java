/*
 * A runnable that requests a short-video list using the fragment's user id, page, search key and
 * sort key as they are at run time. It routes the reply to ShortVideoResponseListener.
 */
package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.api.ShopApi;

class UserDetailVideoLoader implements java.lang.Runnable {
    final UserDetailVideoItemFragment fragment;

    UserDetailVideoLoader(UserDetailVideoItemFragment fragment) {
    this.fragment = fragment;
}
    @Override
    public void run() {
        ShopApi.getVideoList(1,
                0,
                fragment.userId,
                fragment.page,
                fragment.searchKey,
                fragment.sortKey,
                0,
                new ShortVideoResponseListener(this));
    }
}
