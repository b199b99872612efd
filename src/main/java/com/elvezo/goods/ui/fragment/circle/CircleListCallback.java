/*
 * Network callback for one page of circle posts. It hands the raw JSON to the item fragment's
 * loadCache, together with a token for a List of CircleBean.
 */
package com.elvezo.goods.ui.fragment.circle;

import com.elvezo.goods.listener.NetworkCallback;

class CircleListCallback extends NetworkCallback {
    final LoadCirclesTask owner;


    CircleListCallback(LoadCirclesTask owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String json, int errCode) {
        owner.fragment.loadCache(json, new CircleBeanListToken(this));
    }
}
