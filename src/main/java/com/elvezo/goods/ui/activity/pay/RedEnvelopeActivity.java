/*
 * Lists the user's red envelopes in a pull-to-refresh RecyclerView and returns the tapped one to
 * the screen that opened it. Loading runs through helper classes: loadRedEnvelopes schedules
 * RedEnvelopeLoadRunnable, which calls ShopApi.requestBonusList. RedEnvelopeLoadCallback then
 * parses the reply and calls showRedEnvelopes, which posts RedEnvelopeSetDataRunnable to fill the
 * adapter. The list reloads on every onResume, on pull-to-refresh and on load-more requests, so
 * entries added in AddRedActivity appear after returning.
 */
package com.elvezo.goods.ui.activity.pay;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.RedEnvelopeAdapter;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.bean.RedEnvelopeBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

public class RedEnvelopeActivity extends BaseTopBarActivity implements QMUIPullRefreshLayout.OnPullListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    QMUIPullRefreshLayout mRefreshLayout;

    @BindView(R.id.dataList)
    RecyclerView mRecyclerView;

    /**
     * Package-visible so RedEnvelopeSetDataRunnable can replace its data. onItemClick reads
     * entries back from it by position.
     */
    RedEnvelopeAdapter adapter;

    private int page = 1;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_red_envelope;
    }

    @Override
    public void initView(View root) {
        topBar.setTitle(R.string.red_preset);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // The right top-bar button starts AddRedActivity without asking for a result. A new packet
        // shows up through the onResume reload.
        topBar.addRightImageButton(R.mipmap.add_red, R.id.qmui_topbar_item_right_btn)
                .setOnClickListener(new RedEnvelopeAddClickListener(this));

        mRefreshLayout.setOnPullListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        NormalLLRVDecoration normalDecoration = new NormalLLRVDecoration(this, AppHelper.dpToPx(this, 1.0F), R.color.white);
        mRecyclerView.addItemDecoration(normalDecoration);
        adapter = new RedEnvelopeAdapter();
        // Inflated without a parent because the adapter attaches it itself and shows it whenever
        // its data list is empty.
        View inflate = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        adapter.setEmptyView(inflate);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onMoveTarget(int state) {

    }

    @Override
    public void onMoveRefreshView(int state) {

    }

    public void loadRedEnvelopes() {
        // Uses a Handler on the calling thread's looper to wait 200 ms before requesting. Each
        // call schedules its own request, so onResume and load-more arriving together fetch twice.
        new Handler().postDelayed(new RedEnvelopeLoadRunnable(this), 200);
    }

    public void showRedEnvelopes(List<RedEnvelopeBean> datas) {
        // Posting through the RecyclerView applies the data on the UI thread, whatever thread
        // delivered the network reply.
        mRecyclerView.post(new RedEnvelopeSetDataRunnable(this, datas));
    }

    // Returns the chosen red envelope to the calling screen
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // Extras price, num, red and msg carry bonus money, amount, id and description. The
        // lookups use the field this.adapter, not the same-named parameter.
        intent.putExtra("price", ((RedEnvelopeBean) this.adapter.getData().get(position)).getBonus_money());
        intent.putExtra("num", ((RedEnvelopeBean) this.adapter.getData().get(position)).getAmount());
        intent.putExtra("red", ((RedEnvelopeBean) this.adapter.getData().get(position)).getId());
        intent.putExtra("msg", ((RedEnvelopeBean) this.adapter.getData().get(position)).getDescription());

        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more reuses the full reload path. setNewData replaces the rows rather than
        // appending to them.
        loadRedEnvelopes();
    }

    @Override
    public void onRefresh() {
        // Keeps the refresh indicator visible for one second, after which
        // RedEnvelopeRefreshRunnable hides it and starts a reload.
        mRefreshLayout.postDelayed(new RedEnvelopeRefreshRunnable(this), 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadRedEnvelopes();
    }
}
