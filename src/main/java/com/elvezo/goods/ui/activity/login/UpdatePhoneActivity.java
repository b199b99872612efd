/*
 * Screen for changing the account phone number, taking a new phone, an SMS code and the login
 * password. The send-code button checks the new phone, then calls ShopApi.requestSmsCode with the
 * "change_mobile" type. The confirm button runs validateInput and then calls ShopApi.updatePhone
 * with the three field texts. Callbacks built with this activity and its context handle each
 * reply.
 */
package com.elvezo.goods.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseTitleActivity;
import com.elvezo.goods.widget.CountDownTextView;

import java.util.concurrent.TimeUnit;

/**
 * 修改手机号界面
 */
public class UpdatePhoneActivity extends BaseTitleActivity {

    @BindView(R.id.ed_input_new_phone)
    EditText mEtUserNewPhone;
    @BindView(R.id.ed_input_code)
    EditText mEtCode;
    @BindView(R.id.ed_input_login_pwd)
    EditText mEtUserLoginPwd;
    @BindView(R.id.btn_update_phone_send_code)
    CountDownTextView mBtnSendCode;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UpdatePhoneActivity.class));
    }

    /**
     * Checks run in order and stop at the first failure, focusing the field involved: the new
     * phone is present, the code is present, then the new phone has at least 11 characters. For
     * example, "13800" with a code filled in fails at the length step. The login password field is
     * not examined.
     */
    public boolean validateInput() {
        if (mEtUserNewPhone.length() == 0) {
            ToastUtils.showShort("请输入新手机号码");
            mEtUserNewPhone.requestFocus();
            return false;
        }
        if (mEtCode.length() == 0) {
            ToastUtils.showShort("请输入验证码");
            mEtCode.requestFocus();
            return false;
        }
        if (mEtUserNewPhone.length() == 0) {
            ToastUtils.showShort("请输入新手机号");
            mEtUserNewPhone.requestFocus();
            return false;
        }
        if (mEtUserNewPhone.length() < 11) {
            ToastUtils.showShort("请输入正确的新手机号");
            mEtUserNewPhone.requestFocus();
            return false;
        }
        return true;
    }

    @OnClick(R.id.tv_confirm_update)
    public void doUpdate(View view) {
        if (!validateInput()) return;
        // Texts are read straight from the fields because this class keeps no copies of the
        // inputs.
        ShopApi.updatePhone(mEtUserNewPhone.getText().toString(),
            mEtCode.getText().toString(),
            mEtUserLoginPwd.getText().toString(),
            new UpdatePhoneSuccessCallback(this, context));
    }

    @OnClick(R.id.btn_update_phone_send_code)
    public void sendCode(View view) {
        if (mEtUserNewPhone.length() == 0) {
            ToastUtils.showShort("请输入新手机号码");
            mEtUserNewPhone.requestFocus();
            return;
        }
        // This uses the same 11-character minimum as validateInput, so a number that can receive a
        // code also passes that step.
        if (mEtUserNewPhone.length() < 11) {
            ToastUtils.showShort("请输入正确的手机号");
            mEtUserNewPhone.requestFocus();
            return;
        }
        ShopApi.requestSmsCode(mEtUserNewPhone.getText().toString(),
            "change_mobile",
            new UpdatePhoneSendCodeCallback(this, context));
    }

    @Override
    protected void initView(View view) {
        // Configures the countdown to tick in seconds and show the remaining number plus "s",
        // unclickable while it runs. It toasts when the countdown starts and relabels the button
        // for a retry when it ends.
        mBtnSendCode.setNormalText("发验证码").
            setCountDownText("", "s").
            setCloseKeepCountDown(false).
            setCountDownClickable(false).
            setShowFormatTime(false).
            setIntervalUnit(TimeUnit.SECONDS).
            setOnCountDownStartListener(() -> ToastUtils.showShort("验证码已发送，请注意查收")).
            setOnCountDownFinishListener(() -> mBtnSendCode.setNormalText("重获验证码"));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    public String getTitleText() {
        return "修改手机号";
    }

}
