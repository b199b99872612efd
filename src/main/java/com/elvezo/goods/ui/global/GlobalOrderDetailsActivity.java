/*
 * Shows one order's details and the actions allowed for its current state. loadData reads the
 * order-list entry that start put in the launch intent and asks ShopApi for the full details,
 * passing the refresh flag to a load callback. fillDetails and updateStatusUi take the fetched
 * GlobalOrderDetailsBean and are not called within this class. Buttons either open other order
 * screens or go through showConfirmDialog, which sends the matching ShopApi request with its own
 * callback. An OrderManageEvent on EventBus, which onPaySuccess also posts, makes the screen
 * reload itself through onRefresh.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.event.OrderManageEvent;
import com.elvezo.goods.ui.activity.pay.PaySuccessActivity;
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.ui.bean.OrderBean;
import com.elvezo.goods.ui.global.bean.GlobalOrderDetailsBean;
import com.elvezo.goods.ui.global.bean.GlobalOrderManageBean;
import com.elvezo.goods.utils.DialogUtils;
import com.elvezo.goods.utils.pay.PayExtras;
import com.elvezo.goods.wxapi.PayCallback;
import com.elvezo.goods.wxapi.PayResultNotifier;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */

public class GlobalOrderDetailsActivity extends CommonListActivity<GlobalOrderDetailsBean.GoodsListBean> implements PayCallback {
    /**
     * These header views are filled by fillDetails and, for tvStatusstr, by updateStatusUi.
     */
    @BindView(R.id.tv_realname)
    AppCompatTextView tvRealname;
    @BindView(R.id.tv_address_details)
    AppCompatTextView tvAddressDetails;
    @BindView(R.id.tv_total_price)
    AppCompatTextView tvTotalPrice;
    @BindView(R.id.tv_subtotal_price)
    AppCompatTextView tvSubtotalPrice;
    @BindView(R.id.tv_dispatch_price)
    AppCompatTextView tvDispatchPrice;
    @BindView(R.id.tv_actual_price)
    AppCompatTextView tvActualPrice;
    @BindView(R.id.tv_orderno)
    AppCompatTextView tvOrderno;
    @BindView(R.id.tv_create_time)
    AppCompatTextView tvCreateTime;
    @BindView(R.id.tv_statusstr)
    AppCompatTextView tvStatusstr;
    @BindView(R.id.ll_shop_layout)
    LinearLayout llShopLayout;
    @BindView(R.id.ll_state_layout)
    LinearLayout llStateLayout;

    @BindView(R.id.tv_delete_order)
    QMUIRoundButton tv_delete_order;
    @BindView(R.id.tv_cancel_order)
    QMUIRoundButton tv_cancel_order;
    @BindView(R.id.tv_check_logistics)
    QMUIRoundButton tv_check_logistics;
    @BindView(R.id.tv_confirm_receive)
    QMUIRoundButton tv_confirm_receive;
    @BindView(R.id.tv_check_progress)
    QMUIRoundButton tv_check_progress;
    @BindView(R.id.tv_cancl_progress)
    QMUIRoundButton tv_cancl_progress;
    @BindView(R.id.tv_confirm_payment)
    QMUIRoundButton tv_confirm_payment;
    @BindView(R.id.tv_apply_after)
    QMUIRoundButton tv_apply_after;
    @BindView(R.id.tv_apply_refund)
    QMUIRoundButton tv_apply_refund;
    @BindView(R.id.tv_confirm_after_receive)
    QMUIRoundButton tv_confirm_after_receive;
    @BindView(R.id.tv_to_evaluate)
    QMUIRoundButton tv_to_evaluate;
    /**
     * Package-visible and not assigned in this class; checkProgress, applyAftermark and
     * apply_refund do nothing while it is still null.
     */
    GlobalOrderDetailsBean orderDetails = null;
    /**
     * Re-read from the intent on every loadData. It supplies the id and refundid used by every
     * confirmed action, and it is the object handed to the logistics and evaluate screens.
     */
    private GlobalOrderManageBean.ListBean orderListBean = null;
    /**
     * Kept in a field so the dialog's click lambda can dismiss it; each showConfirmDialog call
     * replaces it.
     */
    private QMUIDialog confirmDialog = null;
    /**
     * Created on the first payment tap and then reused, with all four fields overwritten on each
     * tap.
     */
    private OrderBean orderBean = null;

    @Override
    public BaseQuickAdapter<GlobalOrderDetailsBean.GoodsListBean, BaseViewHolder> createAdapter() {
        // Each goods line in the list is drawn with layout_order_goods_list.
        return new OrderDetailGoodsAdapter(GlobalOrderDetailsActivity.this, R.layout.layout_order_goods_list);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // No item decoration is supplied for the goods list.
        return null;
    }


    @OnClick(R.id.tv_confirm_payment)
    public void confirmPayment(View v){//确认支付
        // Does nothing before loadData has set orderListBean; otherwise copies id, order number,
        // freight and price into the OrderBean that the checkout screen receives.
        if(orderListBean!=null){
            if(orderBean==null){
                orderBean = new OrderBean();
            }
            orderBean.setOrder_id(orderListBean.id);
            orderBean.setOrder_no(orderListBean.ordersn);
            orderBean.setFreight(orderListBean.dispatchprice );
            orderBean.setPrice(orderListBean.price);
            GlobalCheckoutActivity.start(context,orderBean);
        }
    }

    @OnClick(R.id.tv_confirm_after_receive)
    public void confirmAfterReceive(View v){//确认收货
        // Shares its prompt with confirmReceive; showConfirmDialog tells the two apart by view id,
        // so this one confirms receipt of returned goods via confirmRefundReceive with the refund
        // id.
        showConfirmDialog(v.getId(),"确认收货吗？");
    }

    @OnClick(R.id.tv_confirm_receive)
    public void confirmReceive(View v){//确认收货
        // Ordinary receipt confirmation; after the dialog it calls finishOrder2 with the order id
        // only.
        showConfirmDialog(v.getId(),"确认收货吗？");
    }

    @OnClick(R.id.tv_delete_order)
    public void deleteOrder(View v){//删除订单
        // After the prompt is confirmed, showConfirmDialog calls deleteOrder2 with the order id.
        showConfirmDialog(v.getId(),"确认删除订单吗？");
    }

    @OnClick(R.id.tv_cancel_order)
    public void cancelOrder(View v){//取消订单
        // After the prompt is confirmed, showConfirmDialog calls cancelOrder2 with the order id.
        showConfirmDialog(v.getId(),"确认取消订单吗？");
    }

    @OnClick(R.id.tv_cancl_progress)
    public void canalProgress(View v){//取消售后
        // Cancels a running after-sale request; the dialog branch sends both refundid and order id
        // to cancelRefund2.
        showConfirmDialog(v.getId(),"确认取消售后吗？");
    }

    @OnClick(R.id.tv_check_logistics)
    public void checkLogistics(View v){//查看物流
        if(orderListBean!= null){
            // Hands the whole list entry to the logistics screen.
            GlobalLogisticsActivity.start(context,orderListBean);
        }
    }
    @OnClick(R.id.tv_check_progress)
    public void checkProgress(View v){
        if(orderDetails!=null){
            // Opens the after-sale progress screen with the detail bean's refundid, price, status
            // and the canrefund/canreturn flags, plus a false flag.
            GlobalAftermarkActivity.start(context,orderDetails.id,orderDetails.refundid ,orderDetails.price,orderDetails.status,orderDetails.canrefund,orderDetails.canreturn,false);
        }
    }

    @OnClick(R.id.tv_apply_after)
    public void applyAftermark(View v){//申请售后
        if(orderDetails!=null){
            // Opens the same refund screen with the same arguments as apply_refund; which of the
            // two is reachable depends only on the buttons updateStatusUi shows.
            GlobalRefundActivity.start4(context,orderDetails.id,orderDetails.price,orderDetails.status,orderDetails.canrefund,orderDetails.canreturn,false);
        }
    }

    @OnClick(R.id.tv_to_evaluate)
    public void applyEvaluate(View v){//去评价
        if(orderListBean!=null){
            // The evaluate screen receives the list entry, not the detail bean.
            GlobalOrderEvaluateActivity.start3(context,orderListBean);
        }
    }

    @OnClick(R.id.tv_apply_refund)
    public void apply_refund(View v){//申请退款
        if(orderDetails!=null){
            // Same launch as applyAftermark; see updateStatusUi for when each button appears.
            GlobalRefundActivity.start4(context,orderDetails.id,orderDetails.price,orderDetails.status,orderDetails.canrefund,orderDetails.canreturn,false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in bindListeners; without it EventBus would keep delivering
        // OrderManageEvent to a destroyed activity and keep it referenced.
        EventBus.getDefault().unregister(GlobalOrderDetailsActivity.this);
    }

    /**
     * Runs on the main thread because onRefresh reloads the list and updates views. Events posted
     * from onPaySuccess also arrive here, so a successful payment reloads this order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(OrderManageEvent event) {
        onRefresh();
    }

    /**
     * The bean goes in as an extra under "listBean", which loadData reads back with
     * getSerializableExtra, so both places must use the same key.
     */
    public static void start(Context context, GlobalOrderManageBean.ListBean bean) {
        Intent intent = new Intent(context, GlobalOrderDetailsActivity.class);
        intent.putExtra("listBean",bean);
        context.startActivity(intent);
    }
    /**
     * bean.address must be non-null. The total line and the actual-price line both show
     * bean.price; with price "99.00" the total reads "订单金额(含运费)：￥99.00" and the actual price reads
     * "￥99.00".
     */
    final  void  fillDetails(GlobalOrderDetailsBean bean){
        tvTotalPrice.setText("订单金额(含运费)：￥" +bean.price );
        tvRealname.setText(bean.address.getRealname());
        tvAddressDetails.setText(bean.address.getAddressDetails());
        tvSubtotalPrice.setText("￥" + bean.goodsprice);
        tvDispatchPrice.setText("￥" + bean.shippingFee);
        tvActualPrice.setText("￥" + bean.price);
        tvOrderno.setText( bean.ordersn);
        tvCreateTime.setText(bean.getCreatetime());
    }

    @Override
    public void loadData(final boolean refresh) {
        // The activity must be opened through start so this extra is present; the next line
        // dereferences orderListBean.id directly.
        orderListBean = (GlobalOrderManageBean.ListBean) getIntent().getSerializableExtra("listBean");
        // The refresh flag is passed to the load callback unchanged.
        ShopApi.getOrderDetail(orderListBean.id,new GlobalOrderDetailsLoadCallback(this,context,refresh));
    }

    @Override
    protected void bindListeners(RecyclerView recyclerView, BaseQuickAdapter<GlobalOrderDetailsBean.GoodsListBean, BaseViewHolder> adapter) {
        super.bindListeners(recyclerView, adapter);
        // Registering here, during listener binding, means the subscription exists for the whole
        // life of the screen until onDestroy.
        EventBus.getDefault().register(GlobalOrderDetailsActivity.this);
        // Makes this activity the receiver of pay results, so onPaySuccess and onPayFailed below
        // are called after a payment started from this screen or one it opened.
        PayResultNotifier.setCallback(this);
        // The shop header row is hidden on this screen.
        llShopLayout.setVisibility(View.GONE);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public String getTitleText() {
        return "订单详情";
    }

    @Override
    public void onPaySuccess() {
        // Opens the success screen with type 1 and the tag saved in PayExtras.lastPayTag.
        PaySuccessActivity.Companion.start(this, 1, PayExtras.lastPayTag);
        // This activity is itself subscribed to OrderManageEvent, so the post also refreshes this
        // order's status here.
        EventBus.getDefault().post(new OrderManageEvent());
    }

    /**
     * A failed payment leaves the screen as it is and triggers no reload.
     */
    @Override
    public void onPayFailed() {

    }

    /**
     * 按订单状态（-1：已取消，0：待付款，1：待发货，2：待收货，3：交易完成）
     * 以及 refundstate、refund_refundstatus 显示对应的操作按钮
     * @param bean
     */
    void updateStatusUi(GlobalOrderDetailsBean bean){
        // Every button is hidden first so each call starts from a clean state; otherwise buttons
        // shown for an earlier status would stay visible after a refresh.
        tv_delete_order.setVisibility(View.GONE);
        tv_cancel_order.setVisibility(View.GONE);
        tv_check_logistics.setVisibility(View.GONE);
        tv_apply_after.setVisibility(View.GONE);
        tv_apply_refund.setVisibility(View.GONE);
        tv_confirm_payment.setVisibility(View.GONE);
        tv_confirm_receive.setVisibility(View.GONE);
        tv_to_evaluate.setVisibility(View.GONE);
        tv_check_progress.setVisibility(View.GONE);
        tv_cancl_progress.setVisibility(View.GONE);
        tv_confirm_after_receive.setVisibility(View.GONE);
        // The action bar is shown for every known status and hidden only in the default branch.
        llStateLayout.setVisibility(View.VISIBLE);
        // status must be a numeric string, because Integer.parseInt throws on null, empty or
        // non-numeric text. Example: status "1", refundstate "1", refund_refundstatus "-1" gives
        // the text "待发货(申请退款中)" with the cancel-progress, check-progress and apply-refund buttons
        // shown.
        switch (Integer.parseInt(bean.status)){
            case -1://已取消
                tvStatusstr.setText("已取消");
                    tv_delete_order.setVisibility(View.VISIBLE);
                break;
            case 0://待付款；
                tvStatusstr.setText("待付款");
                tv_cancel_order.setVisibility(View.VISIBLE);
                tv_confirm_payment.setVisibility(View.VISIBLE);
                break;
            case 1://待发货
                tvStatusstr.setText("待发货");
                // While waiting for shipment, a refund can be requested unless a request is
                // already open.
                tv_apply_refund.setVisibility(View.VISIBLE);
                // An empty or null refundstate means no after-sale request, so only the base
                // buttons of this status remain.
                if(!TextUtils.isEmpty(bean.refundstate)){
                    switch (bean.refundstate){
                        case "1"://申请退款中
                            tvStatusstr.setText("待发货(申请退款中)");
                            tv_apply_refund.setVisibility(View.GONE);
                            tv_cancl_progress.setVisibility(View.VISIBLE);
                            tv_check_progress.setVisibility(View.VISIBLE);
                            if(!TextUtils.isEmpty(bean.refund_refundstatus)){
                                // refund_refundstatus narrows the open request further; values not
                                // listed here leave the buttons set by the outer case.
                                switch (bean.refund_refundstatus){
                                    case "1":
                                        break;
                                    case "-1":
                                        tv_apply_refund.setVisibility(View.VISIBLE);
                                        break;
                                    case "3":
                                        break;
                                    case "-2":
                                        tv_apply_refund.setVisibility(View.VISIBLE);
                                        break;
                                    case "5":
                                        tv_confirm_after_receive.setVisibility(View.VISIBLE);
                                        tv_apply_after.setVisibility(View.GONE);
                                        break;
                                    // For "10", the net result is that the delete button is the
                                    // only action left, because apply-refund was already hidden
                                    // above and progress, cancel and confirm-after-receive end
                                    // hidden.
                                    case "10":
                                        tv_confirm_after_receive.setVisibility(View.VISIBLE);
                                        tv_confirm_after_receive.setVisibility(View.GONE);
                                        tv_delete_order.setVisibility(View.VISIBLE);
                                        tv_apply_after.setVisibility(View.GONE);
                                        tv_check_progress.setVisibility(View.GONE);
                                        tv_cancl_progress.setVisibility(View.GONE);
                                        break;
                                }
                            }
                            break;
                        case "2"://申请换货中
                            tvStatusstr.setText("待发货(申请换货中)");
                            tv_apply_refund.setVisibility(View.GONE);
                            tv_cancl_progress.setVisibility(View.VISIBLE);
                            tv_check_progress.setVisibility(View.VISIBLE);
                            if(!TextUtils.isEmpty(bean.refund_refundstatus)){
                                switch (bean.refund_refundstatus){
                                    case "1":
                                        break;
                                    case "-1":
                                        tv_apply_refund.setVisibility(View.VISIBLE);
                                        break;
                                    case "3":
                                        break;
                                    case "-2":
                                        tv_apply_refund.setVisibility(View.VISIBLE);
                                        break;
                                    case "5":
                                        tv_confirm_after_receive.setVisibility(View.VISIBLE);
                                        tv_apply_after.setVisibility(View.GONE);
                                        break;
                                    case "10":
                                        tv_confirm_after_receive.setVisibility(View.VISIBLE);
                                        tv_confirm_after_receive.setVisibility(View.GONE);
                                        tv_delete_order.setVisibility(View.VISIBLE);
                                        tv_apply_after.setVisibility(View.GONE);
                                        tv_check_progress.setVisibility(View.GONE);
                                        tv_cancl_progress.setVisibility(View.GONE);
                                        break;
                                }
                            }
                            break;
                    }
                }
                break;
            case 2://待收货
                tvStatusstr.setText("待收货");
                // While awaiting receipt, after-sale, confirm receipt and logistics are offered;
                // an open request replaces after-sale with the progress buttons.
                tv_apply_after.setVisibility(View.VISIBLE);
                tv_confirm_receive.setVisibility(View.VISIBLE);
                tv_check_logistics.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(bean.refundstate)){
                    switch (bean.refundstate){
                        case "1"://申请售后中
                            tvStatusstr.setText("待收货(申请售后中)");
                            tv_apply_after.setVisibility(View.GONE);
                            tv_cancl_progress.setVisibility(View.VISIBLE);
                            tv_check_progress.setVisibility(View.VISIBLE);
                            if(!TextUtils.isEmpty(bean.refund_refundstatus)){
                                switch (bean.refund_refundstatus){
                                    case "1":
                                        break;
                                    case "-1":
                                     // On "-1" or "-2" this branch reopens the refund button
                                     // rather than the after-sale button.
                                     tv_apply_refund.setVisibility(View.VISIBLE);
                                        break;
                                    case "3":
                                        break;
                                    case "-2":
                                        tv_apply_refund.setVisibility(View.VISIBLE);
                                        break;
                                    case "5":
                                        tv_confirm_after_receive.setVisibility(View.VISIBLE);
                                        tv_apply_after.setVisibility(View.GONE);
                                        break;
                                    case "10":
                                        tv_confirm_after_receive.setVisibility(View.VISIBLE);
                                        tv_confirm_after_receive.setVisibility(View.GONE);
                                        tv_delete_order.setVisibility(View.VISIBLE);
                                        tv_apply_after.setVisibility(View.GONE);
                                        tv_check_progress.setVisibility(View.GONE);
                                        tv_cancl_progress.setVisibility(View.GONE);
                                        break;
                                }
                            }
                            break;
                        case "2"://申请换货中
                            tvStatusstr.setText("待收货(申请换货中)");
                            tv_apply_after.setVisibility(View.GONE);
                            tv_cancl_progress.setVisibility(View.VISIBLE);
                            tv_check_progress.setVisibility(View.VISIBLE);
                            if(!TextUtils.isEmpty(bean.refund_refundstatus)){
                                switch (bean.refund_refundstatus){
                                    case "1":
                                        break;
                                    case "-1":
                                        tv_apply_refund.setVisibility(View.VISIBLE);
                                        break;
                                    case "3":
                                        break;
                                    case "-2":
                                        tv_apply_refund.setVisibility(View.VISIBLE);
                                        break;
                                    case "5":
                                        tv_confirm_after_receive.setVisibility(View.VISIBLE);
                                        tv_apply_after.setVisibility(View.GONE);
                                        break;
                                    case "10":
                                        // Unlike the refund branch above, a finished exchange
                                        // ("10") here also shows the evaluate button.
                                        tv_to_evaluate.setVisibility(View.VISIBLE);
                                        tv_confirm_after_receive.setVisibility(View.GONE);
                                        tv_delete_order.setVisibility(View.VISIBLE);
                                        tv_apply_after.setVisibility(View.GONE);
                                        tv_check_progress.setVisibility(View.GONE);
                                        tv_cancl_progress.setVisibility(View.GONE);
                                        break;
                                }
                            }
                            break;
                    }
                }
                break;
            case 3://交易完成
                tvStatusstr.setText("交易完成");
                // A finished order always offers delete, after-sale and logistics unless a request
                // is open.
                tv_delete_order.setVisibility(View.VISIBLE);
                tv_apply_after.setVisibility(View.VISIBLE);
                tv_check_logistics.setVisibility(View.VISIBLE);
                // The evaluate button appears only when getIscomment() returns true.
                tv_to_evaluate.setVisibility(bean.getIscomment()?View.VISIBLE:View.GONE);
                if(!TextUtils.isEmpty(bean.refundstate)){
                    switch (bean.refundstate){
                        case "1"://申请售后中
                            // With an open request on a finished order, the text changes to "待评价"
                            // and evaluate, delete and after-sale are hidden until the request
                            // state allows them again.
                            tvStatusstr.setText("待评价(申请售后中)");
                            tv_to_evaluate.setVisibility(View.GONE);
                            tv_delete_order.setVisibility(View.GONE);
                            tv_apply_after.setVisibility(View.GONE);
                            tv_cancl_progress.setVisibility(View.VISIBLE);
                            tv_check_progress.setVisibility(View.VISIBLE);
                            if(!TextUtils.isEmpty(bean.refund_refundstatus)){
                                switch (bean.refund_refundstatus){
                                    case "1":
                                        break;
                                    case "-1":
                                        // For finished orders the "-1" and "-2" states reopen the
                                        // after-sale button rather than the refund button used for
                                        // earlier statuses.
                                        tv_apply_after.setVisibility(View.VISIBLE);
                                        break;
                                    case "3":
                                        break;
                                    case "-2":
                                        tv_apply_after.setVisibility(View.VISIBLE);
                                        break;
                                    case "5":
                                        tv_confirm_after_receive.setVisibility(View.VISIBLE);
                                        tv_apply_after.setVisibility(View.GONE);
                                        break;
                                    case "10":
                                        // A completed request ("10") brings back evaluate and
                                        // delete and removes the progress buttons.
                                        tv_to_evaluate.setVisibility(View.VISIBLE);
                                        tv_confirm_after_receive.setVisibility(View.GONE);
                                        tv_delete_order.setVisibility(View.VISIBLE);
                                        tv_apply_after.setVisibility(View.GONE);
                                        tv_check_progress.setVisibility(View.GONE);
                                        tv_cancl_progress.setVisibility(View.GONE);
                                        break;
                                }
                            }
                            break;
                        case "2"://申请换货中
                            tvStatusstr.setText("待评价(申请换货中)");
                            tv_to_evaluate.setVisibility(View.GONE);
                            tv_delete_order.setVisibility(View.GONE);
                            tv_apply_after.setVisibility(View.GONE);
                            tv_cancl_progress.setVisibility(View.VISIBLE);
                            tv_check_progress.setVisibility(View.VISIBLE);
                            if(!TextUtils.isEmpty(bean.refund_refundstatus)){
                                switch (bean.refund_refundstatus){
                                    case "1":
                                        break;
                                    case "-1":
                                        tv_apply_after.setVisibility(View.VISIBLE);
                                        break;
                                    case "3":
                                        break;
                                    case "-2":
                                        tv_apply_after.setVisibility(View.VISIBLE);
                                        break;
                                    case "5":
                                        tv_confirm_after_receive.setVisibility(View.VISIBLE);
                                        tv_apply_after.setVisibility(View.GONE);
                                        break;
                                    case "10":
                                        tv_to_evaluate.setVisibility(View.VISIBLE);
                                        tv_confirm_after_receive.setVisibility(View.GONE);
                                        tv_delete_order.setVisibility(View.VISIBLE);
                                        tv_apply_after.setVisibility(View.GONE);
                                        tv_check_progress.setVisibility(View.GONE);
                                        tv_cancl_progress.setVisibility(View.GONE);
                                        break;
                                }
                            }
                            break;
                    }
                }
                break;
            default:
                // Any other status value hides the whole action bar and leaves tvStatusstr
                // unchanged.
                llStateLayout.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * confirmDialog is assigned from the return value before the user can press confirm, so the
     * lambda can dismiss it. The view id picks the ShopApi call, and each action has its own
     * callback class. If orderListBean is null, or the id matches no case, the dialog only closes.
     */
    private void showConfirmDialog(final int viewId,String msg){
      confirmDialog =  DialogUtils.showConfirmDialog(context, msg, v -> {
          confirmDialog.dismiss();
          if(orderListBean!=null){
              switch (viewId){
                  case R.id.tv_confirm_after_receive://确认收货
                      // Return-receipt confirmation needs the refund id from the list entry as
                      // well as the order id.
                      ShopApi.confirmRefundReceive(orderListBean.refundid,orderListBean.id,new OrderDetailsActionCallback(this, context));
                      break;
                  case R.id.tv_confirm_receive://确认收货
                      ShopApi.finishOrder2(orderListBean.id,new OrderDetailsCancelCallback(this, context));
                      break;
                  case R.id.tv_delete_order://删除订单
                      ShopApi.deleteOrder2(orderListBean.id,new OrderDetailsSubmitCallback(this, context));
                      break;
                  case R.id.tv_cancel_order://取消订单
                      ShopApi.cancelOrder2(orderListBean.id,new OrderDetailsConfirmCallback(this, context));
                      break;
                  case R.id.tv_cancl_progress://取消售后
                      ShopApi.cancelRefund2(orderListBean.refundid, orderListBean.id, new OrderDetailsEventCallback(this, context));
                      break;
              }
          }
        });
    }
}
