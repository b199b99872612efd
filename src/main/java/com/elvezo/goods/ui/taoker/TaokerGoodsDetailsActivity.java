/*
 * Shows one promoted item with a banner, prices, commission, coupon and a web-view description.
 * initView registers the banner click handler and requests the details using the three extras that
 * start5 puts in the intent. Nothing in this class assigns goods, and showGoods, fetchPromoteLink,
 * collect and OnBannerClick each skip their work while it is null. shareMode records which button
 * started a link request: 0 for self-buy and coupon, 1 for poster. favorite holds the value that
 * the collect request sends.
 */
package com.elvezo.goods.ui.taoker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.activity.center.OpenMemberActivity;
import com.elvezo.goods.ui.base.BaseTitleActivity;
import com.elvezo.goods.ui.taoker.bean.TaokerGoodsBean;
import com.elvezo.goods.ui.webview.X5WebView;
import com.elvezo.goods.utils.DecimalUtils;
import com.elvezo.goods.utils.glide.GlideBannerImageLoaderG2;
import com.elvezo.goods.widget.SlideDetailsLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

/**
 * 淘客商品详情
 */
public class TaokerGoodsDetailsActivity extends BaseTitleActivity implements OnBannerListener {

    /**
     * 轮播图
     */
    @BindView(R.id.banner)
    Banner mBanner;

    /**
     * Collect icon. It switches to the "on" image when isfavorite is 1 and is hidden when type_c
     * is 1.
     */
    @BindView(R.id.tv_collect)
    AppCompatImageView tvCollect;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_wap_zk_price)
    AppCompatTextView tvWapPrice;
    @BindView(R.id.tv_recommendmoney)
    AppCompatTextView tvRecommendmoney;
    @BindView(R.id.tv_recommendmoney2)
    AppCompatTextView tvRecommendmoney2;
    @BindView(R.id.tv_vipname)
    AppCompatTextView tvVipname;
    @BindView(R.id.tv_vipcommissionmoney)
    AppCompatTextView tvVipcommissionmoney;
    @BindView(R.id.tv_coupon_zk_money)
    AppCompatTextView tvCouponZkMoney;
    @BindView(R.id.tv_coupon_money)
    AppCompatTextView tvCouponMoney;
    @BindView(R.id.tv_coupon_info)
    AppCompatTextView tvCouponInfo;
    @BindView(R.id.tv_coupon_time)
    AppCompatTextView tvCouponTime;

    @BindView(R.id.rb_share_poster)
    QMUIRoundButton rbSharePoster;
    @BindView(R.id.rb_self_corners)
    QMUIRoundButton rbSelfCorners;
    /**
     * Two-part layout: smoothOpen reveals the web-view details, and smoothClose goes back to the
     * top part.
     */
    @BindView(R.id.slidedetails)
    SlideDetailsLayout mSlideDetailsLayout;
    @BindView(R.id.webview)
    X5WebView mWebView;
    /**
     * Member commission row, shown only when vipcommissionmoney is above zero.
     */
    @BindView(R.id.fl_order_layout)
    LinearLayout flOrderLayout;
    /**
     * Coupon block, shown only when coupon_money is above zero. Tapping it starts the same
     * self-buy link fetch as the self-buy button.
     */
    @BindView(R.id.ll_coupon_layout)
    ConstraintLayout llCouponLayout;

    //数据
    TaokerGoodsBean.ListBean goods = null;

    //分享模式
    int shareMode = 0;

    //收藏
    int favorite;

    /**
     * Stores the three strings under the keys initView reads back. getStringExtra later yields
     * null for any of them that was passed as null.
     */
    public static void start5(Context context, String goodsid, String tk_rate, String type_c) {
        Intent starter = new Intent(context, TaokerGoodsDetailsActivity.class);
        starter.putExtra("goodsid", goodsid);
        starter.putExtra("tk_rate", tk_rate);
        starter.putExtra("type_c", type_c);
        context.startActivity(starter);
    }

    @Override
    protected boolean isTopBarVisible() {
        return false;
    }

    @Override
    protected boolean translucentFull() {
        return true;
    }

    @Override
    protected void initView(View parent) {
        // Registered before the request is made, so taps on the banner reach OnBannerClick once
        // the images are shown.
        mBanner.setOnBannerListener(TaokerGoodsDetailsActivity.this);

        ShopApi.getGoodsDetail(getIntent().getStringExtra("goodsid"), getIntent().getStringExtra("tk_rate"), getIntent().getStringExtra("type_c"), new GoodsDetailCallback(TaokerGoodsDetailsActivity.this, context));
    }

    /**
     * Fills every view from goods and does nothing while goods is null.
     */
    public void showGoods() {
        if (null != goods) {
            //设置轮播图
            mBanner.setImages(goods.small_images).setImageLoader(new GlideBannerImageLoaderG2()).start();

            //内容
            mWebView.loadData(goods.getContent(), "text/html", "utf-8");

            //价格
            tvCouponZkMoney.setText("券后价￥" + goods.coupon_zk_money);
            tvWapPrice.setText(goods.zk_final_price_wap);
            // setFlags replaces all existing paint flags, so ANTI_ALIAS is added back alongside
            // the strike-through.
            tvWapPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
            //标题
            tvTitle.setText(goods.getSimplifySpanTitle());
            //佣金
            tvRecommendmoney.setText(goods.recommendmoney);
            // The same recommendmoney value appears three times: in the commission text, on the
            // share button and on the self-buy button.
            rbSharePoster.setText("分享赚￥" + goods.recommendmoney);
            rbSelfCorners.setText("自买省￥" + goods.recommendmoney);

            //返佣
            if (DecimalUtils.compareToZero(goods.vipcommissionmoney) > 0) {
                // Only a value that compareToZero rates above zero shows this row; zero or below
                // hides it.
                flOrderLayout.setVisibility(View.VISIBLE);
                tvRecommendmoney2.setText(goods.recommendmoney);
                tvVipname.setText(goods.vipname + "赚");
                tvVipcommissionmoney.setText(goods.vipcommissionmoney);
            } else {
                flOrderLayout.setVisibility(View.GONE);
            }

            //优惠券
            if (DecimalUtils.compareToZero(goods.coupon_money) > 0) {
                llCouponLayout.setVisibility(View.VISIBLE);
                tvCouponMoney.setText("￥" + goods.coupon_money);
                tvCouponInfo.setText(goods.coupon_info);
                tvCouponTime.setText(goods.getCouponTime());
            } else {
                llCouponLayout.setVisibility(View.GONE);
            }

            //收藏
            favorite = goods.getIsfavorite();
            // favorite keeps the getIsfavorite() result for the collect request, while this icon
            // check reads the raw isfavorite field.
            if (goods.isfavorite == 1) {
                tvCollect.setImageResource(R.mipmap.icon_xiangqing_shoucang_on);
            }

            // Goods with type_c 1 hide the collect icon, so the collect handler cannot be reached
            // for them.
            if(goods.type_c == 1) {
                tvCollect.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests the pay or share link for the current goods and hands the response to
     * ShareCallback. Each caller sets shareMode first, so the mode matches the button that was
     * tapped.
     */
    public void fetchPromoteLink() {
        if (null == goods) {
            return;
        }
        ShopApi.goPay(goods.num_iid, goods.getType_c(), new ShareCallback(TaokerGoodsDetailsActivity.this, context));
    }

    @OnClick(R.id.tv_collect)
    public void collect(View view) {
        if (null != goods) {
            // Sends the item id with the current favorite value; the callback receives the
            // response.
            ShopApi.addCollection(goods.num_iid, favorite, new CollectStatusCallback(TaokerGoodsDetailsActivity.this, context));
        }
    }

    @OnClick(R.id.rb_self_corners)
    public void selfCorners(View view) {
        // checkLogin comes from the base class; a false result stops the handler before any
        // request is made.
        if (!checkLogin()) {
            return;
        }
        // Self-buy and the coupon block both use mode 0; only the poster button sets 1.
        shareMode = 0;
        fetchPromoteLink();
    }

    @OnClick(R.id.rb_share_poster)
    public void sharePoster(View view) {
        if (!checkLogin()) {
            return;
        }
        shareMode = 1;
        fetchPromoteLink();
    }

    @OnClick(R.id.tv_vipcommissionmoney)
    public void checkLook(View view) {
        if (!checkLogin()) {
            return;
        }
        OpenMemberActivity.start(context);
    }

    @OnClick(R.id.ll_coupon_layout)
    public void couponLayout(View view) {
        if (!checkLogin()) {
            return;
        }
        shareMode = 0;
        fetchPromoteLink();
    }

    @OnClick(R.id.iv_close)
    public void close(View view) {
        finish();
    }

    /**
     * Closes this screen and then opens the home screen, whereas close only finishes.
     */
    @OnClick(R.id.iv_back)
    public void backHome(View view) {
        finish();
        TaokerHomeActivity.launch(this);
    }

    @OnClick(R.id.iv_scroll_top)
    public void scrollTop(View view) {
        mSlideDetailsLayout.smoothClose(true);
    }

    @OnClick(R.id.tv_details_flag)
    public void openDetails(View view) {
        mSlideDetailsLayout.smoothOpen(true);
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_taoker_goods_details;
    }

    @Override
    public void OnBannerClick(int position) {
        if (null != goods) {
            BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(this);
            // previewPhotos takes an ArrayList, so small_images must be one at runtime for this
            // cast to succeed.
            builder.previewPhotos((ArrayList<String>) goods.small_images);
            // position is the tapped banner index, so the preview opens on that same image.
            builder.currentPosition(position);
            startActivity(builder.build());
        }
    }
}
