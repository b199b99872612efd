/*
 * Shows a goods list under a scrolling header that holds a banner, three sort tabs, a grid/list
 * switch, a category strip and an origin grid. createAdapter builds the header and stores its
 * views in fields, and bindListeners later wires clicks to those views. Each sort tab click sets
 * sortField and sortOrder and then calls onRefresh. loadData(boolean) passes those values, plus
 * page, keyword and category, to ShopApi.getGoods. The banner and mall requests repeat on each
 * load until bannerList or homeBean is non-null. The host must be a GlobalHomeActvity, since its
 * top bar gets a search button whenever this page is loaded or shown again.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.activity.goods.SearchGoodsActivity;
import com.elvezo.goods.ui.base.CommonListFragment;
import com.elvezo.goods.ui.bean.AdvBean;
import com.elvezo.goods.ui.global.adapter.GlobalGoodListAdapter;
import com.elvezo.goods.ui.global.adapter.GlobalTopTypeItemAdapter;
import com.elvezo.goods.ui.global.adapter.GlobalTypeListAdapter;
import com.elvezo.goods.ui.global.bean.GlobalGoodsBean;
import com.elvezo.goods.ui.global.bean.GlobalHomeBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.widget.CustomItemDecoration;
import com.elvezo.goods.widget.ItemOffsetDecoration;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class GlobalHomeFragmentV1 extends CommonListFragment<GlobalGoodsBean> implements OnBannerListener {
    /**
     * Set in onContextAttached and used only to reach the host's top bar.
     */
    private GlobalHomeActvity activity;
    /**
     * Null means the mall data has not arrived yet, and each loadData(boolean) call asks for it
     * again.
     */
    GlobalHomeBean homeBean = null;
    /**
     * Null means no banner data yet, which makes OnBannerClick ignore clicks and makes
     * loadData(boolean) request the slideshow again.
     */
    List<AdvBean> bannerList = null;
    private AppCompatTextView tvComprehensive;
    private AppCompatTextView tvSalesVolume;
    private AppCompatTextView tvPriceVolume;
    private AppCompatTextView tvAllOrigin;
    private RecyclerView rvCategory;
    private RecyclerView rvOrigin;
    AppCompatImageView switchBtn;
    Banner banner;
    private GlobalGoodListAdapter goodListAdapter;
    GlobalTopTypeItemAdapter topTypeAdapter;
    GlobalTypeListAdapter typeListAdapter;
    /**
     * Starts true; onToggleOriginClick flips it, calling showAll when it was true and showTopFour
     * when it was false.
     */
    private boolean originExpanded = true;
    /**
     * Direction of the next sales or price click; each flag flips on its own tab's click and is
     * kept when another tab is chosen.
     */
    private boolean salesAscending = false;
    private boolean priceAscending = false;
    private String keyword;
    private String category;
    /**
     * Sort values sent to getGoods as they stand; both are null until a sort tab is first clicked.
     */
    private String sortField;
    private String sortOrder;

    @Override
    protected void loadData() {
        // Old right-side buttons are cleared first so the same search button is not stacked on
        // each call.
        activity.initTopBar().removeAllRightViews();
        activity.initTopBar().addRightImageButton(R.mipmap.icon_global_search, R.id.topbar_global_r1)
                .setOnClickListener(v -> {
                    SearchGoodsActivity.start(getContext(), 1);
                });
    }

    @Override
    public BaseQuickAdapter<GlobalGoodsBean, BaseViewHolder> createAdapter() {
        goodListAdapter = new GlobalGoodListAdapter();
        // The header is built here so its view fields are filled before bindListeners uses them.
        goodListAdapter.addHeaderView(createHeaderView());
        return goodListAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), pageSize);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new ItemOffsetDecoration(getContext(), R.dimen.dp_4);
    }

    public View createHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.fragment_global_home_v1, null);
        banner = view.findViewById(R.id.globalBanner);
        tvComprehensive = view.findViewById(R.id.tv_comprehensive);
        tvSalesVolume = view.findViewById(R.id.tv_sales_volume);
        tvPriceVolume = view.findViewById(R.id.tv_price_volume);
        switchBtn = view.findViewById(R.id.switch_btn);
        rvCategory = view.findViewById(R.id.rv_category);
        rvOrigin = view.findViewById(R.id.rv_origin);
        tvAllOrigin = view.findViewById(R.id.tv_all_origin);
        return view;
    }

    @Override
    public void OnBannerClick(int i) {
        // Clicks that arrive before the banner list is loaded are ignored; otherwise the index is
        // used directly as a list position.
        if (bannerList != null){
            String link = bannerList.get(i).link;
            AppHelper.openRoute(getContext(), link, "banner");
        }
    }

    public void onSwitchLayoutClick(View view){
        // The tag holds the current mode: "0" grid, "1" list
        String tag = view.getTag(R.id.key_to_tag).toString();
        // The tag starts as "0" in bindListeners. Each branch flips the tag, the icon, the layout
        // manager and the adapter's item types together, so that they stay in step. Tags other
        // than "0" or "1" do nothing.
        switch (tag){
            case "0":
                switchBtn.setTag(R.id.key_to_tag, "1");
                switchBtn.setImageResource(R.mipmap.liebiao_icon);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                goodListAdapter.toggleItemTypes();
                break;
            case "1":
                switchBtn.setTag(R.id.key_to_tag, "0");
                switchBtn.setImageResource(R.mipmap.kapian_icon);
                mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                goodListAdapter.toggleItemTypes();
                break;
        }
    }

    public void onPriceSortClick(View view){
        // Price tab highlighted and sales arrow reset; the sales direction flag itself is kept.
        tvComprehensive.setTextColor(getResources().getColor(R.color.color_999999));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.color_999999));
        tvPriceVolume.setTextColor(getResources().getColor(R.color.color_e3294d));
        setRightDrawable(tvSalesVolume, R.mipmap.icon_moren);
        // Example: priceAscending starts false, so the first click sets it true with sortField ""
        // and sortOrder "1". A second click sets sortOrder "2".
        if (priceAscending){
            priceAscending = false;
            setRightDrawable(tvPriceVolume, R.mipmap.icon_daoxu);
            sortField = "";
            sortOrder = "2";
        } else {
            priceAscending = true;
            setRightDrawable(tvPriceVolume, R.mipmap.icon_shunxu);
            sortField = "";
            sortOrder = "1";
        }
        // Reloads the list with the new sort values.
        onRefresh();
    }

    public void onSalesSortClick(View view){
        tvComprehensive.setTextColor(getResources().getColor(R.color.color_999999));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.color_e3294d));
        tvPriceVolume.setTextColor(getResources().getColor(R.color.color_999999));
        setRightDrawable(tvPriceVolume, R.mipmap.icon_moren);
        // Example: the first click sets salesAscending true with sortField "1"; the next click
        // sets sortField "2". sortOrder is cleared in both cases, so price sorting is dropped.
        if (salesAscending) {
            salesAscending = false;
            setRightDrawable(tvSalesVolume, R.mipmap.icon_daoxu);
            sortField = "2";
            sortOrder = "";
        } else {
            salesAscending = true;
            setRightDrawable(tvSalesVolume, R.mipmap.icon_shunxu);
            sortField = "1";
            sortOrder = "";
        }
        onRefresh();
    }

    private void initCategoryView(){
        // Categories scroll in one horizontal row.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCategory.setLayoutManager(manager);
        topTypeAdapter = new GlobalTopTypeItemAdapter();
        topTypeAdapter.setOnItemClickListener(new CategoryItemClickListener(this));
        rvCategory.setAdapter(topTypeAdapter);
    }

    private void initOriginView(){
        // Origins are laid out four per row.
        rvOrigin.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvOrigin.addItemDecoration(new CustomItemDecoration(getContext(), CustomItemDecoration.LAYOUT_TYPE.GRID_LIST, 2.0F, R.color.transparent));
        typeListAdapter = new GlobalTypeListAdapter();
        typeListAdapter.setOnItemClickListener(new OriginItemClickListener(this));
        rvOrigin.setAdapter(typeListAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown again, so the top bar gets this page's search button
        // back after a sibling page has changed it.
        if (!hidden){
            activity.initTopBar().removeAllRightViews();
            activity.initTopBar().addRightImageButton(R.mipmap.icon_global_search, R.id.topbar_global_r1)
                    .setOnClickListener(v -> {
                        SearchGoodsActivity.start(getContext(), 1);
                    });
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item may be null at that position, in which case the click is ignored.
        GlobalGoodsBean bean = (GlobalGoodsBean) adapter.getItem(position);
        if (bean != null) GlobalPurchaseActivity.start(getContext(), bean.id);
    }

    /**
     * Clears both sort values and resets both arrows; the two direction flags keep their last
     * state.
     */
    public void onComprehensiveClick(View view){
        tvComprehensive.setTextColor(getResources().getColor(R.color.color_e3294d));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.color_999999));
        tvPriceVolume.setTextColor(getResources().getColor(R.color.color_999999));
        setRightDrawable(tvSalesVolume, R.mipmap.icon_moren);
        setRightDrawable(tvPriceVolume, R.mipmap.icon_moren);
        sortField = "";
        sortOrder = "";
        onRefresh();
    }

    public void onToggleOriginClick(View view){
        if (originExpanded) {
            originExpanded = false;
            tvAllOrigin.setText("收起");
            typeListAdapter.showAll();
        } else {
            originExpanded = true;
            tvAllOrigin.setText("全部");
            typeListAdapter.showTopFour();
        }
    }

    @Override
    protected void onContextAttached(Context context) {
        super.onContextAttached(context);
        // Throws ClassCastException if the host activity is any other type.
        activity = (GlobalHomeActvity) context;
    }

    @Override
    public void loadData(boolean scrollToBottom) {
        // These two requests repeat on every call until the matching field is non-null, while the
        // goods request runs on every call with the current page.
        if (bannerList == null) ShopApi.getSlideshow(2, new AdvBannerCallback(this, getContext()));
        if (homeBean == null) ShopApi.getMallList(new GlobalHomeCallback(this, getContext()));
        ShopApi.getGoods(
                page,
                "",
                keyword,
                "",
                "",
                category,
                sortField,
                sortOrder,
                new GlobalGoodsCallback(this, getContext(), scrollToBottom)
        );
    }

    /**
     * Code "0" sets every item to type 1 and code "1" sets every item to type 0. A null list, or
     * any other code, leaves the items unchanged.
     */
    public void setItemTypes(List<GlobalGoodsBean> goodsBeans, String code){
        if (goodsBeans == null) return;
        switch (code){
            case "0":
                for (int i = 0; i < goodsBeans.size(); i++) goodsBeans.get(i).setItemType(1);
                break;
            case "1":
                for (int j = 0; j < goodsBeans.size(); j++) goodsBeans.get(j).setItemType(0);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    protected void bindListeners(RecyclerView recyclerView, BaseQuickAdapter<GlobalGoodsBean, BaseViewHolder> adapter) {
        // Needs createAdapter to have run first, because it reads the header views that
        // createHeaderView stored; otherwise these calls throw NullPointerException.
        super.bindListeners(recyclerView, adapter);
        // Initial tag "0", which is the state that onSwitchLayoutClick reads on its first click.
        switchBtn.setTag(R.id.key_to_tag, "0");
        banner.setOnBannerListener(this);
        tvAllOrigin.setOnClickListener(this::onToggleOriginClick);
        tvComprehensive.setOnClickListener(this::onComprehensiveClick);
        tvSalesVolume.setOnClickListener(this::onSalesSortClick);
        tvPriceVolume.setOnClickListener(this::onPriceSortClick);
        switchBtn.setOnClickListener(this::onSwitchLayoutClick);
        initCategoryView();
        initOriginView();
    }
}
