/*
 * Lists the user's fight-group entries for one status. The status travels in the fragment
 * arguments, so it is restored when the fragment is recreated. The fragment supplies the base list
 * fragment's adapter, layout manager and loader, and posts the loader 200 ms after loadData.
 * Tapping a row opens the group detail for that row's team id.
 */
package com.elvezo.goods.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.activity.fightgoup.FightGroupDetailActivity;
import com.elvezo.goods.ui.base.BaseListFragment;
import com.elvezo.goods.ui.bean.FightGroupListBean;

public class GroupStatusItemFragment extends BaseListFragment<FightGroupListBean> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Stays 1 when the fragment has no arguments.
     */
    int status = 1;

    public static GroupStatusItemFragment newInstance(int status) {
        GroupStatusItemFragment fragment = new GroupStatusItemFragment();
        Bundle args = new Bundle();
        // onCreate reads the status back under this same key.
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<FightGroupListBean, BaseViewHolder> createAdapter() {
        // Stored in the inherited adapter field, which onItemClick reads.
        adapter = new GroupStatusAdapter(this, R.layout.item_my_fight_group);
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up in the adapter's data by position and cast to the bean before its
        // team id is read.
        FightGroupDetailActivity.start(getContext(), ((FightGroupListBean) this.adapter.getData().get(position)).getTeamid());
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void loadData() {
        // The Handler uses the calling thread's looper, so the loader runs on that thread after
        // 200 ms.
        new Handler().postDelayed(
                new GroupStatusLoader(this),
                200);
    }
}
