/*
 * Registration screen that collects a phone number, an SMS code, a password entered twice and a
 * superior contact's phone. Sending a code checks only the phone field, then calls
 * ShopApi.requestSmsCode with the "sms_reg" type and a RegisterSendCodeCallback. Submitting runs
 * validateInput, which copies every input into the shared string fields before ShopApi.register
 * reads them. onLoginSuccess stores a token and opens MainActivity.
 */
package com.elvezo.goods.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.base.BaseTitleActivity;
import com.elvezo.goods.widget.CountDownTextView;

import java.util.concurrent.TimeUnit;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseTitleActivity {
    @BindView(R.id.et_loginphone)
    AppCompatEditText mEtUserPhone;
    @BindView(R.id.et_logincode)
    AppCompatEditText mEtCode;
    @BindView(R.id.btn_phone_register_send_code)
    CountDownTextView mBtnSendCode;
    @BindView(R.id.et_password)
    AppCompatEditText mEtUserPassword;
    @BindView(R.id.et_secondPassword)
    AppCompatEditText mEtSecondPassword;
    @BindView(R.id.et_superior_phone)
    AppCompatEditText mEtSuperiorPhone;
    /**
     * validateInput fills these fields, and sendCode also fills phone. doRegister sends whatever
     * they hold, so they must be refreshed right before the request.
     */
    private String phone, code, password, secondPassword, superiorPhone;

    /**
     * Reads all five inputs first, then checks them in order: phone, code and password are
     * non-empty, the two passwords are equal, and the superior phone is non-empty. The first
     * failure shows its toast and returns false. For example, password "abc" with confirmation
     * "abd" fails at the equality step before the superior phone is examined. Phone length is not
     * checked here.
     */
    private boolean validateInput() {
        phone = mEtUserPhone.getText().toString();
        code = mEtCode.getText().toString();
        password = mEtUserPassword.getText().toString();
        secondPassword = mEtSecondPassword.getText().toString();
        superiorPhone = mEtSuperiorPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("密码不能为空");
            return false;
        }
        if (!secondPassword.equals(password)) {
            ToastUtils.showShort("两次密码不一致，请重新输入");
            return false;
        }
        if (TextUtils.isEmpty(superiorPhone)) {
            ToastUtils.showShort("请输入上级联系人手机号");
            return false;
        }
        return true;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @OnClick(R.id.btn_doRegister)
    public void doRegister(View view) {
        // Validation also refreshes the fields passed below, so it has to run first.
        if (!validateInput()) return;
        ShopApi.register(phone, password, code, superiorPhone, new RegisterTokenCallback(this, context));
    }

    @OnClick(R.id.btn_phone_register_send_code)
    public void sendCode(View view) {
        if (mEtUserPhone.length() == 0) {
            ToastUtils.showShort("请输入手机号码");
            mEtUserPhone.requestFocus();
            return;
        }
        // Only lengths under 11 are rejected. A 7-digit entry stops here, while 11 or more
        // characters go on to the request.
        if (mEtUserPhone.length() < 11) {
            ToastUtils.showShort("请输入正确的手机号");
            mEtUserPhone.requestFocus();
            return;
        }
        phone = mEtUserPhone.getText().toString();
        // The countdown is not started here; it is left to the reply handling.
        ShopApi.requestSmsCode(phone, "sms_reg", new RegisterSendCodeCallback(this, context));
    }

    @Override
    protected void initView(View view) {
        // The countdown shows only the remaining number followed by "s", ticks in seconds and
        // cannot be clicked while running. Its start listener shows the code-sent toast, and its
        // finish listener relabels the button for a retry.
        mBtnSendCode.setNormalText("发验证码").
            setCountDownText("", "s").
            setCloseKeepCountDown(false).
            setCountDownClickable(false).
            setShowFormatTime(false).
            setIntervalUnit(TimeUnit.SECONDS).
            setOnCountDownStartListener(() -> ToastUtils.showShort("验证码已发送，请注意查收")).
            setOnCountDownFinishListener(() -> mBtnSendCode.setNormalText("重获验证码"));
    }

    /**
     * Saves the token in AppContext before opening MainActivity with it, then finishes so the back
     * button does not return to registration.
     */
    public void onLoginSuccess(String token) {
        ToastUtils.showShort("登录成功");
        AppContext.getInstance().saveToken(token);
        MainActivity.start(this, token);
        finish();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public String getTitleText() {
        return "注册";
    }

}
