/*
 * Shows paged search results for a keyword in a two-column grid, fetched through
 * GoodsApi.searchGoods. The keyword arrives as the "keywords" extra set by start(), and pageIndex
 * is shared state: initView and onRefresh load page 1, onLoadMoreRequested advances it, and
 * showGoods reads it to decide whether a response replaces or extends the list. Responses go from
 * loadData through parseResponse, which unwraps and deserializes them, into showGoods, which
 * updates the adapter. Tapping a grid item opens either the native goods detail screen or a web
 * page, depending on the item's fields.
 */
package com.elvezo.goods.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.R;
import com.elvezo.goods.api.GoodsApi;
import com.elvezo.goods.ui.bean.HomeGoodsBean;
import com.elvezo.goods.listener.ResponseCallback2;
import com.elvezo.goods.ui.activity.goods.GoodsDetailActivity;
import com.elvezo.goods.ui.adapter.SearchGoodsListAdapter;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;
import com.elvezo.goods.utils.JsonUtils;
import com.elvezo.goods.utils.ResponseHelper;
import com.elvezo.goods.widget.CustomItemDecoration;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

public class SearchGoodListActivity extends BaseTopBarActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, QMUIPullRefreshLayout.OnPullListener {
    private SearchGoodsListAdapter adapter;
    @BindView(R.id.refreshLayout)
    QMUIPullRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Page number sent with the next request; 1 means the results replace the list, and any higher
     * value means they are appended.
     */
    public int pageIndex =1;
    private String keywords;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_good_list;
    }

    @Override
    public void initView(View view) {
        // Requires the launching intent to carry a "keywords" extra, as start() puts it; the value
        // is both the bar title and the search term.
        keywords = getIntent().getExtras().getString("keywords");
        topBar.setTitle(keywords);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        mRefreshLayout.setOnPullListener(this);

        adapter = new SearchGoodsListAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new CustomItemDecoration(this, CustomItemDecoration.LAYOUT_TYPE.GRID_LIST, 5, R.color.transparent));
        //设置适配器
        mRecyclerView.setAdapter(adapter);
        // The first load runs only after the adapter is attached, because showGoods writes into
        // that adapter.
        loadData();
    }


    private void onBackClicked(View view) {
        onBackPressed();
    }

    public void loadData() {
        // The keyword is trimmed before sending; the requestCount passed to the callback is not
        // used.
        GoodsApi.searchGoods(keywords.trim(), pageIndex, new ResponseCallback2() {
            @Override
            public void onResult(String result, int requestCount) {
                parseResponse(result, new TypeToken<List<HomeGoodsBean.ListBean>>() {
                });
            }
        });
    }

    public static void start(Context context, String keywords) {
        Intent intent = new Intent(context, SearchGoodListActivity.class);
        intent.putExtra("keywords", keywords);
        context.startActivity(intent);
    }

    /**
     * ResponseHelper.getData unwraps the payload. An empty payload leaves the list untouched;
     * otherwise the JSON is turned into goods items with the given type token.
     */
    public void parseResponse(String response, TypeToken<List<HomeGoodsBean.ListBean>> token) {
        String json = ResponseHelper.getData(response);
        if (!TextUtils.isEmpty(json)) {
            List<HomeGoodsBean.ListBean> data = JsonUtils.parseJson(json, token);
            showGoods(data);
        }
    }

    public void showGoods(List<HomeGoodsBean.ListBean> goods) {
        // A null list returns here without touching the adapter or its load-more state.
        if (goods == null)
            return;
        if (mRecyclerView != null) {
            // The adapter change is posted to the recycler view so it runs on the main thread, and
            // pageIndex is read when the runnable runs. Example: page 3 returning an empty list
            // appends nothing and calls loadMoreEnd; page 1 returning 8 items replaces the list
            // and calls loadMoreComplete.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (pageIndex == 1) {
                        adapter.setNewData(goods);
                    } else {
                        adapter.addData(goods);
                    }
                    if (goods.isEmpty()){
                        adapter.loadMoreEnd();
                    }else {
                        adapter.loadMoreComplete();
                    }
                }
            });
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Waits one second, then requests the next page. Because the increment happens inside the
        // runnable, pageIndex changes only when the delayed request is sent.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex++;
                loadData();
            }
        }, 1000);
    }

    @Override
    public void onMoveTarget(int offset) {

    }

    @Override
    public void onMoveRefreshView(int offset) {

    }

    @Override
    public void onRefresh() {
        // Refresh waits 1 s, then resets to page 1. finishRefresh() is called right after the request
        // is sent, before any response arrives.
        mRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex = 1;
                loadData();
                mRefreshLayout.finishRefresh();
            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeGoodsBean.ListBean item = (HomeGoodsBean.ListBean) adapter.getItem(position);
        // Items with an empty goods_url always open the detail screen by id. With a URL,
        // activity_state "0" opens the detail screen, "1" and "2" open the URL in the web
        // explorer, and any other state does nothing.
        if (item != null) {
            if (!TextUtils.isEmpty(item.goods_url)) {
                switch (item.activity_state) {
                    case "0":
                        GoodsDetailActivity.start(this, item.id);
                        break;
                    case "1":
                        X5WebExplorerActivity.startWebExplorer(this, item.goods_url);
                        break;
                    case "2":
                        X5WebExplorerActivity.startWebExplorer(this, item.goods_url);
                        break;
                }
            } else {
                GoodsDetailActivity.start(this, item.id);
            }
        }
    }
}
