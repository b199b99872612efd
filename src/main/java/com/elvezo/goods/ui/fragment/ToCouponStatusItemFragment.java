/*
 * Lists WithdrawDetailBean rows for one status on BaseListFragment3, which calls the overridden
 * adapter, layout manager and load methods. newInstance puts the status into the arguments and
 * onCreate reads it back. initData registers with EventBus, and each TextEvent delivered on the
 * main thread reloads through loadData. loadData posts a ToCouponLoader 200 ms later, and
 * onDestroy unregisters.
 */
package com.elvezo.goods.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.ui.base.BaseListFragment3;
import com.elvezo.goods.ui.bean.WithdrawDetailBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ToCouponStatusItemFragment extends BaseListFragment3<WithdrawDetailBean> {


    /**
     * Status filter; stays 0 if the fragment was created without arguments.
     */
    int status = 0;

    public static ToCouponStatusItemFragment newInstance(int status) {
        ToCouponStatusItemFragment fragment = new ToCouponStatusItemFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<WithdrawDetailBean, BaseViewHolder> createAdapter() {
        // The adapter is stored in the inherited field as well as returned, so the loader can
        // reach it.
        adapter = new ToCouponAdapter(this, R.layout.item_withdraw_status);
        return adapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getInt("status");
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the bus stops holding and calling this
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(TextEvent event) {
        loadData();
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
    }


    @Override
    public void loadData() {
        // The Handler binds to the calling thread's looper, so the loader runs on that thread 200
        // ms later.
        final Handler handler = new Handler();
        handler.postDelayed(new ToCouponLoader(this), 200);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_status;
    }
}
