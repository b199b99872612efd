/*
 * On each animation frame, copies the animated float into the layout's slideOffset and requests
 * layout, so the children are repositioned to follow the animation.
 */
package com.elvezo.goods.widget;

import android.animation.ValueAnimator;

class SlideDetailsAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    final SlideDetailsLayout layout;

    public void onAnimationUpdate(ValueAnimator animation) {
        layout.slideOffset = ((Float) animation.getAnimatedValue()).floatValue();
        layout.requestLayout();
    }

    SlideDetailsAnimatorUpdater(SlideDetailsLayout slidedetailslayout) {
        layout = slidedetailslayout;
    }
}
