/*
 * Network callback for FollowLoadTask; it passes the response text and a ShortVideoBean list type
 * token to the follow fragment's parseAndShow.
 */
package com.elvezo.goods.ui.fragment.video;

import com.elvezo.goods.listener.NetworkCallback;

class ShortVideoCallback extends NetworkCallback {
    final FollowLoadTask parent;

    ShortVideoCallback(FollowLoadTask parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String data, int code) {
        parent.fragment.parseAndShow(data, new ShortVideoListTypeToken(this));
    }
}
