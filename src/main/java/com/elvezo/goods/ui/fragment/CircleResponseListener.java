/*
 * Network callback for the user-detail circle request. It hands the raw response text and a
 * circle-list type token to the loader's fragment through loadJson.
 */
package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.listener.NetworkCallback;

class CircleResponseListener extends NetworkCallback {
    final UserDetailCircleLoader owner;

    CircleResponseListener(UserDetailCircleLoader owner) {
    this.owner = owner;
}
    @Override
    public void onResponse(String response, int length) {
        UserDetailCircleItemFragment fragment = owner.fragment;
        fragment.loadJson(response, new CircleListTypeToken(this));
    }
}
