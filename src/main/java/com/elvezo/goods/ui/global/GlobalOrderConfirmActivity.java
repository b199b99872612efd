/*
 * Drives the confirm-order screen for a global purchase: delivery address, goods list, price
 * breakdown, coupon choice and final submission. Callers launch it with start ("from" = "1", no
 * goods bean) or startWithPurchase ("from" = "0" plus a GlobalPurchaseBean). bindListeners creates
 * the two dialogs, registers with EventBus and fills in any cached address. loadData then asks
 * ShopApi.createGlobalOrder for the order. showOrder stores the returned GlobalOrderConfirmBean in
 * orderBean and fills the list and price labels. The coupon event handler and placeOrder both read
 * orderBean, which only showOrder sets, so they depend on that call having happened first.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.event.OrderDataEvent;
import com.elvezo.goods.event.OrderManageEvent;
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.ui.bean.AddressBean;
import com.elvezo.goods.ui.dialog.BindReferrerDialog;
import com.elvezo.goods.ui.dialog.OrderCouponDialog;
import com.elvezo.goods.ui.global.bean.GlobalOrderConfirmBean;
import com.elvezo.goods.ui.global.bean.GlobalPurchaseBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GlobalOrderConfirmActivity extends CommonListActivity<GlobalOrderConfirmBean.GoodsBean> {

    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.tv_phone)
    AppCompatTextView tv_phone;
    @BindView(R.id.tv_address_detail)
    AppCompatTextView tv_address_detail;
    @BindView(R.id.et_comment_content)
    AppCompatEditText etCommentContent;
    @BindView(R.id.rl_coupon_layout)
    RelativeLayout rlCouponLayout;
    @BindView(R.id.tv_coupon_count)
    AppCompatTextView tvCouponCount;
    @BindView(R.id.tv_statistic)
    AppCompatTextView tvStatistic;
    @BindView(R.id.tv_sub_total)
    AppCompatTextView tvSubTotal;
    @BindView(R.id.rl_discount_layout)
    RelativeLayout rlDiscountLayout;
    @BindView(R.id.tv_discount_price)
    AppCompatTextView tvDiscountPprice;
    @BindView(R.id.tv_freight_price)
    AppCompatTextView tvFreightPrice;
    @BindView(R.id.tv_total_price)
    AppCompatTextView tvTotalPrice;
    /**
     * Set only by fillAddress, from either the cached address or one picked on the address screen.
     * Stays null if neither arrives, and is sent as-is by placeOrder.
     */
    private String addressId;
    private GlobalPurchaseBean purchaseBean = null;
    private GlobalOrderConfirmBean orderBean = null;
    /**
     * Created in bindListeners and shown by selectCoupon.
     */
    OrderCouponDialog couponDialog = null;
    private BindReferrerDialog referrerDialog = null;
    /**
     * Last total passed to setTotalPrice, kept as the display string without the currency sign.
     */
    private String totalPrice = "0.00";

    @Override
    public BaseQuickAdapter<GlobalOrderConfirmBean.GoodsBean, BaseViewHolder> createAdapter() {
        return new OrderGoodsAdapter(this, R.layout.layout_order_goods_list);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 2005 carries a picked address, read from the
        // "selectAddress" extra. Any other result leaves the current address untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2005) {
                if (data != null) {
                    AddressBean.DataBean bean = (AddressBean.DataBean) data.getSerializableExtra("selectAddress");
                    fillAddress(bean);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in bindListeners, so no events reach this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event's fields are reused as they stand. code becomes the coupon label, count becomes
     * the coupon type, and name becomes the coupon id on orderBean. When count is 2, the discount
     * row is hidden and deductCouponPrice computes the new total. Any other count shows the row
     * and uses deductCouponPrice2. Either result string goes straight to setTotalPrice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(OrderDataEvent event) {
        tvCouponCount.setText(event.code);
        orderBean.setCouponType(event.count);
        orderBean.setCouponId(event.name);
        if (event.count == 2) {
            rlDiscountLayout.setVisibility(View.GONE);
            setTotalPrice(orderBean.deductCouponPrice(event.total, event.type, event.content));
        } else {
            rlDiscountLayout.setVisibility(View.VISIBLE);
            setTotalPrice(orderBean.deductCouponPrice2(event.total, event.type, event.content));
        }
    }

    @OnClick(R.id.tv_place_order)
    public void placeOrder() {
        String address_id = addressId;
        // The "from" extra is "1" when launched by start and "0" when launched by
        // startWithPurchase, and it is sent as the carts argument.
        String carts = getIntent().getStringExtra("from");
        GlobalOrderConfirmBean bean = orderBean;
        // Sends the coupon id last written by the coupon event handler, together with the goods
        // collected by getAllGoods.
        ShopApi.submitGlobalOrder(address_id, carts, bean.couponId, bean.getAllGoods(), new OrderToCheckoutCallback(this, context));
    }

    @OnClick(R.id.cl_address)
    public void selectAddress() {
        GlobalAddressActivity.startWithTag(context, 1);
    }

    @OnClick(R.id.rl_coupon_layout)
    public void selectCoupon(View view) {
        couponDialog.show();
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, GlobalOrderConfirmActivity.class);
        intent.putExtra("from", "1");
        context.startActivity(intent);
    }

    /**
     * Stores the value and shows it with a "￥" prefix, so "128.00" displays as "￥128.00".
     */
    public void setTotalPrice(String total_price) {
        totalPrice = total_price;
        tvTotalPrice.setText("￥" + total_price);
    }

    public static void startWithPurchase(Context context, GlobalPurchaseBean goodsBean) {
        Intent intent = new Intent(context, GlobalOrderConfirmActivity.class);
        intent.putExtra("goodsBean", goodsBean);
        intent.putExtra("from", "0");
        context.startActivity(intent);
    }

    @Override
    public void loadData(boolean refresh) {
        // This is null when the screen was opened with start. In that case the discount row keeps
        // its layout visibility and createGlobalOrder still receives the null bean.
        purchaseBean = (GlobalPurchaseBean) getIntent().getSerializableExtra("goodsBean");
        if (purchaseBean != null) {
            // A member-price purchase shows the discount row up front; otherwise it is hidden
            // until a coupon event decides.
            if (purchaseBean.isMemberprice()) {
                rlDiscountLayout.setVisibility(View.VISIBLE);
            } else {
                rlDiscountLayout.setVisibility(View.GONE);
            }
        }
        ShopApi.createGlobalOrder(purchaseBean, new OrderConfirmInfoCallback(this, context));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(OrderManageEvent event) {
        // Uses the support fragment manager because BindReferrerDialog is shown through showDialog
        // rather than a plain show.
        referrerDialog.showDialog(getSupportFragmentManager());
    }

    public void showOrder(GlobalOrderConfirmBean bean) {
        // A null bean is ignored, so orderBean and the labels keep their previous values.
        if (bean != null) {
            orderBean = bean;
            // The coupon lookup is keyed by the order's real price, despite the method name.
            loadDispatchPrice(bean.realprice);
            setData(true, bean.goods, false);
            tvStatistic.setText(bean.getStatisticText());
            tvSubTotal.setText("￥" + bean.goodsprice);
            // The discount is shown with a leading minus, so "5.00" appears as "-￥5.00".
            tvDiscountPprice.setText("-￥" + bean.discountprice);
            tvFreightPrice.setText("￥" + bean.dispatchprice);
            // The real price becomes the starting total, and later coupon events replace it.
            setTotalPrice(bean.realprice);
        }
    }

    public void loadDispatchPrice(String total_price) {
        // Coupon results go to CouponListCallback, which holds this activity.
        ShopApi.getCoupon(total_price, new CouponListCallback(this, context));
    }

    @Override
    protected void bindListeners(RecyclerView recyclerView, final BaseQuickAdapter<GlobalOrderConfirmBean.GoodsBean, BaseViewHolder> adapter) {
        // The base binding runs first. The dialogs are created and the activity is registered
        // before the cached address is shown, so both onUpdate handlers can receive events from
        // this point on.
        super.bindListeners(recyclerView, adapter);
        couponDialog = new OrderCouponDialog(context);
        referrerDialog = new BindReferrerDialog();
        EventBus.getDefault().register(this);
        loadCachedAddress();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_global_order_confirm;
    }

    @Override
    public String getTitleText() {
        return "确认订单";
    }

    /**
     * A null bean is ignored. Otherwise addressId is updated together with the three labels, so
     * the shown address and the one submitted stay in step.
     */
    private void fillAddress(@Nullable AddressBean.DataBean bean) {
        if (bean != null) {
            addressId = bean.id;
            tv_name.setText(bean.realname);
            tv_phone.setText(bean.mobile);
            tv_address_detail.setText(bean.getDetaileAddress());
        }
    }

    private void loadCachedAddress() {
        // Reads the last address saved on disk under "pre_address_global". On a cache miss nothing
        // is filled in and addressId stays null.
        AddressBean.DataBean bean = (AddressBean.DataBean) CacheDiskStaticUtils.getSerializable("pre_address_global");
        if (bean != null) {
            fillAddress(bean);
        }
    }
}
