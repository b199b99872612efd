/*
 * Collects a withdrawal request, made up of the amount, a payout method and, for Alipay or bank
 * card, the account details, and sends it with ShopApi.withdraw. initView fills in the balance and
 * minimum from AppConfig, shows only the payout methods listed in AppConfig.withdrawType and
 * requests the bank info. The three radio handlers keep one method selected and record it in
 * payType. checkInput and pay read payType to decide which fields are required and whether WeChat
 * must be bound first. Replies come back to listener objects built with this activity.
 */
package com.elvezo.goods.ui.activity.account;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.bean.BankBean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawActivity extends BaseTopBarActivity {

    @BindView(R.id.title_tag)
    AppCompatTextView title_tag;
    @BindView(R.id.total_price)
    AppCompatTextView total_price;
    @BindView(R.id.tv_txt2)
    AppCompatTextView tv_txt2;
    @BindView(R.id.et_price)
    AppCompatEditText et_price;
    @BindView(R.id.choose_bank)
    LinearLayout choose_bank;

    @BindView(R.id.et_card)
    AppCompatEditText et_card;
    @BindView(R.id.red_envelope)
    AppCompatTextView red_envelope;
    @BindView(R.id.actual_arrival)
    AppCompatTextView actual_arrival;

    @BindView(R.id.bank_layout)
    ConstraintLayout bank_layout;
    @BindView(R.id.bank_nickname)
    AppCompatEditText bank_nickname;
    @BindView(R.id.et_account_ali2)
    AppCompatEditText et_account_ali2;
    @BindView(R.id.bank_name)
    AppCompatTextView bank_name;
    @BindView(R.id.weixin_line)
    View weixin_line;
    @BindView(R.id.bank_line)
    View bank_line;
    @BindView(R.id.zhifubao_line)
    View zhifubao_line;
    @BindView(R.id.pay_type)
    LinearLayout pay_type;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.et_account_ali)
    AppCompatEditText et_account_ali;
    @BindView(R.id.zhifubao_layout)
    ConstraintLayout zhifubao_layout;
    @BindView(R.id.people_layout)
    LinearLayout people_layout;
    @BindView(R.id.weixin_layout)
    ConstraintLayout weixin_layout;
    @BindView(R.id.cb_set_weixin)
    RadioButton cb_set_weixin;
    @BindView(R.id.cb_set_ali)
    RadioButton cb_set_ali;
    @BindView(R.id.cb_set_bank)
    RadioButton cb_set_bank;
    @BindView(R.id.type_name)
    AppCompatTextView tv_type_name;

    List<BankBean> bankList = new ArrayList<>();
    /**
     * Bank names shown by the picker that banklist builds.
     */
    List<String> bankNames = new ArrayList<>();
    /**
     * Chosen payout method: 0 for WeChat (the default), 2 for Alipay and 3 for bank card. These
     * differ from the withdrawType codes, where WeChat is 1.
     */
    int payType = 0;

    private boolean checkInput() {
        // Checks run in order and stop at the first failure, each with its own toast.
        if (TextUtils.isEmpty(et_price.getText())) {
            ToastUtils.showShort("请填写需要提现的金额");
            return false;
        }
        // A parse failure of either the typed amount or AppConfig.minWithdraw lands in the catch;
        // with a minimum of 10, an entry of 5 is refused.
        try {
            if (Float.valueOf(et_price.getText().toString()) < Float.valueOf(AppConfig.minWithdraw)) {
                ToastUtils.showShort("最低提现余额:" + AppConfig.minWithdraw);
                return false;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请填写正确的提现金额");
            return false;
        }
        // WeChat needs no account fields. Alipay and bank card need an account name and the
        // account typed twice with both entries matching, and a bank card also needs a chosen
        // bank.
        if (payType != 0) {
            if (TextUtils.isEmpty(bank_nickname.getText())) {
                ToastUtils.showShort("请填写账户名");
                return false;
            }
            if (TextUtils.isEmpty(et_account_ali.getText())) {
                ToastUtils.showShort("请填写卡号");
                return false;
            }
            if (TextUtils.isEmpty(et_account_ali2.getText())) {
                ToastUtils.showShort("请填写卡号");
                return false;
            }
            if (!et_account_ali.getText().toString().equals(et_account_ali2.getText().toString())) {
                ToastUtils.showShort("两次卡号填写不一致");
                return false;
            }
            if (payType == 3) {
                if (TextUtils.isEmpty(bank_name.getText())) {
                    ToastUtils.showShort("请选择银行卡");
                    return false;
                }
            }
        }
        return true;
    }

    private void requestWithdrawInfo() {
        ShopApi.getBankInfo(new BankListResponseListener(this));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_withdraw;
    }

    /**
     * Offers to bind WeChat; WechatLoginAlertListener handles the choice.
     */
    public void showBindWeixinDialog() {
        new AlertView("提示", "请先绑定微信？", "取消",
                new String[]{"确定"},
                null,
                this, AlertView.Style.Alert, new WechatLoginAlertListener(this)).show();
    }

    @OnClick(R.id.cb_set_ali)
    public void ali() {
        // payType is set to 2 on every tap, but the views switch only when the button ends up
        // checked, which also unchecks the other two.
        payType = 2;
        if (cb_set_ali.isChecked()) {
            ll_detail.setVisibility(View.VISIBLE);
            people_layout.setVisibility(View.GONE);
            tv_type_name.setText("支付宝账户");
            et_account_ali.setHint("请输入支付宝账户");
            choose_bank.setVisibility(View.GONE);
            cb_set_weixin.setChecked(false);
            cb_set_bank.setChecked(false);
        }
    }

    @OnClick(R.id.all_withdraw)
    public void all_withdraw() {
        // Copies the shown balance text into the amount field.
        et_price.setText(total_price.getText());
    }

    @OnClick(R.id.cb_set_bank)
    public void bank() {
        payType = 3;
        if (cb_set_bank.isChecked()) {
            ll_detail.setVisibility(View.VISIBLE);
            people_layout.setVisibility(View.VISIBLE);
            tv_type_name.setText("银行卡账户");
            et_account_ali.setHint("请输入银行卡账户");
            choose_bank.setVisibility(View.VISIBLE);
            cb_set_weixin.setChecked(false);
            cb_set_ali.setChecked(false);
        }
    }

    @OnClick(R.id.choose_bank)
    public void banklist() {
        // A new picker is built on each tap from bankNames as they stand at that moment;
        // BankPickerListener receives the selection.
        OptionsPickerView.Builder bankPickerBuilder = new OptionsPickerView.Builder(this, new BankPickerListener(this));
        bankPickerBuilder.setTitleText("选择银行");
        bankPicker = bankPickerBuilder.build();
        bankPicker.setPicker(bankNames);
        bankPicker.show();
    }

    /**
     * Picker from the latest banklist call.
     */
    private OptionsPickerView bankPicker;

    @Override
    public void initView(View view) {
        topBar.setTitle("余额提现");
        // Renders a grey label and a green minimum value from HTML font tags.
        tv_txt2.setText(Html.fromHtml("<font color='#333333'>最低提现余额:</font><font color='#49BF74'>" + AppConfig.minWithdraw));
        // Balance text from AppConfig.credit2, which all_withdraw copies into the amount field.
        total_price.setText(AppConfig.credit2);
        actual_arrival.setText("0.00");
        red_envelope.setText("0.00");

        // 可用的提现方式: 1 微信, 2 支付宝, 3 银行卡
        if (TextUtils.isEmpty(AppConfig.withdrawType) || AppConfig.withdrawType.equals("")) {
            pay_type.setVisibility(View.GONE);
            title_tag.setVisibility(View.VISIBLE);
        } else {
            pay_type.setVisibility(View.VISIBLE);
            title_tag.setVisibility(View.GONE);
            if (AppConfig.withdrawType.contains("1")) {
                weixin_layout.setVisibility(View.VISIBLE);
                weixin_line.setVisibility(View.VISIBLE);
            } else {
                weixin_layout.setVisibility(View.GONE);
                weixin_line.setVisibility(View.GONE);
            }
            if (AppConfig.withdrawType.contains("2")) {
                zhifubao_layout.setVisibility(View.VISIBLE);
                zhifubao_line.setVisibility(View.VISIBLE);
            } else {
                zhifubao_layout.setVisibility(View.GONE);
                zhifubao_line.setVisibility(View.GONE);
            }
            if (AppConfig.withdrawType.contains("3")) {
                bank_layout.setVisibility(View.VISIBLE);
                bank_line.setVisibility(View.VISIBLE);
            } else {
                bank_layout.setVisibility(View.GONE);
                bank_line.setVisibility(View.GONE);
            }
        }

        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressed();
        });
        topBar.addRightImageButton(R.mipmap.icon_right_more, R.id.qmui_topbar_item_right_btn).setOnClickListener(v -> {
            startActivity(new Intent(this, WithdrawListActivity.class));
        });
        et_price.addTextChangedListener(new WithdrawAmountWatcher(this));
        // The bank info request is sent once per initView, and BankListResponseListener receives
        // the reply.
        requestWithdrawInfo();
    }

    @OnClick(R.id.submit_btn)
    public void pay() {
        if (checkInput()) {
            // While payType is still 0, WeChat is assumed; if WeChat is not among the offered
            // methods, the user must pick one.
            if (payType == 0 && !TextUtils.isEmpty(AppConfig.withdrawType) && !AppConfig.withdrawType.contains("1")) {
                ToastUtils.showShort("请选择提现方式");
                return;
            }
            // WeChat payouts need AppConfig.wechatId; without it the bind dialog is shown and
            // nothing is sent.
            if (payType == 0 && TextUtils.isEmpty(AppConfig.wechatId)) {
                showBindWeixinDialog();
                return;
            }
            // The reply goes to a WithdrawResultListener built with this activity.
            ShopApi.withdraw(payType, et_price.getText().toString(),
                    bank_nickname.getText().toString(), et_card.getText().toString(),
                    et_account_ali.getText().toString(),
                    et_account_ali2.getText().toString(), bank_name.getText().toString(),
                    et_account_ali.getText().toString(),
                    et_account_ali2.getText().toString(), new WithdrawResultListener(this));
        }
    }

    @OnClick(R.id.cb_set_weixin)
    public void weixin() {
        if (cb_set_weixin.isChecked()) {
            // Unlike ali and bank, this handler changes payType only when the WeChat button ends
            // up checked.
            payType = 0;
            ll_detail.setVisibility(View.GONE);
            cb_set_ali.setChecked(false);
            cb_set_bank.setChecked(false);
        }
    }
}
