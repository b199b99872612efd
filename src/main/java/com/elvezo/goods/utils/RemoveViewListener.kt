/*
 * Removes the given ImageView from its LikeLayout once the observed animation ends, so each
 * animated view is detached after finishing.
 */
package com.elvezo.goods.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView

class RemoveViewListener internal constructor(private val layout: LikeLayout, private val view: ImageView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator?) {
        super.onAnimationEnd(animator);layout.removeView(view)
    }
}
