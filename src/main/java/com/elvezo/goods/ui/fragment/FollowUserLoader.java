/*
 * Requests the attention list page given by the fragment's pageNum at run time and sends the
 * response to FollowUserCallback.
 */
package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.api.ShopApi;

class FollowUserLoader implements Runnable {
    final FollowUserFragment fragment;

    FollowUserLoader(FollowUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ShopApi.getAttentionList(fragment.pageNum, new FollowUserCallback(this));
    }
}
