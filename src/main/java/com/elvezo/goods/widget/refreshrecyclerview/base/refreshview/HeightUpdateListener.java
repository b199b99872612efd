/*
 * Writes each integer a ValueAnimator produces into the header's visible height, so animateHeight
 * can tween it frame by frame.
 */
package com.elvezo.goods.widget.refreshrecyclerview.base.refreshview;

import android.animation.ValueAnimator;

class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BasePullToRefreshView header;

    HeightUpdateListener(BasePullToRefreshView header) {
        this.header = header;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        header.setVisibleHeight((int) animation.getAnimatedValue());
    }
}
