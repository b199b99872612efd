/*
 * Closes the red envelope dialog, then calls the host's onCloseClicked if the host implements the
 * listener.
 */
package com.elvezo.goods.ui.dialog

import android.view.View

class RedEnvelopeCloseListener(private val dialog: LiveGetRedEnvelopeDialog2) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        dialog.dismiss()
        dialog.listener?.onCloseClicked()
    }
}
