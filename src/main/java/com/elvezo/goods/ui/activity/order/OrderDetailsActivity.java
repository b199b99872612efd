/*
 * Shows one order's details and the actions allowed in its current state. loadData reads the
 * launch intent, preferring a serialized order-list bean and falling back to separate id, type and
 * lv extras, and asks ShopApi for the details with a callback object built around this activity.
 * bindData, setupAddressList and updateStatusView take the loaded OrderDetailsBean and fill the
 * header, the virtual-goods list and the action row. Two fields feed every action: orderDetails
 * supplies refund and after-sales data, and listBean supplies the order id for delete, cancel,
 * receive, pay and logistics. An OrderManageEvent on the EventBus, including the one posted here
 * after a successful payment, reloads the screen through onRefresh.
 */
package com.elvezo.goods.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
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
import com.elvezo.goods.ui.adapter.AddressListAdapter;
import com.elvezo.goods.ui.adapter.ExpressAdapter;
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.ui.bean.OrderDetailsBean;
import com.elvezo.goods.ui.bean.OrderManageBean;
import com.elvezo.goods.ui.dialog.OrderPayDialog;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.DialogUtils;
import com.elvezo.goods.utils.glide.GlideImageUtils;
import com.elvezo.goods.utils.pay.PayExtras;
import com.elvezo.goods.widget.CustomItemDecoration;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.elvezo.goods.wxapi.PayCallback;
import com.elvezo.goods.wxapi.PayResultNotifier;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The list part of the screen holds the order's goods items, supplied by the base class through
 * createAdapter and loadData. PayCallback lets PayResultNotifier report the payment result back to
 * this activity once bindListeners has registered it.
 */
public class OrderDetailsActivity extends CommonListActivity<OrderDetailsBean.GoodsListBean> implements PayCallback {

    @BindView(R.id.tv_check_progress)
    QMUIRoundButton tv_check_progress;
    @BindView(R.id.tv_cancl_progress)
    QMUIRoundButton tv_cancl_progress;
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.tv_shopname)
    AppCompatTextView tvShopname;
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
    @BindView(R.id.tv_realname)
    AppCompatTextView tvRealname;
    @BindView(R.id.tv_address_details)
    AppCompatTextView tvAddressDetails;
    @BindView(R.id.tv_reply_text)
    AppCompatTextView tvReplyText;
    @BindView(R.id.ll_reply_layout)
    LinearLayout llReplyLayout;
    @BindView(R.id.ll_state_layout)
    LinearLayout llStateLayout;

    @BindView(R.id.tv_delete_order) QMUIRoundButton tv_delete_order;
    @BindView(R.id.tv_cancel_order) QMUIRoundButton tv_cancel_order;
    @BindView(R.id.tv_check_logistics) QMUIRoundButton tv_check_logistics;
    @BindView(R.id.tv_apply_after) QMUIRoundButton tv_apply_after;
    @BindView(R.id.tv_apply_refund) QMUIRoundButton tv_apply_refund;
    @BindView(R.id.tv_confirm_payment) QMUIRoundButton tv_confirm_payment;
    @BindView(R.id.tv_confirm_receive) QMUIRoundButton tv_confirm_receive;
    @BindView(R.id.tv_to_evaluate) QMUIRoundButton tv_to_evaluate;

    @BindView(R.id.rv_express_list) RecyclerView rvExpressList;
    @BindView(R.id.card_layout) LinearLayout card_layout;
    @BindView(R.id.tv_name) AppCompatTextView tv_name;
    @BindView(R.id.tv_phone) AppCompatTextView tv_phone;
    @BindView(R.id.cl_address) ConstraintLayout cl_address;
    @BindView(R.id.address_recyclerView) RecyclerView address_recyclerView;

    /**
     * Loaded details, read by the refund, after-sales and progress actions. applyAftermark,
     * applyRefund and checkProgress skip when it is null, but onItemChildClick and the
     * cancel-after-sales confirmation read it directly, so it must be set before those run.
     */
    OrderDetailsBean orderDetails = null;
    /**
     * These three are filled only on the id path of loadData; on the listBean path they stay
     * unset.
     */
    private String orderId;
    private String typeId;
    private int lvType;

    /**
     * Re-read from the intent on every loadData call. It is null when the activity was opened
     * through the id overload of start, and every action that checks it then does nothing.
     */
    private OrderManageBean.ListBean listBean = null; //订单管理的bean
    /**
     * Kept in a field so the dialog's own click lambda can dismiss it; see showConfirmDialog.
     */
    private QMUIDialog confirmDialog = null;

    /**
     * Created in bindListeners, so confirmPayment relies on that hook having run before any click.
     */
    private OrderPayDialog payDialog = null;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public String getTitleText() {
        return "订单详情";
    }

    @Override
    public BaseQuickAdapter<OrderDetailsBean.GoodsListBean, BaseViewHolder> createAdapter() {
        // Also stored in the inherited adapter field, which checkLogistics reads to take the first
        // goods item.
        adapter = new OrderGoodsAdapter(this, R.layout.layout_order_goods_list);
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new CustomItemDecoration(context, CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST, 10.0F, R.color.transparent);
    }

    @Override
    protected void bindListeners(RecyclerView recyclerView,
                                 BaseQuickAdapter<OrderDetailsBean.GoodsListBean, BaseViewHolder> adapter) {
        // The base setup runs first; then this activity subscribes to OrderManageEvent, becomes
        // the payment result receiver and creates the pay dialog that confirmPayment reuses for
        // every payment.
        super.bindListeners(recyclerView, adapter);
        EventBus.getDefault().register(this);
        PayResultNotifier.setCallback(this);
        payDialog = new OrderPayDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in bindListeners so the bus drops this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_delete_order)
    public void deleteOrder(View view) {
        showConfirmDialog(view.getId(), "确认删除订单吗？");
    }

    @OnClick(R.id.tv_cancel_order)
    public void cancelOrder(View view) {
        showConfirmDialog(view.getId(), "确认取消订单吗？");
    }

    @OnClick(R.id.tv_confirm_payment)
    public void confirmPayment(View view) {
        if (listBean != null) {
            // The order number is listBean.id and the source is listBean.lv_type, so payment is
            // only offered when the activity was opened with a list bean.
            payDialog.setOrderNo(listBean.id);
            payDialog.setSource(listBean.lv_type);
            payDialog.showDialog(getSupportFragmentManager());
        }
    }

    @OnClick(R.id.tv_confirm_receive)
    public void confirmReceive(View view) {
        showConfirmDialog(view.getId(), "确认收货吗？");
    }

    @OnClick(R.id.tv_check_logistics)
    public void checkLogistics(View view) {
        // Needs both the list bean and at least one goods item. The first item's thumbnail becomes
        // the logistics icon, and it is written into listBean itself before that bean is handed to
        // LogisticsActivity.
        if (listBean != null && adapter.getItemCount() > 0) {
            OrderDetailsBean.GoodsListBean goodsListBean = adapter.getItem(0);
            listBean.setExpressIcon(goodsListBean.thumb);
            LogisticsActivity.start(context, listBean);
        }
    }

    @OnClick(R.id.tv_apply_after)
    public void applyAftermark(View view) {
        // Launches the refund screen for the whole order; the final false marks an order-level
        // request, whereas onItemChildClick passes true for a single goods item.
        OrderDetailsBean orderList = orderDetails;
        if (orderList != null) {
            RefundActivity.launch(context, orderList.id, orderList.price, orderList.status, orderList.canrefund, orderList.canreturn, false);
        }
    }

    /**
     * Same launch as applyAftermark, with the same arguments, so both buttons open the same
     * order-level refund screen.
     */
    @OnClick(R.id.tv_apply_refund)
    public void applyRefund(View view) {
        OrderDetailsBean orderList = orderDetails;
        if (orderList != null) {
            RefundActivity.launch(context, orderList.id, orderList.price, orderList.status, orderList.canrefund, orderList.canreturn, false);
        }
    }

    @OnClick(R.id.tv_to_evaluate)
    public void applyEvaluate(View view) {
        if (listBean != null) {
            X5WebExplorerActivity.startWebExplorer(context, listBean.comtent_url);
        }
    }

    /**
     * Handles the buttons inside each goods row. The refund and after-sales buttons both open
     * RefundActivity for that item with the flag true. The progress button opens AftermarkActivity
     * with the item id but the order-level refundid. All three take status and the canrefund and
     * canreturn flags from orderDetails, so it must already be loaded.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //查看进度，申请售后，申请退货
        OrderDetailsBean.GoodsListBean item = (OrderDetailsBean.GoodsListBean) adapter.getItem(position);
        if (item != null) {
            if (view.getId() == R.id.tv_apply_refund2) {
                Context context = this.context;
                String id = item.id;
                String price = item.price;
                OrderDetailsBean bean = orderDetails;
                RefundActivity.launch(context, id, price, bean.status, bean.canrefund, bean.canreturn, true);
            } else if (view.getId() == R.id.tv_apply_after2) {
                Context context = this.context;
                String id = item.id;
                String price = item.price;
                OrderDetailsBean bean = orderDetails;
                RefundActivity.launch(context, id, price, bean.status, bean.canrefund, bean.canreturn, true);
            } else if (view.getId() == R.id.tv_check_progress2) {
                Context context = this.context;
                String orderId = item.id;
                String refundId = orderDetails.refundid;
                String price = item.price;
                OrderDetailsBean bean = orderDetails;
                AftermarkActivity.start(context, orderId, refundId, price, bean.status, bean.canrefund, bean.canreturn, true);
            }
        }
    }

    /**
     * Runs on the main thread because onRefresh touches views; any OrderManageEvent posted
     * anywhere in the app, including by onPaySuccess, triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(OrderManageEvent event) {
        onRefresh();
    }

    @OnClick(R.id.tv_cancl_progress)
    public void canalProgress(View view) {
        // The tv_cancl_progress id selects the cancelRefund branch in showConfirmDialog.
        showConfirmDialog(view.getId(), "确认取消售后吗？");
    }

    @OnClick(R.id.tv_check_progress)
    public void checkProgress(View view) {
        // Order-level progress: the order id, refundid and price all come from the details, with
        // the flag false, unlike the per-item call in onItemChildClick.
        OrderDetailsBean orderList = orderDetails;
        if (orderList != null) {
            AftermarkActivity.start(context, orderList.id, orderList.refundid, orderList.price,
                    orderList.status, orderList.canrefund, orderList.canreturn, false);
        }
    }

    /**
     * @param tag      被点击按钮的 id，决定确认后执行的操作
     * @param contents 确认框的提示文字
     */
    private void showConfirmDialog(final int tag, final String contents) {
        // The lambda reads confirmDialog only when the confirm button is clicked, after this
        // assignment has finished, so it always dismisses the dialog it belongs to. Opening a
        // second dialog replaces the field.
        confirmDialog = DialogUtils.showConfirmDialog(context, contents, view -> {
            confirmDialog.dismiss();
            // Actions key off listBean. Without listBean, confirming only closes the dialog, and a
            // tag that matches no case does the same.
            if (listBean != null) {
                switch (tag) {
                    case R.id.tv_delete_order:
                        // Each action passes its own callback class, built from this activity and
                        // its context; what happens on success is up to that class.
                        ShopApi.deleteOrder(listBean.id, new OrderManageSuccessCallback(OrderDetailsActivity.this, context));
                        break;
                    case R.id.tv_cancel_order:
                        ShopApi.cancelOrder(listBean.id, new OrderManageSuccessListener(OrderDetailsActivity.this, context));
                        break;
                    case R.id.tv_confirm_receive:
                        ShopApi.finishOrder(listBean.id, new OrderManageSuccessHandler(OrderDetailsActivity.this, context));
                        break;
                    // Unlike the other cases, this one also needs orderDetails, because the refund
                    // id comes from the loaded details.
                    case R.id.tv_cancl_progress:
                        // Cancelling after-sales needs both the refund id and the order id; the
                        // refund id comes from the loaded details and the order id from listBean.
                        ShopApi.cancelRefund(orderDetails.refundid, listBean.id, new OrderManageSuccessObserver(OrderDetailsActivity.this, context));
                        break;
                }
            }
        });
    }

    /**
     * The extra keys must match the ones loadData reads, for example start(ctx, "123", "t", 2) is
     * read back as orderId "123", typeId "t" and lvType 2. No listBean extra is set, so
     * listBean-based actions stay inactive.
     */
    public static void start(Context context, String orderId, String typeid, int lv_type) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("type_id", typeid);
        intent.putExtra("lv_type", lv_type);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with a full list bean; loadData then takes the id, type_id and lv_type from
     * it instead of separate extras.
     */
    public static void start(Context context, OrderManageBean.ListBean bean) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("listBean", bean);
        context.startActivity(intent);
    }

    /**
     * Called for both first load and refresh, with isRefresh passed on to the callback. The
     * serialized bean wins when present; otherwise the separate extras are used, with lvType
     * defaulting to 0 when missing. The two paths use different callback classes.
     */
    @Override
    public void loadData(boolean isRefresh) {
        listBean = (OrderManageBean.ListBean) getIntent().getSerializableExtra("listBean");
        if (listBean != null) {
            ShopApi.getOrderDetail(listBean.id, listBean.type_id, listBean.lv_type,
                    new OrderDetailsLoadCallback(this, context, isRefresh));
        } else {
            orderId = getIntent().getStringExtra("order_id");
            typeId = getIntent().getStringExtra("type_id");
            lvType = getIntent().getIntExtra("lv_type", 0);
            ShopApi.getOrderDetail(orderId, typeId, lvType, new OrderDetailsReloadCallback(this, context, isRefresh));
        }
    }

    @Override
    public void onPaySuccess() {
        // The result screen gets 0 and the tag recorded in PayExtras for the last payment.
        PaySuccessActivity.Companion.start(this, 0, PayExtras.lastPayTag);
        // This activity is itself subscribed, so the event also reaches onRefreshList and reloads
        // these details to show the new status.
        EventBus.getDefault().post(new OrderManageEvent());
    }

    @Override
    public void onPayFailed() {

    }

    /**
     * Fills the header from a loaded bean. It expects bean.address to be non-null and goods_list
     * to hold at least one item.
     */
    final void bindData(OrderDetailsBean bean) {
        tvTotalPrice.setText("订单金额(含运费)：￥" + bean.price);
        tvRealname.setText(bean.address.getRealname());
        tvAddressDetails.setText(bean.address.getAddressDetails());
        GlideImageUtils.loadImage(context, bean.avatar, ivAvatar);
        tvShopname.setText(bean.shopname);
        // The subtotal shows only the first goods item's price, while the total and actual price
        // both show the order's price.
        tvSubtotalPrice.setText("￥" + bean.goods_list.get(0).price);
        tvDispatchPrice.setText("￥" + bean.dispatchprice);
        tvActualPrice.setText("￥" + bean.price);
        tvOrderno.setText(bean.ordersn);
        tvCreateTime.setText(bean.getCreatetime());
        // The express list appears only when getSendtype() is false; updateStatusView shows the
        // logistics button only when it is true, so each order gets one of the two.
        if (!bean.getSendtype()) {
            showExpress(bean.express);
        }
    }

    /**
     * Only the first call adds the item decoration, so a reload on the same screen does not stack
     * dividers.
     */
    final void setupAddressList(OrderDetailsBean bean) {
        // A new adapter is built on each call and replaces the previous one.
        addressAdapter = new AddressListAdapter();
        address_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The divider is 0.1 dp converted to pixels, drawn in the line color.
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(context, AppHelper.dpToPx(context, 0.1F), R.color.line);
        if (address_recyclerView.getItemDecorationCount() == 0) {
            address_recyclerView.addItemDecoration(decoration);
        }
        address_recyclerView.setAdapter(addressAdapter);
        // The rows come from bean.ordervirtual, and button clicks inside them go to
        // VirtualGoodsClickListener.
        addressAdapter.setNewData(bean.ordervirtual);
        addressAdapter.setOnItemChildClickListener(new VirtualGoodsClickListener(this));
    }

    /**
     * Builds a fresh adapter for the given express entries on every call; the local adapter
     * shadows the goods adapter field only inside this method.
     */
    public void showExpress(List<OrderDetailsBean.ExpressBean> result) {
        BaseQuickAdapter adapter = new ExpressAdapter(result);
        // Tapping an entry copies its sendtype and icon into listBean and opens logistics for it;
        // without a list bean the tap does nothing.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            OrderDetailsBean.ExpressBean expressBean = (OrderDetailsBean.ExpressBean) adapter1.getItem(position);
            if (expressBean != null && listBean != null) {
                listBean.setSendtype(expressBean.sendtype);
                listBean.setExpressIcon(expressBean.icon);
                LogisticsActivity.start(context, listBean);
            }
        });
        // The list starts hidden in the layout, so it must be made visible here.
        rvExpressList.setVisibility(View.VISIBLE);
        rvExpressList.setLayoutManager(new LinearLayoutManager(context));
        rvExpressList.setHasFixedSize(true);
        rvExpressList.setNestedScrollingEnabled(true);
        rvExpressList.setAdapter(adapter);
    }

    /**
     * Set by setupAddressList; rebuilt on each call.
     */
    AddressListAdapter addressAdapter;

    /**
     * Recomputes the action row from scratch for the given bean, switching on status, then
     * refundstate, then refund_refundstatus.
     */
    void updateStatusView(OrderDetailsBean bean) {
        // Every button is hidden first so that buttons from a previous status do not survive a
        // reload; the cases below only ever need to show what applies.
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
        // The row is shown by default and hidden only by the default case.
        llStateLayout.setVisibility(View.VISIBLE);
        // 按订单状态、售后状态显示对应的操作按钮
        switch (bean.status) {
            // Each status string sets its label and base buttons; "4" and "5" skip refundstate and
            // branch straight on refund_refundstatus.
            case "-1":
                tvStatusstr.setText("已取消");
                tv_delete_order.setVisibility(View.VISIBLE);
                break;
            case "0": // 待付款
                tvStatusstr.setText("待付款");
                tv_cancel_order.setVisibility(View.VISIBLE);
                tv_confirm_payment.setVisibility(View.VISIBLE);
                break;
            case "1": {// 待发货
                tvStatusstr.setText("待发货");
                tv_apply_refund.setVisibility(View.VISIBLE);
                // An empty or null refundstate keeps the base buttons and label for this status.
                if (TextUtils.isEmpty(bean.refundstate)) break;
                // refundstate "1" and "2" replace the label and the base action with the cancel
                // and progress pair; "3" hides them all.
                switch (bean.refundstate) {
                    case "1": {
                        tvStatusstr.setText("待发货(申请退款中)");
                        tv_apply_refund.setVisibility(View.GONE);
                        tv_cancl_progress.setVisibility(View.VISIBLE);
                        tv_check_progress.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(bean.refund_refundstatus)) break;
                        switch (bean.refund_refundstatus) {
                            // Example: status "1", refundstate "1", refund_refundstatus "-2" gives
                            // the refund-in-progress label, hides the refund button, shows cancel
                            // and progress, then shows the refund button again here.
                            case "-2": {
                                tv_apply_refund.setVisibility(View.VISIBLE);
                                break;
                            }
                            case "1": {
                                //取消售后、查看进度
                                break;
                            }
                            case "-1": {
                                tv_apply_refund.setVisibility(View.VISIBLE);
                                break;
                            }
                            case "3": {
                                //取消售后、查看进度
                                break;
                            }
                            case "4": {
                                tv_apply_after.setVisibility(View.GONE);
                                break;
                            }
                            case "5": {
                                //删除订单
                                tv_delete_order.setVisibility(View.VISIBLE);
                                tv_apply_after.setVisibility(View.GONE);
                                tv_check_progress.setVisibility(View.GONE);
                                tv_cancl_progress.setVisibility(View.GONE);
                                break;
                            }
                        }
                        break;
                    }
                    case "2": {
                        tvStatusstr.setText("待发货(申请换货中)");
                        tv_apply_refund.setVisibility(View.GONE);
                        tv_cancl_progress.setVisibility(View.VISIBLE);
                        tv_check_progress.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(bean.refund_refundstatus)) break;
                        switch (bean.refund_refundstatus) {
                            case "-2": {
                                tv_apply_refund.setVisibility(View.VISIBLE);
                                break;
                            }
                            case "1": {
                                //取消售后、查看进度
                                break;
                            }
                            case "-1": {
                                tv_apply_refund.setVisibility(View.VISIBLE);
                                break;
                            }
                            case "3": {
                                //取消售后、查看进度
                                break;
                            }
                            case "4": {
                                tv_apply_after.setVisibility(View.GONE);
                                break;
                            }
                            case "5": {
                                //删除订单
                                tv_delete_order.setVisibility(View.VISIBLE);
                                tv_apply_after.setVisibility(View.GONE);
                                tv_check_progress.setVisibility(View.GONE);
                                tv_cancl_progress.setVisibility(View.GONE);
                                break;
                            }
                        }
                        break;
                    }
                    // Any refundstate not listed leaves the base buttons from status "1"
                    // untouched.
                    case "3": {
                        //隐藏所有状态按钮
                        tv_apply_refund.setVisibility(View.GONE);
                        tv_cancl_progress.setVisibility(View.GONE);
                        tv_check_progress.setVisibility(View.GONE);
                        break;
                    }
                }
                break;
            }
            case "2": {// 待收货
                tvStatusstr.setText("待收货");
                tv_apply_after.setVisibility(View.VISIBLE);
                tv_confirm_receive.setVisibility(View.VISIBLE);
                // Logistics is offered only for orders whose getSendtype() is true, matching
                // bindData, which shows the express list otherwise.
                tv_check_logistics.setVisibility(bean.getSendtype() ? View.VISIBLE : View.GONE);
                if (TextUtils.isEmpty(bean.refundstate)) break;
                switch (bean.refundstate) {
                    case "1": {
                        tvStatusstr.setText("待收货(申请售后中)");
                        tv_apply_after.setVisibility(View.GONE);
                        tv_cancl_progress.setVisibility(View.VISIBLE);
                        tv_check_progress.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(bean.refund_refundstatus)) break;
                        switch (bean.refund_refundstatus) {
                            case "-2": {
                                tv_apply_refund.setVisibility(View.VISIBLE);
                                break;
                            }
                            case "1": {
                                //取消售后、查看进度
                                break;
                            }
                            case "-1": {
                                tv_apply_refund.setVisibility(View.VISIBLE);
                                break;
                            }
                            case "3": {
                                //取消售后、查看进度
                                break;
                            }
                            case "4": {
                                tv_apply_after.setVisibility(View.GONE);
                                break;
                            }
                            case "5": {
                                //删除订单
                                tv_delete_order.setVisibility(View.VISIBLE);
                                tv_apply_after.setVisibility(View.GONE);
                                tv_check_progress.setVisibility(View.GONE);
                                tv_cancl_progress.setVisibility(View.GONE);
                                break;
                            }
                        }
                        break;
                    }
                    case "2": {
                        tvStatusstr.setText("待收货(申请换货中)");
                        tv_apply_after.setVisibility(View.GONE);
                        tv_cancl_progress.setVisibility(View.VISIBLE);
                        tv_check_progress.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(bean.refund_refundstatus)) break;
                        switch (bean.refund_refundstatus) {
                            case "-2": {
                                tv_apply_refund.setVisibility(View.VISIBLE);
                                break;
                            }
                            case "1": {
                                //取消售后、查看进度
                                break;
                            }
                            case "-1": {
                                tv_apply_refund.setVisibility(View.VISIBLE);
                                break;
                            }
                            case "3": {
                                //取消售后、查看进度
                                break;
                            }
                            case "4": {
                                tv_apply_after.setVisibility(View.GONE);
                                break;
                            }
                            case "5": {
                                //删除订单
                                tv_delete_order.setVisibility(View.VISIBLE);
                                tv_apply_after.setVisibility(View.GONE);
                                tv_check_progress.setVisibility(View.GONE);
                                tv_cancl_progress.setVisibility(View.GONE);
                                break;
                            }
                        }
                        break;
                    }
                    case "3": {
                        //隐藏所有状态按钮
                        tv_apply_after.setVisibility(View.GONE);
                        tv_cancl_progress.setVisibility(View.GONE);
                        tv_check_progress.setVisibility(View.GONE);
                        tv_check_logistics.setVisibility(View.GONE);
                        break;
                    }
                }
                break;
            }
            case "3": {
                tvStatusstr.setText("交易完成");
                tv_delete_order.setVisibility(View.VISIBLE);
                tv_apply_after.setVisibility(View.VISIBLE);
                tv_check_logistics.setVisibility(bean.getSendtype() ? View.VISIBLE : View.GONE);
                // The evaluate button needs a list bean whose getComtent_url() is true; on the id
                // launch path it stays hidden.
                tv_to_evaluate.setVisibility(listBean != null && listBean.getComtent_url() ? View.VISIBLE : View.GONE);
                if (TextUtils.isEmpty(bean.refundstate)) break;
                switch (bean.refundstate) {
                    case "1": {
                        tvStatusstr.setText("待评价(申请售后中)");
                        tv_to_evaluate.setVisibility(View.GONE);
                        tv_apply_after.setVisibility(View.GONE);
                        tv_cancl_progress.setVisibility(View.VISIBLE);
                        tv_check_progress.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(bean.refund_refundstatus)) break;
                        switch (bean.refund_refundstatus) {
                            case "-2": {
                                tv_apply_after.setVisibility(View.VISIBLE);
                                break;
                            }
                            case "1": {
                                //取消售后、查看进度
                                break;
                            }
                            case "-1": {
                                tv_apply_after.setVisibility(View.VISIBLE);
                                break;
                            }
                            case "3": {
                                //取消售后、查看进度
                                break;
                            }
                            case "4": {
                                tv_apply_after.setVisibility(View.GONE);
                                break;
                            }
                            case "5": {
                                //删除订单
                                tv_to_evaluate.setVisibility(listBean != null && listBean.getComtent_url() ? View.VISIBLE : View.GONE);
                                tv_delete_order.setVisibility(View.VISIBLE);
                                tv_apply_after.setVisibility(View.GONE);
                                tv_check_progress.setVisibility(View.GONE);
                                tv_cancl_progress.setVisibility(View.GONE);
                                break;
                            }
                        }
                        break;
                    }
                    case "2": {
                        tvStatusstr.setText("待评价(申请换货中)");
                        tv_apply_after.setVisibility(View.GONE);
                        tv_to_evaluate.setVisibility(View.GONE);
                        tv_cancl_progress.setVisibility(View.VISIBLE);
                        tv_check_progress.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(bean.refund_refundstatus)) break;
                        switch (bean.refund_refundstatus) {
                            case "-2": {
                                tv_apply_after.setVisibility(View.VISIBLE);
                                break;
                            }
                            case "1": {
                                //取消售后、查看进度
                                break;
                            }
                            case "-1": {
                                tv_apply_after.setVisibility(View.VISIBLE);
                                break;
                            }
                            case "3": {
                                //取消售后、查看进度
                                break;
                            }
                            case "4": {
                                tv_apply_after.setVisibility(View.GONE);
                                break;
                            }
                            case "5": {
                                //删除订单
                                tv_delete_order.setVisibility(View.VISIBLE);
                                tv_apply_after.setVisibility(View.GONE);
                                tv_check_progress.setVisibility(View.GONE);
                                tv_cancl_progress.setVisibility(View.GONE);
                                break;
                            }
                        }
                        break;
                    }
                    // This case also hides the delete button that status "3" showed, leaving the
                    // row empty.
                    case "3": {
                        //隐藏所有状态按钮
                        tv_to_evaluate.setVisibility(View.GONE);
                        tv_apply_after.setVisibility(View.GONE);
                        tv_cancl_progress.setVisibility(View.GONE);
                        tv_check_progress.setVisibility(View.GONE);
                        tv_delete_order.setVisibility(View.GONE);
                        tv_to_evaluate.setVisibility(View.GONE);
                        break;
                    }
                }
                break;
            }
            // The cancel and progress buttons are shown even when refund_refundstatus is empty.
            case "4": {
                tvStatusstr.setText("待退款");
                tv_cancl_progress.setVisibility(View.VISIBLE);
                tv_check_progress.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bean.refund_refundstatus)) break;
                switch (bean.refund_refundstatus) {
                    case "-2": {
                        tv_apply_refund.setVisibility(View.VISIBLE);
                        break;
                    }
                    case "1": {
                        //取消售后、查看进度
                        break;
                    }
                    case "-1": {
                        tv_apply_refund.setVisibility(View.VISIBLE);
                        break;
                    }
                    case "3": {
                        //取消售后、查看进度
                        break;
                    }
                    case "4": {
                        tv_apply_after.setVisibility(View.GONE);
                        break;
                    }
                    case "5": {
                        //删除订单
                        tv_delete_order.setVisibility(View.VISIBLE);
                        tv_apply_after.setVisibility(View.GONE);
                        tv_check_progress.setVisibility(View.GONE);
                        tv_cancl_progress.setVisibility(View.GONE);
                        break;
                    }
                }
                break;
            }
            // Mirrors status "4": same buttons and the same refund_refundstatus branches, with its
            // own label.
            case "5": {
                tvStatusstr.setText("待换货");
                tv_cancl_progress.setVisibility(View.VISIBLE);
                tv_check_progress.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bean.refund_refundstatus)) break;
                switch (bean.refund_refundstatus) {
                    case "-2": {
                        tv_apply_refund.setVisibility(View.VISIBLE);
                        break;
                    }
                    case "1": {
                        //取消售后、查看进度
                        break;
                    }
                    case "-1": {
                        tv_apply_refund.setVisibility(View.VISIBLE);
                        break;
                    }
                    case "3": {
                        //取消售后、查看进度
                        break;
                    }
                    case "4": {
                        tv_apply_after.setVisibility(View.GONE);
                        break;
                    }
                    case "5": {
                        //删除订单
                        tv_delete_order.setVisibility(View.VISIBLE);
                        tv_apply_after.setVisibility(View.GONE);
                        tv_check_progress.setVisibility(View.GONE);
                        tv_cancl_progress.setVisibility(View.GONE);
                        break;
                    }
                }
                break;
            }
            // Status strings not listed above hide the whole action row; the resets at the top of
            // this method show it again.
            default:
                llStateLayout.setVisibility(View.GONE);
                break;
        }
    }
}
