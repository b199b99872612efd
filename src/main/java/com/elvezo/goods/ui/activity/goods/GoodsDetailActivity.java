/*
 * Shows one product's detail screen. onCreate binds the views, wires the top bar, builds the
 * dialog objects and then requests the product by the goods_id extra, passing this activity to
 * GoodsDetailCallback. Buy and add-to-cart taps go through showSpecSelector, which either fetches
 * spec options from the server or opens the spec dialog directly. Spec choices write prices back
 * through applySpecOption or applyDefaultSpec. The gift id held in giftId is shared by submitOrder
 * and fetchSpecPrice. Cart and order actions check login first.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.login.LoginActivity;
import com.elvezo.goods.ui.activity.order.OrderConfirmActivityV2;
import com.elvezo.goods.ui.bean.GoodsBean;
import com.elvezo.goods.ui.bean.GoodsDetailBean;
import com.elvezo.goods.ui.bean.GoodsGiftsBean;
import com.elvezo.goods.ui.bean.GoodsSpecBean;
import com.elvezo.goods.ui.dialog.GoodsCouponDialog;
import com.elvezo.goods.ui.dialog.GoodsEdareasDialog;
import com.elvezo.goods.ui.dialog.GoodsEnoughsDialog;
import com.elvezo.goods.ui.dialog.GoodsGiftsDialog;
import com.elvezo.goods.ui.dialog.GoodsParamsDialog;
import com.elvezo.goods.ui.dialog.GoodsSpecDialog;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;
import com.elvezo.goods.utils.DialogUtils;
import com.elvezo.goods.utils.ShareHelper;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Implementing OnBannerListener lets initData register this activity as the banner's click
 * listener, so banner taps arrive in OnBannerClick.
 */
public class GoodsDetailActivity extends QMUIActivity implements OnBannerListener {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.banner)
    Banner mGoodsBanner;
    @BindView(R.id.tv_goods_title)
    AppCompatTextView mGoodsTitle;
    @BindView(R.id.tv_goods_des)
    AppCompatTextView mGoodsDes;
    @BindView(R.id.tv_marketprice)
    AppCompatTextView mMarketprice;
    @BindView(R.id.tv_productprice)
    AppCompatTextView mProductprice;
    @BindView(R.id.tv_sales)
    AppCompatTextView mSales;
    @BindView(R.id.tv_send_address)
    AppCompatTextView mSendAddress;
    @BindView(R.id.tv_goods_dispatch)
    AppCompatTextView mGoodsDispatch;
    @BindView(R.id.floatLayout)
    QMUIFloatLayout mFloatLayout;
    @BindView(R.id.htv_html_content)
    HtmlTextView mHtmlContent;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_topbar_layout)
    QMUICollapsingTopBarLayout mCollapsingTopBarLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_promptly_buy)
    TextView mPromptlyBuy;
    @BindView(R.id.tv_obtained)
    TextView tv_obtained;
    @BindView(R.id.tv_over)
    TextView tv_over;
    @BindView(R.id.couponFloatLayout)
    QMUIFloatLayout mCouponFloatLayout;

    @BindView(R.id.tv_spec_text)
    AppCompatTextView tvSpecText;
    @BindView(R.id.tv_edareas_text)
    AppCompatTextView tvEdareasText;
    @BindView(R.id.tv_enoughs_text)
    AppCompatTextView tvEnoughsText;
    @BindView(R.id.tv_gifts_text)
    AppCompatTextView tvGiftsText;

    @BindView(R.id.ll_gifts_layout)
    LinearLayout llGiftsLayout;
    @BindView(R.id.ll_coupon_layout)
    LinearLayout llCouponLayout;
    @BindView(R.id.ll_enoughs_layout)
    LinearLayout llEnoughsLayout;

    // 店铺
    @BindView(R.id.cl_shop_layout)
    ConstraintLayout clShopLayout;
    @BindView(R.id.iv_shop_logo)
    QMUIRadiusImageView ivShopLogo;
    @BindView(R.id.tv_shop_name)
    AppCompatTextView tvShopName;
    @BindView(R.id.tv_shop_des)
    AppCompatTextView tvShopDes;
    @BindView(R.id.tv_shop_btntext2)
    AppCompatTextView tvShopBtntext2;


    /**
     * Holds the loaded product and stays null until it is set. The handlers that null-check it
     * just ignore taps that arrive before the detail has been filled.
     */
    GoodsDetailBean goodsDetail = null;
    /**
     * Created once in initData. edareasText, showGoodsCoupon, showGoodsParams, enoughsLayout and
     * giftsLayout use these dialogs without a null check, so initData has to run before any click
     * is delivered.
     */
    GoodsCouponDialog couponDialog = null;
    GoodsSpecDialog specDialog = null;
    GoodsParamsDialog paramsDialog = null;
    GoodsEnoughsDialog enoughsDialog = null;
    GoodsEdareasDialog edareasDialog = null;
    GoodsGiftsDialog giftsDialog = null;

    /**
     * Null until selectGift runs. submitOrder refuses to proceed while it is empty and the gifts
     * row is visible, and fetchSpecPrice sends it as is.
     */
    private String giftId;

    private void initTopBar() {
        // The ids passed here identify the buttons inside the top bar. The back button simply
        // closes this screen.
        mTopBar.addLeftImageButton(R.mipmap.icon_title_back, R.id.topbar_goods_detail_l1).setOnClickListener(
                v -> GoodsDetailActivity.this.finish());

        mTopBar.addRightImageButton(R.mipmap.icon_title_share, R.id.topbar_goods_detail_r1).setOnClickListener(v -> share());

        mAppBarLayout.addOnOffsetChangedListener(new GoodsDetailAppBarListener(this));
    }

    /**
     * Passing resource 0 removes any background from the title, subtitle and shop logo views.
     */
    final void clearTextBackgrounds() {
        mGoodsTitle.setBackgroundResource(0);
        mGoodsDes.setBackgroundResource(0);
        ivShopLogo.setBackgroundResource(0);
    }

    private void share() {
        // Whatever was tapped, the sheet is dismissed first.
        ShareHelper.showShareSheet(this, (sheet, view) -> {
            sheet.dismiss();
            // The tapped view's tag must hold an Integer; per the comment below, 0 means WeChat
            // friends and 1 means Moments. Any other value falls through the switch and does
            // nothing.
            int tag = (int) view.getTag();
            // 0：微信好友，1：微信朋友圈
            switch (tag) {
                case 0:
                    // Without a loaded product the tap only closes the sheet and shares nothing.
                    if (goodsDetail != null)
                        ShareHelper.shareWithText(this, Wechat.NAME, goodsDetail.title,
                                goodsDetail.subtitle, goodsDetail.thumb, goodsDetail.goods_url);
                    break;
                case 1:
                    if (goodsDetail != null)
                        ShareHelper.shareWithText(this, WechatMoments.NAME, goodsDetail.title,
                                goodsDetail.subtitle, goodsDetail.thumb, goodsDetail.goods_url);
                    break;
            }
        });
    }

    private void initData() {
        mGoodsBanner.setOnBannerListener(this);
        couponDialog = new GoodsCouponDialog(this);
        specDialog = new GoodsSpecDialog();
        paramsDialog = new GoodsParamsDialog(this, bottomSheetLayout);
        enoughsDialog = new GoodsEnoughsDialog();
        edareasDialog = new GoodsEdareasDialog();
        giftsDialog = new GoodsGiftsDialog();

        // The id comes from the extra that start writes. If the activity is launched without it,
        // getStringExtra yields null and that null is what gets sent.
        ShopApi.getGoodsDetail(getIntent().getStringExtra("goods_id"), new GoodsDetailCallback(this, this));
    }

    /**
     * Returns at once. When logged out it shows a confirmation dialog and returns false, and the
     * caller must abort. The logout-then-login step runs later, only if the user confirms.
     */
    public boolean checkLogin() {
        if (!AppContext.getInstance().isLoggedIn()) {
            DialogUtils.showConfirmDialog(this, "您还没有登录，请先进行登录", v -> {
                AppContext.getInstance().logout();
                LoginActivity.launch(this);
            });
            return false;
        }

        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.activity_goods_details);
        // Binding must follow setContentView, because the lookups search the inflated layout.
        ButterKnife.bind(this);
        // initTopBar and initData both use bound fields, so they must come after bind.
        initTopBar();
        initData();

    }

    @Override
    protected boolean translucentFull() {
        return true;
    }

    @Override
    public void OnBannerClick(int position) {
        if (goodsDetail != null) {
            BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(this);
            // position indexes thumb_url, and the cast requires the list object to actually be an
            // ArrayList.
            builder.previewPhotos((ArrayList<String>) goodsDetail.thumb_url);
            builder.currentPosition(position);
            startActivity(builder.build());

        }
    }

    /**
     * 规格选择
     */
    @OnClick({R.id.tv_spec_text})
    public void selectSpec(View view) {
        // Uses the same mode 1 and label as promptlyBuy, so picking a spec from this row leads
        // into the buy-now flow rather than the cart.
        if (goodsDetail != null)
            showSpecSelector(1, "立即购买");
    }

    @OnClick({R.id.tv_add_cart})
    public void addCart(View view) {
        // Login is checked before the product null check, so a logged-out user sees the login
        // prompt even before the detail has loaded.
        if (!checkLogin())
            return;

        if (goodsDetail != null)
            showSpecSelector(0, "加入购物车");
    }

    @OnClick({R.id.tv_promptly_buy})
    public void promptlyBuy(View view) {
        if (goodsDetail != null)
            showSpecSelector(1, "立即购买");
    }

    @OnClick({R.id.tv_edareas_text})
    public void edareasText(View view) {
        edareasDialog.showDialog(getSupportFragmentManager());
    }

    @OnClick({R.id.ll_coupon_layout})
    public void showGoodsCoupon(View view) {
        couponDialog.show();
    }

    /**
     * 显示商品参数
     */
    @OnClick(R.id.tv_goods_params)
    public void showGoodsParams(View view) {
        paramsDialog.toggleSheet();
    }

    /**
     * 更多评价
     */
    @OnClick(R.id.tv_more_evaluate)
    public void moreEvaluate(View view) {
        if (goodsDetail != null) {
            // This mutates the shared comment_count object, stamping the goods id on it so the
            // evaluation screen knows which product it is for.
            goodsDetail.comment_count.setGoodsid(goodsDetail.id);
            GoodsEvaluateActivity.start(this, goodsDetail.comment_count);
        }
    }

    /**
     * 购物车
     */
    @OnClick({R.id.iv_shopcart})
    public void shoppingCart(View view) {
        if (!checkLogin())
            return;

        ShoppingCartActivity.start(this);
    }

    /**
     * 返回首页
     */
    @OnClick(R.id.iv_backhome)
    public void backHome(View view) {
        finish();
    }

    /**
     * 回到顶部
     */
    @OnClick(R.id.scroll_top)
    public void scrollTop() {
        // Both steps are needed. Expanding the app bar resets the collapsing header, while
        // fullScroll only moves the scroll view's own content.
        mAppBarLayout.setExpanded(true);
        mNestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
    }

    @OnClick({R.id.ll_enoughs_layout})
    public void enoughsLayout(View view) {
        enoughsDialog.showDialog(getSupportFragmentManager());
    }

    @OnClick({R.id.ll_gifts_layout})
    public void giftsLayout(View view) {
        giftsDialog.showDialog(getSupportFragmentManager());
    }

    @OnClick({R.id.tv_shop_btntext2})
    public void shopBtntext2(View view) {
        // shopdetail is read without its own null check once goodsDetail exists.
        if (goodsDetail != null)
            X5WebExplorerActivity.startWebExplorer(this, goodsDetail.shopdetail.btnurl2);
    }

    /**
     * The extra key must match the one initData reads.
     */
    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        context.startActivity(intent);
    }

    /**
     * Appends one inflated label per string without clearing mFloatLayout, so a second call
     * duplicates the labels. An empty list adds nothing.
     */
    void addEnsureLabels(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            // A null parent means the root's layout attributes are not resolved against any
            // container here; mFloatLayout's addView supplies the params.
            View view = LayoutInflater.from(this).inflate(R.layout.view_goods_detail_ensure, null);
            TextView tvLableName = view.findViewById(R.id.tv_label_name);
            tvLableName.setText(list.get(i));
            mFloatLayout.addView(view);
        }
    }

    /**
     * Like addEnsureLabels, this only appends. Each coupon's text comes from getBackMoney, called
     * with the coupon itself.
     */
    void addCouponLabels(List<GoodsDetailBean.CouponBean> list) {
        for (int i = 0; i < list.size(); i++) {
            TextView tvLableName = new TextView(this);
            GoodsDetailBean.CouponBean coupon = list.get(i);
            tvLableName.setText(coupon.getBackMoney(coupon));
            // setPadding takes raw pixels, while setTextSize(12) is interpreted in sp.
            tvLableName.setPadding(4, 2, 4, 2);
            tvLableName.setTextColor(Color.WHITE);
            tvLableName.setTextSize(12);
            tvLableName.setBackgroundResource(R.color.color_e3294d);
            mCouponFloatLayout.addView(tvLableName);
        }
    }

    public void submitOrder(GoodsBean item) {
        if (!checkLogin())
            return;

        // A visible gifts row means a gift is required. With no selectGift call yet, a toast
        // appears and nothing is submitted.
        if (llGiftsLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(giftId)) {
            ToastUtils.showShort("请选择赠品");
            return;
        }

        // A null item passes the checks and then does nothing.
        if (item != null) {
            specDialog.dismiss();
            item.setGift_id(giftId);
            // The dispatch id and type are copied from the loaded product, so goodsDetail must
            // already be set when an item reaches this point.
            item.setDispatchid(goodsDetail.dispatchid);
            item.setDispatchtype(goodsDetail.dispatchtype);
            OrderConfirmActivityV2.startWithGoods(this, item);
        }
    }

    public void showSpecSelector(int opt, String text) {
        // The mode and label are set before either branch, so the dialog has them whether it opens
        // now or after the picker request returns. Mode 0 is add-to-cart, mode 1 is buy-now.
        specDialog.setPurchaseMode(opt, text);

        // Example: the first tap with isShowSpec true fetches the picker. Once applySpecOption or
        // applyDefaultSpec clears the flag, the next tap opens specDialog with no request.
        if (goodsDetail.isShowSpec)
            ShopApi.getGoodsPicker(goodsDetail.id, new GoodsSpecCallback(this, this));
        else
            specDialog.showDialog(getSupportFragmentManager());
    }

    public void applySpecOption(GoodsSpecBean.OptionsBean bean) {
        // Both prices get a "￥" prefix, so a marketprice of "99.00" shows as "￥99.00".
        mMarketprice.setText("￥" + bean.marketprice);
        mProductprice.setText("￥" + bean.productprice);
        tvSpecText.setText(bean.title);

        if (goodsDetail != null)
            goodsDetail.isShowSpec = false;
    }

    public void applyDefaultSpec(String text) {
        if (goodsDetail != null) {
            // The market price is shown exactly as getMarketPrice returns it, with no prefix added
            // here. Only the product price gets "￥".
            mMarketprice.setText(goodsDetail.getMarketPrice());
            mProductprice.setText("￥" + goodsDetail.productprice);
            tvSpecText.setText(text);
            goodsDetail.isShowSpec = false;
        }
    }

    public void fetchSpecPrice(GoodsBean item) {
        // Despite the name, this sends an add-to-cart request with the item's id, option, quantity
        // and the current giftId, which may still be null. A null item sends nothing.
        if (item != null)
            ShopApi.addToCart(item.id, item.option_id, giftId, item.buynumber, new StatusDismissCallback(this, this));
    }

    public void selectGift(GoodsGiftsBean item) {
        // Storing the id here is what lets submitOrder pass the gift check.
        giftId = item.id;
        tvGiftsText.setText(item.title);

    }
}
