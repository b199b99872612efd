/*
 * Passes the raw video list response, with a token for a list of ShortVideoBean, to the fragment's
 * loadCachedList to parse and show.
 */
package com.elvezo.goods.ui.fragment.video;

import com.elvezo.goods.listener.NetworkCallback;

class ShortVideoListCallback extends NetworkCallback {

    final ShortVideoLoadTask task;

    ShortVideoListCallback(ShortVideoLoadTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(String body, int code) {
        task.fragment.loadCachedList(body, new ShortVideoTypeToken(this));
    }
}
