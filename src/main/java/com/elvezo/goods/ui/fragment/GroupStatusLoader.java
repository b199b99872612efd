package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.api.ShopApi;

/**
 * Requests one page of the user's groups for the fragment's current status.
 */
class GroupStatusLoader implements Runnable {
    final GroupStatusItemFragment fragment;

    GroupStatusLoader(GroupStatusItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Status and page number are read at run time.
        ShopApi.getMyGroups(fragment.status, fragment.pageNum, new GroupStatusCallback(this));
    }
}
