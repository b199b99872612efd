/*
 * Shows a result popup for one bonus, built by newInstance from a bonus id, a message and a flag
 * kept in the fragment arguments. Creating the view fills in the current user's name and the
 * message, then requests the bonus winner list. That list's callback later replaces the name with
 * the sender's. The detail link hands the three arguments to ShowDetailClickListener through the
 * companion accessors.
 */
package com.elvezo.goods.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.AppCompatTextView
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.elvezo.goods.R
import com.elvezo.goods.api.ShopApi
import com.elvezo.goods.common.AppContext

class RedPacketNoneDialog : DialogFragment()
{
    private val bonusId: String?
        get() = arguments?.getString("bonusId")

    private val message: String?
        get() = arguments?.getString("message")

    /**
     * False both when the flag was stored as false and when there are no arguments.
     */
    private val showMyPrice: Boolean
        get() = arguments?.getBoolean("showMyPrice", false) ?: false

    override fun onAttach(context: Context?)
    {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_live_red_packet_none, container, false)

        val name = view.findViewById<AppCompatTextView>(R.id.tv_username)
        // Shown only until RedPacketNoneInfoCallback writes the sender label into this same view.
        name.text = AppContext.getInstance().buildUserBean().username

        val detail = view.findViewById<AppCompatTextView>(R.id.tv_show_detail)
        detail.setOnClickListener(ShowDetailClickListener(this))

        ShopApi.requestWinBonusList(bonusId, 1, RedPacketNoneInfoCallback(this))

        val info = view.findViewById<AppCompatTextView>(R.id.tv_info)
        // A message X is shown as "——  X  ——".
        info.text = "——  " + message + "  ——"

        return view
    }

    override fun onStart()
    {
        super.onStart()
        //去掉对话框的边框。默认是有一个边框的
        val dialog = dialog
        dialog.window.setBackgroundDrawable(ColorDrawable(0x00000000))
    }

    companion object RedPacketNoneFactory
    {
        // The highest parameter is stored as showMyPrice, which ShowDetailClickListener passes on.
        fun newInstance(bonusId: String, message: String, highest: Boolean): RedPacketNoneDialog
        {
            val dialog = RedPacketNoneDialog()

            val args = Bundle()
            args.putString("bonusId", bonusId)
            args.putString("message", message)
            args.putBoolean("showMyPrice", highest)
            dialog.arguments = args

            return dialog
        }

        // These accessors are needed because the properties are private. As companion members,
        // they can read them on behalf of classes outside RedPacketNoneDialog.
        fun getBonusId(dialog: RedPacketNoneDialog): String? = dialog.bonusId

        fun getMessage(dialog: RedPacketNoneDialog): String? = dialog.message

        fun shouldShowMyPrice(dialog: RedPacketNoneDialog): Boolean = dialog.showMyPrice
    }
}
