/*
 * Shows the payment counter for one order passed in as a serializable OrderBean, with its number,
 * freight and price. initView registers this activity with PayResultNotifier as the receiver of
 * payment results. The pay button asks the server to complete payment for the order with a fixed
 * method value of 3. A success result opens the payment-success screen with PayExtras.lastPayTag
 * and closes this screen, while a failure leaves it open.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.activity.pay.PaySuccessActivity;
import com.elvezo.goods.ui.base.BaseTitleActivity;
import com.elvezo.goods.ui.bean.OrderBean;
import com.elvezo.goods.utils.pay.PayExtras;
import com.elvezo.goods.wxapi.PayCallback;
import com.elvezo.goods.wxapi.PayResultNotifier;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class GlobalCheckoutActivity extends BaseTitleActivity implements PayCallback {

    @BindView(R.id.tv_price)
    AppCompatTextView tv_price;
    @BindView(R.id.tv_toll)
    AppCompatTextView tv_toll;
    @BindView(R.id.order_number)
    AppCompatTextView order_number;
    IWXAPI wxApi;
    /**
     * Null when the activity was started without the extra. exchange then does nothing, and the
     * labels are left unset.
     */
    private OrderBean orderBean = null;

    @OnClick({R.id.btn_exchange})
    public void exchange() {
        if (orderBean == null)
            return;
        // Sends the order id and the fixed method value 3, and the reply is handled by
        // GlobalCheckoutWxMiniProgramCallback.
        ShopApi.completeMallPayment(orderBean.getOrder_id(), 3, new GlobalCheckoutWxMiniProgramCallback(this, context));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_global_checkout_counter;
    }

    public static void start(Context context, OrderBean orderBean) {
        Intent intent = new Intent(context, GlobalCheckoutActivity.class);
        // The OrderBean travels as a Serializable extra and is read back in initView.
        intent.putExtra("orderBean", orderBean);
        context.startActivity(intent);
    }

    @Override
    public String getTitleText() {
        // Adds a back button that finishes this screen and a right-hand button that opens order
        // management.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightTextButton(R.string.my_order, R.id.qmui_topbar_item_right_btn).setOnClickListener(v -> GlobalOrderManageActivity.start(context));
        return "收银台";
    }

    @Override
    protected void initView(View v) {
        // Registered before the order is read, so this activity is set as the payment-result
        // receiver even when no order is present.
        PayResultNotifier.setCallback(this);
        orderBean = (OrderBean) getIntent().getSerializableExtra("orderBean");
        if (orderBean != null) {
            order_number.setText(orderBean.getOrder_no());
            // Each amount gets a full-width yen prefix. For example, freight "5" is shown as ￥5.
            tv_toll.setText("￥" + orderBean.getFreight());
            tv_price.setText("￥" + orderBean.getPrice());
        }
    }

    @Override
    public void onPayFailed() {
    }

    @Override
    public void onPaySuccess() {
        // Finishes after starting the success screen, so going back does not return to the
        // counter.
        PaySuccessActivity.Companion.start(context, 1, PayExtras.lastPayTag);
        finish();
    }
}
