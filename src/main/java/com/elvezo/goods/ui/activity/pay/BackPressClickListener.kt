/*
 * Click handler that passes any click to the PaySuccessActivity's back-press handling.
 */
package com.elvezo.goods.ui.activity.pay

import android.view.View

class BackPressClickListener(val activity: PaySuccessActivity): View.OnClickListener{
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
