/*
 * Mission list screen that shows locally built sample data. initView sets up the top bar,
 * pull-to-refresh and a linear list with 1 dp dividers, then creates the adapter and fills it with
 * fifteen generated missions. A pull runs MissionRefreshRunnable one second later through the
 * refresh layout's message queue.
 */
package com.elvezo.goods.ui.activity.center;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.MissionListAdapter;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.bean.MissionBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopRecyclerView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MissionCenterActivity extends BaseTopBarActivity implements QMUIPullRefreshLayout.OnPullListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.pull_refresh_layout)
    QMUIPullRefreshLayout mPullRefreshLayout;
    @BindView(R.id.recycler_view)
    QMUIContinuousNestedTopRecyclerView mRecyclerView;
    private MissionListAdapter adapter;

    /**
     * Builds fifteen missions that alternate by index. Even i (0, 2 … 14, eight items) get one
     * type with schedule 5, and odd i (seven items) get the other type with schedule 2; setNewData
     * replaces whatever the adapter held.
     */
    final void loadMockMissions() {
        List<MissionBean> list = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            MissionBean bean = new MissionBean();
            if (i % 2 == 0) {
                bean.setType("购买商品");
                bean.setSchedule(5);
            } else {
                bean.setType("红包领取");
                bean.setSchedule(2);
            }
            list.add(bean);
        }
        adapter.setNewData(list);
    }

    @Override
    public void initView(View contentView) {
        topBar.setTitle(R.string.mission_center);
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressed());
        mPullRefreshLayout.setOnPullListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // dpToPx converts the 1 dp divider height to pixels for this screen's density.
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, AppHelper.dpToPx(this, 1.0F), R.color.color_f2f2f2);
        mRecyclerView.addItemDecoration(decoration);
        // The adapter must exist before loadMockMissions runs, because that method writes directly
        // into it.
        adapter = new MissionListAdapter();
        mRecyclerView.setAdapter(adapter);
        loadMockMissions();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_mission_center;
    }

    @Override
    public void onMoveTarget(int offset) {

    }

    @Override
    public void onMoveRefreshView(int offset) {

    }

    @Override
    public void onRefresh() {
        // Posts the refresh work on the layout with a 1000 ms delay instead of running it
        // immediately. The runnable holds this activity.
        mPullRefreshLayout.postDelayed(new MissionRefreshRunnable(this), 1000L);
    }

    @Override
    public void onLoadMoreRequested() {

    }
}
