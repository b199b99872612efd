/*
 * Lets the user pick a payment method from Alipay, WeChat or balance, showing only the methods
 * whose codes arrive in the "type" argument list. The close icon and each option get a small
 * listener class that dismisses this dialog. The option listeners then call the matching
 * PaymentListener method on the host, read from the listener field that onAttach sets.
 */
package com.elvezo.goods.ui.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.elvezo.goods.R
import com.elvezo.goods.utils.AppHelper

class PaymentDialog : DialogFragment()
{
    /**
     * Null unless the host context implements PaymentListener, in which case choosing an option
     * only closes the dialog.
     */
    internal var listener: PaymentListener? = null

    override fun onAttach(context: Context?)
    {
        super.onAttach(context)

        if (context is PaymentListener)
        {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Requested here because DialogFragment sets the content view only after onCreateView
        // returns.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_payment, container, false)

        val close = view.findViewById<AppCompatImageView>(R.id.iv_close)
        close.setOnClickListener(PaymentCloseListener(this))

        val wechat = view.findViewById<AppCompatTextView>(R.id.tv_wx)
        wechat.setOnClickListener(WechatClickListener(this))

        val alipay = view.findViewById<AppCompatTextView>(R.id.tv_ali)
        alipay.setOnClickListener(AlipayClickListener(this))

        // Codes map 1 to Alipay, 2 to WeChat and 3 to balance. For ["2", "3"] only WeChat and
        // balance are made visible, and unknown codes are ignored. A missing list makes the cast
        // throw, so callers must supply it.
        val typeList = arguments?.getStringArrayList("type") as ArrayList<String>
        for (i in 0 until typeList.size)
        {
            when (typeList[i])
            {
                "1" -> alipay.visibility = View.VISIBLE
                "2" -> wechat.visibility = View.VISIBLE
                "3" -> view.findViewById<AppCompatTextView>(R.id.tv_balance).visibility = View.VISIBLE
            }
        }

        val balance = view.findViewById<AppCompatTextView>(R.id.tv_balance)
        balance.setOnClickListener(BalanceClickListener(this))

        return view
    }

    override fun onStart()
    {
        super.onStart()

        val dialog = dialog

        dialog.window?.let {
            it.setBackgroundDrawable(BitmapDrawable())
            // The dialog is a centred box whose width is what AppHelper.spToPx returns for 150 and
            // whose height wraps its content.
            it.attributes.width = AppHelper.spToPx(150)
            it.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.setGravity(Gravity.CENTER)
        }
    }

    interface PaymentListener
    {
        fun onAlipaySelected()      // 支付宝

        fun onWechatSelected()      // 微信

        fun onBalanceSelected()     // 余额
    }
}
