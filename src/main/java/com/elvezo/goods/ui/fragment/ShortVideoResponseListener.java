/*
 * Network callback for the user-detail video request. It passes the raw response and a short-video
 * list type token to the loader's fragment through loadCachedList.
 */
package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.listener.NetworkCallback;

class ShortVideoResponseListener extends NetworkCallback {
    final UserDetailVideoLoader owner;

    ShortVideoResponseListener(UserDetailVideoLoader owner) {
    this.owner = owner;
}
    @Override
    public void onResponse(String response, int length) {
        UserDetailVideoItemFragment fragment = owner.fragment;
        fragment.loadCachedList(response, new ShortVideoListTypeToken(this));
    }
}
