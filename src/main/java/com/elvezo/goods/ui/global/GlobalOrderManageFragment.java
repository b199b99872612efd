/*
 * Lists one status tab of the user's orders and offers the actions each order's status allows.
 * loadData sends the page and the status argument from newInstance to the order list request, and
 * bindStatusView picks each row's visible buttons and status color. Tapping a row opens its
 * details; tapping a button opens another screen, or calls cancel, receive or delete after a
 * confirm dialog. An EventBus OrderManageEvent or a successful payment reloads the list, and the
 * bus registration made in bindListeners is undone in onDestroy.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.event.OrderManageEvent;
import com.elvezo.goods.ui.activity.pay.PaySuccessActivity;
import com.elvezo.goods.ui.base.CommonListFragment;
import com.elvezo.goods.ui.bean.OrderBean;
import com.elvezo.goods.ui.global.bean.GlobalOrderManageBean;
import com.elvezo.goods.utils.DialogUtils;
import com.elvezo.goods.utils.pay.PayExtras;
import com.elvezo.goods.wxapi.PayCallback;
import com.elvezo.goods.wxapi.PayResultNotifier;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单管理列表
 */
public class GlobalOrderManageFragment extends CommonListFragment<GlobalOrderManageBean.ListBean> implements PayCallback {

    /**
     * Held in a field so that the confirm lambda can dismiss its own dialog.
     */
    private QMUIDialog dialog = null;
    /**
     * Created on the first pay click and reused after that. Each pay click overwrites its id,
     * number, freight and price before checkout opens.
     */
    private OrderBean checkoutOrder = null;

    public static GlobalOrderManageFragment newInstance(String status) {
        GlobalOrderManageFragment fragment = new GlobalOrderManageFragment();
        Bundle bundle = new Bundle();
        // Read back under the same key in loadData on every load.
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<GlobalOrderManageBean.ListBean, BaseViewHolder> createAdapter() {
        // Also stored in the inherited adapter field, and the adapter is given this fragment.
        adapter = new OrderManageAdapter(this, R.layout.item_order_manage);
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    /**
     * 当Fragment 销毁时
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in bindListeners. Without it, the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onContextAttached(Context context) {
        super.onContextAttached(context);
    }

    @Override
    protected void bindListeners(RecyclerView recyclerView, BaseQuickAdapter<GlobalOrderManageBean.ListBean, BaseViewHolder> adapter) {
        // After the base listeners are bound, this fragment registers on the EventBus and sets
        // itself as the pay result callback.
        super.bindListeners(recyclerView, adapter);
        // Subscribe event bus
        EventBus.getDefault().register(this);
        // 添加微信支付回调
        PayResultNotifier.setCallback(this);
    }

    @Override
    public void onPaySuccess() {
        // 完成支付
        PaySuccessActivity.Companion.start(getContext(), 1, PayExtras.lastPayTag);
        // Reloads after the success screen opens, so the list shows the paid order's new status.
        onRefresh();
    }

    @Override
    public void onPayFailed() {
    }

    /**
     * Runs on the main thread for any OrderManageEvent posted while the fragment is registered,
     * whatever the event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(OrderManageEvent editOk) {
        // 刷新
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GlobalOrderManageBean.ListBean listBean = (GlobalOrderManageBean.ListBean) adapter.getItem(position);
        // adapter.getItem returns null for an out-of-range position, and such taps are ignored.
        if (listBean != null) {
            GlobalOrderDetailsActivity.start(getContext(), listBean);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GlobalOrderManageBean.ListBean listBean = (GlobalOrderManageBean.ListBean) adapter.getItem(position);
        if (listBean == null) {
            return;
        }
        // Cancel, receive and delete first go through a confirm dialog. Logistics, progress,
        // payment and review open their screens at once.
        switch (view.getId()) {
            case R.id.tv_cancel_order://取消订单
                showConfirmDialog(view.getId(), "确认取消订单吗？", listBean);
                break;
            case R.id.tv_check_logistics://查看物流
                GlobalLogisticsActivity.start(getContext(), listBean);
                break;
            case R.id.tv_check_progress://查看进度
                // Opens the after-sale screen with the order's id, refund id, price and status,
                // followed by 0, 0 and false.
                GlobalAftermarkActivity.start(getContext(),listBean.id, listBean.refundid, listBean.price, listBean.status, 0, 0,false);
                break;
            case R.id.tv_confirm_payment://确认支付
                if (checkoutOrder == null) {
                    checkoutOrder = new OrderBean();
                }
                checkoutOrder.setOrder_id(listBean.id);// 订单Id
                checkoutOrder.setOrder_no(listBean.ordersn);// 订单号
                checkoutOrder.setFreight(listBean.dispatchprice);// 运费
                checkoutOrder.setPrice(listBean.price);// 支付金额
                GlobalCheckoutActivity.start(getContext(), checkoutOrder);
                break;
            case R.id.tv_confirm_receive://确认收货
                showConfirmDialog(view.getId(), "确认收货吗？", listBean);
                break;
            case R.id.tv_delete_order://删除订单
                showConfirmDialog(view.getId(), "确认删除订单吗？", listBean);
                break;
            case R.id.tv_to_evaluate://去评价
                GlobalOrderEvaluateActivity.start3(getContext(),listBean);
                break;
        }

    }

    @Override
    public void loadData(boolean isCache) {
        // The status from newInstance filters the request, and page comes from the base list
        // class.
        String status = getArguments().getString("status");
        ShopApi.getOrderList(page, status, new OrderManageCallback(this, getContext(), isCache));
    }

    private void showConfirmDialog(int id, String content, GlobalOrderManageBean.ListBean listBean) {
        // The lambda captures id and listBean, so the confirm button acts on the order that was
        // tapped. The dialog is dismissed before the request is sent.
        dialog = DialogUtils
                .showConfirmDialog(getContext(), content, view -> {
                    dialog.dismiss();
                    // Only these three ids are handled here; any other id just closes the dialog.
                    switch (id) {
                        case R.id.tv_cancel_order://取消订单
                            ShopApi.cancelOrder2(listBean.id,
                                    new OrderManageRefreshCallbackTwo(GlobalOrderManageFragment.this, getContext()));
                            break;
                        case R.id.tv_confirm_receive://确认收货
                            ShopApi.finishOrder2(listBean.id,
                                    new OrderManageRefreshCallbackThree(GlobalOrderManageFragment.this, getContext()));
                            break;
                        case R.id.tv_delete_order://删除订单
                            ShopApi.deleteOrder2(listBean.id,
                                    new OrderManageRefreshCallbackOne(GlobalOrderManageFragment.this, getContext()));
                            break;
                    }
                });
    }

    /**
     * Rows are recycled, so every button is first reset to gone and the state layout to shown, and
     * then only what the status allows is turned on. setGone with true shows a view and with false
     * removes it. For example, status "3" with refundstate "2" shows logistics and progress, hides
     * delete, shows review only if getIscomment() is true, and colors the text green.
     */
    void bindStatusView(BaseViewHolder helper, GlobalOrderManageBean.ListBean bean) {
        // This holds a color resource id, not a color, and it is resolved through ContextCompat at
        // the end. The orange default stays for statuses 1 and 2.
        int textColor = R.color.color_f4801e;//订单状态文字颜色
        //先都隐藏
        helper.setGone(R.id.tv_cancel_order,false);
        helper.setGone(R.id.tv_check_logistics,false);
        helper.setGone(R.id.tv_confirm_payment,false);
        helper.setGone(R.id.tv_confirm_receive,false);
        helper.setGone(R.id.tv_to_evaluate,false);
        helper.setGone(R.id.tv_delete_order,false);
        helper.setGone(R.id.tv_check_progress,false);
        // The switch below needs status to be integer text, since parseInt throws on anything
        // else.
        helper.setGone(R.id.ll_state_layout,true);
        /**
         * 状态 -1取消状态,0 待付款,1 待发货,2 待收货,3 成功
         */
        switch (Integer.parseInt(bean.status)) {
            case -1://取消状态
                textColor = R.color.color_333333;
                //删除订单（可操作）
                helper.setGone(R.id.tv_delete_order,true);
                break;
            case 0://待付款
                textColor = R.color.color_e3294d;
                //取消订单
                helper.setGone(R.id.tv_cancel_order,true);
                //确认支付
                helper.setGone(R.id.tv_confirm_payment,true);
                break;
            case 1://待发货
                //退款状态
                if(!TextUtils.isEmpty(bean.refundstate)){
                    // While awaiting shipment, only refundstate "1" adds the progress button; "0",
                    // "2" and any other value change nothing.
                    switch (bean.refundstate){
                        case "0":
                            break;
                        case "1":
                            //查看进度（可操作）
                            helper.setGone(R.id.tv_check_progress,true);
                            break;
                        case "2":
                            break;
                    }
                }
                break;
            case 2://待收货
                //确定收货
                helper.setGone(R.id.tv_confirm_receive,true);
                //查看物流
                helper.setGone(R.id.tv_check_logistics,true);
                break;
            case 3://成功
                textColor = R.color.color_00CE00;
                //删除订单（可操作）
                helper.setGone(R.id.tv_delete_order,true);
                //查看物流
                helper.setGone(R.id.tv_check_logistics,true);
                //去评价
                helper.setGone(R.id.tv_to_evaluate,bean.getIscomment());
                //退款状态
                if(!TextUtils.isEmpty(bean.refundstate)){
                    // On a completed order, refund state "1" or "2" replaces delete with progress;
                    // other values keep delete.
                    switch (bean.refundstate){
                        case "0":
                            break;
                        case "1":
                            //删除订单
                            helper.setGone(R.id.tv_delete_order,false);
                            //查看进度（可操作）
                            helper.setGone(R.id.tv_check_progress,true);
                            break;
                        case "2":
                            //删除订单
                            helper.setGone(R.id.tv_delete_order,false);
                            //查看进度（可操作）
                            helper.setGone(R.id.tv_check_progress,true);
                            break;
                    }
                }
                break;
            default:
                //该状态不显示
                helper.setGone(R.id.ll_state_layout,false);
                // Any status outside -1 to 3 hides the whole state area and uses the grey color.
                textColor = R.color.color_333333;
                break;
        }
        //文字状态颜色更改
        helper.setTextColor(R.id.tv_statusstr, ContextCompat.getColor(getContext(), textColor));
    }
}
