/*
 * Shows the order confirmation screen for either the cart or a single GoodsBean and keeps the
 * payable total in step with the user's choices. loadData sends the goods to ShopApi.createOrder.
 * bindConfirmData stores the returned OrderConfirmBean in orderConfirm and fills the address,
 * goods list, price rows, coupon row and deduction rows from it. The String totalPrice is shared
 * state: setTotalPrice sets it, the two deduction switches recompute it from its current value,
 * and placeOrder and requestOrderConfirm send it to the server. EventBus is registered in
 * bindListeners and unregistered in onDestroy, and the coupon event changes the coupon id and type
 * that placeOrder submits.
 */
package com.elvezo.goods.ui.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.elvezo.goods.ui.activity.center.AddressActivity;
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.ui.bean.AddressBean;
import com.elvezo.goods.ui.bean.GoodsBean;
import com.elvezo.goods.ui.bean.OrderConfirmBean;
import com.elvezo.goods.ui.dialog.BindReferrerDialog;
import com.elvezo.goods.ui.dialog.OrderCouponDialog;
import com.elvezo.goods.utils.DecimalUtils;
import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmActivityV2 extends CommonListActivity<OrderConfirmBean.GoodsLvBean> implements SwitchButton.OnCheckedChangeListener {

    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.tv_phone)
    AppCompatTextView tv_phone;
    @BindView(R.id.tv_address_detail)
    AppCompatTextView tv_address_detail;
    @BindView(R.id.cl_address)
    ConstraintLayout cl_address;
    @BindView(R.id.cl_carrier_address)
    ConstraintLayout cl_carrier_address;
    @BindView(R.id.et_carrier_realname)
    AppCompatEditText et_carrier_realname;
    @BindView(R.id.et_carrier_mobile)
    AppCompatEditText et_carrier_mobile;
    @BindView(R.id.et_comment_content)
    AppCompatEditText etCommentContent;
    @BindView(R.id.rl_coupon_layout)
    RelativeLayout rlCouponLayout;
    @BindView(R.id.tv_coupon_count)
    AppCompatTextView tvCouponCount;
    @BindView(R.id.rl_deduct_layout)
    RelativeLayout rlDeductLayout;
    @BindView(R.id.tv_deduct_money)
    AppCompatTextView tvDeductPrice;
    @BindView(R.id.sb_deduct)
    SwitchButton sbDeduct;
    @BindView(R.id.rl_deduct2_layout)
    RelativeLayout rlDeduct2Layout;
    @BindView(R.id.tv_deduct2_price)
    AppCompatTextView tvDeduct2Price;
    @BindView(R.id.sb_deduct2)
    SwitchButton sbDeduct2;
    @BindView(R.id.tv_statistic)
    AppCompatTextView tvStatistic;
    @BindView(R.id.tv_sub_total)
    AppCompatTextView tvSubTotal;
    @BindView(R.id.tv_freight_price)
    AppCompatTextView tvFreightPrice;
    @BindView(R.id.tv_total_price)
    AppCompatTextView tvTotalPrice;

    /**
     * Set by fillAddress or by a server address in bindConfirmData. It stays null if neither the
     * cache nor the server nor the picker supplies one, and placeOrder and calculateOrder then
     * send null.
     */
    private String addressId;

    /**
     * Credit points to deduct: orderConfirm.deductcredit while sbDeduct is on, otherwise 0. It is
     * sent by placeOrder.
     */
    private int deductCredit;

    /**
     * Balance deduction sent by placeOrder: orderConfirm.deductcredit2 while sbDeduct2 is on, and
     * "" once it is switched off. It stays null until the switch is first toggled.
     */
    private String deductCredit2;

    /**
     * Read from the intent on each loadData. It is null when the screen was opened by
     * startWithCart.
     */
    private GoodsBean goodsBean = null;
    /**
     * Last bean passed to bindConfirmData. Every handler that needs order data returns early while
     * it is null.
     */
    OrderConfirmBean orderConfirm = null;
    OrderCouponDialog couponDialog = null;
    /**
     * Created in bindListeners before EventBus registration, so onUpdate(OrderManageEvent) always
     * finds it.
     */
    private BindReferrerDialog referrerDialog = null;

    /**
     * 最终计算出来的结果
     */
    private String totalPrice = "0.00";


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_confirm_v2;
    }

    @Override
    public String getTitleText() {
        return "确认订单";
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter<OrderConfirmBean.GoodsLvBean, BaseViewHolder> createAdapter() {
        return new OrderGoodsShopAdapter(this, R.layout.item_order_confirm);

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    /**
     * Fills the address from CacheDiskStaticUtils.getSerializable("pre_address") when that returns non-null. Otherwise addressId
     * stays null until the server or the address picker supplies one.
     */
    private void loadDefaultAddress() {
        AddressBean.DataBean address = (AddressBean.DataBean) CacheDiskStaticUtils.getSerializable("pre_address");
        if (address != null) {
            fillAddress(address);
        }
    }

    /**
     * Sets "from" to "1" and puts no goodsBean extra, so loadData passes a null goodsBean to
     * createOrder.
     */
    public static void startWithCart(Context context) {
        Intent intent = new Intent(context, OrderConfirmActivityV2.class);
        intent.putExtra("from", "1");
        context.startActivity(intent);
    }

    /**
     * Sets "from" to "0"; placeOrder forwards this value unchanged to submitOrder.
     */
    public static void startWithGoods(Context context, GoodsBean goodsBean) {
        Intent intent = new Intent(context, OrderConfirmActivityV2.class);
        intent.putExtra("goodsBean", goodsBean);
        intent.putExtra("from", "0");
        context.startActivity(intent);
    }

    @Override
    public void loadData(boolean refresh) {
        // The refresh flag is ignored; every load re-reads the extra and asks the server to build
        // the order again.
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("goodsBean");
        ShopApi.createOrder(goodsBean, new OrderCreateCallback(this, context));
    }

    /**
     * A null bean is ignored and leaves the screen as it was. When updateAddress is false, the
     * displayed address and addressId are kept, so a recalculation does not overwrite the address
     * the user picked.
     */
    public void bindConfirmData(OrderConfirmBean confirmBean, boolean updateAddress) {
        if (confirmBean == null) {
            return;
        }

        orderConfirm = confirmBean;

        // When isvirtual is 1, the delivery address block is swapped for the pick-up contact
        // fields, prefilled from the bean. placeOrder sends these fields whatever the mode.
        if (orderConfirm.isvirtual == 1) {
            cl_address.setVisibility(View.GONE);
            cl_carrier_address.setVisibility(View.VISIBLE);
            //绑定自提地址以及联系人
            et_carrier_realname.setText(orderConfirm.carrier_realname);
            et_carrier_mobile.setText(orderConfirm.carrier_mobile);
        }

        // The server's address replaces the current one only when asked to and when it carries a
        // non-empty id. Otherwise the cached or picked address stays.
        if (updateAddress && !TextUtils.isEmpty(confirmBean.address.id)) {
            //重新更新地址数据
            addressId = confirmBean.address.id;
            //填充地址信息
            tv_name.setText(confirmBean.address.realname);
            tv_phone.setText(confirmBean.address.mobile);
            tv_address_detail.setText(confirmBean.address.getDetaileAddress());
        }

        //填充列表数据
        setData(true, confirmBean.goods_lv, false);

        //商品件数
        tvStatistic.setText(confirmBean.getStatisticText());

        //绑定底部消费信息
        tvSubTotal.setText("￥" + confirmBean.total_price);
        tvFreightPrice.setText("￥" + confirmBean.dispatch_price);
        // Resets the running total to the bean's real price. Deductions applied earlier through
        // the switches are not reapplied here.
        setTotalPrice(confirmBean.getRealPrice());

        // A count of 0 or less hides the coupon row, so selectCoupon cannot be tapped.
        if (confirmBean.couponcount > 0) {
            //优惠卷数量
            rlCouponLayout.setVisibility(View.VISIBLE);
            tvCouponCount.setText(String.valueOf(confirmBean.couponcount));
        } else {
            rlCouponLayout.setVisibility(View.GONE);
        }

        // The credit row shows only when deductmoney compares above zero. For example, "0.00"
        // hides it and "3.50" shows "N 积分可抵扣 ￥3.50 元".
        if (DecimalUtils.compareToZero(confirmBean.deductmoney) > 0) {
            rlDeductLayout.setVisibility(View.VISIBLE);
            tvDeductPrice.setText(confirmBean.deductcredit + " 积分可抵扣 ￥" + confirmBean.deductmoney + " 元");
        } else {
            rlDeductLayout.setVisibility(View.GONE);
        }

        if (DecimalUtils.compareToZero(confirmBean.deductcredit2) > 0) {
            //用户余额大于0==》抵扣按钮显示
            rlDeduct2Layout.setVisibility(View.VISIBLE);
            tvDeduct2Price.setText("余额可抵扣 " + confirmBean.deductcredit2 + "元（" + confirmBean.getInclude_dispath() + "）");
        } else {
            rlDeduct2Layout.setVisibility(View.GONE);
        }


    }

    /**
     * The dialogs are built and the switch listeners attached before EventBus registration and
     * before the cached address is loaded. The base class's listeners are bound first.
     */
    @Override
    protected void bindListeners(RecyclerView mRecyclerView, BaseQuickAdapter<OrderConfirmBean.GoodsLvBean, BaseViewHolder> mBaseQuickAdapter) {
        super.bindListeners(mRecyclerView, mBaseQuickAdapter);

        couponDialog = new OrderCouponDialog(context);

        referrerDialog = new BindReferrerDialog();

        sbDeduct.setOnCheckedChangeListener(this);
        sbDeduct2.setOnCheckedChangeListener(this);

        //开启注册event事件
        EventBus.getDefault().register(this);

        //加载默认地址
        loadDefaultAddress();


    }

    /**
     * Shared by the cached-address load and the address picker result. A null address changes
     * nothing.
     */
    private void fillAddress(AddressBean.DataBean address) {
        if (address != null) {
            //绑定地址数据
            addressId = address.id;
            tv_name.setText(address.realname);
            tv_phone.setText(address.mobile);
            tv_address_detail.setText(address.getDetaileAddress());
        }
    }


    /**
     * Each toggle feeds the current totalPrice into the bean's calculation. Turning on both
     * switches therefore chains the two deductions, and the result depends on the total at the
     * moment of each toggle.
     */
    @Override
    public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {

        // Toggles made before the first bindConfirmData leave the total and the deduction fields
        // untouched.
        if (orderConfirm == null) {
            return;
        }

        switch (switchButton.getId()) {
            case R.id.sb_deduct:
                deductCredit = isChecked ? orderConfirm.deductcredit : 0;
                setTotalPrice(orderConfirm.getDeductPrice(isChecked, totalPrice));
                break;
            case R.id.sb_deduct2:
                deductCredit2 = isChecked ? orderConfirm.deductcredit2 : "";
                setTotalPrice(orderConfirm.getDeduct2Price(isChecked, totalPrice));
                break;
        }


    }

    /**
     * All price changes go through here so that the shown text and the value that placeOrder and
     * calculateOrder send never differ.
     */
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
        tvTotalPrice.setText("￥" + totalPrice);
    }

    @OnClick(R.id.cl_address)
    public void selectAddress() {
        // Opens the address list. A chosen address comes back through onActivityResult.
        AddressActivity.start(context, 1);
    }

    //选择优惠卷
    @OnClick(R.id.rl_coupon_layout)
    public void selectCoupon(View view) {
        //查询优惠卷
        if (orderConfirm != null) {
            // Sends every goods item in the order, and the result is handled by
            // CouponsLoadCallback. Taps before the order data exists are ignored.
            ShopApi.queryCoupon(orderConfirm.getAllGoods(), new CouponsLoadCallback(this, context));
        }
    }

    //立即下单
    @OnClick(R.id.tv_place_order)
    public void placeOrder() {

        // Nothing is submitted until order data has been bound.
        if (orderConfirm != null) {

            // Submits the displayed total together with the coupon id and type last set by
            // OrderDataEvent, both deduction values, and the current addressId. The remark is
            // trimmed, but the pick-up name and mobile are sent as typed.
            ShopApi.submitOrder(totalPrice, goodsBean, orderConfirm.getAllGoods(),
                    getIntent().getStringExtra("from"),
                    orderConfirm.couponId,
                    deductCredit,
                    deductCredit2,
                    addressId,
                    etCommentContent.getText().toString().trim(),
                    orderConfirm.coupontype,
                    et_carrier_realname.getText().toString(),
                    et_carrier_mobile.getText().toString(),
                    new OrderConfirmSuccessCallback(this, context));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK result with request code 2005 and non-null data is handled. The
        // switches are turned off before the new address is applied and the total is recalculated.
        if (resultCode == Activity.RESULT_OK && requestCode == 2005 && data != null) {
            //设置地址信息
            sbDeduct.setChecked(false);
            sbDeduct2.setChecked(false);
            AddressBean.DataBean selectAddress = (AddressBean.DataBean) data.getSerializableExtra("selectAddress");
            fillAddress(selectAddress);
            requestOrderConfirm();
        }
    }

    private void requestOrderConfirm() {
        // 订单数据尚未加载时无法重新计算
        if (orderConfirm == null) {
            return;
        }
        // Sends the current total, addressId, goods and gift ids, and the result goes to
        // OrderCaculateCallback.
        ShopApi.calculateOrder(totalPrice, addressId, orderConfirm.getAllGoods(), orderConfirm.getGiftsId(), new OrderCaculateCallback(this, context));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in bindListeners, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(OrderManageEvent event) {
        // Delivered on the main thread, so the dialog can be shown directly with the fragment
        // manager.
        referrerDialog.showDialog(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(OrderDataEvent event) {
        // The event's code, count and name are used as the coupon count text, the coupon type and
        // the coupon id. These are the values placeOrder later submits.
        tvCouponCount.setText(event.code);
        orderConfirm.setCouponType(event.count);
        orderConfirm.setCouponId(event.name);
    }
}
