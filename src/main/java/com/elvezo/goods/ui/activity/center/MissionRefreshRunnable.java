/*
 * Runs a pull-to-refresh on the mission center: it reloads the mock missions, then stops the
 * refresh indicator.
 */
package com.elvezo.goods.ui.activity.center;

class MissionRefreshRunnable implements Runnable {
    final MissionCenterActivity activity;

    MissionRefreshRunnable(MissionCenterActivity activity) {this.activity = activity;}

    @Override
    public void run() {
        activity.loadMockMissions();
        activity.mPullRefreshLayout.finishRefresh();
    }
}
