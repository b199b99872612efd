/*
 * Top-up screen where the user enters an amount and picks one of three payment types before
 * requesting a recharge. initView shows the avatar, the account line, the current balance and the
 * rate hint, all from AppConfig. onClick stores the chosen type in payType and highlights that
 * option. recharge validates the amount and passes it with payType to ShopApi.rechargeGold, and
 * RechargeCallback handles the reply.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * 金币充值页
 */

public class RechargeActivity extends BaseTopBarActivity implements View.OnClickListener {


    @BindView(R.id.avatar)
    QMUIRadiusImageView avatar;

    @BindView(R.id.name)
    AppCompatTextView name;

    @BindView(R.id.gold)
    AppCompatTextView gold;


    @BindView(R.id.txt1)
    AppCompatTextView txt1;
    @BindView(R.id.et_price)
    AppCompatEditText et_price;

    @BindView(R.id.ali_layout)
    ConstraintLayout ali_layout;
    @BindView(R.id.weixin_layout)
    ConstraintLayout weixin_layout;
    @BindView(R.id.yue_layout)
    ConstraintLayout yue_layout;

    // 支付类型 1:支付宝 2:微信  3:余额
    int payType = 1;

    String orderId;


    @OnClick(R.id.recharge)
    public void recharge() {
        // 请求金币充值
        if (checkInput()) {
            // The amount goes as raw text, and payType is whatever the last onClick chose.
            ShopApi.rechargeGold(et_price.getText().toString(), payType, new RechargeCallback(this));
        }
    }

    private boolean checkInput() {
        if (TextUtils.isEmpty(et_price.getText())) {
            ToastUtils.showShort("请输入充值金额");
            return false;
        }
        return true;
    }

    @Override
    public void initView(View contentView) {
        topBar.setTitle("金币充值");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());

        //头像

        Glide.with(this).load(AppConfig.avatarUrl).into(avatar);

        // For example, userName "A" and userAccount "100" render 账户:A(100).
        name.setText("账户:" + AppConfig.userName + "(" + AppConfig.userAccount + ")");
        gold.setText("金币:" + AppConfig.credit3 + "币");
        // goldPerYuan only feeds this hint; recharge sends the entered amount unconverted.
        txt1.setText("充值提示:(1元=" + AppConfig.goldPerYuan + "金币)");

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void onClick(View v) {
        // 用户选择支付方式
        // 1 支付宝支付   2 微信支付 3 余额支付
        switch (v.getId()) {
            case R.id.ali_layout:
                payType = 1;
                ali_layout.setBackgroundResource(R.mipmap.pay_choose);
                weixin_layout.setBackgroundResource(R.drawable.pay_border__gray_shape);
                yue_layout.setBackgroundResource(R.drawable.pay_border__gray_shape);
                break;
            case R.id.weixin_layout:
                payType = 2;
                ali_layout.setBackgroundResource(R.drawable.pay_border__gray_shape);
                weixin_layout.setBackgroundResource(R.mipmap.pay_choose);
                yue_layout.setBackgroundResource(R.drawable.pay_border__gray_shape);

                break;
            case R.id.yue_layout:
                payType = 3;
                ali_layout.setBackgroundResource(R.drawable.pay_border__gray_shape);
                weixin_layout.setBackgroundResource(R.drawable.pay_border__gray_shape);
                yue_layout.setBackgroundResource(R.mipmap.pay_choose);
                break;

        }
    }
}
