/*
 * Shows a pull-to-refresh, load-more list of DividendDetailBean rows for one status, with a 1 dp
 * divider between rows. onCreate reads the status from the arguments, and initFragmentViews sets
 * up the adapter and list. lazyLoad posts a runnable holding this fragment after 200 ms; refresh
 * and load-more each post one after a second. Parsed results arrive through showDetails, which
 * posts the update onto the RecyclerView.
 */
package com.elvezo.goods.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.DividendOrderListAdapter2;
import com.elvezo.goods.ui.base.BaseFragment;
import com.elvezo.goods.ui.bean.DividendDetailBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

public class DividendStatusItemFragment2 extends BaseFragment implements QMUIPullRefreshLayout.OnPullListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    DividendOrderListAdapter2 adapter;
    @BindView(R.id.pull_refresh_layout)
    QMUIPullRefreshLayout mPullRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Starts at 1; it is public so code outside this class can read and change it.
     */
    public int page = 1;
    /**
     * Stays 0 without arguments.
     */
    int status = 0;

    @Override
    public void onMoveTarget(int i) {
    }

    @Override
    public void onMoveRefreshView(int i) {
    }

    public static DividendStatusItemFragment2 newInstance(int status) {
        DividendStatusItemFragment2 couponItemFragment = new DividendStatusItemFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        couponItemFragment.setArguments(bundle);
        return couponItemFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_status;
    }

    @Override
    public void initFragmentViews() {
        mPullRefreshLayout.setOnPullListener(this);
        adapter = new DividendOrderListAdapter2();
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // Stops load-more from firing while the first page does not fill the list.
        adapter.disableLoadMoreIfNotFullPage();

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Same decoration as the order list, but with a 1 dp divider instead of 0 dp.
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(getContext(), AppHelper.dpToPx(getContext(), 1.0f), R.color.color_f2f2f2);
        mRecyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getInt("status");
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Both load-more and refresh wait one second before their runnable starts.
        mRecyclerView.postDelayed(new DividendStatus2NextPage(this), 1000);

    }

    @Override
    public void onRefresh() {
        mPullRefreshLayout.postDelayed(new DividendStatus2Refresh(this), 1000);

    }

    @Override
    public void lazyLoad() {
        // The Handler binds to the calling thread's Looper, so this must run on a Looper thread.
        Handler handler = new Handler();
        handler.postDelayed(new DividendStatus2Loader(this), 200);
    }

    public void showDetails(List<DividendDetailBean> orderList) {
        // Skipped when the views are not bound, either before binding or after unbind.
        if (mRecyclerView != null) {
            mRecyclerView.post(new DividendStatus2Updater(this, orderList));
        }
    }
}
