/*
 * Fills the red-packet-none dialog with the sender of the requested bonus once the response
 * arrives. A blank extracted result leaves the dialog unchanged.
 */
package com.elvezo.goods.ui.dialog

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.elvezo.goods.R
import com.elvezo.goods.listener.NetworkCallback
import com.elvezo.goods.ui.bean.BonusRushList
import com.elvezo.goods.utils.JsonUtils
import com.elvezo.goods.utils.extractResult
import com.elvezo.goods.utils.loadImage

class RedPacketNoneInfoCallback(private val dialog: RedPacketNoneDialog) : NetworkCallback()
{
    override fun onResponse(response: String, code: Int)
    {
        val result = response.extractResult()
        if (result.isNotBlank())
        {
            // The response can come after the view is destroyed, and then there is nothing to
            // update.
            val view = dialog.view ?: return
            val bonus = JsonUtils.parseClass(result, BonusRushList::class.java)

            if (bonus.sender.avatar != null)
            {
                val avatar = view.findViewById<ImageView>(R.id.iv_avatar)
                avatar.loadImage(bonus.sender.avatar)
            }
            else
            {
                // Without a sender avatar, a placeholder image is loaded, but only while the
                // dialog still has a context.
                val context = dialog.context
                if (context != null)
                {
                    Glide.with(context)
                            .load(R.mipmap.img_loading)
                            .into(view.findViewById<ImageView>(R.id.iv_avatar))
                }
            }

            val username = view.findViewById<TextView>(R.id.tv_username)
            // This replaces the current user's name that RedPacketNoneDialog put in the same view,
            // so for sender A it becomes "A的红包".
            username.text = bonus.sender.name + "的红包"
        }
    }
}
