/*
 * Click handler that finishes the given RedPacketRecordActivity on any click.
 */
package com.elvezo.goods.ui.activity.pay

import android.view.View

class CloseClickListener(val activity: RedPacketRecordActivity): View.OnClickListener{
    override fun onClick(v: View?) {
        activity.finish()
    }
}
