/*
 * Calls ShopApi.getMyGroups with fragment.status and fragment.pageNum, and sends the response
 * through FightGroupCallback to the fragment's parseList.
 */
package com.elvezo.goods.ui.fragment.video;

import com.elvezo.goods.api.ShopApi;

//直播
class LiveLoadTask implements Runnable {
    final LiveMainFragment fragment;

    LiveLoadTask(LiveMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ShopApi.getMyGroups(fragment.status, fragment.pageNum, new FightGroupCallback(this));
    }
}
