/*
 * Shows one order's after-sale request and lets the user cancel it, edit it, or enter the courier
 * and tracking number for a return shipment. initView reads the ids, price, status and flags that
 * start put into the Intent, registers with EventBus and loads the detail. The isreturn extra
 * decides which ShopApi endpoint and callback are used for loading, cancelling and submitting.
 * showRefundStatus turns the numeric refund status into which layouts and buttons are visible or
 * editable, and each OrderManageEvent reloads the detail.
 */
package com.elvezo.goods.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.event.OrderManageEvent;
import com.elvezo.goods.ui.base.BaseTitleActivity;
import com.elvezo.goods.ui.bean.AftermarkBean;
import com.elvezo.goods.utils.DialogUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AftermarkActivity extends BaseTitleActivity {

    @BindView(R.id.tv_address_name)
    AppCompatTextView tvAddressName;
    @BindView(R.id.tv_address_details)
    AppCompatTextView tvAddressDetails;
    @BindView(R.id.ll_aftermark_layout)
    LinearLayout aftermarkLayout;
    @BindView(R.id.tv_aftermark_reply)
    TextView tvAftermarkReply;
    @BindView(R.id.ll_address_layout)
    ConstraintLayout addressLayout;
    @BindView(R.id.tv_aftermark_mode)
    TextView tvAftermarkMode;
    @BindView(R.id.tv_aftermark_reason)
    TextView tvAftermarkRreason;
    @BindView(R.id.tv_aftermark_content)
    TextView tvAftermarkContent;
    @BindView(R.id.tv_aftermark_price)
    TextView tvAftermarkPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_express_layout)
    LinearLayout expressLayout;
    @BindView(R.id.tv_choose_express)
    AppCompatTextView tvChooseExpress;
    @BindView(R.id.tv_number_express)
    AppCompatEditText tvNumberExpress;
    @BindView(R.id.qrb_cancel_after)
    QMUIRoundButton qrb_cancel_after;
    @BindView(R.id.qrb_updata_after)
    QMUIRoundButton qrb_updata_after;
    @BindView(R.id.qrb_submit_apply)
    QMUIRoundButton qrb_submit_apply;
    @BindView(R.id.tv_status)
    AppCompatTextView tv_status;
    @BindView(R.id.aftermark_price)
    LinearLayout aftermark_price;

    /**
     * Built only on the first status-3 render; until then chooseExpress does nothing.
     */
    private OptionsPickerView pickerView;
    private String orderId;
    private String price;
    private String status;
    /**
     * Set together with pickerView from data.express_list and indexed by the position the picker
     * reports.
     */
    private List<AftermarkBean.ExpressListBean> expressList;
    /**
     * Set only by the picker callback, and sent as is by submitApply.
     */
    private String expressCode;
    private int canReturn;
    private int canRefund;
    /**
     * Holds the open confirm dialog so its button handler can dismiss it.
     */
    private QMUIDialog dialog = null;
    String refundId;

    /**
     * Checks the courier name before the tracking number and toasts only for the first empty one.
     * Returns true only when both have text.
     */
    private boolean isExpressInputValid() {
        if (tvChooseExpress.getText().length() <= 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择快递公司");
            return false;
        } else if (tvNumberExpress.getText().length() <= 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请填写快递单号");
            return false;
        }
        return true;
    }

    /**
     * An empty or null refundstatus leaves everything except the reply text untouched, and a
     * non-numeric value makes parseInt throw NumberFormatException. Cases only show or hide their
     * own views and never reset the others first, so visibility set by an earlier call stays
     * unless the new case overrides it.
     */
    void showRefundStatus(AftermarkBean data) {
        tvAftermarkReply.setText(data.refundstatus_str);
        if (!TextUtils.isEmpty(data.refundstatus)) {
            int refundstatus = Integer.parseInt(data.refundstatus);
            switch (refundstatus) {
                // Statuses -2 and 1 change nothing beyond the reply text.
                case -2:
                    break;
                // Statuses -1 and 0 share one branch that shows both the cancel and the edit
                // buttons.
                case -1:
                case 0:
                    qrb_cancel_after.setVisibility(View.VISIBLE);
                    qrb_updata_after.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    break;
                // The picker and its list are set up only on the first status-3 call, and later
                // calls reuse them.
                case 3:
                    addressLayout.setVisibility(View.VISIBLE);
                    expressLayout.setVisibility(View.VISIBLE);
                    qrb_submit_apply.setVisibility(View.VISIBLE);
                    if (pickerView == null) {
                        // options1 is the selected row index. For example, picking the third row
                        // gives 2, so both expressCode and the shown name come from
                        // expressList.get(2). expressList is assigned below before the picker can
                        // be shown.
                        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this.context, (options1, option2, options3, v) -> {
                            expressCode = expressList.get(options1).express;
                            tvChooseExpress.setText(expressList.get(options1).getPickerViewText());
                        });
                        builder.setTitleText("快递公司");
                        builder.setDividerColor(0xFF000000);
                        builder.setTextColorCenter(0xFF000000);
                        builder.setContentTextSize(20);
                        pickerView = builder.build();
                        expressList = data.express_list;
                        pickerView.setPicker(expressList);
                    }
                    break;
                // Status 4 shows the saved courier and number, locks the number and leaves only
                // cancel available.
                case 4:
                    addressLayout.setVisibility(View.VISIBLE);
                    expressLayout.setVisibility(View.VISIBLE);
                    qrb_cancel_after.setVisibility(View.VISIBLE);
                    qrb_updata_after.setVisibility(View.GONE);
                    tvChooseExpress.setText(data.expresscom);
                    tvNumberExpress.setText(data.expresssn);
                    tvNumberExpress.setEnabled(false);
                    break;
                // Status 5 locks both fields and hides both action buttons.
                case 5:
                    addressLayout.setVisibility(View.VISIBLE);
                    expressLayout.setVisibility(View.VISIBLE);
                    qrb_cancel_after.setVisibility(View.GONE);
                    qrb_updata_after.setVisibility(View.GONE);
                    tvChooseExpress.setText(data.expresscom);
                    tvNumberExpress.setText(data.expresssn);
                    tvChooseExpress.setEnabled(false);
                    tvNumberExpress.setEnabled(false);
                    break;
                // Any other value, such as 2 or 6, hides the express block.
                default:
                    expressLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * 取消售后
     */
    @OnClick(R.id.qrb_cancel_after)
    public void cancelAfter(View view) {
        // The lambda reads the dialog field when it is clicked, which is after showConfirmDialog
        // has returned and the field has been assigned.
        dialog = DialogUtils.showConfirmDialog(context, "确认取消售后吗？", dialogView -> {
            // The dialog is dismissed before the request is sent. isreturn decides whether only
            // orderId is sent, or refundId with orderId, and which callback handles the reply.
            dialog.dismiss();
            if (getIntent().getBooleanExtra("isreturn", false))
                ShopApi.cancelRefund(orderId, new AftermarkRefundEventCallback(this, context));
            else
                ShopApi.cancelRefund(refundId, orderId, new AftermarkRefundNotifyCallback(this, context));
        });
    }

    /**
     * 修改售后
     */
    @OnClick(R.id.qrb_updata_after)
    public void updataAfter(View view) {
        // Both branches pass the same data, and only the last flag differs: it copies isreturn
        // through to RefundActivity.
        if (getIntent().getBooleanExtra("isreturn", false))
            RefundActivity.launch(context, orderId, price, status, canRefund, canReturn, true);
        else
            RefundActivity.launch(context, orderId, price, status, canRefund, canReturn, false);
    }

    /**
     * 提交申请
     */
    @OnClick(R.id.qrb_submit_apply)
    public void submitApply() {
        // Nothing is sent unless both the courier and the tracking number are filled in.
        if (!isExpressInputValid())
            return;
        // Both endpoints get the same code, courier name, tracking number and refundId. isreturn
        // picks the endpoint and the callback.
        if (getIntent().getBooleanExtra("isreturn", false))
            ShopApi.submitRefundExpress2(expressCode, tvChooseExpress.getText().toString(), tvNumberExpress.getText().toString(), refundId, new AftermarkFinishCallback(this, context));
        else
            ShopApi.submitRefundExpress(expressCode, tvChooseExpress.getText().toString(), tvNumberExpress.getText().toString(), refundId, new AftermarkCloseCallback(this, context));
    }

    @OnClick(R.id.tv_choose_express)
    public void chooseExpress(View view) {
        if (pickerView != null) {
            pickerView.show();
        }
    }

    /**
     * The extra keys written here must match the ones initView reads. For example, canrefund and
     * canreturn are read back with getExtras().getInt.
     */
    public static void start(Context context, String id, String refundid, String price, String status,
                             int refund, int canreturn, boolean isreturn) {
        Intent i = new Intent(context, AftermarkActivity.class);
        i.putExtra("id", id);
        i.putExtra("refundid", refundid);
        i.putExtra("price", price);
        i.putExtra("status", status);
        i.putExtra("canrefund", refund);
        i.putExtra("canreturn", canreturn);
        i.putExtra("isreturn", isreturn);
        context.startActivity(i);
    }

    /**
     * Both requests are keyed by orderId. This runs once from initView and again on every
     * OrderManageEvent.
     */
    private void loadDetail() {
        if (getIntent().getBooleanExtra("isreturn", false))
            ShopApi.refundSingleOrder(orderId, new AftermarkDetailCallback(this, context));
        else
            ShopApi.refundOrder(orderId, new AftermarkInfoCallback(this, context));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_aftermark;
    }

    @Override
    public String getTitleText() {
        return "售后申请";
    }

    @Override
    protected void initView(View view) {

        tvAddressName.setText("退货地址");

        // Registers here and unregisters in onDestroy, which bounds how long events can reach this
        // activity.
        EventBus.getDefault().register(this);
        aftermark_price.setVisibility(View.VISIBLE);
        orderId = getIntent().getStringExtra("id");
        refundId = getIntent().getStringExtra("refundid");
        price = getIntent().getStringExtra("price");
        status = getIntent().getStringExtra("status");
        // getExtras() is non-null when the activity is launched through start, and a missing int
        // key reads as 0.
        canRefund = getIntent().getExtras().getInt("canrefund");
        canReturn = getIntent().getExtras().getInt("canreturn");
        // Runs after the Intent values are read, because the request uses orderId.
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(OrderManageEvent event) {
        loadDetail();
    }

}
