/*
 * Runnable that requests one page of circle posts for the fragment's category id and page number,
 * read when run() executes. CircleListCallback receives the reply.
 */
package com.elvezo.goods.ui.fragment.circle;

import com.elvezo.goods.api.ShopApi;

class LoadCirclesTask implements Runnable {
    final CircleItemFragment fragment;
    
    LoadCirclesTask(CircleItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ShopApi.getLocalList(2, fragment.cateId, null, fragment.pageNum, new CircleListCallback(this));
    }
}
