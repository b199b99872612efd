/*
 * Base fragment that calls initFragmentViews when its view is set up. It triggers lazyLoad from
 * three places: onActivityCreated when already visible, every onResume, and setUserVisibleHint the
 * first time the fragment becomes visible after its view exists.
 */
package com.elvezo.goods.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Fragment 基类
 */
public abstract class BaseFragment extends ParentFragment {

    /**
     * 标记数据是否已经加载
     */
    private boolean dataLoaded = false;

    /**
     * 初始化界面
     */
    protected abstract void initFragmentViews();

    /**
     * 加载数据
     */
    protected abstract void lazyLoad();

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        initFragmentViews();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume regardless of visibility or dataLoaded, so lazyLoad can run
        // several times and has to handle repeats.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisiableHint) {
        super.setUserVisibleHint(isVisiableHint);
        // viewCreated comes from the parent class. dataLoaded limits only this path to the first
        // visible hint.
        if (isVisiableHint && viewCreated && !dataLoaded) {
            lazyLoad();
            dataLoaded = true;
        }
    }
}
