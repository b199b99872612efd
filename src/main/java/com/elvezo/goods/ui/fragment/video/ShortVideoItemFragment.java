/*
 * One short-video category page, shown as a two-column staggered grid with pull-to-refresh and
 * load-more. onCreate reads the category id and type from the arguments. lazyLoad picks filter
 * strings from the stored location and posts a ShortVideoLoadTask after 200 ms, and refresh and
 * load-more post ResetPageTask and NextPageTask the same way. loadCachedList pulls the result
 * array out of a response and parses it. updateList then replaces or extends videoList according
 * to pageNo, and either creates the adapter once or notifies it.
 */
package com.elvezo.goods.ui.fragment.video;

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
import com.elvezo.goods.utils.JsonUtils;
import com.elvezo.goods.utils.LocationHelper;
import com.elvezo.goods.utils.PermissionRequest;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.elvezo.goods.widget.StateView;
import com.elvezo.goods.widget.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import com.elvezo.goods.widget.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

//短视频子页面
public class ShortVideoItemFragment extends BaseFragment implements PullToRefreshRecyclerView.OnRefreshListener {

    @BindView(R.id.refreshRv)
    PullToRefreshRecyclerView refreshRv;
    @BindView(R.id.state_view)
    StateView stateView;

    public BaseRecyclerViewAdapter<ShortVideoBean> adapter;
    public List<ShortVideoBean> videoList = new ArrayList<>();
    /**
     * Set from the "cateid" argument in onCreate; it stays 0 when there are no arguments.
     */
    int categoryId;
    long timestamp = 0;
    /**
     * A non-zero type turns on the location filters in lazyLoad; 0 leaves them empty.
     */
    int type = 0;
    String cateFilter = "";
    String typeFilter = "";

    @Override
    public void initFragmentViews() {
        // Asks for the media permissions each time the views are set up; nothing here waits for
        // the answer.
        PermissionRequest.requestPermissions2(AppConstants.mediaPermissions);
        // State 1 is set before any data; updateList later moves it to 0 or 2 when the first
        // result arrives.
        stateView.setState(1);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With no gap handling, the layout manager does not move items between columns to fill
        // gaps, so cells of different heights stay where they are.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        refreshRv.setLayoutManager(layoutManager);
        refreshRv.addItemDecoration(new NormalLLRVDecoration(getContext(), 0, R.color.line));
        refreshRv.addItemDecoration(new NormalLLRVDecoration(getContext(), 8, R.color.color_f2f2f2));
        ((DefaultItemAnimator) refreshRv.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) refreshRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Together with the two setSupportsChangeAnimations(false) calls above, this makes changed
        // items redraw in place without a cross-fade.
        refreshRv.getItemAnimator().setChangeDuration(0);
        refreshRv.setPullRefreshEnabled(true);
        refreshRv.setLoadMoreEnabled(true);
        // Inflated with a null parent, so layout attributes on the empty layout's root are not
        // applied at inflate time.
        View viewEmpty = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null);
        refreshRv.setEmptyView(viewEmpty);
        // This registers the fragment to receive onRefresh and onLoadMore.
        refreshRv.setRefreshAndLoadMoreListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_short_video_item;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance; categoryId and type
        // then keep 0.
        if (getArguments() != null) {
            categoryId = getArguments().getInt("cateid");
            type = getArguments().getInt("type");
        }
    }

    @Override
    public void lazyLoad() {
        cateFilter = type == 0 ? "" : "" + LocationHelper.longitude;
        // With type 0 both filters are empty. Otherwise cateFilter carries
        // LocationHelper.longitude and typeFilter carries latitude as text; for example, type 1
        // with longitude 116.4 gives cateFilter "116.4".
        typeFilter = type != 0 ? LocationHelper.latitude + "" : "";
        // new Handler() is bound to the calling thread's Looper, so the load task runs there after
        // 200 ms.
        new Handler().postDelayed(new ShortVideoLoadTask(this), 200);
    }

    /**
     * Also stores the adapter in the field that updateList checks to choose between first setup
     * and a plain notify.
     */
    public BaseRecyclerViewAdapter createAdapter() {
        adapter = new ShortVideoAdapter(ShortVideoItemFragment.this, getContext(), R.layout.item_short_video, videoList);
        return adapter;
    }


    @Override
    public void onRefresh() {
        // Refreshing is deferred 200 ms by posting ResetPageTask on the recycler view.
        refreshRv.postDelayed(new ResetPageTask(this), 200);
    }

    /**
     * Read by updateList: 1 means replace the list, and any other value means append to it.
     */
    public int pageNo = 1;

  @Override
    public void onLoadMore() {
        // Loading more is deferred 200 ms by posting NextPageTask on the recycler view.
        refreshRv.postDelayed(new NextPageTask(this), 200);
    }

    /**
     * Values passed in the arguments Bundle survive when the system re-creates the fragment, and
     * onCreate reads them back.
     */
    public static ShortVideoItemFragment newInstance(int cateid, int type) {
        ShortVideoItemFragment fragment = new ShortVideoItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cateid", cateid);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void loadCachedList(String data, TypeToken<List<ShortVideoBean>> typeToken) {
        // A null or empty result array skips updateList, so the list, the state view and any
        // running refresh or load-more indicator stay unchanged.
        String resultData = GoodsUtilsKt.extractResultArray(data);
        if (!TextUtils.isEmpty(resultData))
            updateList(JsonUtils.parseJson(resultData, typeToken));
    }

    //第一页替换列表，其余页追加
    public void updateList(List<ShortVideoBean> list) {
        // A null list leaves videoList unchanged, but the views below are still updated.
        if (list != null) {
            // Example: pageNo 1 with 10 items replaces whatever was there, and then pageNo 2 with
            // 10 more makes 20.
            if (pageNo == 1) {
                videoList.clear();
                videoList.addAll(list);
            } else {
                videoList.addAll(list);
            }
        }
        // The views are null after unbind; the list above is still kept.
        if (refreshRv == null) return;
        // The first result, even an empty one, creates the adapter and sets state 2 for an empty
        // list or 0 otherwise; later results only notify.
        if (adapter == null) {
            if (videoList.size() == 0)
                stateView.setState(2);
            else stateView.setState(0);
            adapter = createAdapter();
            refreshRv.setAdapter(adapter);
        } else {
            // During load-more, a null or empty page also sets the no-more-data flag; a refresh
            // only ends its indicator.
            if (refreshRv.isLoadingMore()) {
                refreshRv.loadMoreComplete();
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
