/*
 * Shows who claimed a red packet: a header summarises the packet and a paged list of claims sits
 * below it. Pull-to-refresh and load-more each post a delayed task (RefreshTask or LoadMoreTask)
 * that sets page and then calls loadData. loadData posts LoadRedPacketInfoTask, whose
 * RedPacketInfoCallback fills mHeadView and calls showRecords. showRecords posts
 * UpdateRecordsTask, which replaces or appends rows depending on page. Because page is the state
 * shared by all these steps, it must be set before loadData runs.
 */
package com.elvezo.goods.ui.activity.pay

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvezo.goods.R
import com.elvezo.goods.ui.base.BaseActivity
import com.elvezo.goods.ui.bean.BonusRushList
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout

class RedPacketRecordActivity: BaseActivity(),
        QMUIPullRefreshLayout.OnPullListener, BaseQuickAdapter.RequestLoadMoreListener {
    companion object {
        /**
         * A null or blank bonus id only shows a toast, and the screen is not opened.
         */
        fun start(context: Context, bonusId: String?, showPrice: Boolean ) {
            if (bonusId==null|| bonusId.isBlank()) {
                ToastUtils.showShort("未获取到红包信息")
                return
            }
            var mIntent = Intent(context, RedPacketRecordActivity::class.java)
            mIntent.putExtra("bonus_id", bonusId)
            mIntent.putExtra("showPrice", showPrice)
            context.startActivity(mIntent)
        }

        /**
         * Works like start but also carries a message for the header's tv_message.
         */
        fun startWithMessage(context: Context, bonusId: String?, message: String?, showPrice: Boolean) {
            if (bonusId==null|| bonusId.isBlank()) {
                ToastUtils.showShort("未获取到红包信息")
                return
            }
            var mIntent = Intent(context, RedPacketRecordActivity::class.java)
            mIntent.putExtra("bonus_id", bonusId)
            mIntent.putExtra("message", message)
            mIntent.putExtra("showPrice", showPrice)
            context.startActivity(mIntent)
        }
    }

    /**
     * Defaults to true when the extra is absent, so the price views show unless the caller passes
     * false.
     */
    private val showPrice: Boolean
        get() {
            return intent.getBooleanExtra("showPrice", true)
        }

    /**
     * Switches the header from the message line to the claimed-price line and its labels;
     * initViews calls it once when showPrice is true.
     */
    private fun showPriceViews() {
        mHeadView.findViewById<AppCompatTextView>(R.id.tv_message).visibility = View.GONE
        mHeadView.findViewById<AppCompatTextView>(R.id.tv_my_price).visibility = View.VISIBLE
        mHeadView.findViewById<AppCompatTextView>(R.id.tv_my_price_unit).visibility = View.VISIBLE
        mHeadView.findViewById<AppCompatTextView>(R.id.tv_label2).visibility = View.VISIBLE
    }

    /**
     * Returns an empty string when the extra is missing. start and startWithMessage never launch
     * this screen with a null or blank id.
     */
    internal val bonusId: String
        get() {
            val temp: String = intent.getStringExtra("bonus_id") ?: return "";
            return temp!!
        }

    /**
     * Falls back to a fixed default text when no message was passed, which is always the case for
     * start().
     */
    internal val message: String
        get() {
            val temp: String = intent?.getStringExtra("message")
                    ?: return "手慢了，红包已领完";
            return temp
        }

    /**
     * Built lazily on first access, and building it also inflates mHeadView. Reading mHeadView
     * before mAdapter is first touched makes the lateinit throw. setHeaderAndEmpty(true) keeps the
     * header visible while the list is empty.
     */
    internal val mAdapter: RecordAdapter by lazy {
        RecordAdapter(R.layout.item_red_record).apply {
            mHeadView =  layoutInflater.inflate(R.layout.head_red_picket_record, null , false)
            setHeaderView(mHeadView)
            setHeaderAndEmpty(true)
        }
    }

    /**
     * Page for the next request. Page 1 replaces the list; higher pages append to it.
     */
    var page=1

    lateinit var mHeadView: View

    /**
     * After one second, LoadMoreTask increments page and reloads.
     */
    override fun onLoadMoreRequested() {
        findViewById<QMUIPullRefreshLayout>(R.id.refresh_view).postDelayed(
                LoadMoreTask(this), 1000)
    }

    override fun onMoveTarget(percent: Int) {
    }

    override fun onMoveRefreshView(i: Int) {
    }

    /**
     * After one second, RefreshTask resets page to 1 and reloads. finishRefresh runs right after
     * the request is posted, not when the reply arrives.
     */
    override fun onRefresh() {
        findViewById<QMUIPullRefreshLayout>(R.id.refresh_view).postDelayed(
                RefreshTask(this),
                1000
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_red_packet_record

    override fun initViews() {
        QMUIStatusBarHelper.translucent(this)
        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener(CloseClickListener(this))
        findViewById<QMUIPullRefreshLayout>(R.id.refresh_view).setOnPullListener(this)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            // This is the first access to mAdapter, so it creates mHeadView before showPriceViews
            // and the callback read it.
            adapter = this@RedPacketRecordActivity.mAdapter
        }
        mAdapter.apply {
            setOnLoadMoreListener(this@RedPacketRecordActivity,
                    this@RedPacketRecordActivity.findViewById<RecyclerView>(R.id.recyclerView))
            // Starts from an empty list until the first reply arrives.
            setNewData(ArrayList())
        }
        if (showPrice) {
            showPriceViews()
        }
        loadData()
    }

    fun loadData() {
        // The request runs 200 ms later on a Handler bound to the calling thread's looper, so this
        // must be called from a thread that has a looper.
        Handler().postDelayed(LoadRedPacketInfoTask(this),200)
    }

    /**
     * Posting to the RecyclerView queues the adapter update on the UI thread. If the view is not
     * found, the safe call skips it and nothing is shown.
     */
    fun showRecords(data: List<BonusRushList.ListBean>) {
        findViewById<RecyclerView>(R.id.recyclerView)?.post(
                UpdateRecordsTask(this, data)
        )
    }
}
