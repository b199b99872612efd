/*
 * Lists the user's circle messages in two tabs, comments and likes, with swipe-to-refresh and
 * load-more paging. The page counter and the type string are shared state: refresh resets page to
 * 1, load-more increments it, and loadData picks the request by type. showComments takes a page of
 * results, clears the list on page 1 and posts the actual update to UpdateCommentListTask on the
 * RecyclerView. Tab clicks and delete clicks go to separate listener classes.
 */
package com.elvezo.goods.ui.activity.circle;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.adapter.CicleCommentListAdapter;
import com.elvezo.goods.ui.base.BaseActivity;
import com.elvezo.goods.ui.bean.MyCommentBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.widget.NormalLLRVDecoration;

import java.util.List;

/**
 * 圈消息评论
 **/
public class CicleCommentListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.comment_line)
    View comment_line;
    @BindView(R.id.like_line)
    View like_line;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.comment)
    AppCompatTextView comment;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.like)
    AppCompatTextView like;

    CicleCommentListAdapter adapter;

    /**
     * One-based page number sent with every request.
     */
    int page = 1;

    /**
     * Selects the request in loadData, and is also passed to the adapter when it is created.
     */
    String type = "comment";

    //    加载数据
    public void loadData(String type) {
        // Any type other than "like" or "comment" sends no request.
        switch (type) {
            case "like":
                ShopApi.requestPraiseList(page, new CommentListCallback(this));
                break;
            case "comment":
                ShopApi.getMyCommentReplies(page, new CicleCommentCallback(this));
                break;
        }
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, so the first load-more asks for page 2.
        page++;
        loadData(type);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes showComments clear the old rows when the reply arrives.
        page = 1;
        loadData(type);
    }

    @Override
    public void initViews() {
        mRefreshLayout.setOnRefreshListener(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setHasFixedSize(true);
        list.setNestedScrollingEnabled(false);
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, AppHelper.dpToPx(this, 1.0F), R.color.line);
        list.addItemDecoration(decoration);

        // The adapter is built with the type in effect at this point, which starts as "comment".
        adapter = new CicleCommentListAdapter(type);
        list.setAdapter(adapter);
        // 设置空页面
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        adapter.setEmptyView(emptyView);
        // 加载第一页
        loadData(type);

        comment.setOnClickListener(new CommentTabClickListener(this));
        like.setOnClickListener(new LikeTabClickListener(this));
        adapter.setOnItemChildClickListener(new DeleteCommentClickListener(this));
    }

    public void showComments(List<MyCommentBean> list) {
        // On the first page, clears the adapter's backing list and notifies the adapter.
        if (page == 1) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        // A list hidden with GONE is shown again as soon as data arrives.
        if (this.list.getVisibility() == View.GONE) {
            this.list.setVisibility(View.VISIBLE);
        }
        if (page == 1) {
            mRefreshLayout.setRefreshing(false);
        }
        // The new rows are applied in a task posted to the RecyclerView, which runs on the UI
        // thread after this method returns.
        this.list.post(new UpdateCommentListTask(this, list));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cicle_comment_list;
    }


}
