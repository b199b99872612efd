/*
 * Password-change screen. The confirm button runs validateInput over the old password, the new one
 * and its repeat, then sends the old password and the confirmed new one to ShopApi.updatePassword
 * with a callback that handles the reply.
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

/**
 * 修改密码界面
 */
public class UpdatePwdActivity extends BaseTitleActivity {
    @BindView(R.id.ed_input_old_pwd)
    EditText mEtOldPassword;
    @BindView(R.id.ed_input_new_pwd)
    EditText mEtNewPassword;
    @BindView(R.id.ed_confirm_new_pwd)
    EditText mEtConfirmPassword;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UpdatePwdActivity.class));
    }

    /**
     * Checks old, new and confirm in that order, and each empty field stops validation with its
     * own toast and focus. A mismatch between new and confirm clears only the confirm field. For
     * example, new "abc123" with confirm "abc124" empties the confirm box and returns false.
     */
    public boolean validateInput() {
        if (mEtOldPassword.length() == 0) {
            ToastUtils.showShort("请输入旧密码");
            mEtOldPassword.requestFocus();
            return false;
        }
        if (mEtNewPassword.length() == 0) {
            ToastUtils.showShort("请输入新密码");
            mEtNewPassword.requestFocus();
            return false;
        }
        if (mEtConfirmPassword.length() == 0) {
            ToastUtils.showShort("请再次输入新密码");
            mEtConfirmPassword.requestFocus();
            return false;
        }
        if (!mEtNewPassword.getText().toString().equals(mEtConfirmPassword.getText().toString())) {
            mEtConfirmPassword.setText("");
            ToastUtils.showShort("新密码不一致，请重新输入");
            mEtConfirmPassword.requestFocus();
            return false;
        }
        return true;
    }

    @OnClick(R.id.tv_confirm_update)
    public void doUpdate(View view) {
        if (!validateInput()) return;
        // Passing the confirm field gives the same value as the new-password field, because
        // validateInput has just proved them equal.
        ShopApi.updatePassword(
            mEtOldPassword.getText().toString(),
            mEtConfirmPassword.getText().toString(),
            new UpdatePwdSuccessCallback(this, context));
    }

    /**
     * No view setup is done beyond the bindings.
     */
    @Override
    protected void initView(View view) {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public String getTitleText() {
        return "修改密码";
    }
}
