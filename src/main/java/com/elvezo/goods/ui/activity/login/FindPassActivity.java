/*
 * Resets a password with an SMS code. sendCode validates the phone and requests an sms_forget code
 * through ShopApi, and doResetPassword runs checkInput before sending phone, code and new password
 * to ShopApi.requestPasswordReset. checkInput also compares the password with its repeat, which is
 * checked but not sent. initView configures the send-code button's countdown labels and listeners.
 */
package com.elvezo.goods.ui.activity.login;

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

public class FindPassActivity extends BaseTitleActivity {

    /***************** 重设密码********************/
    @BindView(R.id.et_loginphone)
    AppCompatEditText mEtUserPhone;

    @BindView(R.id.et_logincode)
    AppCompatEditText mEtCode;

    @BindView(R.id.btn_phone_login_send_code)
    CountDownTextView mBtnSendCode;

    @BindView(R.id.et_password)
    AppCompatEditText mEtUserPassword;

    @BindView(R.id.et_secondPassword)
    AppCompatEditText mEtSecondPassword;


    public static void launch(Context context) {
        Intent intent = new Intent(context, FindPassActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns false at the first failing check, after a toast and focusing that field; phone, code
     * and password must be non-empty and the repeat must match exactly, so "abc" against "abc "
     * fails. A mismatch also clears the repeat field.
     */
    public boolean checkInput() {
        if (mEtUserPhone.length() == 0) {
            ToastUtils.showShort("请输入手机号码");
            mEtUserPhone.requestFocus();
            return false;
        }

        if (mEtCode.length() == 0) {
            ToastUtils.showShort("请输入验证码");
            mEtCode.requestFocus();
            return false;
        }

        if (mEtUserPassword.length() == 0) {
            ToastUtils.showShort("请输入密码");
            mEtUserPassword.requestFocus();
            return false;
        }


        // An empty repeat has no check of its own: it fails here because the password above is
        // already known to be non-empty.
        if (!mEtSecondPassword.getText().toString().equals(mEtUserPassword.getText().toString())) {
            mEtSecondPassword.setText("");
            ToastUtils.showShort("密码不一致，请重新输入");
            mEtSecondPassword.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * 重设密码
     */
    @OnClick(R.id.btn_doResetPassword)
    public void doResetPassword(View v) {
        if (checkInput()) {
            ShopApi.requestPasswordReset(
                    mEtUserPhone.getText().toString(),
                    mEtCode.getText().toString(),
                    mEtUserPassword.getText().toString(),
                    new FindPassResetCallback(this, context)
            );
        }
    }

    /**
     * 发送验证码
     */
    @OnClick(R.id.btn_phone_login_send_code)
    public void sendCode(View v) {
        if (mEtUserPhone.length() == 0) {
            ToastUtils.showShort("请输入手机号码");
            mEtUserPhone.requestFocus();
            return;
        }

        // Only lengths under 11 are refused, so a 10-character entry stops here while 11 or more
        // characters go on to the request.
        if (mEtUserPhone.length() < 11) {
            ToastUtils.showShort("请输入正确的手机号");
            mEtUserPhone.requestFocus();
            return;
        }

        ShopApi.requestSmsCode(mEtUserPhone.getText().toString(), "sms_forget", new FindPassSendCodeCallback(this, context));
    }

    @Override
    protected void initView(View v) {
        // Counts in seconds, ignores taps while counting, toasts when the countdown starts and
        // relabels the button to a "get code again" text once it finishes.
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
        return R.layout.activity_find_pass;
    }

    @Override
    public String getTitleText() {
        return "重置密码";
    }
}
