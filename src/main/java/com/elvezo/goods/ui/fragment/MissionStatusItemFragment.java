/*
 * Lists mission entries for one status using fight-group list beans. The status is passed through
 * the fragment arguments, so it is restored when the fragment is recreated. The fragment supplies
 * an adapter with an empty view, a linear layout manager and a loader posted 200 ms after
 * loadData.
 */
package com.elvezo.goods.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.BaseListFragment;
import com.elvezo.goods.ui.bean.FightGroupListBean;

public class MissionStatusItemFragment extends BaseListFragment<FightGroupListBean> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Stays 1 when the fragment has no arguments.
     */
    int status = 1;

    public static MissionStatusItemFragment newInstance(int status) {
        MissionStatusItemFragment fragment = new MissionStatusItemFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<FightGroupListBean, BaseViewHolder> createAdapter() {
        // Assigned to the inherited adapter field.
        adapter = new MissionStatusAdapter(this, R.layout.item_my_fight_group);
        // Inflated without a parent and shown while the list has no rows.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_status;
    }


    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getInt("status");
        }
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void loadData() {
        // The Handler uses the calling thread's looper, so the runnable runs on that thread.
        new Handler().postDelayed(
                new MissionStatusRunnable(this),
                200);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
