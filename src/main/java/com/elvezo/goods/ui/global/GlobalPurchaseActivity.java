/*
 * Shows one goods item's detail page and its actions. initViews sets up the status bar, a back
 * button and a share button on the top bar, and an app-bar offset listener. It then calls
 * loadGoodsDetail, which requests the item named by the goods_id extra that start puts into the
 * intent and hands the reply to PurchaseDataCallback. goodsBean starts null, and sharing, banner
 * preview, more evaluations, add to cart and buy now all do nothing while it is null. Cart, add to
 * cart and buy now also stop when checkLogin returns false.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseActivity;
import com.elvezo.goods.ui.global.adapter.GlobalGoodParametAdapter;
import com.elvezo.goods.ui.global.bean.GlobalPurchaseBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.ShareHelper;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 购买界面（预览界面）
 *
 */
public class GlobalPurchaseActivity extends BaseActivity implements OnBannerListener {

    @BindView(R.id.topbar)          QMUITopBar mTopBar;
    @BindView(R.id.app_bar)         QMUIAppBarLayout mApp_bar;
    @BindView(R.id.collapsing_topbar_layout)QMUICollapsingTopBarLayout mCollapsingTopBarLayout;
    @BindView(R.id.nestedScrollView)NestedScrollView scrollView;
    @BindView(R.id.banner)          Banner banner;
    @BindView(R.id.tv_goods_title)  AppCompatTextView mGoodsTitle;
    @BindView(R.id.tv_marketprice)  AppCompatTextView mMarketprice;
    @BindView(R.id.tv_memberprice)  AppCompatTextView mMemberprice;
    @BindView(R.id.tv_brand_name)   AppCompatTextView mBrandName;
    @BindView(R.id.tv_deliver_city) AppCompatTextView mDeliverCity;
    @BindView(R.id.tv_tariff)       AppCompatTextView mTariff;
    @BindView(R.id.htv_html_content)HtmlTextView      mHtmlContent;
    @BindView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;

    /**
     * Nothing in this class assigns it; every reader here checks for null before use.
     */
    GlobalPurchaseBean goodsBean = null;
    /**
     * Set on each newly inflated parameter list; while it is null the list simply shows no rows.
     */
    GlobalGoodParametAdapter parameterAdapter;
    private RecyclerView parameterList;
    private View popupView;

    /**
     * 创建参数列表视图.
     *
     */
    private View createParameterView() {
        // attachToRoot is false: the sheet only resolves the layout params, and the view is added
        // later by showWithSheetView.
        View parametView = LayoutInflater.from(this).inflate(R.layout.pop_parameter, bottomSheetLayout, false);
        AppCompatTextView title = parametView.findViewById(R.id.title);
        title.setText("产品参数");
        parameterList = parametView.findViewById(R.id.parameter_list);
        parameterList.setLayoutManager(new LinearLayoutManager(this));
        // A divider of 0.1dp converted to pixels, in the line colour, so a hairline between
        // parameter rows.
        NormalLLRVDecoration divider_rc = new NormalLLRVDecoration(this, AppHelper.dpToPx(this, 0.1f), R.color.line);
        parameterList.addItemDecoration(divider_rc);
        parameterList.setAdapter(parameterAdapter);
        return parametView;
    }

    /**
     * 触发参数列表视图
     *
     */
    private void toggleParameterSheet() {
        // A new view is inflated on every toggle, even when the branch below only dismisses, so
        // parameterList always points at the latest inflated list.
        popupView = createParameterView();
        if (bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet();
        } else {
            bottomSheetLayout.showWithSheetView(popupView);
        }
    }

    /**
     * 分享弹出菜单
     *
     */
    private void showShareSheet() {
        ShareHelper.showShareSheet(this, (dialog, itemView) -> {
            dialog.dismiss();
            // Share items carry Integer tags: 0 is WeChat friends, 1 is WeChat Moments, and any
            // other tag is ignored. A view without an Integer tag would make this cast throw.
            int tag = (int) itemView.getTag();
            switch (tag) {
                case 0:// 分享给微信朋友
                    if (goodsBean != null) {
                        ShareHelper.shareWithText(GlobalPurchaseActivity.this, Wechat.NAME, goodsBean.skuName, null, goodsBean.shareImage(), goodsBean.goods_url);
                    }
                    break;
                case 1:// 分享到微信朋友圈
                    if (goodsBean != null) {
                        ShareHelper.shareWithText(GlobalPurchaseActivity.this, WechatMoments.NAME, goodsBean.skuName, null, goodsBean.shareImage(), goodsBean.goods_url);
                    }
                    break;
                default:break;
            }
        });
    }

    /**
     * 拉取商品数据
     *
     */
    private void loadGoodsDetail() {
        banner.setOnBannerListener(this);
        // The id comes from the goods_id extra written by start; an activity launched without it
        // passes null.
        ShopApi.getMallDetail(getIntent().getStringExtra("goods_id"), new PurchaseDataCallback(this, this));
    }

    //点击图片Banner
    @Override
    public void OnBannerClick(int position) {
        if (goodsBean != null) {
            BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(this);
            // previewPhotos takes an ArrayList, so mainImages has to be an ArrayList at runtime,
            // otherwise the second cast throws ClassCastException.
            final List<String> list = (List<String>) goodsBean.mainImages;
            builder.previewPhotos((ArrayList<String>) list);
            // 当前预览图片的位置
            builder.currentPosition(position);
            Intent intent = builder.build();
            startActivity(intent);
        }
    }

    /**
     * Each id listed here is also wired by GlobalPurchaseActivity_ViewBinding to its own listener
     * class.
     */
    @OnClick({R.id.scroll_top, R.id.iv_shopcart, R.id.ll_more_evaluate, R.id.ll_goods_params, R.id.tv_add_cart, R.id.tv_promptly_buy})
    public void onClick(View v) {
        switch (v.getId()) {
            // 往上跳转到顶部
            case R.id.scroll_top:
                // Expanding the app bar as well as scrolling the nested view brings back the
                // collapsed header, not just the top of the content.
                mApp_bar.setExpanded(true);
                scrollView.fullScroll(View.FOCUS_UP);
                break;
            // 购物车
            case R.id.iv_shopcart:
                // Without login the click ends here and the cart screen is not opened.
                if (!checkLogin()) {
                    return;
                }
                GlobalCartActivity.start(this);
                break;
            // 更多评价
            case R.id.ll_more_evaluate:
                if (goodsBean != null) {
                    // The item id is copied into comment_count before it is passed on, so the
                    // evaluation screen gets the goods id together with the counts.
                    goodsBean.comment_count.setGoodsid(goodsBean.id);
                    GlobalEvaluateActivity.start(this, goodsBean.comment_count);
                }
                break;
            // 产品参数
            case R.id.ll_goods_params:
                toggleParameterSheet();
                break;
            // 添加购物车
            case R.id.tv_add_cart:
                if (!checkLogin()) {
                    return;
                }
                if (goodsBean != null) {
                    // Adds buyCount units of this item; PurchaseStringCallback handles the reply.
                    ShopApi.addMallCartItem(goodsBean.id, goodsBean.buyCount, new PurchaseStringCallback(GlobalPurchaseActivity.this, this));
                }
                break;
            // 立即购买
            case R.id.tv_promptly_buy:
                if (!checkLogin()) {
                    return;
                }
                if (goodsBean != null) {
                    GlobalOrderConfirmActivity.startWithPurchase(this, goodsBean);
                }
                break;
            default:break;
        }
    }

    /**
     * 跳转商品详情界面
     *
     */
    public static void start(Context context, String goodsId) {
        // The goods_id key written here is the one loadGoodsDetail reads.
        Intent intent = new Intent(context, GlobalPurchaseActivity.class);
        intent.putExtra("goods_id", goodsId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_global_purchase;
    }

    @Override
    public void initViews() {
        // The status bar is translucent and in light mode, so the header can draw under it while
        // the status-bar icons stay readable on a light background.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftImageButton(R.mipmap.icon_title_back, R.id.topbar_goods_detail_l1).setOnClickListener(v -> finish());

        mTopBar.addRightImageButton(R.mipmap.icon_title_share, R.id.topbar_goods_detail_r1)
                .setOnClickListener(v -> showShareSheet());

        // Offset changes of the collapsing app bar go to PurchaseAppBarStateListener, which is
        // registered before the detail request starts.
        mApp_bar.addOnOffsetChangedListener(new PurchaseAppBarStateListener(this));
        //请求网络，拉取商品详情
        loadGoodsDetail();
    }

}
