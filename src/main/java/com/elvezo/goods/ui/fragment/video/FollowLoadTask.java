/*
 * Requests one page of the video list for fragment.pageIndex, with the other arguments fixed, and
 * sends the response through ShortVideoCallback.
 */
package com.elvezo.goods.ui.fragment.video;

import com.elvezo.goods.api.ShopApi;

class FollowLoadTask implements Runnable {

    final FollowMainFragment fragment;

    FollowLoadTask(FollowMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ShopApi.getVideoList(2, 0, "", fragment.pageIndex, "", "", 1, new ShortVideoCallback(this));
    }
}
