/*
 * Base support fragment that inflates getLayoutId() into its container without attaching it, binds
 * ButterKnife fields to that view and hands the view to initViews from onViewCreated. The Unbinder
 * from onCreateView is kept until onDestroyView, which unbinds it and nulls the reference.
 * checkLogin lets subclasses guard actions behind a stored login token.
 */
package com.elvezo.goods.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.login.LoginActivity;
import com.elvezo.goods.utils.DialogUtils;

public abstract class ParentFragment extends Fragment {

    protected boolean    viewCreated = false;
    private   Unbinder unbinder;

    public boolean checkLogin(){
        AppContext appContext = AppContext.getInstance();
        // A null or empty token counts as logged out. On false, a confirm dialog offers logout
        // followed by LoginActivity, unlike LazyLoadFragment, which asks isLoggedIn.
        if (TextUtils.isEmpty(appContext.getToken())){
            DialogUtils.showConfirmDialog(
                    getContext(),
                    "您还没有登录，请先进行登录",
                    (view) -> {
                        AppContext.getInstance().logout();
                        LoginActivity.launch(getContext());
                    });
            return false;
        }
        return true;
    }

    /**
     * 初始化UI控件
     */
    protected abstract void initViews(@NonNull View rootView, Bundle savedInstanceState);

    /**
     * 返回的布局
     */
    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // With attachToRoot false, the container only supplies layout params and the fragment
        // manager adds the view itself.
        View view = inflater.inflate(layoutId, container, false);
        unbinder = ButterKnife.bind(this, view);
        viewCreated = true;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initViews(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unbind keeps a repeated onDestroyView from unbinding twice, which an
        // Unbinder rejects.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
