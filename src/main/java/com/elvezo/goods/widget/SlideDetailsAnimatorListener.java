/*
 * Runs when a SlideDetailsLayout animation ends. Only listeners built with the flag set do
 * anything: they call handleOpened when the layout has reached OPEN, then pass the current status
 * to the status listener if one is set.
 */
package com.elvezo.goods.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SlideDetailsAnimatorListener extends AnimatorListenerAdapter {
    final SlideDetailsLayout layout;
    final boolean notifyOnEnd;

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (notifyOnEnd) {
            if (layout.status == SlideDetailsLayout.Status.OPEN)
                layout.handleOpened();
            if (layout.statusListener != null)
                layout.statusListener.onStatusChanged(layout.status);
        }
    }

    SlideDetailsAnimatorListener(SlideDetailsLayout slidedetailslayout, boolean flag) {
        super();
        layout = slidedetailslayout;
        notifyOnEnd = flag;
    }
}
