/*
 * Forwards the raw followed-user response to the fragment's parseAndShow, together with a token
 * describing List<FollowUserBean>.
 */
package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.listener.NetworkCallback;

class FollowUserCallback extends NetworkCallback {
    final FollowUserLoader owner;

    FollowUserCallback(FollowUserLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String s, int i) {
        owner.fragment.parseAndShow(s, new FollowUserListType(this));
    }
}
