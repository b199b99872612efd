/*
 * Checkout screen for an OrderBean that start() passes in the "orderBean" extra. initView reads
 * order id, lv_type and credit1, fills the number and price labels, registers with
 * PayResultNotifier and shapes the credit section by lv_type. Each pay row calls
 * ShopApi.getPaySign with these values and pay type 1 for WeChat, 2 for Alipay or 3 for balance.
 * On success it opens PaySuccessActivity and closes.
 */
package com.elvezo.goods.ui.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.activity.order.OrderManageActivity;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.bean.OrderBean;
import com.elvezo.goods.utils.pay.PayExtras;
import com.elvezo.goods.wxapi.PayCallback;
import com.elvezo.goods.wxapi.PayResultNotifier;
import com.suke.widget.SwitchButton;

public class CheckoutCounterActivity extends BaseTopBarActivity implements PayCallback {
    @BindView(R.id.cl_credit_layout)
    ConstraintLayout cl_credit_layout;
    /**
     * Sent unchanged with every getPaySign call.
     */
    String credit1;
    private String orderId;
    private int lvType;
    OrderBean orderBean = null;
    @BindView(R.id.order_number)
    AppCompatTextView order_number;
    @BindView(R.id.sb_default_jifen)
    SwitchButton sb_default_jifen;
    @BindView(R.id.tv_credit1)
    AppCompatTextView tv_credit1;
    @BindView(R.id.tv_price)
    AppCompatTextView tv_price;
    @BindView(R.id.tv_toll)
    AppCompatTextView tv_toll;
    @BindView(R.id.tv_total_price)
    AppCompatTextView tv_total_price;

    boolean useJifen = false;

    @OnClick({R.id.ali_layout})
    public void ali() {
        // Pay type 2; both this activity and the callback's context are this.
        ShopApi.getPaySign(this.orderId, lvType, 2, credit1, new CheckoutAliPayCallback(this, this));
    }

    @Override
    public void initView(View view) {
        this.topBar.setTitle(R.string.checkout_counter);
        this.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        this.topBar.addRightTextButton(R.string.my_order, R.id.qmui_topbar_item_right_btn).setOnClickListener(v -> OrderManageActivity.start(this));
        // If the bean is null, no label is filled and the pay rows send a null order id, lvType 0
        // and a null credit1.
        orderBean = (OrderBean) getIntent().getExtras().getSerializable("orderBean");
        if (orderBean != null) {
            lvType = orderBean.getLv_type();
            orderId = orderBean.getOrder_id();
            credit1 = orderBean.getCredit1();
            this.order_number.setText(orderBean.getOrder_no());
            this.tv_toll.setText("￥" + orderBean.getFreight());
            this.tv_total_price.setText("￥" + orderBean.getTotal_price());
            this.tv_price.setText("￥" + orderBean.getPrice());
            // Routes pay results to onPaySuccess and onPayFailed on this activity.
            PayResultNotifier.setCallback(this);
            // Types 1 and 4 hide the credit layout. Types 2, 3 and any other value leave it as the
            // layout declares. Only type 4, set by OrderConfirmPayCallback, fills the credit text
            // and listens to the credit switch.
            switch (lvType) {
                case 1:
                    cl_credit_layout.setVisibility(View.GONE);
                    break;
                case 2:
                case 3:
                    break;
                case 4:
                    cl_credit_layout.setVisibility(View.GONE);
                    this.tv_credit1.setText(credit1 + "积分可用");
                    this.sb_default_jifen.setOnCheckedChangeListener(new CheckoutCreditSwitchListener(this));
                    break;
            }
        }
    }

    @OnClick({R.id.weixin_layout})
    public void weixin() {
        ShopApi.getPaySign(this.orderId, lvType, 1, credit1, new CheckoutWxPayCallback(this, this));
    }

    @OnClick({R.id.yue_layout})
    public void yue() {
        // Pay type 3 (balance) goes through the same sign request as the other two rows.
        ShopApi.getPaySign(this.orderId, lvType, 3, credit1, new CheckoutBalancePayCallback(this, this));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_checkout_counter;
    }

    @Override
    public void onPaySuccess() {
        // finish() right after start drops this screen from the back stack, so Back from the
        // success screen does not return to checkout.
        PaySuccessActivity.Companion.start(this, 0, PayExtras.lastPayTag);
        finish();
    }

    @Override
    public void onPayFailed() {
    }

    /**
     * OrderBean is stored as a Serializable extra under "orderBean", the key initView reads back.
     */
    public static void start(Context context, OrderBean orderEntity) {
        Intent intent = new Intent(context, CheckoutCounterActivity.class);
        intent.putExtra("orderBean", orderEntity);
        context.startActivity(intent);
    }
}
