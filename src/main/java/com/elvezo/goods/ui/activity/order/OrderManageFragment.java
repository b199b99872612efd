/*
 * Shows one page of the order list, filtered by the status string it was created with, and handles
 * the actions on each row. The list base class builds the list through createAdapter,
 * createLayoutManager and bindListeners, and fetches pages through loadData. loadData sends the
 * status and the host's pageNum to ShopApi with a callback built from this fragment and isRefresh.
 * Row buttons open another screen, open the payment dialog, or ask for confirmation before calling
 * ShopApi. The list reloads on an OrderManageEvent and after a successful payment, and
 * updateButtons decides which buttons a row shows.
 */
package com.elvezo.goods.ui.activity.order;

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
import com.elvezo.goods.ui.bean.OrderManageBean;
import com.elvezo.goods.ui.dialog.OrderPayDialog;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;
import com.elvezo.goods.utils.DialogUtils;
import com.elvezo.goods.utils.pay.PayExtras;
import com.elvezo.goods.wxapi.PayCallback;
import com.elvezo.goods.wxapi.PayResultNotifier;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderManageFragment extends CommonListFragment<OrderManageBean.ListBean> implements PayCallback {

    /**
     * Host activity, set in onContextAttached; loadData reads its pageNum.
     */
    OrderManageActivity activity;
    /**
     * Created in bindListeners and reused for every payment tap, so payment clicks depend on
     * bindListeners having run.
     */
    private OrderPayDialog payDialog = null;
    /**
     * Kept so the confirm handler can dismiss the dialog it belongs to.
     */
    private QMUIDialog confirmDialog = null;
    /**
     * The status is stored in the arguments and read back by loadData; OrderManageActivity passes
     * an empty string for the all-orders tab and "0" to "3" for the others.
     */
    public static OrderManageFragment newInstance(String status) {

        OrderManageFragment fragment = new OrderManageFragment();
        Bundle args = new Bundle();
        args.putString("status",status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public BaseQuickAdapter<OrderManageBean.ListBean, BaseViewHolder> createAdapter() {
        adapter = new OrderManageAdapter(this,R.layout.item_order_manage);
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Pairs with the register call in bindListeners so events stop reaching a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
       EventBus.getDefault().unregister(this);
    }

    /**
     * A null item ends the click with no action. Cancel, confirm receive and delete go through
     * showConfirmDialog, while payment reuses payDialog with the row's id and lv_type.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final OrderManageBean.ListBean item = (OrderManageBean.ListBean) adapter.getItem(position);
        if (item == null){
            return;
        }
        switch (view.getId()){
            //取消订单
            case R.id.tv_cancel_order:
                showConfirmDialog(view.getId(),"确认取消订单吗？",item);
                break;
            //去付款
            case R.id.tv_confirm_payment:
                payDialog.setOrderNo(item.id);
                payDialog.setSource(item.lv_type);
                payDialog.showDialog(getChildFragmentManager());
                break;
            //查看物流
            case R.id.tv_check_logistics:
                LogisticsActivity.start(getContext(), item);
                break;
            // The progress screen gets type 0, extra3 0 and extra4 false alongside the row's id,
            // refundid, price and status.
            case R.id.tv_check_progress:
                int type = 0;
                int extra3 = 0;
                boolean extra4 = false;
                AftermarkActivity.start(getContext(),item.id,item.refundid,item.price,item.status,type,extra3,extra4);
                //售后进度
                break;
            case R.id.tv_confirm_receive:
                showConfirmDialog(view.getId(),"确认收货吗？",item);
                break;
            case R.id.tv_delete_order:
                showConfirmDialog(view.getId(),"确认删除订单吗？",item);
                break;
            //去评价
            case R.id.tv_to_evaluate:
                X5WebExplorerActivity.startWebExplorer(getContext(),item.comtent_url);
                break;
            default:
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final OrderManageBean.ListBean item = (OrderManageBean.ListBean) adapter.getItem(position);
        if (item!=null){
            OrderDetailsActivity.start(getContext(),item);
        }
    }
    /**
     * Events are delivered on the main thread, and every registered page reloads its list through
     * onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(OrderManageEvent event) {
            onRefresh();
    }

    /**
     * The cast requires the host to be OrderManageActivity; any other host throws
     * ClassCastException here.
     */
    @Override
    protected void onContextAttached(Context context) {
        super.onContextAttached(context);
        activity = (OrderManageActivity) context;
    }

    /**
     * Registers for events and pay results and creates the payment dialog once the list is set up.
     * EventBus throws on a second register of the same object, so this must run once per fragment
     * instance.
     */
    @Override
    protected void bindListeners(RecyclerView recyclerView, BaseQuickAdapter<OrderManageBean.ListBean, BaseViewHolder> adapter) {
        super.bindListeners(recyclerView, adapter);
        EventBus.getDefault().register(this);
        PayResultNotifier.setCallback(this);
        payDialog = new OrderPayDialog();
    }

    /**
     * Opens the success screen with 0 and the last stored pay tag, then reloads the list to show
     * the order's new state.
     */
    @Override
    public void onPaySuccess() {
        PaySuccessActivity.Companion.start(getContext(),0, PayExtras.lastPayTag);
        onRefresh();
    }

    @Override
    public void onPayFailed() {

    }

    /**
     * page comes from the list base class, while activity.pageNum is shared by all tabs of the
     * host.
     */
    @Override
    public void loadData(boolean isRefresh) {
        final String status = getArguments().getString("status");
        ShopApi.getOrderList(page, status,activity.pageNum,new OrderManageListCallback(this,getContext(),isRefresh));
    }
    /**
     * The action runs only when the dialog's confirm button is pressed. The dialog is dismissed
     * first, then viewId picks the request, each with its own callback type; any other id does
     * nothing.
     */
    private void showConfirmDialog(final int viewId,final String message,final OrderManageBean.ListBean bean){
        confirmDialog =DialogUtils.showConfirmDialog(getContext(), message, view -> {
            confirmDialog.dismiss();
            switch (viewId){
                case R.id.tv_cancel_order:
                    ShopApi.cancelOrder(bean.id, new OrderManageReloadCallback(this,getContext()));
                    break;
                case R.id.tv_confirm_receive:
                    ShopApi.finishOrder(bean.id,new OrderManageRetryCallback(this,getContext()));
                    break;
                case R.id.tv_delete_order:
                    ShopApi.deleteOrder(bean.id,new OrderManageRefreshCallback(this,getContext()));
                    break;
            }
        });

    }


    /**
     * Rows are recycled, so every button is hidden and the state layout shown before the status
     * switch turns on the buttons that apply. setGone(id, true) shows a view and false hides it.
     * Example: status_num 2 with getSendtype() false leaves only confirm receive visible and keeps
     * the default status color.
     */
    void updateButtons(BaseViewHolder holder,OrderManageBean.ListBean bean){
        holder.setGone(R.id.ll_state_layout,true);
        holder.setGone(R.id.tv_cancel_order,false);
        holder.setGone(R.id.tv_check_logistics,false);
        holder.setGone(R.id.tv_confirm_payment,false);
        holder.setGone(R.id.tv_confirm_receive,false);
        holder.setGone(R.id.tv_to_evaluate,false);
        holder.setGone(R.id.tv_delete_order,false);
        holder.setGone(R.id.tv_check_progress,false);
        int colorId = R.color.color_f4801e;
        switch (bean.status_num){
            //待付款
            case 0:
                colorId = R.color.color_e3294d;
                holder.setGone(R.id.tv_cancel_order,true);
                holder.setGone(R.id.tv_confirm_payment,true);
                break;
            //待发货
            case 1:
                //有退款申请时，按退款状态显示按钮
                if (!TextUtils.isEmpty(bean.refundstate)){
                    // refundstate "0" or any unlisted value leaves every button hidden; "1" shows
                    // the progress button and "2" shows delete.
                    switch (bean.refundstate){
                        case "0":
                            break;
                        case "1":
                            holder.setGone(R.id.tv_check_progress,true);
                            break;
                        case "2":
                            holder.setGone(R.id.tv_delete_order,true);
                            break;
                    }
                }
                break;
            //待收货
            case 2:
                holder.setGone(R.id.tv_confirm_receive,true);
                holder.setGone(R.id.tv_check_logistics,bean.getSendtype());
                break;
            //已完成
            case 3:
                colorId = R.color.color_00CE00;
                holder.setGone(R.id.tv_delete_order,true);
                holder.setGone(R.id.tv_to_evaluate,bean.getComtent_url());
                break;
            //已取消/已退款
            case -1:
                colorId = R.color.color_333333;
                holder.setGone(R.id.tv_delete_order,true);
                break;
            // Any other status_num hides the whole state layout and uses the neutral color.
            default:
                holder.setGone(R.id.ll_state_layout,false);
                colorId = R.color.color_333333;
                break;
        }
        // The chosen color resource is resolved against the fragment's context each time a row is
        // bound.
        holder.setTextColor(R.id.tv_statusstr, ContextCompat.getColor(getContext(),colorId));
    }
}
