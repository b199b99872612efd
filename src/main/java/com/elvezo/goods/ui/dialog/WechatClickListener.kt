/*
 * Closes the payment dialog, then tells its host listener that WeChat was chosen.
 */
package com.elvezo.goods.ui.dialog

import android.view.View

class WechatClickListener(private val dialog: PaymentDialog) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        dialog.dismiss()
        dialog.listener?.onWechatSelected()
    }
}
