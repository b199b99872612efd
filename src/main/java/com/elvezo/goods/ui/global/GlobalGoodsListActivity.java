/*
 * Lists goods in a grid and reloads the list whenever one of three sort tabs is tapped. Each
 * static start method puts a different set of keys in the intent. getTitleText both picks the
 * title and copies those extras into fields, checking keywords first, then title, then
 * categoryName, then groupName. loadData sends every filter and sort field to getGoods, so
 * getTitleText must have run before the first load for the filters to apply. The sort handlers
 * recolour the tabs, set sortType and sortOrder, then call onRefresh, and tapping an item opens
 * its purchase page by id.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.ui.global.bean.GlobalGoodsBean;
import com.elvezo.goods.widget.CustomItemDecoration;

/**
 * 商品列表页
 */

public class GlobalGoodsListActivity extends CommonListActivity<GlobalGoodsBean> {

    @BindView(R.id.tv_comprehensive)
    AppCompatTextView tvComprehensive;
    @BindView(R.id.tv_sales_volume)
    AppCompatTextView tvSalesVolume;
    @BindView(R.id.tv_price_volume)
    AppCompatTextView tvPriceVolume;

    /**
     * These filter fields stay null unless getTitleText reads the matching extras, and loadData
     * passes them to getGoods as they are.
     */
    private String title;
    private String brandId;
    private String originId;
    private String categoryId;
    private String categoryName;
    private String keywords;
    private String sortType;
    private String sortOrder;
    private String groupId;
    private String groupName;


    /**
     * Records the direction of the last price tap. It is false before any tap, so the first price
     * tap sets sortOrder to "1".
     */
    private boolean ascending = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_search_global_list;
    }


    @Override
    public String getTitleText() {
        // The first matching key wins. For example, an intent holding both keywords and
        // categoryName is treated as a keyword search, and its categoryId is never read.
        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("keywords")){
            keywords = bundle.getString("keywords");
            return keywords;
        }else if (bundle.containsKey("title")){
            title = bundle.getString("title");
            brandId = bundle.getString("brandId");
            categoryId = bundle.getString("categoryId");
            originId = bundle.getString("originId");
            return title;
        }else if (bundle.containsKey("categoryName")){
            categoryName = bundle.getString("categoryName");
            categoryId = bundle.getString("categoryId");
            return categoryName;
        }else if (bundle.containsKey("groupName")){
            groupName = bundle.getString("groupName");
            groupId = bundle.getString("groupId");
            return groupName;
        }else {
            return getString(R.string.app_name);
        }
    }

    @Override
    public BaseQuickAdapter<GlobalGoodsBean, BaseViewHolder> createAdapter() {
        return new GoodsListAdapter2(this, R.layout.item_global_grid);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The span count reuses pageSize, so the grid has as many columns as there are items per
        // page.
        return new GridLayoutManager(context, pageSize);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Grid spacing of 5.0F, drawn in a transparent colour.
        return new CustomItemDecoration(context, CustomItemDecoration.LAYOUT_TYPE.GRID_LIST,
                5.0F, R.color.transparent);
    }

    /**
     * 加载列表数据
     *
     * @param isRefresh 刷新
     */
    @Override
    public void loadData(boolean isRefresh) {
        ShopApi.getGoods(page, keywords, categoryId, groupId, brandId, originId, sortType, sortOrder, new GoodsListCallback(GlobalGoodsListActivity.this, context, isRefresh));
    }

    @Override
    protected void bindListeners(RecyclerView recyclerView, BaseQuickAdapter<GlobalGoodsBean, BaseViewHolder> adapter) {
        super.bindListeners(recyclerView, adapter);

        adapter.setEmptyView(R.layout.empty_layout, (ViewGroup) recyclerView.getParent());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Taps that find no item at that position are ignored.
        GlobalGoodsBean goods = (GlobalGoodsBean) adapter.getItem(i);
        if (goods != null) {
            GlobalPurchaseActivity.start(this, goods.id);
        }
    }

    @OnClick(R.id.tv_comprehensive)
    public void comprehensive(TextView tvComprehensive) {
        this.tvComprehensive.setTextColor(getResources().getColor(R.color.color_e3294d));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.color_999999));
        tvPriceVolume.setTextColor(getResources().getColor(R.color.color_999999));
        // The price icon is reset here but ascending is not. After an ascending price sort, a tap
        // here followed by another price tap therefore gives sortOrder "2".
        setRightDrawable(tvPriceVolume, R.mipmap.icon_moren);
        // In these handlers only one of the two fields is ever non-empty: sales sets type "1",
        // price sets order "1" or "2", and this tab clears both.
        sortType = "";
        sortOrder = "";

        // onRefresh reloads the list with the new sort values.
        onRefresh();

    }

    @OnClick(R.id.tv_sales_volume)
    public void salesVolume(TextView tvSalesVolume) {
        tvComprehensive.setTextColor(getResources().getColor(R.color.color_999999));
        this.tvSalesVolume.setTextColor(getResources().getColor(R.color.color_e3294d));
        tvPriceVolume.setTextColor(getResources().getColor(R.color.color_999999));
        setRightDrawable(tvPriceVolume, R.mipmap.icon_moren);
        sortType = "1";
        sortOrder = "";

        onRefresh();
    }

    @OnClick(R.id.tv_price_volume)
    public void priceVolume(TextView tvPriceVolume) {
        tvComprehensive.setTextColor(getResources().getColor(R.color.color_999999));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.color_999999));
        this.tvPriceVolume.setTextColor(getResources().getColor(R.color.color_e3294d));

        // Each tap toggles the direction. false to true gives order "1" with icon_shunxu, and true
        // to false gives order "2" with icon_daoxu. sortType is cleared so a previous sales sort
        // no longer applies.
        if (ascending) {
            ascending = false;
            setRightDrawable(tvPriceVolume, R.mipmap.icon_daoxu);
            sortType = "";
            sortOrder = "2";
        } else {
            ascending = true;
            setRightDrawable(tvPriceVolume, R.mipmap.icon_shunxu);
            sortType = "";
            sortOrder = "1";
        }
        onRefresh();
    }


    /**
     * getTitleText checks keywords before every other key, so this start always produces a keyword
     * search.
     */
    public static void startByKeywords(Context context, String keywords) {
        Intent intent = new Intent(context, GlobalGoodsListActivity.class);
        intent.putExtra("keywords", keywords);
        context.startActivity(intent);
    }

    public static void startByCategory(Context context, String categoryId, String categoryName) {
        Intent intent = new Intent(context, GlobalGoodsListActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        context.startActivity(intent);
    }
    public static void startByGroup(Context context, String groupId, String groupName, String from) {
        Intent intent = new Intent(context, GlobalGoodsListActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", groupName);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    public static void startByTitle(Context context, String title, String brandId, String categoryId, String originId) {
        Intent intent = new Intent(context, GlobalGoodsListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("brandId", brandId);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("originId", originId);
        context.startActivity(intent);
    }

}
