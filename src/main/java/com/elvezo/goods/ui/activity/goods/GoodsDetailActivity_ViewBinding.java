/*
 * Connects GoodsDetailActivity's fields and click handlers to the views of an inflated layout. The
 * constructor looks up each view by id, stores it into the matching activity field and, for
 * clickable ones, attaches a listener that forwards to the activity method. Every clickable view
 * is also kept in a private field so that unbind can later detach its listener. unbind is the
 * reverse step: it clears the target, nulls every activity field and removes every listener, and
 * it may run only once per binding.
 */
package com.elvezo.goods.ui.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.youth.banner.Banner;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * One instance serves one activity. Unbinder is the handle the owner keeps so it can release the
 * views when it is done with them.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value is how unbind detects a second
     * call.
     */
    private GoodsDetailActivity target;

    /**
     * These references exist only so unbind can remove listeners. Five of them (params, cart,
     * scroll-top, evaluate, back-home) are stored only here and never on the activity.
     */
    private View viewSpecText;
    private View viewAddCart;
    private View viewPromptlyBuy;
    private View viewEdareasText;
    private View viewCouponLayout;
    private View viewEnoughsLayout;
    private View viewGiftsLayout;
    private View viewShopBtntext2;
    private View viewGoodsParams;
    private View viewShopcart;
    private View viewScrollTop;
    private View viewMoreEvaluate;
    private View viewBackhome;

    /**
     * source is searched for every id. A view that is missing or of the wrong class throws at once
     * with the quoted description, so the layout and these ids must stay in step.
     */
    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message when the view is absent.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mCollapsingTopBarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_topbar_layout, "field 'mCollapsingTopBarLayout'", QMUICollapsingTopBarLayout.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        target.mGoodsBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mGoodsBanner'", Banner.class);
        target.mGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mGoodsTitle'", AppCompatTextView.class);
        target.mGoodsDes = Utils.findRequiredViewAsType(source, R.id.tv_goods_des, "field 'mGoodsDes'", AppCompatTextView.class);
        target.mMarketprice = Utils.findRequiredViewAsType(source, R.id.tv_marketprice, "field 'mMarketprice'", AppCompatTextView.class);
        target.mProductprice = Utils.findRequiredViewAsType(source, R.id.tv_productprice, "field 'mProductprice'", AppCompatTextView.class);
        target.mSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mSales'", AppCompatTextView.class);
        target.mSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'mSendAddress'", AppCompatTextView.class);
        target.mGoodsDispatch = Utils.findRequiredViewAsType(source, R.id.tv_goods_dispatch, "field 'mGoodsDispatch'", AppCompatTextView.class);
        target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'mFloatLayout'", QMUIFloatLayout.class);
        // A view that is both a field and a click target is looked up once as a plain View.
        // castView then checks its type, and the same object is used for the listener.
        view = Utils.findRequiredView(source, R.id.tv_spec_text, "field 'tvSpecText' and method 'selectSpec'");
        target.tvSpecText = Utils.castView(view, R.id.tv_spec_text, "field 'tvSpecText'", AppCompatTextView.class);
        viewSpecText = view;
        // The debouncing listener drops a click that arrives before the previous click's re-enable
        // step has run, so a fast double tap calls selectSpec only once. The anonymous listener
        // captures the constructor's target parameter, not the field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectSpec(p0);
            }
        });
        target.mHtmlContent = Utils.findRequiredViewAsType(source, R.id.htv_html_content, "field 'mHtmlContent'", HtmlTextView.class);
        target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
        // Add-to-cart, buy-now, spec, delivery-area, coupon, enoughs, gifts and shop-button views
        // all follow the same pattern: find, cast into the field, remember, attach a listener.
        view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'addCart'");
        target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
        viewAddCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addCart(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_promptly_buy, "field 'mPromptlyBuy' and method 'promptlyBuy'");
        target.mPromptlyBuy = Utils.castView(view, R.id.tv_promptly_buy, "field 'mPromptlyBuy'", TextView.class);
        viewPromptlyBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.promptlyBuy(p0);
            }
        });
        // tv_over and tv_obtained are only bound, with no click handler.
        target.tv_over = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tv_over'", TextView.class);
        target.tv_obtained = Utils.findRequiredViewAsType(source, R.id.tv_obtained, "field 'tv_obtained'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edareas_text, "field 'tvEdareasText' and method 'edareasText'");
        target.tvEdareasText = Utils.castView(view, R.id.tv_edareas_text, "field 'tvEdareasText'", AppCompatTextView.class);
        viewEdareasText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edareasText(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_coupon_layout, "field 'llCouponLayout' and method 'showGoodsCoupon'");
        target.llCouponLayout = Utils.castView(view, R.id.ll_coupon_layout, "field 'llCouponLayout'", LinearLayout.class);
        viewCouponLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showGoodsCoupon(p0);
            }
        });
        target.mCouponFloatLayout = Utils.findRequiredViewAsType(source, R.id.couponFloatLayout, "field 'mCouponFloatLayout'", QMUIFloatLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_enoughs_layout, "field 'llEnoughsLayout' and method 'enoughsLayout'");
        target.llEnoughsLayout = Utils.castView(view, R.id.ll_enoughs_layout, "field 'llEnoughsLayout'", LinearLayout.class);
        viewEnoughsLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enoughsLayout(p0);
            }
        });
        target.tvEnoughsText = Utils.findRequiredViewAsType(source, R.id.tv_enoughs_text, "field 'tvEnoughsText'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_gifts_layout, "field 'llGiftsLayout' and method 'giftsLayout'");
        target.llGiftsLayout = Utils.castView(view, R.id.ll_gifts_layout, "field 'llGiftsLayout'", LinearLayout.class);
        viewGiftsLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.giftsLayout(p0);
            }
        });
        target.tvGiftsText = Utils.findRequiredViewAsType(source, R.id.tv_gifts_text, "field 'tvGiftsText'", AppCompatTextView.class);
        target.clShopLayout = Utils.findRequiredViewAsType(source, R.id.cl_shop_layout, "field 'clShopLayout'", ConstraintLayout.class);
        target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", QMUIRadiusImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", AppCompatTextView.class);
        target.tvShopDes = Utils.findRequiredViewAsType(source, R.id.tv_shop_des, "field 'tvShopDes'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_btntext2, "field 'tvShopBtntext2' and method 'shopBtntext2'");
        target.tvShopBtntext2 = Utils.castView(view, R.id.tv_shop_btntext2, "field 'tvShopBtntext2'", AppCompatTextView.class);
        viewShopBtntext2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shopBtntext2(p0);
            }
        });
        // Views that have a handler but no field skip castView. They are kept only in the private
        // field for unbind.
        view = Utils.findRequiredView(source, R.id.tv_goods_params, "method 'showGoodsParams'");
        viewGoodsParams = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showGoodsParams(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shopcart, "method 'shoppingCart'");
        viewShopcart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shoppingCart(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scroll_top, "method 'scrollTop'");
        viewScrollTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // scrollTop takes no parameters, so the clicked view is not passed on.
                target.scrollTop();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_evaluate, "method 'moreEvaluate'");
        viewMoreEvaluate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moreEvaluate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_backhome, "method 'backHome'");
        viewBackhome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backHome(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailActivity target = this.target;
        // Calling unbind twice throws instead of failing quietly. The first call is what sets
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the other work, so any later call hits the check above.
        this.target = null;

        // Nulling the activity's fields drops its references to the views. Any activity code that
        // runs after this and touches those fields will find null.
        target.mAppBarLayout = null;
        target.mCollapsingTopBarLayout = null;
        target.mNestedScrollView = null;
        target.mTopBar = null;
        target.mGoodsBanner = null;
        target.mGoodsTitle = null;
        target.mGoodsDes = null;
        target.mMarketprice = null;
        target.mProductprice = null;
        target.mSales = null;
        target.mSendAddress = null;
        target.mGoodsDispatch = null;
        target.mFloatLayout = null;
        target.tvSpecText = null;
        target.mHtmlContent = null;
        target.bottomSheetLayout = null;
        target.tvAddCart = null;
        target.mPromptlyBuy = null;
        target.tv_over = null;
        target.tv_obtained = null;
        target.tvEdareasText = null;
        target.llCouponLayout = null;
        target.mCouponFloatLayout = null;
        target.llEnoughsLayout = null;
        target.tvEnoughsText = null;
        target.llGiftsLayout = null;
        target.tvGiftsText = null;
        target.clShopLayout = null;
        target.ivShopLogo = null;
        target.tvShopName = null;
        target.tvShopDes = null;
        target.tvShopBtntext2 = null;

        // This removal is required because each listener keeps its own captured reference to the
        // activity, and clearing this.target does not touch it. Detaching the listener is what
        // releases that reference from the view.
        viewSpecText.setOnClickListener(null);
        viewSpecText = null;
        viewAddCart.setOnClickListener(null);
        viewAddCart = null;
        viewPromptlyBuy.setOnClickListener(null);
        viewPromptlyBuy = null;
        viewEdareasText.setOnClickListener(null);
        viewEdareasText = null;
        viewCouponLayout.setOnClickListener(null);
        viewCouponLayout = null;
        viewEnoughsLayout.setOnClickListener(null);
        viewEnoughsLayout = null;
        viewGiftsLayout.setOnClickListener(null);
        viewGiftsLayout = null;
        viewShopBtntext2.setOnClickListener(null);
        viewShopBtntext2 = null;
        viewGoodsParams.setOnClickListener(null);
        viewGoodsParams = null;
        viewShopcart.setOnClickListener(null);
        viewShopcart = null;
        viewScrollTop.setOnClickListener(null);
        viewScrollTop = null;
        viewMoreEvaluate.setOnClickListener(null);
        viewMoreEvaluate = null;
        viewBackhome.setOnClickListener(null);
        // Once this runs, every remembered view has had its listener removed and its reference
        // dropped, so no tap on these views reaches the activity any more.
        viewBackhome = null;
    }
}
