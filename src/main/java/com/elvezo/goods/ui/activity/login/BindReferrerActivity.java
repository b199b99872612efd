/*
 * Collects a phone number, SMS code, referrer phone and password, and submits them with the openid
 * and token extras the screen was launched with. launch packs those two extras and starts the
 * screen for a result. sendCode checks the phone and asks ShopApi for an sms_reg code, and
 * doBindPhone checks all four fields before calling ShopApi.oauthLogin. initView sets the
 * send-code button's countdown labels and listeners.
 */
package com.elvezo.goods.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseTitleActivity;
import com.elvezo.goods.widget.CountDownTextView;

import java.util.concurrent.TimeUnit;

public class BindReferrerActivity extends BaseTitleActivity {

    @BindView(R.id.et_phone)
    AppCompatEditText mPhone;

    @BindView(R.id.et_code)
    AppCompatEditText mCode;

    @BindView(R.id.et_sj_phone)
    AppCompatEditText mSjPhone;

    @BindView(R.id.tv_send_code)
    CountDownTextView mBtnSendCode;

    @BindView(R.id.et_pwd)
    AppCompatEditText mPwd;

    /**
     * The context is cast to Activity, so it must be one or a ClassCastException is thrown;
     * request code 10002 is the value LoginActivity.onActivityResult checks before reading a token
     * extra from the result.
     */
    public static void launch(Context context, String openid, String token) {
        Intent intent = new Intent(context, BindReferrerActivity.class);
        intent.putExtra("openid", openid);
        intent.putExtra("token", token);
        ((Activity) context).startActivityForResult(intent, 10002);
    }

    /**
     * Fields are checked in screen order, and the first empty one gets a toast and focus, so only
     * one error shows per click; openid and token come from the launching Intent and are null if
     * it lacked them.
     */
    @OnClick(R.id.tv_bind_phone)
    public void doBindPhone(View v) {
        if (mPhone.length() == 0) {
            ToastUtils.showShort("请输入手机号码");
            mPhone.requestFocus();
            return;
        }

        if (mCode.length() == 0) {
            ToastUtils.showShort("请输入验证码");
            mCode.requestFocus();
            return;
        }


        if (mSjPhone.length() == 0) {
            ToastUtils.showShort("请输入上级推荐人号码");
            mSjPhone.requestFocus();
            return;
        }

        if (mPwd.length() <= 0) {
            ToastUtils.showShort("请输入密码");
            mPwd.requestFocus();
            return;
        }

        ShopApi.oauthLogin(mPhone.getText().toString(),
                mCode.getText().toString(),
                getIntent().getStringExtra("openid"),
                getIntent().getStringExtra("token"),
                mSjPhone.getText().toString(),
                mPwd.getText().toString(),
                new BindReferrerCallback(this, context));
    }

    /**
     * 发送验证码
     */
    @OnClick(R.id.tv_send_code)
    public void sendCode(View v) {
        if (mPhone.length() == 0) {
            ToastUtils.showShort("请输入手机号码");
            mPhone.requestFocus();
            return;
        }

        // Only lengths below 11 are refused, so a 10-character entry stops here while 11 or more
        // characters go on to the request.
        if (mPhone.length() < 11) {
            ToastUtils.showShort("请输入正确的手机号");
            mPhone.requestFocus();
            return;
        }

        ShopApi.requestSmsCode(mPhone.getText().toString(), "sms_reg", new BindReferrerSendCodeCallback(this, context));
    }

    @Override
    protected void initView(View v) {
        // The button ticks in seconds, ignores taps while counting, toasts when the countdown
        // starts and switches its label to a "get code again" text when it ends.
        mBtnSendCode
                .setNormalText("发验证码")
                .setCountDownText("", "s")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(() -> ToastUtils.showShort("验证码已发送，请注意查收"))
                .setOnCountDownFinishListener(() -> mBtnSendCode.setNormalText("重获验证码"));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_bind_referrer;
    }

    @Override
    public String getTitleText() {
        return "绑定联系人";
    }
}
