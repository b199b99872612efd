/*
 * Shows fight group entries in a vertical list. Tapping an entry opens FightGroupDetailActivity
 * with that entry's team id. The overrides give BaseListFragment its adapter, layout manager and
 * loading step. loadData posts a LiveLoadTask that receives this fragment, after a 200 ms delay.
 */
package com.elvezo.goods.ui.fragment.video;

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
import com.elvezo.goods.ui.activity.fightgoup.FightGroupDetailActivity;
import com.elvezo.goods.ui.base.BaseListFragment;
import com.elvezo.goods.ui.bean.FightGroupListBean;

public class LiveMainFragment extends BaseListFragment<FightGroupListBean> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Defaults to 1 and is replaced from the "status" argument in onCreate. If arguments exist but
     * have no such key, getInt returns 0.
     */
    int status = 1;

    @Override
    public BaseQuickAdapter<FightGroupListBean, BaseViewHolder> createAdapter() {
        // The empty layout is set on the adapter, so it shows whenever the data list is empty.
        adapter = new FightGroupListAdapter(this, R.layout.item_my_fight_group);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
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
    public int getLayoutId() {
        return R.layout.fragment_group_status;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes this fragment's adapter field rather than the adapter parameter, using the
        // tapped position.
        FightGroupDetailActivity.start(getContext(), this.adapter.getData().get(position).getTeamid());
    }

    @Override
    public void initData() {
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void loadData() {
        // The Handler is bound to the calling thread's looper, so the task runs on that thread
        // after 200 ms.
        new Handler().postDelayed(new LiveLoadTask(this), 200);
    }

}
