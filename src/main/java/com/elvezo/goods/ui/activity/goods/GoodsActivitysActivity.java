/*
 * Shows a grid of goods for one category, with a row of sub-category buttons above it. The
 * category id arrives in the launch intent and is read on the first load. That load also fetches
 * the category's activity data, which feeds fillCategoryNav. Tapping a nav button swaps the
 * current category and refreshes the goods list.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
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
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.ui.bean.GoodsActivitysBean;
import com.elvezo.goods.ui.bean.HomeGoodsBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.List;

public class GoodsActivitysActivity extends CommonListActivity<HomeGoodsBean.ListBean> {

    @BindView(R.id.iv_acts_image)
    AppCompatImageView ivActsImage;
    @BindView(R.id.floatLayout)
    QMUIFloatLayout mFloatLayout;
    /**
     * Empty until the first loadData reads it from the intent; replaced later by the id of
     * whichever nav button is tapped.
     */
    private String cateId;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_goods_activitys;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.app_name);
    }

    @Override
    public BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        return new GoodsListAdapter2(this, R.layout.item_home_recommend);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The base class's pageSize is used as the grid's span count, so the number of columns
        // equals the page size.
        return new GridLayoutManager(context, pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is null-checked so a position with no data opens nothing.
        HomeGoodsBean.ListBean data = (HomeGoodsBean.ListBean) adapter.getItem(position);
        if (data != null) {
            GoodsDetailActivity.start(context, data.id);
        }
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    /**
     * The "cateid" key must match the one loadData reads back.
     */
    public static void start(Context activity, String cateid) {
        Intent intent = new Intent(activity, GoodsActivitysActivity.class);
        intent.putExtra("cateid", cateid);
        activity.startActivity(intent);
    }

    @Override
    protected void bindListeners(RecyclerView recyclerView, BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> mAdapter) {
        super.bindListeners(recyclerView, mAdapter);
        // The adapter shows this view in place of rows whenever its list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void loadData(boolean refresh) {
        // An empty cateId marks the first load, so the intent is read and the category header
        // requested only then; if the extra is itself missing or empty, this branch runs again on
        // every load.
        if (TextUtils.isEmpty(cateId)) {
            cateId = getIntent().getStringExtra("cateid");
            ShopApi.getCategoryActivity(cateId, new GoodsActivitysCallback(this, context));
        }
        // Each load asks for the base class's current page of goods for whichever category is
        // current, and passes refresh through to the callback.
        ShopApi.requestGoodsByCategory(page, cateId, new GoodsListCallback(this, context, refresh));
    }

    /**
     * A null list leaves the layout untouched; an empty list also keeps the old visibility and
     * child views, because clearing happens only when there is at least one entry.
     */
    void fillCategoryNav(QMUIFloatLayout mFloatLayout, List<GoodsActivitysBean.ChildrenActsBean> navList) {
        if (navList == null) {
            return;
        }
        if (navList.size() > 0) {
            mFloatLayout.setVisibility(View.VISIBLE);
            mFloatLayout.removeAllViews();
        }
        for (int index = 0; index < navList.size(); index++) {
            GoodsActivitysBean.ChildrenActsBean data = navList.get(index);
            View viewTwo = LayoutInflater.from(context).inflate(R.layout.view_home_nav, null);
            // Child ids run 0 to n-1 in list order.
            viewTwo.setId(index);
            ImageView ivIcon = viewTwo.findViewById(R.id.iv_nav_images);
            GlideImageUtils.loadImage(context, data.thumb, ivIcon);
            TextView tvText = viewTwo.findViewById(R.id.iv_nav_text);
            tvText.setText(data.name);
            // Once cateId is set here it is no longer empty, so any later loadData skips the
            // header request and reloads only the goods for the tapped category.
            viewTwo.setOnClickListener(v -> {
                cateId = data.id;
                onRefresh();
            });
            int screnWidth = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context);
            // Each button takes a fifth of the screen width, e.g. 1080px gives 216px, so up to
            // five fit across a full-width row; -2 is WRAP_CONTENT for the height.
            int width = screnWidth / 5;
            mFloatLayout.addView(viewTwo, new ViewGroup.LayoutParams(width, -2));
        }
    }
}
