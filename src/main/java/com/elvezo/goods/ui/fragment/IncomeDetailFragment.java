/*
 * Shows an income summary above a list of income rows. initData registers the fragment with the
 * default EventBus, and onDestroy unregisters it. loadData builds both parts from fixed local
 * values: a stats bean whose totals go to the text views, and ten identical rows set on adapter2.
 * createAdapter must already have created adapter2 by then.
 */
package com.elvezo.goods.ui.fragment;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.event.ContentSource;
import com.elvezo.goods.ui.base.BaseListFragment;
import com.elvezo.goods.ui.bean.IncomeDetailBean;
import com.elvezo.goods.widget.CircleBarView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IncomeDetailFragment extends BaseListFragment<IncomeDetailBean.ListBean> implements
        QMUIPullRefreshLayout.OnPullListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Passed to loadStubData on every loadData call.
     */
    private String mTag = "0";
    @BindView(R.id.img)
    CircleBarView img;
    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;
    @BindView(R.id.tv_live)
    AppCompatTextView tv_live;
    @BindView(R.id.tv_team)
    AppCompatTextView tv_team;
    @BindView(R.id.tv_price)
    AppCompatTextView tv_price;
    /**
     * Reset to 1 each time the list is rebuilt.
     */
    private int pageNum2 = 1;
    private BaseQuickAdapter<IncomeDetailBean.ListBean, BaseViewHolder> adapter2;
    /**
     * Holds the stats and rows built most recently.
     */
    private IncomeDetailBean detailBean;

    private void showStats(IncomeDetailBean.StatsBean statsBean) {
        // The stats time is in seconds, and appending "000" turns it into milliseconds before it
        // is formatted as yyyy.MM.dd.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        tv_time.setText(format.format(Long.valueOf(statsBean.getToday() + "000")));
        tv_live.setText("直推收益共：￥" + statsBean.getSum_com_profit());
        tv_team.setText("团队收益共：￥" + statsBean.getSum_team_profit());
        // The total is the sum of both profits parsed as doubles, so "100" and "10000" display as
        // "10100.0". A profit that is not a number throws NumberFormatException.
        tv_price.setText((Double.valueOf(statsBean.getSum_com_profit()) + Double.valueOf(statsBean.getSum_team_profit())) + "");
    }

    private void loadStubData(String result) {
        pageNum2 = 1;
        detailBean = new IncomeDetailBean();
        IncomeDetailBean.StatsBean statsBean = new IncomeDetailBean.StatsBean();
        statsBean.setSum_com_profit("100");
        statsBean.setSum_team_profit("10000");
        statsBean.setToday(1561132800);
        detailBean.setStats(statsBean);
        showStats(detailBean.getStats());
        List<IncomeDetailBean.ListBean> list = new ArrayList<>();
        // Builds ten rows that all share the same values.
        for (int i = 0; i < 10; i++) {
            IncomeDetailBean.ListBean bean = new IncomeDetailBean.ListBean();
            bean.setName("张三");
            bean.setAvatar("http://q.qlogo.cn/qqapp/YOUR_APP_ID/USER_OPENID/100");
            bean.setCreate_time("1558936963");
            bean.setTeam_profit("4.11");
            bean.setCom_name("升级代理");
            bean.setCom_profit("12.00");
            bean.setUpdate_time("1558936963");
            list.add(bean);
        }
        detailBean.setList(list);
        // setNewData replaces the adapter's rows instead of appending to them.
        adapter2.setNewData(detailBean.getList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getList(ContentSource erro) {
        img.setProgressNum(80f, 2000);
        erro.getContent();
        throw null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income_detail;
    }


    @Override
    public BaseQuickAdapter<IncomeDetailBean.ListBean, BaseViewHolder> createAdapter() {
        adapter2 = new IncomeDetailAdapter(this, R.layout.item_income);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null);
        // Inflated without a parent and shown while the adapter has no rows.
        adapter2.setEmptyView(view);
        return adapter2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initData() {
        // Each registration here must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        img.setProgressNum(80f, 2000);
    }

    @Override
    public void loadData() {
        loadStubData(mTag);

    }


}
