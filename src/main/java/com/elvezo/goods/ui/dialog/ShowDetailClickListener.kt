/*
 * Opens the red packet record screen with the dialog's bonus id, message and price flag, then
 * closes the dialog.
 */
package com.elvezo.goods.ui.dialog

import android.view.View
import com.elvezo.goods.ui.activity.pay.RedPacketRecordActivity

class ShowDetailClickListener(private val dialog: RedPacketNoneDialog) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        // Needs the dialog attached, because a null context throws here before dismiss runs.
        RedPacketRecordActivity.startWithMessage(dialog.context!!,
                RedPacketNoneDialog.getBonusId(dialog),
                RedPacketNoneDialog.getMessage(dialog),
                RedPacketNoneDialog.shouldShowMyPrice(dialog))
        dialog.dismiss()
    }
}
