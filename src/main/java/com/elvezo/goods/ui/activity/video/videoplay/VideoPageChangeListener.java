/*
 * Tracks the vertical pager. On each page selection it stores the new index as currentPosition,
 * then seeks to 0 and pauses whatever player vodPlayer holds at that moment.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.support.v4.view.ViewPager;

import com.tencent.rtmp.TXLog;

class VideoPageChangeListener implements ViewPager.OnPageChangeListener {
    final TCVodPlayerActivity activity;

    VideoPageChangeListener(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        TXLog.i("TCVodPlayerActivity", "mVerticalViewPager, onPageScrolled position = " + i);
    }

    @Override
    public void onPageSelected(int i) {
        TXLog.i("TCVodPlayerActivity", "mVerticalViewPager, onPageSelected position = " + i);
        this.activity.currentPosition = i;
        TXLog.i("TCVodPlayerActivity", "滑动后，让之前的播放器暂停，mTXVodPlayer = " + this.activity.vodPlayer);
        // vodPlayer stays null until the transformer has bound a player, so an early selection may
        // pause nothing.
        if (this.activity.vodPlayer != null) {
            this.activity.vodPlayer.seek(0);
            this.activity.vodPlayer.pause();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
