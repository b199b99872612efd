/*
 * Lighter base activity with the same frame as BaseTitleActivity but no state view, dialog or
 * activity stack. onCreate sets the frame layout, grabs the top bar, inflates the subclass content
 * and routes it through setContentView(View). That method binds ButterKnife, adds the view to
 * root_layout and calls initView. The Unbinder kept there is released in onDestroy.
 */
package com.elvezo.goods.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class BaseTopBarActivity extends QMUIActivity {

    public QMUITopBar topBar;

    private FrameLayout rootLayout;

    private Unbinder unbinder;

    public abstract int getContentLayoutId();

    public void hideSoftKeyboard(IBinder token) {
        // A null window token is ignored rather than passed to the input manager.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.base_activity_title);
        topBar = findViewById(R.id.topbar);
        if (getContentLayoutId() > 0) {
            setContentView(View.inflate(this, getContentLayoutId(), null));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void setContentView(View rootView) {
        // Only the latest binding is kept; calling this again replaces the stored Unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        rootLayout = findViewById(R.id.root_layout);
        // Without root_layout the view is neither added nor initialised.
        if (rootLayout == null) {
            return;
        }
        rootLayout.addView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        initView(rootView);
    }

    public abstract void initView(View rootView);

}
