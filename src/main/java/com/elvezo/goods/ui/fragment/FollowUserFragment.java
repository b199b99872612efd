/*
 * Shows a list of followed users with pull-to-refresh and load-more paging. Refresh, next page and
 * the first lazy load each post a runnable after a delay. Results come back through parseAndShow,
 * which extracts the result array, parses it with the given type token and hands the list to
 * showList. showList posts the update onto the recycler view, so it runs on the main thread, and
 * it is skipped once the views are unbound.
 */
package com.elvezo.goods.ui.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.FollowUserAdapter;
import com.elvezo.goods.ui.base.BaseFragment;
import com.elvezo.goods.ui.bean.FollowUserBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

public class FollowUserFragment extends BaseFragment implements
		QMUIPullRefreshLayout.OnPullListener,
		BaseQuickAdapter.RequestLoadMoreListener {

	@BindView(R.id.pull_refresh_layout)
	QMUIPullRefreshLayout mPullRefreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;

	FollowUserAdapter adapter;
	/**
	 * Page counter; it starts at the first page.
	 */
	public int pageNum = 1;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_group_status;
	}

	@Override
	public void initFragmentViews() {
		mPullRefreshLayout.setOnPullListener(this);
		adapter = new FollowUserAdapter();
		View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null);
		adapter.setEmptyView(emptyView);
		adapter.setOnLoadMoreListener(this, mRecyclerView);
		// Load-more stays off while the data does not fill one screen, so a short list does not
		// request another page.
		adapter.disableLoadMoreIfNotFullPage();
		mRecyclerView.setAdapter(adapter);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setNestedScrollingEnabled(false);
		// The divider is 1 dp converted to pixels and drawn in the light grey color resource.
		NormalLLRVDecoration decoration = new NormalLLRVDecoration(getContext(), AppHelper.dpToPx(getContext(), 1.0F),
				R.color.color_f2f2f2);
		mRecyclerView.addItemDecoration(decoration);
	}

	@Override
	public void onMoveTarget(int state) {

	}

	@Override
	public void onLoadMoreRequested() {
		// Waits one second before the next-page runnable runs.
		mRecyclerView.postDelayed(new FollowUserNextPage(this), 1000);
	}

	@Override
	public void onRefresh() {
		// Waits one second before the refresh runnable runs.
		mPullRefreshLayout.postDelayed(new FollowUserRefresh(this), 1000);
	}

	@Override
	public void onMoveRefreshView(int state) {

	}

	@Override
	public void lazyLoad() {
		// The Handler is tied to the calling thread's looper, and the first load starts 200 ms
		// later.
		new Handler().postDelayed(new FollowUserLoader(this), 200);
	}

	public void parseAndShow(String value, TypeToken<List<FollowUserBean>> typeToken) {
		String extractedResult = GoodsUtilsKt.extractResultArray(value);
		// An empty or missing result array leaves the list unchanged.
		if (!TextUtils.isEmpty(extractedResult)) {
			List<FollowUserBean> list = JsonUtils.parseJson(extractedResult, typeToken);
			showList(list);
		}
	}

	public void showList(List<FollowUserBean> list) {
		// This is null after unbind, so a response that arrives late is ignored.
		if (mRecyclerView != null) {
			mRecyclerView.post(new FollowUserUpdater(this, list));
		}
	}
}
