/*
 * Recommended-goods page used as the first home tab: a two-column grid of goods under a header
 * with two banners and three float layouts for nav and ad tiles. loadData sends four slideshow
 * requests and one paged goods request, each handled by its own callback. onResume calls
 * onRefresh, so data is requested again whenever the page resumes. The three add helpers each
 * build one tappable tile from an AdvBean and differ in layout, size and gravity.
 */
package com.elvezo.goods.ui.fragment.home;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.CommonListFragment;
import com.elvezo.goods.ui.bean.AdvBean;
import com.elvezo.goods.ui.bean.HomeGoodsBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.glide.GlideImageUtils;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.stx.xhb.xbanner.XBanner;
import com.youth.banner.Banner;

public class ShopFragmentV1 extends CommonListFragment<HomeGoodsBean.ListBean> {
    /**
     * These header views are null until createTopView runs from createAdapter.
     */
    XBanner advBanner;
    Banner banner;
    QMUIFloatLayout navLayout;
    QMUIFloatLayout navLayout2;
    QMUIFloatLayout navLayout3;

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        // The adapter is stored in the inherited adapter field as well as returned, with the
        // header already attached.
        adapter = new HomeGoodsAdapter(this, R.layout.item_home_recommend);
        adapter.addHeaderView(createTopView());
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_v1;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two columns; the header added in createAdapter sits above them.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    public void loadData(boolean clear) {
        // Every call resends all four slideshow requests, load-more included; clear goes only to
        // the goods callback.
        ShopApi.getSlideshow(1, new AdvBannerCallback(this, getContext()));
        ShopApi.getSlideshow(3, new AdvViewCallback(this, getContext()));
        ShopApi.getSlideshow(4, new BannerCallback(this, getContext()));
        ShopApi.getSlideshow(5, new AdvGridCallback(this, getContext()));
        ShopApi.requestRecommendedGoods(page, new HomeGoodsCallback(this, getContext(), clear));
    }

    public View createTopView() {
        // Inflated with a null parent, so the root element's XML layout_* attributes are not
        // turned into layout params here.
        View topView = getLayoutInflater().inflate(R.layout.layout_home_top_view, null);
        advBanner = topView.findViewById(R.id.advBanner);
        banner = topView.findViewById(R.id.banner);
        navLayout = topView.findViewById(R.id.floatLayout);
        // All three float layouts start with CENTER_HORIZONTAL; addQuarterWidthNavItem later
        // switches whichever layout it fills to CENTER.
        navLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        navLayout2 = topView.findViewById(R.id.floatLayout2);
        navLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
        navLayout3 = topView.findViewById(R.id.floatLayout3);
        navLayout3.setGravity(Gravity.CENTER_HORIZONTAL);
        return topView;
    }

    void addNavItem(QMUIFloatLayout qmuiFloatLayout, AdvBean o, int i) {
        final View root = LayoutInflater.from(getContext()).inflate(R.layout.view_home_nav, null);
        // The id is the index i, so tiles in different layouts, or in repeated loads, can share an
        // id.
        root.setId(i);
        final ImageView viewById = root.findViewById(R.id.iv_nav_images);
        GlideImageUtils.loadImage(getContext(), o.thumb, viewById);

        final TextView navText = root.findViewById(R.id.iv_nav_text);
        navText.setText(o.advname);
        // thumb is the image loaded by Glide, advname the label, and link the route opened on tap
        // with source "float".
        root.setOnClickListener(v -> AppHelper.openRoute(getContext(), o.link, "float"));

        // One fifth of the screen width, e.g. 1080 px gives 216 px per tile.
        int width = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(getContext()) / 5;
        qmuiFloatLayout.addView(root, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 广告组件
     */
    final void addQuarterWidthNavItem(QMUIFloatLayout qmuiFloatLayout, AdvBean o, int i) {
        final View root = LayoutInflater.from(getContext()).inflate(R.layout.view_home_nav2, null);
        root.setId(i);
        final QMUIRadiusImageView viewById = root.findViewById(R.id.iv_nav_images);
        viewById.setCornerRadius(10);
        viewById.setBorderWidth(0);
        GlideImageUtils.loadImage(getContext(), o.thumb, viewById);

        root.setOnClickListener(v -> {
            AppHelper.openRoute(getContext(), o.link, "float");
        });

        // A quarter of the screen minus 35 px, e.g. 1080 / 4 - 35 = 235 px wide, with a fixed
        // height of 73 dp.
        int width = getResources().getDisplayMetrics().widthPixels / 4 - 35;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 73));

        // Gravity is reset on every call, overriding the CENTER_HORIZONTAL set in createTopView
        // for this layout.
        qmuiFloatLayout.setGravity(Gravity.CENTER);
        qmuiFloatLayout.addView(root, params);
    }


    /**
     * 广告组件
     */
    final void addHalfWidthNavItem(QMUIFloatLayout qmuiFloatLayout, AdvBean o, int i) {
        final View root = LayoutInflater.from(getContext()).inflate(R.layout.view_home_nav2, null);
        root.setId(i);
        final QMUIRadiusImageView viewById = root.findViewById(R.id.iv_nav_images);
        viewById.setCornerRadius(10);
        viewById.setBorderWidth(0);
        GlideImageUtils.loadImage(getContext(), o.thumb, viewById);

        root.setOnClickListener(v -> {
            AppHelper.openRoute(getContext(), o.link, "float");
        });

        // Half the screen minus 53 px, e.g. 1080 / 2 - 53 = 487 px, same 73 dp height; unlike the
        // quarter version, the layout's gravity is left as it is.
        int width = getResources().getDisplayMetrics().widthPixels / 2 - 53;
        qmuiFloatLayout.addView(root, new ViewGroup.LayoutParams(width, com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 73)));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeGoodsBean.ListBean item = (HomeGoodsBean.ListBean) adapter.getItem(position);
        // A position with no item is ignored rather than opened.
        if (item != null) {
            AppHelper.openGoodsItem(getContext(), item);
        }
    }

    /**
     * 每次从服务端获取数据
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }
}
