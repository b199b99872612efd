/*
 * One category's goods page in the home pager: a vertical goods list plus a float layout of
 * sub-category tiles. newInstance stores the category id in arguments; the first loadData copies
 * it into categoryId and requests sub-categories, and every loadData requests a goods page for the
 * current categoryId. Tapping a sub-category tile replaces categoryId and refreshes, so later
 * pages load that sub-category.
 */
package com.elvezo.goods.ui.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.CommonListFragment;
import com.elvezo.goods.ui.bean.HomeCatBean;
import com.elvezo.goods.ui.bean.HomeGoodsBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.glide.GlideImageUtils;
import com.elvezo.goods.widget.CustomItemDecoration;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.List;

/**
 * 商品列表
 */
public class ShopFragmentV2 extends CommonListFragment<HomeGoodsBean.ListBean> {
    /**
     * Empty until the first loadData; then the argument id or the last tapped sub-category id. If
     * a tapped tile has an empty id, the next loadData re-reads the argument and requests
     * sub-categories again.
     */
    private String categoryId;
    @BindView(R.id.advRoundedImage)
    RoundedImageView mAdvRoundedImage;
    @BindView(R.id.floatLayout)
    QMUIFloatLayout mFloatLayout;

    public static ShopFragmentV2 newInstance(String cid) {
        ShopFragmentV2 shopFragmentV2 = new ShopFragmentV2();
        Bundle bundle = new Bundle();
        // The key must match the one read back in loadData.
        bundle.putString("cate_id", cid);
        shopFragmentV2.setArguments(bundle);
        return shopFragmentV2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_v2;
    }


    @Override
    public boolean isNestedScrollingEnabled() {
        return false;
    }

    @Override
    protected boolean translucentFull() {
        return true;
    }

    @Override
    public BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        return new HomeGoodsAdapterV2(this, R.layout.item_home_recommend_v2);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new CustomItemDecoration(getContext(), CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST, 0.2f, R.color.line);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeGoodsBean.ListBean item = (HomeGoodsBean.ListBean) adapter.getItem(position);
        if (item != null) {
            AppHelper.openGoodsItem(getContext(), item);
        }
    }

    @Override
    public void loadData(boolean clear) {
        if (TextUtils.isEmpty(categoryId)) {
            // getArguments() is used without a null check, so the fragment must be created through
            // newInstance.
            categoryId = getArguments().getString("cate_id");
            // Sub-categories are requested only on this first pass, so later refreshes and tile
            // taps do not rebuild the tiles.
            ShopApi.getSubCategories(categoryId, new HomeCatCallback(this, getContext()));
        }
        // Uses the inherited page with the current categoryId; clear is passed to the callback
        // unchanged.
        ShopApi.getGoodsList(page, categoryId, new HomeGoodsCallbackV2(this, getContext(), clear));
    }

    void addCategoryItems(final QMUIFloatLayout qmuiFloatLayout,
                                  final List<HomeCatBean.ListBean> categoryBeans) {
        // A null list leaves the layout untouched; an empty list also keeps old tiles and
        // visibility, since views are cleared only when at least one new item exists.
        if (categoryBeans == null) {
            return;
        }
        if (categoryBeans.size() > 0) {
            qmuiFloatLayout.setVisibility(View.VISIBLE);
            qmuiFloatLayout.removeAllViews();
        }
        for (int i = 0; i < categoryBeans.size(); i++) {
            final HomeCatBean.ListBean o = categoryBeans.get(i);
            final View root = LayoutInflater.from(getContext()).inflate(R.layout.view_home_nav, null);
            // The id is the index i, so it is unique only within this layout's current tiles.
            root.setId(i);
            final ImageView viewById = root.findViewById(R.id.iv_nav_images);
            GlideImageUtils.loadImage(getContext(), o.thumb, viewById);

            final TextView navText = root.findViewById(R.id.iv_nav_text);
            navText.setText(o.name);
            root.setOnClickListener(v -> {
                // categoryId is replaced before onRefresh so the reload fetches the tapped
                // sub-category's goods.
                this.categoryId = o.id;
                onRefresh(); // 点击子分类，刷新
            });
            // One fifth of the screen width, e.g. 1080 px gives 216 px per tile.
            int width = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(getContext()) / 5;
            qmuiFloatLayout.addView(root, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
