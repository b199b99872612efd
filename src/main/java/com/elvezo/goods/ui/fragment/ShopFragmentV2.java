/*
 * Builds a two-column shop home list whose header holds five server-driven blocks: a rounded image
 * carousel, a row of icon nav items, a second banner, and a row of two large and several small
 * image tiles. createAdapter inflates the header through createHeaderView, which stores its
 * widgets in fields. loadData then sends five independent requests: four ad-list requests fill
 * those widgets and one paged goods request feeds the list. Ad and nav clicks share one link
 * routing, where substring markers switch MainActivity tabs or open app screens and any other link
 * goes to LinkUtils.openLink.
 */
package com.elvezo.goods.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.GoodsApi;
import com.elvezo.goods.bean.AdvBean;
import com.elvezo.goods.bean.HomeGoodsBean;
import com.elvezo.goods.listener.ResponseCallback;
import com.elvezo.goods.ui.activity.AllGoodsActivity;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.activity.goods.GoodsDetailActivity;
import com.elvezo.goods.ui.base.CommonListFragment;
import com.elvezo.goods.ui.global.GlobalHomeActvity;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;
import com.elvezo.goods.utils.LinkUtils;
import com.elvezo.goods.utils.glide.GlideImageLoaderG2;
import com.elvezo.goods.utils.glide.ImageLoader2;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShopFragmentV2 extends CommonListFragment<HomeGoodsBean.ListBean> {
    /**
     * Null until createHeaderView runs. The ad callbacks in loadData write into these widgets, so
     * the header must be inflated before any of those requests succeeds.
     */
    private XBanner advXBanner;
    private Banner bannerView;
    /**
     * navFloatLayout holds the icon row from ad type 3. navFloatLayout2 and navFloatLayout3 hold
     * the large and small tile rows from ad type 5.
     */
    private QMUIFloatLayout navFloatLayout;
    private QMUIFloatLayout navFloatLayout2;
    private QMUIFloatLayout navFloatLayout3;

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two goods cards per row.
        return new GridLayoutManager(getContext(), 2);
    }


    @Override
    public void onResume() {
        super.onResume();
        //返回的时候刷新一下吧
        onRefresh();
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    /**
     * Only the goods request reads b and page. The four ad requests ignore both and rebuild their
     * header blocks on every call, load-more calls included.
     */
    @Override
    public void loadData(final boolean b) {
        //轮播图
        GoodsApi.getAdvList(1,new ResponseCallback<List<AdvBean>>(getContext()) {
            @Override
            public void onSuccess(final List<AdvBean> advBeans, int requestId) {
                // A null list leaves the carousel as it was. An empty list sets empty banner data.
                if (advBeans == null) return;
                // Each page's view is cast to AppCompatImageView and gets its image from Glide,
                // clipped to 15 px rounded corners.
                advXBanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        String url = (String) ((SimpleBannerInfo) model).getXBannerUrl();
                        Glide.with(getContext()).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into((AppCompatImageView) view);
                    }
                });
                List<SimpleBannerInfo> itemList = new ArrayList<>();
                for (int i = 0; i < advBeans.size(); i++) {
                    // A captured copy of the loop index, so each anonymous item later returns its
                    // own thumb from advBeans.
                    final int finalI = i;
                    itemList.add(new SimpleBannerInfo() {
                        @Override
                        public Object getXBannerUrl() {
                            return advBeans.get(finalI).thumb;
                        }
                    });
                }
                // Items are added in list order, so a banner position is the same index in
                // advBeans. The click handler below depends on that.
                advXBanner.setBannerData(itemList);
                advXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        // The checks run in order and the first match wins: a link containing both
                        // APP.tongcheng and APP.quanbu switches to the circle tab. An empty link
                        // does nothing here, while the nav items show a toast. The MainActivity
                        // casts require this fragment to be hosted by MainActivity.
                        String link = advBeans.get(position).link;
                        if (!TextUtils.isEmpty(link)) {
                            if (link.contains("APP.tongcheng")) {
                                ((MainActivity) getActivity()).circle();
                            } else if (link.contains("APP.duanshipin")) {
                                ((MainActivity) getActivity()).video();
                            } else if (link.contains("APP.quanbu")) {
                                getContext().startActivity(new Intent(getContext(), AllGoodsActivity.class));
                            } else if (link.contains("APP.gpslmall")) {
                                //全球服务链接
                                GlobalHomeActvity.start(getContext());
                            } else {
                                // A link with none of the four markers goes to LinkUtils with the
                                // source tag "home".
                                LinkUtils.openLink(getContext(), link, "home");
                            }
                        }
                    }
                });
            }

        });
        //顶部导航图标
        GoodsApi.getAdvList(3, new ResponseCallback<List<AdvBean>>(getContext()) {
            @Override
            public void onSuccess(List<AdvBean> storeListBean, int requestId) {
                if (storeListBean == null) return;
                // Old icons are removed first, so repeated loads (every resume) don't stack
                // duplicates.
                navFloatLayout.removeAllViews();
                for (int i = 0; i < storeListBean.size(); i++) {
                    AdvBean data = storeListBean.get(i);
                    addNavItem(navFloatLayout, data, i);
                }
            }
        });
        //中部banner
        GoodsApi.getAdvList(4, new ResponseCallback<List<AdvBean>>(getContext()) {
            @Override
            public void onSuccess(final List<AdvBean> list, int requestId) {
                if (list == null) return;
                // URLs are collected in list order, so the position given to the banner listener
                // indexes list directly.
                List<String> ulrs = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ulrs.add(list.get(i).thumb);
                }
                bannerView.setImages(ulrs).setImageLoader(new GlideImageLoaderG2()).start();
                bannerView.setOnBannerListener(position -> {
                    String link = list.get(position).link;
                    if (!TextUtils.isEmpty(link)) {
                        if (link.contains("APP.tongcheng")) {
                            ((MainActivity) getActivity()).circle();
                        } else if (link.contains("APP.duanshipin")) {
                            ((MainActivity) getActivity()).video();
                        } else if (link.contains("APP.quanbu")) {
                            getContext().startActivity(new Intent(getContext(), AllGoodsActivity.class));
                        } else if (link.contains("APP.gpslmall")) {
                            //全球服务链接
                            GlobalHomeActvity.start(getContext());
                        } else {
                            LinkUtils.openLink(getContext(), link, "home");
                        }
                    }
                });
            }

        });
        //轮播图底部的导航图标(前两个大图, 其余小图)
        GoodsApi.getAdvList(5, new ResponseCallback<List<AdvBean>>(getContext()) {
            @Override
            public void onSuccess(List<AdvBean> storeListBean, int requestId) {
                if (storeListBean == null) return;
                // Both tile rows are cleared before refilling, so repeated loads don't stack
                // tiles.
                navFloatLayout2.removeAllViews();
                navFloatLayout3.removeAllViews();
                for (int i = 0; i < storeListBean.size(); i++) {
                    // The first two entries become large tiles and the rest small ones. With six
                    // entries, indices 0 and 1 are large and 2 to 5 are small. With one entry the
                    // small row stays empty.
                    if (i < 2) {
                        addNavItemLarge(navFloatLayout2, storeListBean.get(i), i);
                    } else {
                        addNavItemSmall(navFloatLayout3, storeListBean.get(i), i);
                    }
                }
            }
        });
        //商品列表
        GoodsApi.getGoodsList(page, new ResponseCallback<HomeGoodsBean>(getContext()) {
            @Override
            public void onSuccess(HomeGoodsBean bean,int id) {
                // A null body leaves the list untouched.
                if (bean == null) return;
                // The page size is taken from the response's pagesize instead of a constant.
                ShopFragmentV2.this.setDataWithPageSize(b, bean.list, bean.pagesize,false);
            }

            @Override
            public void onError(Call call, Exception e,int id) {
                super.onError(call, e,id);
                // Stops the swipe spinner on failure, since setDataWithPageSize is not called on
                // this path.
                mSwipeRefreshLayout.setRefreshing(false);
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_v2;
    }

    @Override
    public BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        // Kept in adapter as well as returned.
        adapter = new BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder>(R.layout.item_home_recommend) {

            @Override
            protected void convert(BaseViewHolder helper, HomeGoodsBean.ListBean bean) {
                // Each card shows thumb, title and marketprice prefixed with the ￥ sign.
                bindItem(helper, bean);
            }

            protected void bindItem(BaseViewHolder helper, HomeGoodsBean.ListBean bean) {
                ImageLoader2.load(mContext, bean.thumb, (ImageView) helper.getView(R.id.iv_banner));
                helper.setText(R.id.tv_title, bean.title).setText(R.id.tv_now_price, "￥" + bean.marketprice);
            }
        };
        // The header is built here, so the header fields are set whenever the adapter is created.
        adapter.addHeaderView(createHeaderView());
        return adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can give null for a position with no item, and such clicks are ignored.
        HomeGoodsBean.ListBean data = (HomeGoodsBean.ListBean) adapter.getItem(position);
        if (data == null) return;
        if (!TextUtils.isEmpty(data.goods_url)) {
            // With a non-empty goods_url, states "1" and "2" open that URL in the web view and "0"
            // opens native detail by id. Any other state opens nothing.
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
            // Without a goods_url the native detail screen is used, whatever activity_state is.
            GoodsDetailActivity.start(getContext(), data.id);
        }
    }

    public View createHeaderView() {
        // Inflated with a null parent, so the adapter decides how the header is laid out.
        View headerView = getLayoutInflater().inflate(R.layout.layout_home_top_view, null);
        advXBanner = (XBanner) headerView.findViewById(R.id.advBanner);
        bannerView = (Banner) headerView.findViewById(R.id.banner);
        navFloatLayout = (QMUIFloatLayout) headerView.findViewById(R.id.floatLayout);
        // Centers the icon row, so a short last line sits in the middle.
        navFloatLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        navFloatLayout2 = (QMUIFloatLayout) headerView.findViewById(R.id.floatLayout2);
        navFloatLayout3 = (QMUIFloatLayout) headerView.findViewById(R.id.floatLayout3);
        return headerView;
    }

    private void addNavItem(QMUIFloatLayout floatLayout, final AdvBean bean, int id) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_nav, null);
        // Each row uses its own list index as id, so ids repeat across the three nav rows.
        view.setId(id);
        ImageView ivNavImages = (ImageView) view.findViewById(R.id.iv_nav_images);
        ImageLoader2.load(getContext(), bean.thumb, ivNavImages);
        TextView ivNavText = (TextView) view.findViewById(R.id.iv_nav_text);
        ivNavText.setText(bean.advname);
        view.setOnClickListener(v -> {
            String link = bean.link;
            // Same routing as the carousel, except that an empty link shows the not-yet-open
            // toast.
            if (!TextUtils.isEmpty(link)) {
                if (link.contains("APP.tongcheng")) {
                    ((MainActivity) getActivity()).circle();
                } else if (link.contains("APP.duanshipin")) {
                    ((MainActivity) getActivity()).video();
                } else if (link.contains("APP.quanbu")) {
                    getContext().startActivity(new Intent(getContext(), AllGoodsActivity.class));
                } else if (link.contains("APP.gpslmall")) {
                    //全球服务链接
                    GlobalHomeActvity.start(getContext());
                } else {
                    LinkUtils.openLink(getContext(), link, "home");
                }
            } else {
                //功能暂未开放
                ToastUtils.showShort(R.string.not_function_yet_open);
            }
        });
        // Integer division. For example, 1080 from getScreenWidth gives 216 px per item.
        int pxWidth = QMUIDisplayHelper.getScreenWidth(getContext()) / 5;
        // Five icons per line, and the height follows the content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(pxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        floatLayout.addView(view, layoutParams);
    }

    private void addNavItemLarge(QMUIFloatLayout floatLayout, final AdvBean bean, int id) {
        // Large and small tiles share view_home_nav2 and differ only in size. Neither shows
        // advname.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_nav2, null);
        view.setId(id);
        QMUIRadiusImageView ivNavImages = (QMUIRadiusImageView) view.findViewById(R.id.iv_nav_images);
        // Corner radius 10 with no border is set before the image loads.
        ivNavImages.setCornerRadius(10);
        ivNavImages.setBorderWidth(0);
        ImageLoader2.load(getContext(), bean.thumb, ivNavImages);
        view.setOnClickListener(v -> {
            String link = bean.link;
            if (!TextUtils.isEmpty(link)) {
                if (link.contains("APP.tongcheng")) {
                    ((MainActivity) getActivity()).circle();
                } else if (link.contains("APP.duanshipin")) {
                    ((MainActivity) getActivity()).video();
                } else if (link.contains("APP.quanbu")) {
                    getContext().startActivity(new Intent(getContext(), AllGoodsActivity.class));
                } else if (link.contains("APP.gpslmall")) {
                    //全球服务链接
                    GlobalHomeActvity.start(getContext());
                } else {
                    LinkUtils.openLink(getContext(), link, "home");
                }
            } else {
                //功能暂未开放
                ToastUtils.showShort(R.string.not_function_yet_open);
            }
        });
        // Half the screen width less 53 px, so two tiles fit per line. A 1080 px screen gives 540
        // - 53 = 487 px. The height is fixed at 73 dp.
        int pxWidth = getResources().getDisplayMetrics().widthPixels / 2 - 53;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(pxWidth, QMUIDisplayHelper.dp2px(getContext(), 73));
        floatLayout.addView(view, layoutParams);
    }

    private void addNavItemSmall(QMUIFloatLayout floatLayout, final AdvBean bean, int id) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_nav2, null);
        view.setId(id);
        QMUIRadiusImageView ivNavImages = (QMUIRadiusImageView) view.findViewById(R.id.iv_nav_images);
        ivNavImages.setCornerRadius(10);
        ivNavImages.setBorderWidth(0);
        ImageLoader2.load(getContext(), bean.thumb, ivNavImages);
        view.setOnClickListener(v -> {
            String link = bean.link;
            if (!TextUtils.isEmpty(link)) {
                if (link.contains("APP.tongcheng")) {
                    ((MainActivity) getActivity()).circle();
                } else if (link.contains("APP.duanshipin")) {
                    ((MainActivity) getActivity()).video();
                } else if (link.contains("APP.quanbu")) {
                    getContext().startActivity(new Intent(getContext(), AllGoodsActivity.class));
                } else if (link.contains("APP.gpslmall")) {
                    //全球服务链接
                    GlobalHomeActvity.start(getContext());
                } else {
                    LinkUtils.openLink(getContext(), link, "home");
                }
            } else {
                //功能暂未开放
                ToastUtils.showShort(R.string.not_function_yet_open);
            }
        });
        // A quarter of the screen width less 35 px. A 1080 px screen gives 270 - 35 = 235 px, so
        // four tiles fit per line at the same 73 dp height.
        int pxWidth = getResources().getDisplayMetrics().widthPixels / 4 - 35;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(pxWidth, QMUIDisplayHelper.dp2px(getContext(),73));
        // Reapplied for each small tile, which centers a short last line.
        floatLayout.setGravity(Gravity.CENTER);
        floatLayout.addView(view, layoutParams);
    }

}
