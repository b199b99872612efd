/*
 * Shows group-buy goods in a paged list with a three-column category grid above it, inside a
 * collapsing app bar with pull-to-refresh. initView wires the top bar, both lists and their
 * listeners, then requests header data through FightHeadCallback. Goods come in pages: pageIndex
 * and categoryId are shared state that loadGoods sends with each request. onLoadMoreRequested
 * advances the page before loading, and showGoods takes each loaded page. Tapping a good opens its
 * detail screen by id.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.adapter.FightGoodAdapter;
import com.elvezo.goods.ui.adapter.FightTypeAdapter;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.bean.FightGoodBean;
import com.elvezo.goods.ui.bean.FightHeadBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.youth.banner.Banner;

import java.util.List;

public class FightGroupActivity extends BaseTopBarActivity implements
    QMUIPullRefreshLayout.OnPullListener, BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener {

  /**
   * Page number starting at 1. onLoadMoreRequested increments it before each fetch, so the first
   * load-more asks for page 2.
   */
  int pageIndex = 1;

  FightHeadBean headBean;

  /**
   * 商品列表
   */
  FightGoodAdapter goodAdapter;

  /**
   * 商品类型
   */
  FightTypeAdapter typeAdapter;

  @BindView(R.id.app_bar)
  QMUIAppBarLayout mApp_bar;

  @BindView(R.id.refreshLayout)
  QMUIPullRefreshLayout mRefreshLayout;

  @BindView(R.id.type_recycler)
  RecyclerView type_recycler;

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @BindView(R.id.banner)
  Banner banner;

  /**
   * Starts null; whatever value it holds when loadGoods runs is sent along with pageIndex.
   */
  String categoryId;

  @Override
  public int getContentLayoutId() {
    return R.layout.activity_fight_group;
  }

  @Override
  public void initView(View rootView) {
    /**
     * 设置标题
     */
    topBar.setTitle("拼团");

    topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

    // Right-hand button opens MyFightGroupActivity; R.id.qmui_topbar_item_right_btn is given as
    // the button's view id.
    topBar.addRightImageButton(R.mipmap.my_group, R.id.qmui_topbar_item_right_btn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(FightGroupActivity.this, MyFightGroupActivity.class));
      }
    });

    /**
     * AppBar伸缩监听
     */
    mApp_bar.addOnOffsetChangedListener(new FightGroupOffsetListener(this));

    /**
     * 设置适配器
     */
    FightGroupLayoutManager layoutManager = new FightGroupLayoutManager(this, this);
    mRecyclerView.setLayoutManager(layoutManager);
    // Fixed size means adapter changes do not resize the list. With nested scrolling off, the
    // enclosing scroll parent handles scrolling rather than the list itself.
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setNestedScrollingEnabled(false);
    NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, AppHelper.dpToPx(this, 0.0F), R.color.color_999999);
    mRecyclerView.addItemDecoration(decoration);

    goodAdapter = new FightGoodAdapter();
    // Inflated with no parent, so the XML root's layout params are not applied. The adapter shows
    // this view whenever its data is empty.
    View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
    goodAdapter.setEmptyView(emptyView);
    mRecyclerView.setAdapter(goodAdapter);

    mRefreshLayout.setOnPullListener(this);
    goodAdapter.setOnItemClickListener(this);
    // Load-more is tied to mRecyclerView, so scrolling near its end triggers onLoadMoreRequested.
    goodAdapter.setOnLoadMoreListener(this, mRecyclerView);

    type_recycler.setLayoutManager(new GridLayoutManager(this, 3));
    type_recycler.setHasFixedSize(true);
    type_recycler.setNestedScrollingEnabled(false);
    NormalLLRVDecoration type_decoration = new NormalLLRVDecoration(this, AppHelper.dpToPx(this, 0.0F),
        R.color.color_999999);
    type_recycler.addItemDecoration(type_decoration);
    typeAdapter = new FightTypeAdapter();
    type_recycler.setAdapter(typeAdapter);

    typeAdapter.setOnItemClickListener(new CategoryItemClickListener(this));

    // initView itself issues only this header request; the goods request goes through loadGoods.
    ShopApi.getGroups(new FightHeadCallback(this));
  }


  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // position indexes the adapter's data list directly, and the id at that position is what the
    // detail screen is started with.
    FightGoodDetailActivity.start(FightGroupActivity.this, goodAdapter.getData().get(position).getId());
  }

  /**
   * 加载更多
   */
  @Override
  public void onLoadMoreRequested() {
    // Incremented before loading, e.g. from 1 to 2, so the request asks for the next page.
    pageIndex += 1;
    loadGoods();
  }

  @Override
  public void onRefresh() {
    // The reload is deferred 1000 ms through the refresh layout's message queue before
    // FightGroupReloadTask runs.
    mRefreshLayout.postDelayed(new FightGroupReloadTask(this), 1000);
  }

  /**
   * 加载拼团商品列表
   */
  final void loadGoods() {
    ShopApi.getGroupList(pageIndex, categoryId, new FightGoodListCallback(this));
  }

  /**
   * 展示商品列表
   */
  public void showGoods(final List<FightGoodBean> list) {
    // Only a first-page result ends the pull-to-refresh animation. Later pages come from
    // load-more, so finishRefresh is not called for them.
    if (pageIndex == 1) {
      mRefreshLayout.finishRefresh();
    }

    // The list update is posted to run on a later UI-thread pass of the list view rather than
    // applied inline.
    mRecyclerView.post(new FightGroupListUpdater(this, list));
  }

  /**
   * Both pull-progress callbacks are required by OnPullListener and are left empty.
   */
  @Override
  public void onMoveTarget(int offset) {
  }

  @Override
  public void onMoveRefreshView(int offset) {
  }
}
