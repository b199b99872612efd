/*
 * Network callback for the LiveLoadTask request; it passes the response text and a group-list type
 * token to the fragment's parseList.
 */
package com.elvezo.goods.ui.fragment.video;

import com.elvezo.goods.listener.NetworkCallback;

class FightGroupCallback extends NetworkCallback {
    final LiveLoadTask parent;

    FightGroupCallback(LiveLoadTask parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String data, int code) {
        parent.fragment.parseList(data, new FightGroupListTypeToken(this));
    }
}
