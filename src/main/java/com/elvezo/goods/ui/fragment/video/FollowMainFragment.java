/*
 * Shows a paged two-column staggered grid of short videos with pull-to-refresh and load-more.
 * lazyLoad, onRefresh and onLoadMore each post a task that receives this fragment, after a 200 ms
 * delay. parseAndShow pulls the array out of a response, parses it and passes it to showVideos.
 * showVideos uses pageIndex to choose between replacing videoList and appending to it. It builds
 * the adapter on the first batch and only notifies it on later ones, completing whichever refresh
 * or load-more indicator is active.
 */
package com.elvezo.goods.ui.fragment.video;

import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.R;
import com.elvezo.goods.common.AppConstants;
import com.elvezo.goods.ui.base.BaseFragment;
import com.elvezo.goods.ui.bean.ShortVideoBean;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;
import com.elvezo.goods.utils.PermissionRequest;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.elvezo.goods.widget.StateView;
import com.elvezo.goods.widget.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import com.elvezo.goods.widget.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注
 */
public class FollowMainFragment extends BaseFragment implements PullToRefreshRecyclerView.OnRefreshListener {
    @BindView(R.id.refreshRv)
    PullToRefreshRecyclerView refreshRv;
    public BaseRecyclerViewAdapter<ShortVideoBean> adapter;
    @BindView(R.id.state_view)
    StateView stateView;
    long lastRequestTime = 0;
    public List<ShortVideoBean> videoList = new ArrayList<>();
    /**
     * Pages start at 1, and page 1 replaces the list instead of extending it.
     */
    public int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_short_video_item;
    }

    @Override
    public void onRefresh() {
        refreshRv.postDelayed(new FollowRefreshTask(this), 200);

    }

    @Override
    public void onLoadMore() {
        refreshRv.postDelayed(new FollowLoadMoreTask(this), 200);
    }

    @Override
    public void lazyLoad() {
        // The Handler is bound to the calling thread's looper, so FollowLoadTask runs on that
        // thread after 200 ms.
        new Handler().postDelayed(new FollowLoadTask(this), 200);
    }

    @Override
    public void initFragmentViews() {
        // The permission result is not waited for, and the list loads either way.
        PermissionRequest.requestPermissions2(AppConstants.mediaPermissions);
        // State 1 stays until the first batch arrives, when showVideos sets 2 for an empty list or
        // 0 otherwise.
        stateView.setState(1);
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not move items between columns to close
        // gaps.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        refreshRv.setLayoutManager(staggeredGridLayoutManager);
        refreshRv.addItemDecoration(new NormalLLRVDecoration(getContext(), 0, R.color.line));
        refreshRv.addItemDecoration(new NormalLLRVDecoration(getContext(), 8, R.color.color_f2f2f2));
        ((DefaultItemAnimator) refreshRv.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) refreshRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are off and last 0 ms, so notifyDataSetChanged redraws items in place
        // without a change animation.
        refreshRv.getItemAnimator().setChangeDuration(0);
        refreshRv.setPullRefreshEnabled(true);
        refreshRv.setLoadMoreEnabled(true);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null);
        refreshRv.setEmptyView(emptyView);
        refreshRv.setRefreshAndLoadMoreListener(this);
    }

    /**
     * 创建适配器
     */
    public BaseRecyclerViewAdapter createAdapter() {
        // The adapter is built over videoList itself, so later changes to that list appear after a
        // notify.
        adapter = new FollowAdapter(this, getContext(), R.layout.item_short_video, videoList);
        return adapter;
    }

    public void parseAndShow(String result, TypeToken<List<ShortVideoBean>> typeToken) {
        String json = GoodsUtilsKt.extractResultArray(result);
        // An empty extracted array leaves the list, the adapter and the refresh indicators as they
        // are.
        if (!TextUtils.isEmpty(json)) {
            List<ShortVideoBean> list = JsonUtils.parseJson(json, typeToken);
            showVideos(list);
        }
    }

    public void showVideos(List<ShortVideoBean> list) {
        // A null list skips the data update but still reaches the UI step, where it can mark
        // load-more as finished.
        if (list != null) {
            // For example, a batch of 10 on page 1 leaves 10 items, and a further 10 on page 2
            // makes 20.
            if (pageIndex == 1) {
                videoList.clear();
                videoList.addAll(list);
            } else {
                videoList.addAll(list);
            }
        }
        // The views are null after unbind; the list above is still kept.
        if (refreshRv == null) return;
        // The first batch that reaches this point creates the adapter and picks the state. Later
        // batches only notify.
        if (adapter == null) {
            if (videoList.size() == 0) {
                stateView.setState(2);
            } else {
                stateView.setState(0);
            }
            adapter = createAdapter();
            refreshRv.setAdapter(adapter);
        } else {
            if (refreshRv.isLoadingMore()) {
                refreshRv.loadMoreComplete();
                // A null or empty page ends load-more, so no further pages are requested.
                if (list == null || list.size() == 0) {
                    refreshRv.setNoMoreDate(true);
                }
            } else if (refreshRv.isRefreshing()) {
                refreshRv.refreshComplete();

            }
            adapter.notifyDataSetChanged();
        }
    }

}
