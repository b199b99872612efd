/*
 * Shows one after-sales request and lets the user cancel it, edit it, or submit a return shipment.
 * start packs the ids and flags into the intent, initView reads them back, registers for EventBus
 * and fetches the detail through ShopApi.refundOrder2, and each OrderManageEvent triggers the same
 * fetch again. bindDetail takes a loaded AftermarkBean and uses its numeric refundstatus to choose
 * which panels and buttons are visible. The express picker is built only when a status-3 detail
 * arrives, and the carrier code it stores goes out with submitApply. onDestroy unregisters the
 * EventBus subscription that initView registers.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.blankj.utilcode.util.ToastUtils;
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

public class GlobalAftermarkActivity extends BaseTitleActivity {

    /**
     * Stays null until a status-3 detail is bound, then is built once and reused on later reloads.
     */
    private OptionsPickerView pickerView;
    @BindView(R.id.tv_aftermark_reason)
    TextView tvAftermarkRreason;
    @BindView(R.id.tv_aftermark_content)
    TextView tvAftermarkContent;
    @BindView(R.id.tv_aftermark_price)
    TextView tvAftermarkPrice;
    @BindView(R.id.tv_aftermark_reply)
    TextView tvAftermarkReply;
    /**
     * Read from the launch intent in initView and passed unchanged to RefundActivity when the
     * request is edited.
     */
    private String refundPrice, aftermarkId,refundStatus;
    /**
     * Passed to both cancelRefund2 and submitRefundExpress3 to identify the refund record.
     */
    String refundId;
    /**
     * Carrier code from the last picker choice. It is sent beside the displayed carrier name, and
     * it stays null until a row is picked.
     */
    private String expressCode;

    @BindView(R.id.tv_address_name)
    AppCompatTextView tvAddressName;
    @BindView(R.id.tv_address_details)
    AppCompatTextView tvAddressDetails;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_choose_express)
    AppCompatTextView tvChooseExpress;
    @BindView(R.id.tv_number_express)
    AppCompatEditText tvNumberExpress;
    @BindView(R.id.ll_address_layout)
    ConstraintLayout addressLayout;
    @BindView(R.id.ll_aftermark_layout)
    LinearLayout aftermarkLayout;
    @BindView(R.id.ll_express_layout)
    LinearLayout expressLayout;
    @BindView(R.id.tv_aftermark_mode)
    TextView tvAftermarkMode;
    @BindView(R.id.qrb_cancel_after)
    QMUIRoundButton qrb_cancel_after;
    @BindView(R.id.qrb_updata_after)
    QMUIRoundButton qrb_updata_after;
    @BindView(R.id.qrb_submit_apply)
    QMUIRoundButton qrb_submit_apply;
    @BindView(R.id.tv_status)
    AppCompatTextView tv_status;

    /**
     * The list the picker was built from. The picker's options1 index points into this same list,
     * so the two must not change apart.
     */
    private List<AftermarkBean.ExpressListBean> expressList;
    /**
     * Kept as a field so that the confirm lambda can dismiss the dialog that showConfirmDialog
     * returned.
     */
    private QMUIDialog dialog = null;
    /**
     * Read from the launch extras and only forwarded to GlobalRefundActivity.start4.
     */
    private int canRefund,canReturn;

    private void loadDetail() {
        // The result comes back through GlobalAftermarkDetailCallback. This runs once from
        // initView and again on every OrderManageEvent, so each reload repeats the request for the
        // same aftermarkId.
        ShopApi.refundOrder2(aftermarkId, new GlobalAftermarkDetailCallback(this, context));
    }

    /**
     * Checks the carrier before the number and stops at the first empty one, so only one toast is
     * shown. Both fields must be non-empty for it to return true.
     */
    private boolean checkExpressInput() {
        if (tvChooseExpress.getText().length() <= 0) {
            ToastUtils.showShort("请选择快递公司");
            return false;
        }
        if (tvNumberExpress.getText().length() <= 0) {
            ToastUtils.showShort("请填写快递单号");
            return false;
        }
        return true;
    }

    @OnClick({R.id.qrb_cancel_after})
    public void cancelAfter(View view) {
        // The lambda reads the dialog field when it is clicked, which is after this assignment has
        // finished, so dismiss acts on the dialog shown here.
        dialog = DialogUtils.showConfirmDialog(context, "确认取消售后吗？", v -> {
            dialog.dismiss();
            // The cancel request carries both the refund id and the after-sales id.
            ShopApi.cancelRefund2(refundId, aftermarkId, new GlobalAftermarkRefundCallback(this, context));
        });
    }

    @OnClick({R.id.tv_choose_express})
    public void chooseExpress(View view) {
        // Tapping the carrier field before a status-3 detail has been bound does nothing, because
        // no picker exists yet.
        if (pickerView != null)
            pickerView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it, events would still reach a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(OrderManageEvent event) {
        // Delivered on the main thread. Any OrderManageEvent reloads the detail, whatever its
        // content.
        loadDetail();
    }

    @OnClick({R.id.qrb_submit_apply})
    public void submitApply() {
        // Sends the displayed carrier name, the typed tracking number and the picked carrier code
        // only after checkExpressInput passes.
        if (checkExpressInput())
            ShopApi.submitRefundExpress3(refundId, tvChooseExpress.getText().toString(), tvNumberExpress.getText().toString(), expressCode, new GlobalAftermarkFinishCallback(this, context));
    }

    @OnClick({R.id.qrb_updata_after})
    public void updataAfter(View view) {
        // The flag is read from this activity's own launch intent and defaults to false. The two
        // branches differ only in the last boolean passed to start4.
        if (getIntent().getBooleanExtra("isreturn",false)) {
            GlobalRefundActivity.start4(context, aftermarkId, refundPrice,refundStatus,canRefund,canReturn,true);
        } else {
            GlobalRefundActivity.start4(context, aftermarkId, refundPrice,refundStatus,canRefund,canReturn,false);
        }
    }

    /**
     * Every value is stored under the key that initView reads back. Keep both sides in step when
     * adding one.
     */
    public static void start(Context context, String aftermarkId, String refundId, String refundprice,String refundstatus,int canrefund,int canreturn,boolean isreturn) {
        Intent intent = new Intent(context, GlobalAftermarkActivity.class);
        intent.putExtra("id", aftermarkId);
        intent.putExtra("refundid", refundId);
        intent.putExtra("price", refundprice);
        intent.putExtra("status",refundstatus);
        intent.putExtra("canrefund",canrefund);
        intent.putExtra("canreturn",canreturn);
        intent.putExtra("isreturn",isreturn);
        context.startActivity(intent);
    }

    @Override
    protected void initView(View v) {
        // Overwrites the layout's label for the address block with the return-address title.
        tvAddressName.setText("退货地址");
        EventBus.getDefault().register(this);
        // The extras must be read before loadDetail, because the request uses aftermarkId.
        aftermarkId = getIntent().getStringExtra("id");
        refundId = getIntent().getStringExtra("refundid");
        refundPrice = getIntent().getStringExtra("price");
        refundStatus = getIntent().getStringExtra("status");
        // Relies on the intent carrying extras, as start ensures. A missing int key reads as 0.
        canRefund = getIntent().getExtras().getInt("canrefund");
        canReturn = getIntent().getExtras().getInt("canreturn");
        // Runs last, once every id it depends on has been set.
        loadDetail();
    }

    @Override
    public String getTitleText() {
        return "售后申请";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_aftermark;
    }

    /**
     * The reply text is always set. An empty refundstatus leaves every visibility as it was, and a
     * non-empty one must parse as an integer.
     */
    void bindDetail(AftermarkBean bean) {
        tvAftermarkReply.setText(bean.refundstatus_str);
        if (!TextUtils.isEmpty(bean.refundstatus)) {
            // Show the actions allowed for the current refund status
            switch (Integer.parseInt(bean.refundstatus)) {
                // Statuses -2 and 1 change no visibility.
                case -2:
                    break;
                case -1:
                    qrb_cancel_after.setVisibility(View.VISIBLE);
                    qrb_updata_after.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    qrb_cancel_after.setVisibility(View.VISIBLE);
                    qrb_updata_after.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    break;
                // Status 3 opens shipment entry: the address block, the express inputs and the
                // submit button.
                case 3:
                    addressLayout.setVisibility(View.VISIBLE);
                    expressLayout.setVisibility(View.VISIBLE);
                    qrb_submit_apply.setVisibility(View.VISIBLE);
                    // Built only once. A later reload keeps the express list from the first
                    // status-3 bean instead of the new one.
                    if (pickerView == null) {
                        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(context, (options1, options2, options3, v) -> {
                            // options1 is the chosen row. For example, picking the third carrier
                            // gives options1 = 2, which stores element 2's express code and shows
                            // its picker text.
                            expressCode = expressList.get(options1).express;
                            tvChooseExpress.setText(expressList.get(options1).getPickerViewText());
                        });
                        builder.setTitleText("快递公司");
                        builder.setDividerColor(Color.BLACK);
                        builder.setTextColorCenter(Color.BLACK);
                        builder.setContentTextSize(20);

                        pickerView = builder.build();
                        expressList = bean.express_list;

                        pickerView.setPicker(expressList);
                    }
                    break;
                // Status 4 shows the carrier and number already sent and locks the number. Cancel
                // stays available and edit is hidden.
                case 4:
                    addressLayout.setVisibility(View.VISIBLE);
                    expressLayout.setVisibility(View.VISIBLE);
                    qrb_cancel_after.setVisibility(View.VISIBLE);
                    qrb_updata_after.setVisibility(View.GONE);
                    tvChooseExpress.setText(bean.expresscom);
                    tvNumberExpress.setText(bean.expresssn);
                    tvNumberExpress.setEnabled(false);
                    break;
                case 5:
                    addressLayout.setVisibility(View.VISIBLE);
                    expressLayout.setVisibility(View.VISIBLE);
                    // Set to GONE explicitly because an earlier bind of this same screen may have
                    // made these buttons visible.
                    qrb_cancel_after.setVisibility(View.GONE);
                    qrb_updata_after.setVisibility(View.GONE);
                    tvChooseExpress.setText(bean.expresscom);
                    tvNumberExpress.setText(bean.expresssn);
                    tvChooseExpress.setEnabled(false);
                    tvNumberExpress.setEnabled(false);
                    break;
                // Unknown statuses only hide the express inputs and leave the other views
                // untouched.
                default:
                    expressLayout.setVisibility(View.GONE);
            }
        }
    }
}
