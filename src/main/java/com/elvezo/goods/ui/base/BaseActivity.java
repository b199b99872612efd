/*
 * Base screen that inflates the subclass layout, binds ButterKnife views and then calls initViews,
 * all from the setContentView override. It releases the bindings in onDestroy. It also provides a
 * login check that prompts for login when no token is stored, and a helper that hides the soft
 * keyboard.
 */
package com.elvezo.goods.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.login.LoginActivity;
import com.elvezo.goods.utils.DialogUtils;

public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is switched to light mode before any content is set.
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Calling the View overload routes through the override below, so binding and initViews
        // happen as part of onCreate.
        setContentView(View.inflate(this, getLayoutId(), null));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Binding comes before initViews so @BindView fields are filled when subclasses touch
        // them. The setContentView(int) overload is not overridden, so it would skip both steps.
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    public boolean checkLogin() {
        // A null or empty token counts as logged out. Confirming the dialog calls logout and opens
        // the login screen. The method returns false at once, without waiting for the user's
        // choice.
        if (TextUtils.isEmpty(AppContext.getInstance().getToken())) {
            DialogUtils.showConfirmDialog(this, "您还没有登录，请先进行登录", v1 -> {
                AppContext.getInstance().logout();
                LoginActivity.launch(BaseActivity.this);
            });
            return false;
        }
        return true;
    }

    /**
     * 隐藏键盘
     *
     * @param token 键盘所在的 view 的 token
     */
    public void hideKeyboard(IBinder token) {
        // A null token, such as one from a view not attached to a window, is ignored.
        if (token != null) {
            InputMethodManager im = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
