/*
 * Closes the payment dialog, then tells its host listener that Alipay was chosen.
 */
package com.elvezo.goods.ui.dialog

import android.view.View

class AlipayClickListener(private val dialog: PaymentDialog) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        dialog.dismiss()
        dialog.listener?.onAlipaySelected()
    }
}
