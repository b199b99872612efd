/*
 * Holds back a fragment's data loading until its view exists and its user visibility hint is true.
 * onCreateView inflates the layout, binds ButterKnife, sets viewCreated and replays the current
 * hint. Every later setUserVisibleHint call goes through the same dispatch, which calls loadData
 * when visible and onHidden when hidden after a load. onDestroyView clears both flags so the next
 * view starts over. checkLogin and setRightDrawable are helpers for subclasses.
 */
package com.elvezo.goods.ui.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.login.LoginActivity;
import com.elvezo.goods.utils.DialogUtils;
import com.qmuiteam.qmui.arch.QMUIFragment;

/**
 * 懒加载Fragment
 */
public abstract class LazyLoadFragment extends QMUIFragment {

    /**
     * 该变量用于标记View是否已经被创建
     */
    protected boolean    viewCreated = false;

    /**
     * 该变量用于标记数据是否已经被加载
     */
    protected boolean    lazyLoaded  = false;

    /**
     * Root view inflated in onCreateView(). It is the same view ButterKnife binds.
     */
    protected View contentView;

    /**
     * 初始化UI控件
     */
    protected abstract void initViews(View rootView);

    /**
     * 懒加载数据, 在该方法中设置View数据
     * 该方法会在View创建后且Fragment对用户可见时被触发.
     */
    protected abstract void loadData();

    /**
     * 数据已加载后Fragment变为不可见时被触发.
     */
    protected void onHidden(){

    }

    /**
     * Fragment绑定到Context上时触发.
     */
    protected void onContextAttached(Context context){

    }
    protected abstract int getLayoutId();

    /**
     * Shows a confirm dialog and returns false when AppContext reports no login; confirming calls
     * logout and then opens LoginActivity. Otherwise it returns true, so callers can guard an
     * action with it.
     */
    public boolean checkLogin(){
        AppContext appContext = AppContext.getInstance();
        if (!appContext.isLoggedIn()){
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

    public void setRightDrawable(TextView textView, int resourceId) {
        // setCompoundDrawables draws nothing without bounds, so the bounds are first set to the
        // drawable's minimum size.
        Drawable drawable = getResources().getDrawable(resourceId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Does nothing until the view exists, so a hint that arrives before onCreateView() is
     * replayed from onCreateView().
     * loadData runs on every visible hint, not only the first. onHidden runs only after a load.
     */
    private void dispatchVisibility() {
        if (!viewCreated) {
            return;
        }
        if (getUserVisibleHint()){
            loadData();
            lazyLoaded = true;
        }else if (lazyLoaded){
            onHidden();
        }
    }

    /**
     * The support Fragment calls onAttach(Activity) from inside onAttach(Context) when hosted by
     * an activity, so both overrides run. The opposite SDK checks make onContextAttached fire from
     * only one of them.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onContextAttached(context);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears both flags so a recreated view loads its data again from onCreateView().
        viewCreated = false;
        lazyLoaded = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initViews(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisibility();
    }

    @Override
    protected View onCreateView() {
        // With a null parent the view is not attached, and the root element's layout attributes
        // are not turned into layout params here.
        contentView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, contentView);
        // viewCreated must be true before dispatchVisibility runs. Otherwise its early return
        // would drop a hint that was set before the view existed.
        viewCreated = true;
        dispatchVisibility();
        return contentView;
    }

    /**
     * Below API 23 this overload is the one that forwards to onContextAttached, passing the host
     * activity as the context.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onContextAttached(activity);
        }
    }
}
