/*
 * Once a delete request from MyCircleDeleteListener gets a reply, calls MyCircleActivity's
 * onRefresh, without reading the response.
 */
package com.elvezo.goods.ui.activity.circle;

import com.elvezo.goods.listener.NetworkCallback;

class RefreshResponseListener extends NetworkCallback {
    final MyCircleDeleteListener owner;

    RefreshResponseListener(MyCircleDeleteListener d) {
        owner = d;
    }

    @Override
    public void onResponse(String response, int id) {
        owner.activity.onRefresh();
    }
}
