/*
 * Base list screen with pull-to-refresh and load-more. initViews builds the adapter, empty view
 * and layout, then calls initData, and subclasses fetch pages through loadData. parseList takes
 * the result array out of a response, parses it with the given type token and passes it to
 * showList. Refresh and load-more each run as a task one second after the gesture, and list
 * updates are posted to the RecyclerView's queue. pageNum is shared state that onResume resets to
 * 1 before reloading.
 */
package com.elvezo.goods.ui.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.R;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

public abstract class BaseListActivity<T> extends BaseActivity implements
        QMUIPullRefreshLayout.OnPullListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.refreshLayout)
    public QMUIPullRefreshLayout mRefreshLayout;

    @BindView(2131297135)
    public RecyclerView mRecyclerView;

    /**
     * The page to request, starting at 1.
     */
    public int pageNum = 1;

    public BaseQuickAdapter<T, BaseViewHolder> adapter;

    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    public abstract void loadData();

    public abstract void initData();

    public void parseList(String responseInfo, TypeToken<List<T>> token) {
        // When the extracted array is empty, showList is not called and the list keeps its current
        // contents.
        String listJson = GoodsUtilsKt.extractResultArray(responseInfo);
        if (!TextUtils.isEmpty(listJson)) {
            List<T> list = JsonUtils.parseJson(listJson, token);
            showList(list);
        }
    }

    /**
     * Pull-progress callbacks need no handling here.
     */
    @Override
    public void onMoveTarget(int offset) {
    }

    @Override
    public void onMoveRefreshView(int offset) {
    }

    @Override
    public void onLoadMoreRequested() {
        // The load-more work runs one second later in BaseListActivityLoadMoreTask.
        mRecyclerView.postDelayed(new BaseListActivityLoadMoreTask(this), 1000);
    }

    @Override
    public void onRefresh() {
        mRefreshLayout.postDelayed(new BaseListActivityRefreshTask(this), 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first. pageNum is reset to the first page here.
        pageNum = 1;
        loadData();
    }

    @Override
    public void initViews() {
        mRefreshLayout.setOnPullListener(this);
        adapter = createAdapter();
        // The view is inflated with a null parent, so layout_ attributes on the empty layout's
        // root are not applied.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // Load-more stays off while the loaded items do not fill the screen, so a short first page
        // does not trigger it.
        adapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initData();
    }

    /**
     * 展示列表
     */
    public void showList(List<T> list) {
        // mRecyclerView is null before binding and after unbind, so a result that arrives then is
        // dropped.
        if (mRecyclerView != null) {
            mRecyclerView.post(new BaseListActivityDataTask(this, list));
        }
    }

}
