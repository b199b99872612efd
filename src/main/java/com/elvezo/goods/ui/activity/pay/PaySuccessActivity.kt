/*
 * Confirmation screen shown after payment. start() puts an order type and an order id into the
 * intent. The detail button opens an order list chosen by that type and then closes the screen;
 * the close button only closes it. The top bar's back button goes through BackPressClickListener
 * to onBackPressed.
 */
package com.elvezo.goods.ui.activity.pay

import android.content.Context
import android.content.Intent
import android.support.v7.widget.AppCompatButton
import android.view.View
import com.elvezo.goods.R
import com.elvezo.goods.ui.activity.order.OrderManageActivity
import com.elvezo.goods.ui.base.BaseActivity
import com.elvezo.goods.ui.global.GlobalOrderManageActivity
import com.qmuiteam.qmui.widget.QMUITopBar

class PaySuccessActivity: BaseActivity(), View.OnClickListener {
    companion object {
        fun start(context: Context, type: Int, orderId: String) {
            var mIntent = Intent(context, PaySuccessActivity::class.java)
            mIntent.putExtra("type", type)
            mIntent.putExtra("order_id", orderId)
            context.startActivity(mIntent)
        }
    }

    /**
     * Read from the intent extras on every access; getInt returns 0 when the key is absent, which
     * leads to the regular order list.
     */
    private val type: Int
        get() {
            val bundle = intent.extras
            return bundle.getInt("type")
        }

    override fun getLayoutId(): Int = R.layout.activity_pay_success

    override fun initViews() {
        findViewById<QMUITopBar>(R.id.topBar).setTitle("")
        findViewById<QMUITopBar>(R.id.topBar).addLeftBackImageButton().setOnClickListener(BackPressClickListener(this))
        findViewById<AppCompatButton>(R.id.btn_order_detail).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_close).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_order_detail -> {
                // Type 0 opens the regular order list and type 1 the global one. Any other value
                // opens nothing, but finish() below still runs.
                when (type) {
                    0 -> OrderManageActivity.start(this)
                    1 -> GlobalOrderManageActivity.start(this)
                }
                finish()
            }
            R.id.btn_close -> {
                finish()
            }
        }
    }
}
