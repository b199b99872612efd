/*
 * Entry screen for signing in. login validates the phone and password fields and passes them to
 * ShopApi.login, while other taps open the terms page, password reset, registration or WeChat
 * sign-in. onActivityResult accepts a token from the request-code 10002 screen, and onLoginSuccess
 * stores that token, opens the main screen with it and finishes this one. initViews requests the
 * base permissions and makes the status bar translucent.
 */
package com.elvezo.goods.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.common.AppConstants;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.base.BaseActivity;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;
import com.elvezo.goods.utils.PermissionRequest;
import com.elvezo.goods.utils.ShareHelper;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.username)
    AppCompatEditText mEtUserPhone;

    @BindView(R.id.password)
    AppCompatEditText mPasswordView;

    /**
     * phone and password are filled by validateInput and read by login, so they hold the last
     * values that were validated.
     */
    private String phone;

    private String password;

    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Copies both fields into phone and password before checking, so they are set even when it
     * returns false; only emptiness is tested here.
     */
    private boolean validateInput() {
        phone = mEtUserPhone.getText().toString();
        password = mPasswordView.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("密码不能为空");
            return false;
        }

        return true;
    }

    @OnClick(R.id.ll_login_clause)
    public void clause() {
        X5WebExplorerActivity.startWebExplorer(this, AppConfig.CLAUSE_URL);
    }

    @OnClick(R.id.tv_findPass)
    public void goFindPass(View v) {
        FindPassActivity.launch(this);
    }

    @OnClick(R.id.btn_doReg)
    public void goRegister(View v) {
        RegisterActivity.start(this);
    }

    @OnClick(R.id.iv_wechatLogin)
    public void goWechatLogin(View v) {
        ShareHelper.getInstance(this).createLoadingDialog(this).SSOWechatLogin(new ThirdPartyAuthListener(this));
    }

    @OnClick(R.id.sign_in_button)
    public void login() {
        if (!validateInput()) return;

        ShopApi.login(phone, password, new LoginTokenCallback(this, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold, so a cancelled result or another request code is
        // ignored; onLoginSuccess then gets the token extra, which is null if absent.
        if (requestCode == 10002 && resultCode == RESULT_OK && data != null) {
            //当绑定手机号成功时，跳转到主页面
            onLoginSuccess(data.getStringExtra("token"));
        }
    }

    @Override
    public void initViews() {
        String[] permissions = AppConstants.basePermissions;
        PermissionRequest.requestPermissions2(permissions);
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this);
    }

    /**
     * The token is saved before it is passed to MainActivity, and finish removes the login screen
     * so back does not return here.
     */
    public void onLoginSuccess(String token) {
        ToastUtils.showShort("登录成功");
        AppContext.getInstance().saveToken(token);
        MainActivity.start(this, token);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
}
