/*
 * Shows one category page: a vertical goods list under a header with an optional ad image and a
 * row of sub-category icons. The category id comes from the fragment arguments. The first load
 * fetches the category, draws the header blocks and loads goods for the id getFirstId returns.
 * Tapping a sub-category stores its id in cateId and calls onRefresh, so later loads skip the
 * category request and go straight to the goods list. Pull-down refresh is turned off.
 */
package com.elvezo.goods.ui.fragment;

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
import com.elvezo.goods.api.GoodsApi;
import com.elvezo.goods.bean.HomeCatBean;
import com.elvezo.goods.bean.HomeGoodsBean;
import com.elvezo.goods.listener.ResponseCallback;
import com.elvezo.goods.ui.activity.goods.GoodsDetailActivity;
import com.elvezo.goods.ui.base.CommonListFragment;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;
import com.elvezo.goods.utils.LinkUtils;
import com.elvezo.goods.utils.glide.ImageLoader2;
import com.elvezo.goods.widget.CustomItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.List;

import okhttp3.Call;

public class ShopFragmentV3 extends CommonListFragment<HomeGoodsBean.ListBean> {

    @BindView(R.id.advRoundedImage)
    RoundedImageView mAdvRoundedImage;
    @BindView(R.id.floatLayout)
    QMUIFloatLayout mFloatLayout;
    /**
     * Null until a sub-category icon is tapped. No shown code clears it, so every later load uses
     * it.
     */
    private String cateId;

    /**
     * The id goes into the arguments bundle, which Android restores when it re-creates the
     * fragment. loadData reads it back under "cate_id".
     */
    public static ShopFragmentV3 newInstance(String cateId) {
        ShopFragmentV3 shopFragmentV2 = new ShopFragmentV3();
        Bundle bundle = new Bundle();
        bundle.putString("cate_id", cateId);
        shopFragmentV2.setArguments(bundle);
        return shopFragmentV2;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Divider between list rows, colored R.color.line.
        return new CustomItemDecoration(getContext(), CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST, 0.2f, R.color.line);
    }

    @Override
    public BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder>(R.layout.item_home_recommend_v2) {

            @Override
            protected void convert(BaseViewHolder helper, HomeGoodsBean.ListBean bean) {
                bindItem(helper, bean);
            }

            protected void bindItem(BaseViewHolder helper, HomeGoodsBean.ListBean bean) {
                ImageLoader2.load(mContext, bean.thumb, (ImageView) helper.getView(R.id.iv_banner));
                // Adds the sold count from getTotalSales followed by a fixed suffix.
                helper.setText(R.id.tv_title, bean.title).setText(R.id.tv_now_price, "￥" + bean.marketprice)
                        .setText(R.id.tv_sold_number, bean.getTotalSales() + "人付款");
            }
        };
    }

    @Override
    public void loadData(boolean b) {
        // TextUtils.isEmpty treats null and "" alike, so the first load takes the category path.
        if (TextUtils.isEmpty(cateId)) {
            String cateIdParams = getArguments().getString("cate_id");
            GoodsApi.getCategory(cateIdParams, new ResponseCallback<HomeCatBean>(getContext()) {

                @Override
                public void onSuccess(HomeCatBean bean, int id) {
                    // A null category draws no header and loads no goods.
                    if (bean != null) {
                        // The ad image is shown only when the category has an image url. Tapping
                        // it opens bean.link through LinkUtils with tag "home".
                        if (!TextUtils.isEmpty(bean.url)) {
                            mAdvRoundedImage.setVisibility(View.VISIBLE);
                            mAdvRoundedImage.setOnClickListener(v -> {
                                openCategoryLink(bean, v);
                            });
                            ImageLoader2.load(getContext(), bean.url, mAdvRoundedImage);
                        }
                        addCategoryNavs(mFloatLayout, bean.list);
                        // Goods load only after the category arrives, for the id getFirstId picks
                        // given the argument id. cateId stays null here.
                        ShopFragmentV3.this.loadGoodsList(b, bean.getFirstId(cateIdParams));
                    }
                }

                private void openCategoryLink(HomeCatBean bean, View v) {
                    LinkUtils.openLink(getContext(), bean.link, "home");
                }

                @Override
                public void onError(Call call, Exception e,
                        int id) {
                    super.onError(call, e, id);
                    // A failed category request stops the spinner and loads no goods.
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        } else {
            // After a sub-category tap the header stays as drawn and only the goods list reloads.
            loadGoodsList(b, cateId);
        }
    }

    public void loadGoodsList(boolean b, String cateId) {
        GoodsApi.getCategoryGoodsList(page, cateId, new ResponseCallback<HomeGoodsBean>(getContext()) {

            @Override
            public void onSuccess(HomeGoodsBean bean, int id) {
                // The page size is fixed at 10 here, while ShopFragmentV2 reads it from the
                // response.
                ShopFragmentV3.this.setDataWithPageSize(b, bean.list, 10, false);
            }

            @Override
            public void onError(Call call, Exception e,
                    int id) {
                super.onError(call, e, id);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeGoodsBean.ListBean data = (HomeGoodsBean.ListBean) adapter.getItem(position);
        if (data == null) return;
        if (!TextUtils.isEmpty(data.goods_url)) {
            // Same routing as the home list: "1" and "2" open goods_url in the web view, "0" opens
            // native detail, and any other state opens nothing.
            switch (data.activity_state) {
                case "2":
                    X5WebExplorerActivity.startWebExplorer(getContext(), data.goods_url);
                    break;

                case "0":
                    GoodsDetailActivity.start(getContext(), data.id);
                    break;

                case "1":
                    X5WebExplorerActivity.startWebExplorer(getContext(), data.goods_url);
                    break;

            }
        } else {
            GoodsDetailActivity.start(getContext(), data.id);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_v3;
    }

    @Override
    protected boolean translucentFull() {
        return true;
    }

    @Override
    public boolean isPullRefreshEnabled() {
        // Pull-down refresh is off, so reloads come only from onRefresh calls such as a
        // sub-category tap.
        return false;
    }

    private void addCategoryNavs(QMUIFloatLayout floatLayout, List<HomeCatBean.ListBean> listBeans) {
        if (listBeans == null) return;
        // An empty list leaves the row's visibility and old icons as they were. A non-empty list
        // shows the row and clears it before adding icons.
        if (listBeans.size() > 0) {
            floatLayout.setVisibility(View.VISIBLE);
            floatLayout.removeAllViews();
        }
        for (int i = 0; i < listBeans.size(); i++) {
            final HomeCatBean.ListBean bean = listBeans.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_nav, null);
            view.setId(i);
            ImageView ivNavImages = (ImageView) view.findViewById(R.id.iv_nav_images);
            ImageLoader2.load(getContext(), bean.thumb, ivNavImages);
            TextView ivNavText = (TextView) view.findViewById(R.id.iv_nav_text);
            ivNavText.setText(bean.name);
            view.setOnClickListener(v -> {
                onCategoryClick(bean, v);
            });
            // Five icons per line, sized like the home icon row.
            int pxWidth = QMUIDisplayHelper.getScreenWidth(getContext()) / 5;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(pxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            floatLayout.addView(view, layoutParams);
        }
    }

    private void onCategoryClick(HomeCatBean.ListBean b, View v) {
        // Setting cateId before onRefresh makes the next loadData load this sub-category's goods
        // directly.
        cateId = b.id;
        onRefresh();
    }

}
