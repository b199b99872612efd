/*
 * Binds the views of the goods details screen to fields of TaokerGoodsDetailsActivity and routes
 * clicks on nine of them to the activity's handler methods. The constructor finds each view in the
 * source layout and stores it on the activity. For each clickable view it also keeps a private
 * reference here, so unbind can later detach that view's listener. unbind may run once after
 * construction: it clears the activity's view fields and every listener, and a second call throws.
 * Binding is marked for the UI thread.
 */
package com.elvezo.goods.ui.taoker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.webview.X5WebView;
import com.elvezo.goods.widget.SlideDetailsLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

public class TaokerGoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here means the bindings have
     * already been released.
     */
    private TaokerGoodsDetailsActivity target;

    /**
     * Each of these holds a clickable view so unbind can remove its listener. The activity has no
     * field for the open-details, scroll-top, back-home or close-page views, so these references
     * are the only way this class reaches them for cleanup.
     */
    private View orderLayoutView;
    private View couponLayoutView;
    private View sharePosterView;
    private View selfCornersView;
    private View collectView;
    private View openDetailsView;
    private View scrollTopView;
    private View backHomeView;
    private View closePageView;

    @UiThread
    public TaokerGoodsDetailsActivity_ViewBinding(final TaokerGoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // the view has another type. The quoted text only names the field in that error message.
        target.mSlideDetailsLayout = Utils.findRequiredViewAsType(source, R.id.slidedetails, "field 'mSlideDetailsLayout'", SlideDetailsLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", X5WebView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.tvCouponZkMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_zk_money, "field 'tvCouponZkMoney'", AppCompatTextView.class);
        target.tvWapPrice = Utils.findRequiredViewAsType(source, R.id.tv_wap_zk_price, "field 'tvWapPrice'", AppCompatTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        // A view that needs both a field and a click handler is looked up once with
        // findRequiredView. castView then checks its type before the same view gets its listener.
        view = Utils.findRequiredView(source, R.id.fl_order_layout, "field 'flOrderLayout' and method 'checkLook'");
        target.flOrderLayout = Utils.castView(view, R.id.fl_order_layout, "field 'flOrderLayout'", LinearLayout.class);
        orderLayoutView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap does not run checkLook twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the final target parameter, which is why unbind
                // must remove it.
                target.checkLook(v);
            }
        });
        target.tvRecommendmoney = Utils.findRequiredViewAsType(source, R.id.tv_recommendmoney, "field 'tvRecommendmoney'", AppCompatTextView.class);
        target.tvRecommendmoney2 = Utils.findRequiredViewAsType(source, R.id.tv_recommendmoney2, "field 'tvRecommendmoney2'", AppCompatTextView.class);
        target.tvVipname = Utils.findRequiredViewAsType(source, R.id.tv_vipname, "field 'tvVipname'", AppCompatTextView.class);
        target.tvVipcommissionmoney = Utils.findRequiredViewAsType(source, R.id.tv_vipcommissionmoney, "field 'tvVipcommissionmoney'", AppCompatTextView.class);
        // Tapping the coupon block calls couponLayout. The view is kept on the activity as
        // llCouponLayout and here as couponLayoutView for cleanup.
        view = Utils.findRequiredView(source, R.id.ll_coupon_layout, "field 'llCouponLayout' and method 'couponLayout'");
        target.llCouponLayout = Utils.castView(view, R.id.ll_coupon_layout, "field 'llCouponLayout'", ConstraintLayout.class);
        couponLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.couponLayout(v);
            }
        });
        target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", AppCompatTextView.class);
        target.tvCouponInfo = Utils.findRequiredViewAsType(source, R.id.tv_coupon_info, "field 'tvCouponInfo'", AppCompatTextView.class);
        target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.rb_share_poster, "field 'rbSharePoster' and method 'sharePoster'");
        target.rbSharePoster = Utils.castView(view, R.id.rb_share_poster, "field 'rbSharePoster'", QMUIRoundButton.class);
        sharePosterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sharePoster(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_self_corners, "field 'rbSelfCorners' and method 'selfCorners'");
        target.rbSelfCorners = Utils.castView(view, R.id.rb_self_corners, "field 'rbSelfCorners'", QMUIRoundButton.class);
        selfCornersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selfCorners(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'collect'");
        target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", AppCompatImageView.class);
        collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.collect(v);
            }
        });
        // Only a handler is wanted here, so the view is not cast and is stored only in
        // openDetailsView.
        view = Utils.findRequiredView(source, R.id.tv_open_details, "method 'openDetails'");
        openDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openDetails(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scroll_top, "method 'scrollTop'");
        scrollTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scrollTop(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_backhome, "method 'backHome'");
        backHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backHome(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_closepage, "method 'close'");
        closePageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is cleared, so the field resets below can still
        // reach the activity.
        TaokerGoodsDetailsActivity target = this.target;
        // The check runs before target is nulled on the next line, so any call after the first
        // fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resetting the activity's view fields means the activity holds no views once unbinding is
        // done.
        target.mSlideDetailsLayout = null;
        target.mWebView = null;
        target.mBanner = null;
        target.tvCouponZkMoney = null;
        target.tvWapPrice = null;
        target.tvTitle = null;
        target.flOrderLayout = null;
        target.tvRecommendmoney = null;
        target.tvRecommendmoney2 = null;
        target.tvVipname = null;
        target.tvVipcommissionmoney = null;
        target.llCouponLayout = null;
        target.tvCouponMoney = null;
        target.tvCouponInfo = null;
        target.tvCouponTime = null;
        target.rbSharePoster = null;
        target.rbSelfCorners = null;
        target.tvCollect = null;

        // Removing each listener breaks the path from the view back to the activity through the
        // captured target. Clearing the field afterwards drops this binding's own reference.
        orderLayoutView.setOnClickListener(null);
        orderLayoutView = null;
        couponLayoutView.setOnClickListener(null);
        couponLayoutView = null;
        sharePosterView.setOnClickListener(null);
        sharePosterView = null;
        selfCornersView.setOnClickListener(null);
        selfCornersView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        openDetailsView.setOnClickListener(null);
        openDetailsView = null;
        scrollTopView.setOnClickListener(null);
        scrollTopView = null;
        backHomeView.setOnClickListener(null);
        backHomeView = null;
        closePageView.setOnClickListener(null);
        closePageView = null;
    }
}
