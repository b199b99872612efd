/*
 * Shows a red envelope popup for one bonus id, which newInstance stores in the fragment arguments.
 * When its view is created, it requests the bonus winner list, and RedEnvelopeInfoCallback later
 * writes the sender's avatar and name into that view. Tapping the background image goes through
 * RedEnvelopeCloseListener, which dismisses the dialog and notifies the host.
 */
package com.elvezo.goods.ui.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvezo.goods.R
import com.elvezo.goods.api.ShopApi

class LiveGetRedEnvelopeDialog2 : DialogFragment()
{
    private val bonusIdKey = "bonus_id"

    /**
     * Set only when the host context implements BonusDialogListener; otherwise closing notifies
     * nobody.
     */
    internal var listener: BonusDialogListener? = null

    /**
     * Read from the arguments on each access, so it is null when the fragment was not built
     * through newInstance.
     */
    private val bonusId: String?
        get() = arguments?.getString("bonusId")

    override fun onAttach(context: Context?)
    {
        super.onAttach(context)
        if (context is BonusDialogListener)
        {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view = inflater.inflate(R.layout.dialog_live_get_red_envelope2, container, false)

        val close = view.findViewById<AppCompatImageView>(R.id.iv_bg)
        close.setOnClickListener(RedEnvelopeCloseListener(this))

        // The callback keeps this dialog and writes into its view when the response arrives, or
        // skips the update if the view is already gone.
        ShopApi.requestWinBonusList(bonusId, 1, RedEnvelopeInfoCallback(this))
        return view
    }

    override fun onStart()
    {
        super.onStart()
        //去掉对话框的边框。默认是有一个边框的
        val dialog = dialog
        dialog.window.setBackgroundDrawable(ColorDrawable(0x00000000))
    }

    interface BonusDialogListener
    {
        fun onCloseClicked()
    }

    companion object LiveRedEnvelopeFactory
    {
        fun newInstance(bonusId: String): LiveGetRedEnvelopeDialog2
        {
            val dialog = LiveGetRedEnvelopeDialog2()

            val args = Bundle()
            args.putString("bonusId", bonusId)
            dialog.arguments = args

            return dialog
        }
    }
}
