/*
 * Publishes a red packet. The release button runs validateInput and, if it passes, opens a
 * PaymentDialog listing AppConfig.bonusPayTypes. The choice returns through PaymentListener. Each
 * callback sends the amount, count and message to ShopApi.submitBonus with pay type 1 for Alipay,
 * 2 for WeChat or 3 for balance, each with its own response callback. AddRedActivity_ViewBinding
 * fills the view fields and wires the button.
 */
package com.elvezo.goods.ui.activity.pay;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.dialog.PaymentDialog;

import java.util.ArrayList;

public class AddRedActivity extends BaseTopBarActivity implements PaymentDialog.PaymentListener {
    @BindView(R.id.charge)
    AppCompatTextView charge;
    String redPacketId;
    @BindView(R.id.send_msg)
    AppCompatEditText mRedMsg;
    @BindView(R.id.tv_count)
    AppCompatEditText mTvCount;
    @BindView(R.id.tv_price)
    AppCompatEditText mTvPrice;

    // Count and amount limits are only checked when the red packet rule is enabled
    private boolean validateInput() {
        // Only the exact string "1" turns the checks on; any other value makes validateInput
        // return true without looking at the fields.
        if (AppConfig.redPacketLimitEnabled.equals("1")) {
            // Order of checks: empty count, empty amount, minimum amount, minimum count. Example
            // with minimum amount "1" and minimum count "5": amount 0.5 fails on amount; amount 2
            // with count 3 fails on count; "abc" in either field, or an unparsable AppConfig
            // minimum, lands in the NumberFormatException branch.
            try {
                if (TextUtils.isEmpty(this.mTvCount.getText())) {
                    ToastUtils.showShort("请填写红包个数");
                    return false;
                } else if (TextUtils.isEmpty(this.mTvPrice.getText())) {
                    ToastUtils.showShort("请填写红包金额");
                    return false;
                } else if (Double.parseDouble(this.mTvPrice.getText().toString()) < Double.parseDouble(AppConfig.minRedPacketPrice)) {
                    ToastUtils.showShort("最小红包金额为" + AppConfig.minRedPacketPrice);
                    return false;
                } else if (Double.parseDouble(this.mTvCount.getText().toString()) < Double.parseDouble(AppConfig.minRedPacketCount)) {
                    ToastUtils.showShort("最小红包个数" + AppConfig.minRedPacketCount);
                    return false;
                }
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请填写正确的红包金额和个数");
                return false;
            }
        }
        return true;
    }

    private void showPaymentDialog() {
        // The pay types reach PaymentDialog as a string list under the argument key "type".
        Bundle bundle = new Bundle();
        // The cast only works if AppConfig.bonusPayTypes is an ArrayList at runtime. Any other List
        // type throws ClassCastException.
        bundle.putStringArrayList("type", (ArrayList<String>) AppConfig.bonusPayTypes);
        PaymentDialog paymentDialog = new PaymentDialog();
        paymentDialog.setArguments(bundle);
        paymentDialog.show(getSupportFragmentManager(), "paymentDialog");
    }

    @Override
    public void onAlipaySelected() {
        // The fields are read when the user picks a method, not at validation, so any edits made
        // while the dialog is open are sent.
        ShopApi.submitBonus(this.mTvPrice.getText().toString(), 1, this.mTvCount.getText().toString(), this.mRedMsg.getText().toString(), new AddRedAliPayCallback(this));
    }

    @Override
    public void initView(View view) {
        this.topBar.setTitle(R.string.add_red);
        this.topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @OnClick({R.id.btn_release})
    public void post() {
        // A failed check has already shown its toast, so nothing else happens.
        if (validateInput()) showPaymentDialog();
    }

    @Override
    public void onWechatSelected() {
        ShopApi.submitBonus(this.mTvPrice.getText().toString(), 2, this.mTvCount.getText().toString(), this.mRedMsg.getText().toString(), new AddRedWxPayCallback(this));
    }

    @Override
    public void onBalanceSelected() {
        // Balance pay uses AddRedResultCallback instead of a third-party pay callback.
        ShopApi.submitBonus(this.mTvPrice.getText().toString(), 3, this.mTvCount.getText().toString(), this.mRedMsg.getText().toString(), new AddRedResultCallback(this));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_add_red;
    }
}
