/*
 * Closes the payment dialog without notifying the host listener.
 */
package com.elvezo.goods.ui.dialog

import android.view.View

class PaymentCloseListener(private val dialog: PaymentDialog) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        dialog.dismiss()
    }
}
