package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.listener.NetworkCallback;

/**
 * Passes the raw my-groups response to the fragment for parsing.
 */
class GroupStatusCallback extends NetworkCallback {
    final GroupStatusLoader owner;

    GroupStatusCallback(GroupStatusLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String s, int i) {
        owner.fragment.parseList(s, new GroupStatusListType(this));
    }
}
