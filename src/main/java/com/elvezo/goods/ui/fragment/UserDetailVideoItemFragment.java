/*
 * Shows one user's short videos in a two-column staggered pull-to-refresh grid. A pull posts
 * RefreshVideoTask and a load-more posts LoadMoreVideoTask; each sets page and calls lazyLoad,
 * which posts a UserDetailVideoLoader 200 ms later. Results return through loadCachedList and
 * setVideos. The videos list is shared: page one replaces it, later pages append to it, and the
 * adapter made on the first result wraps that same list. lastClickTime is shared with
 * VideoItemClickListener to drop rapid repeat taps.
 */
package com.elvezo.goods.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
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

public class UserDetailVideoItemFragment extends BaseFragment implements PullToRefreshRecyclerView.RefreshAndLoadMoreListener {

    /**
     * User whose videos are shown, read from the "id" argument in onCreate.
     */
    String userId;

    @BindView(R.id.refreshRv)
    PullToRefreshRecyclerView refreshRv;
    @BindView(R.id.state_view)
    StateView stateView;

    /**
     * Backing list handed to ShortVideoAdapter; it is cleared and refilled in place so the adapter
     * always sees the current items.
     */
    public List<ShortVideoBean> videos = new ArrayList<>();
    public BaseRecyclerViewAdapter<ShortVideoBean> adapter;
    /**
     * Page to request next; the value 1 makes the next result replace the list instead of
     * appending.
     */
    public int page = 1;
    String searchKey = "";

    String sortKey = "";

    /**
     * Time in milliseconds of the most recent tap recorded by VideoItemClickListener; 0 before any
     * tap.
     */
    long lastClickTime = 0;

    @Override
    public void onRefresh() {
        refreshRv.postDelayed(new RefreshVideoTask(this), 200);
    }

    @Override
    public void onLoadMore() {
        refreshRv.postDelayed(new LoadMoreVideoTask(this), 200);
    }

    @Override
    public void initFragmentViews() {
        PermissionRequest.requestPermissions2(AppConstants.mediaPermissions);
        stateView.setState(1);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the staggered manager from moving items between columns to close
        // gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        refreshRv.setLayoutManager(layoutManager);
        refreshRv.addItemDecoration(new NormalLLRVDecoration(getContext(), 0, R.color.line));
        refreshRv.addItemDecoration(new NormalLLRVDecoration(getContext(), 8, R.color.color_f2f2f2));
        ((DefaultItemAnimator) refreshRv.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) refreshRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off and given zero duration, so notifyDataSetChanged after
        // each page redraws without animating.
        refreshRv.getItemAnimator().setChangeDuration(0);
        refreshRv.setPullRefreshEnabled(true);
        refreshRv.setLoadMoreEnabled(true);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null);
        refreshRv.setEmptyView(emptyView);
        // From here on, pulls and load-more gestures call onRefresh and onLoadMore on this
        // fragment.
        refreshRv.setRefreshAndLoadMoreListener(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("id");
        }
    }

    @Override
    public void lazyLoad() {
        // The Handler uses the calling thread's looper, so the loader runs there 200 ms later.
        final Handler handler = new Handler();
        handler.postDelayed(new UserDetailVideoLoader(this), 200);
    }

    public BaseRecyclerViewAdapter createAdapter() {
        // The adapter is given the videos list itself, so in-place changes show after
        // notifyDataSetChanged.
        adapter = new ShortVideoAdapter(this, getContext(), R.layout.item_short_video, videos);
        return adapter;
    }

    public static UserDetailVideoItemFragment newInstance(String id) {
        UserDetailVideoItemFragment fragment = new UserDetailVideoItemFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_short_video_item;
    }

    public void loadCachedList(String json, TypeToken<List<ShortVideoBean>> typeToken) {
        // Reduces the raw reply to its result array; an empty string skips parsing and leaves the
        // list and views unchanged.
        json = GoodsUtilsKt.extractResultArray(json);
        if (!TextUtils.isEmpty(json)) {
            setVideos(JsonUtils.parseJson(json, typeToken));
        }
    }

    public void setVideos(List<ShortVideoBean> videos) {
        if (videos != null) {
            // Example: on page 1, a 10-item reply replaces the list; on page 2, another 10 items
            // are appended, giving 20. A null parse result leaves the list as it was but still
            // updates the views below.
            if (page == 1) {
                this.videos.clear();
                this.videos.addAll(videos);
            } else {
                this.videos.addAll(videos);
            }
        }
        // The views are null after unbind; the list above is still kept.
        if (refreshRv == null) return;
        // The first result creates the adapter and sets the state view to 2 when the list is empty
        // or 0 otherwise; later results only finish the pending gesture and notify.
        if (adapter == null) {
            if (this.videos.size() == 0) {
                stateView.setState(2);
            } else {
                stateView.setState(0);
            }
            adapter = createAdapter();
            refreshRv.setAdapter(adapter);
        } else {
            // Load-more is checked before refresh, so only one of the two is completed per result.
            if (refreshRv.isLoadingMore()) {
                refreshRv.loadMoreComplete();
                // An empty or null page during load-more marks that there is no more data.
                if (videos == null || videos.size() == 0) {
                    refreshRv.setNoMoreDate(true);
                }
            } else if (refreshRv.isRefreshing()) {
                refreshRv.refreshComplete();
            }
            adapter.notifyDataSetChanged();
        }
    }
}
