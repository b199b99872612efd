/*
 * Earnings withdrawal screen. start() passes the available amount as the "money" extra and
 * initView shows it. The all-withdraw control copies that amount into the input field. Once the
 * field is non-empty, exchange sends the entered amount through ShopApi.withdraw with a result
 * callback.
 */
package com.elvezo.goods.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseTopBarActivity;

public class WithdrawToBalanceActivity extends BaseTopBarActivity {
    @BindView(R.id.et_price)
    AppCompatEditText et_price;
    @BindView(R.id.total_price)
    AppCompatTextView total_price;
    /**
     * Holds "0.00" only until initView replaces it with the "money" extra.
     */
    private String money = "0.00";

    private boolean checkPriceInput() {
        // Only emptiness is checked here; any non-empty text passes and is sent as typed.
        if (TextUtils.isEmpty(et_price.getText())) {
            ToastUtils.showShort("请填写需要提现的金额");
            return false;
        }
        return true;
    }

    public static void start(Context context, String money) {
        Intent starter = new Intent(context, WithdrawToBalanceActivity.class);
        starter.putExtra("money", money);
        context.startActivity(starter);
    }

    @OnClick(R.id.all_withdraw)
    public void all_withdraw() {
        // Copies the displayed total text, so the amount sent equals whatever initView put there.
        et_price.setText(total_price.getText());
    }

    @OnClick(R.id.exchange)
    public void exchange() {
        if (checkPriceInput()) {
            ShopApi.withdraw(et_price.getText().toString(), new WithdrawToBalanceResultCallback(this));
        }
    }

    @Override
    public void initView(View v) {
        topBar.setTitle("收益提现");
        money = getIntent().getStringExtra("money");
        total_price.setText(money);
        topBar.addLeftBackImageButton().setOnClickListener(v1 -> {
            finish();
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_withdraw_to_balance;
    }
}
