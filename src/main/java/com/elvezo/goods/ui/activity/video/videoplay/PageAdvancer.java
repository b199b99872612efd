/*
 * Runnable that moves to the next page by raising currentPage by one before calling loadPage, so
 * loadPage reads the new page number.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

class PageAdvancer implements Runnable {
    final TCVodPlayerActivity activity;

    PageAdvancer(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TCVodPlayerActivity tCVodPlayerActivity = this.activity;
        tCVodPlayerActivity.currentPage++;
        this.activity.loadPage();
    }
}
