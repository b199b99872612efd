/*
 * Restarts the given AnimatorSet whenever an observed animation ends, so attaching this listener
 * to that same set makes it loop.
 */
package com.elvezo.goods.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

class LoopAnimatorListener internal constructor(private val animatorSet: AnimatorSet) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator?) {
        super.onAnimationEnd(animator);animatorSet.start()
    }
}
