/*
 * Requests the fragment's groups for its current status and page when run, passing the results to
 * a FightGroupCallback that holds this runnable.
 */
package com.elvezo.goods.ui.fragment;

import com.elvezo.goods.api.ShopApi;

class MissionStatusRunnable implements Runnable {
    final MissionStatusItemFragment fragment;

    MissionStatusRunnable(MissionStatusItemFragment missionStatusItemFragment) {
        this.fragment = missionStatusItemFragment;
    }

    @Override
    public void run() {
        ShopApi.getMyGroups(this.fragment.status, this.fragment.pageNum, new FightGroupCallback(this));
    }
}
