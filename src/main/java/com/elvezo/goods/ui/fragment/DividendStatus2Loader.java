/*
 * Requests one page of gold details for the fragment's status and page, read when run executes,
 * and delivers the result through DividendDetailCallback.
 */
package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.api.ShopApi;

class DividendStatus2Loader implements Runnable {
    final DividendStatusItemFragment2 fragment;

    DividendStatus2Loader(DividendStatusItemFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ShopApi.getGoldDetail(fragment.status, fragment.page, new DividendDetailCallback(this, fragment.getContext()));
    }
}
