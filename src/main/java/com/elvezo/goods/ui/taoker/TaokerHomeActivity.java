/*
 * Shows a home screen inside a collapsing app bar: a header with a banner and a float layout of
 * navigation items sits above a grid of goods. The base list class drives loading through
 * loadData, which requests index data while homeBean is still null and a page of goods on every
 * call. Both requests carry the "from" intent extra chosen by the launch methods, and
 * bindListeners also copies it into AppConfig.from. A tapped goods item is kept in selectedGoods,
 * so a later CountEvent can update its favourite flag.
 */
package com.elvezo.goods.ui.taoker;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.event.CountEvent;
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.ui.taoker.bean.TaokerGoodsBean;
import com.elvezo.goods.ui.taoker.bean.TaokerHomeBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.glide.GlideImageUtils;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaokerHomeActivity extends CommonListActivity<TaokerGoodsBean.ListBean> implements OnBannerListener {

    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_back_logo2)
    AppCompatTextView tvBackLogo2;
    @BindView(R.id.et_search_kuang)
    AppCompatTextView etSearchKuang;
    @BindView(R.id.et_search_kuang2)
    AppCompatTextView etSearchKuang2;
    /**
     * Not bound by annotation; createHeaderView fills it from the inflated header, so it stays
     * null until the adapter has been created.
     */
    QMUIFloatLayout floatLayout;
    @BindView(R.id.tk_banner)
    Banner tkBanner;

    /**
     * Index data behind banner links and search keywords. Until it is assigned, banner and search
     * taps do nothing and every loadData call requests the index again.
     */
    TaokerHomeBean homeBean = null;

    /**
     * The goods item tapped last, kept so onUpdateFavorite knows which bean to change.
     */
    private TaokerGoodsBean.ListBean selectedGoods = null;

    /**
     * The two launchers differ only in the "from" extra, which loadData sends with both API calls;
     * launch sets none, so getStringExtra returns null there.
     */
    public static void launchFromOne(Context context) {
        Intent starter = new Intent(context, TaokerHomeActivity.class);
        starter.putExtra("from", "1");
        context.startActivity(starter);
    }

    public static void launchFromZero(Context context) {
        Intent starter = new Intent(context, TaokerHomeActivity.class);
        starter.putExtra("from", "0");
        context.startActivity(starter);
    }

    @Override
    public BaseQuickAdapter<TaokerGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        adapter = new HomeGoodsAdapter(this, R.layout
                .item_taoker_home_grid);
        adapter.addHeaderView(createHeaderView());

        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(context, pageSize);
    }

    public View createHeaderView() {
        // Inflated with a null parent, so the XML root's layout attributes are not applied; the
        // adapter places this view as its header.
        View convertView = getLayoutInflater().inflate(R.layout.activity_taoker_home_item, null);
        floatLayout = convertView.findViewById(R.id.floatLayout);

        return convertView;
    }

    @Override
    public void OnBannerClick(int position) {
        // The banner position is turned into a link through homeBean; taps before the index data
        // arrives are ignored.
        if (homeBean != null) {
            AppHelper.openRoute(context, homeBean.getAdvLink(position), "banner");
        }
    }

    @OnClick({R.id.tv_back_logo, R.id.tv_back_logo2})
    public void backLogo(View view) {
        finish();
    }

    @OnClick({R.id.et_search_kuang, R.id.et_search_kuang2})
    public void gotoSearch(View view) {
        // The index keywords become the search screen's hot keywords.
        if (homeBean != null)
            TaokerSearchActivity.launch(context, homeBean.keywords);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up by position and kept; the details screen receives its id, rate and
        // type.
        selectedGoods = (TaokerGoodsBean.ListBean) adapter.getItem(position);
        if (selectedGoods != null) {
            TaokerGoodsDetailsActivity.start5(context, selectedGoods.num_iid, selectedGoods.tk_rate, selectedGoods.getType_c());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFavorite(CountEvent event) {
        // Only the item tapped most recently is updated, with event.count as its favourite value;
        // the subscription mode runs this on the main thread.
        if (selectedGoods != null) {
            selectedGoods.setIsfavorite(event.count);
        }
    }

    @OnClick(R.id.scroll_top)
    public void scrollTop(View view) {
        // The app bar and the list scroll separately, so scrolling to row 0 alone would leave the
        // header collapsed.
        mAppBarLayout.setExpanded(true);
        mRecyclerView.scrollToPosition(0);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, TaokerHomeActivity.class));
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // Once homeBean is set, refresh and load-more calls fetch only the goods page, using the
        // base class's page counter.
        if (homeBean == null) {
            ShopApi.getIndex(getIntent().getStringExtra("from"), new HomeDataCallback(this, context));
        }
        ShopApi.getGoodsList3(page, getIntent().getStringExtra("from"), new GoodsDataCallback(this, context, isLoadMore));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_taoker_home;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    protected boolean isTopBarVisible() {
        return false;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    protected boolean translucentFull() {
        return true;
    }

    @Override
    protected void bindListeners(RecyclerView view, BaseQuickAdapter<TaokerGoodsBean.ListBean, BaseViewHolder> adapter) {
        super.bindListeners(view, adapter);
        // A shared static, so whichever home screen binds last sets the value other code reads.
        AppConfig.from = getIntent().getStringExtra("from");
        tkBanner.setOnBannerListener(this);
        EventBus.getDefault().register(this);

        initAppBarListener();
    }

    /**
     * Adds one nav view per entry in list order, each a fifth of the screen wide: 1080 px gives
     * 216 px, and integer division makes 1082 px give 216 as well. Each view's id is its index in
     * navList.
     */
    void addNavItems(QMUIFloatLayout floatLayout, List<TaokerHomeBean.NavBean> navList) {
        for (int i = 0; i < navList.size(); i++) {
            final TaokerHomeBean.NavBean navBean = navList.get(i);
            View itemView = LayoutInflater.from(context).inflate(R.layout.view_home_nav, null);
            itemView.setId(i);

            ImageView ivImage = itemView.findViewById(R.id.iv_nav_images);
            GlideImageUtils.loadImage(context, navBean.thumb, ivImage);

            TextView ivText = itemView.findViewById(R.id.iv_nav_text);
            ivText.setText(navBean.navname);

            itemView.setOnClickListener(v -> AppHelper.openRoute(context, navBean.link, "float"));

            int itemWidth = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context) / 5;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            floatLayout.addView(itemView, layoutParams);
        }
    }

    // 初始化 AppBarLayout 监听器
    private void initAppBarListener() {
        // 注册 AppBarListener 到 AppBarLayout
        mAppBarLayout.addOnOffsetChangedListener(new TaokerHomeAppBarListener(this));
    }

}
