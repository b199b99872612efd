/*
 * Base activity that places a subclass layout inside a shared frame with a top bar. onCreate sets
 * base_activity_title, registers the activity with ActivityStack, configures the top bar, then
 * inflates getContentLayoutId and passes it to the overridden setContentView(View). That method
 * binds ButterKnife fields, adds the view to root_layout, injects a StateView with loading, empty
 * and retry layouts, and last calls initView. onDestroy removes the activity from the stack again.
 * Helpers show and hide a lazily built loading dialog and gate actions behind a login check.
 */
package com.elvezo.goods.ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.nukc.stateview.StateView;
import com.elvezo.goods.R;
import com.elvezo.goods.common.ActivityStack;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.login.LoginActivity;
import com.elvezo.goods.utils.DialogUtils;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseTitleActivity extends QMUIActivity implements StateView.OnRetryClickListener {

    protected abstract void initView(View rootView);

    /**
     * context and activity are assigned in onCreate before content inflation, so initView and
     * showLoading can use them.
     */
    public Context context;
    public BaseTitleActivity activity;
    public QMUITopBar topBar;
    protected FrameLayout rootLayout;
    public StateView stateView;
    protected QMUITipDialog loadingDialog;

    protected boolean isTopBarVisible() {
        return true;
    }

    public abstract int getContentLayoutId();

    private void initTopBar() {
        topBar = findViewById(R.id.topbar);
        // The bar is always given a back button and the subclass title; subclasses choose only its
        // visibility through isTopBarVisible.
        topBar.setVisibility(isTopBarVisible() ? View.VISIBLE : View.GONE);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(getTitleText());
    }

    public abstract String getTitleText();

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns the login state at once. When logged out it also shows a confirm dialog asking the
     * user to log in, whose action calls logout and opens LoginActivity, so callers should stop on
     * false.
     */
    public boolean checkLogin() {
        boolean isLoggedIn = AppContext.getInstance().isLoggedIn();
        if (!isLoggedIn) {
            DialogUtils.showConfirmDialog(context, "您还没有登录，请先进行登录", view -> {
                AppContext.getInstance().logout();
                LoginActivity.launch(context);
            });
        }
        return isLoggedIn;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The frame must be set first, because initTopBar and the overridden setContentView look
        // up topbar and root_layout inside it.
        setContentView(R.layout.base_activity_title);
        ActivityStack.getInstance().addActivity(this);
        context = this;
        activity = this;
        initTopBar();
        // A layout id of 0 or less skips inflation and leaves only the frame; initView is then
        // never called.
        if (getContentLayoutId() > 0) {
            setContentView(View.inflate(this, getContentLayoutId(), null));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity2(this);
    }

    public void showLoading() {
        // The dialog is built once and reused, and dismissLoading tolerates calls made before it
        // exists.
        if (loadingDialog == null) {
            QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
            // loading icon type
            builder.setIconType(1);
            builder.setTipWord("正在加载");
            loadingDialog = builder.create();
        }
        loadingDialog.show();
    }

    @Override
    public void setContentView(View rootView) {
        // Binding happens before the root_layout check. If the frame lacks root_layout, fields are
        // bound but the view is not added and initView is not called.
        ButterKnife.bind(this, rootView);
        rootLayout = findViewById(R.id.root_layout);
        if (rootLayout == null) {
            return;
        }
        rootLayout.addView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Attached to root_layout after the content is added; list subclasses switch it between
        // content and empty.
        stateView = StateView.inject(rootLayout);
        stateView.setLoadingResource(R.layout.view_loading);
        stateView.setEmptyResource(R.layout.view_empty);
        stateView.setRetryResource(R.layout.view_retry);
        stateView.setOnRetryClickListener(this);

        initView(rootView);
    }

    @Override
    public void onRetryClick() {

    }

    public void setRightDrawable(TextView target, @DrawableRes int drawableResId) {
        // Bounds must be set by hand because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws nothing without them.
        Drawable drawable = getResources().getDrawable(drawableResId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        target.setCompoundDrawables(null, null, drawable, null);
    }

}
