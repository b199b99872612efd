/*
 * Runnable for pull-to-refresh: it resets currentPage to 1, calls loadPage, and then calls
 * finishRefresh as soon as loadPage returns.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

class PageResetter implements Runnable {
    final TCVodPlayerActivity activity;

    PageResetter(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.currentPage = 1;
        this.activity.loadPage();
        this.activity.refresher.finishRefresh();
    }
}
