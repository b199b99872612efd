/*
 * Fills the goods detail screen from one GoodsDetailBean reply. It first clears the text
 * backgrounds and stores the bean on the activity. It then sets the banner, texts, HTML body and
 * the data held by each dialog. Optional sections (enoughs, delivery areas, coupons, gifts, shop)
 * are shown only when the reply has data for them. Last, the canAddCart, showsales, total and
 * status flags decide which purchase controls and stock labels are shown. A null reply changes
 * nothing.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.GoodsDetailBean;
import com.elvezo.goods.utils.glide.GlideBannerImageLoaderG2;
import com.elvezo.goods.utils.glide.GlideImageUtils;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

class GoodsDetailCallback extends LoadingCallback<GoodsDetailBean> {
  GoodsDetailCallback(GoodsDetailActivity activity,Context context) {
    super(context);
    this.activity =activity;
  }

  final GoodsDetailActivity activity;

  @Override
  public void onResponse(GoodsDetailBean response, int id) {
    if (response == null) return;
      // Backgrounds are cleared before any text is set, so the new texts do not show the previous
      // state's backgrounds.
      activity.clearTextBackgrounds();
        // The bean is kept as goodsDetail, so other activity code can read the current goods after
        // this call.
        activity.goodsDetail = response;
      activity.mGoodsBanner.setImages(response.thumb_url)
          .setImageLoader(new GlideBannerImageLoaderG2())
          .start();
      activity.mGoodsTitle.setText(response.getSimplifySpanTitle());
      activity.mGoodsDes.setText(response.subtitle);
      activity.mMarketprice.setText(response.getMarketPrice());
      activity.mProductprice.setText("￥" + response.productprice);
      // Strikes the original price through. ANTI_ALIAS_FLAG is kept because setFlags replaces the
      // paint's whole flag set.
      activity.mProductprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
      activity.mSendAddress.setText(response.getSendAddress());
      activity.mGoodsDispatch.setText("快递:" + response.getDispatch());
      activity.addEnsureLabels(response.getEnsureList());
      // Remote images in the HTML body are fetched by the htmltextview image getter, with no base
      // URL and scaled to the view's width.
      activity.mHtmlContent.setHtml(response.content, new HtmlHttpImageGetter(activity.mHtmlContent, null, true));
      activity.paramsDialog.setParamsData(response.params);
      //满减赠
      if (response.getEnoughsText().length() > 0) {
        // Nothing in this method hides these optional sections, so a section is shown only when
        // its data is present.
        activity.llEnoughsLayout.setVisibility(View.VISIBLE);
        activity.tvEnoughsText.setText(response.getEnoughsText());
        activity.enoughsDialog.setGoodsDetail(response);
      }
      //配送区域
      if (!TextUtils.isEmpty(response.has_city)) {
          List<String> citys = response.citys;
          // The area section needs both a non-empty has_city and at least one city; a null or
          // empty citys list leaves it untouched.
          if (citys != null && citys.size() > 0) {
            activity.tvEdareasText.setVisibility(View.VISIBLE);
            activity.edareasDialog.setAreas(response.citys);
            // An empty onlysent or the value 0 labels the cities as excluded; any other number
            // labels them as the only delivery areas, e.g. "1" gives the only-delivery label.
            if (TextUtils.isEmpty(response.onlysent) || Integer.parseInt(response.onlysent) == 0)
              activity.tvEdareasText.setText("不配送区域：" + response.getCitysText());
            else
              activity.tvEdareasText.setText("只配送区域：" + response.getCitysText());
          }
      }
      //优惠券获取
      if (response.coupon.size() > 0) {
        // coupon is read with size() directly, so the reply must carry a list, even an empty one.
        activity.llCouponLayout.setVisibility(View.VISIBLE);
        activity.addCouponLabels(response.coupon);
        activity.couponDialog.setCoupons(response.coupon);
      }
      //分享有礼
      if (response.gifts.size() > 0) {
        // A reply with gifts swaps the add-to-cart button for the gifts section.
        activity.tvAddCart.setVisibility(View.GONE);
        activity.llGiftsLayout.setVisibility(View.VISIBLE);
        activity.giftsDialog.setGifts(response.gifts);
      }
      if (!TextUtils.isEmpty(response.shopdetail.btnurl2)) {
        // The shop card is shown only when btnurl2 is non-empty. The logo, name, description and
        // button text are filled only in that case.
        activity.clShopLayout.setVisibility(View.VISIBLE);
        GlideImageUtils.loadImage(activity, response.shopdetail.logo, activity.ivShopLogo);
        activity.tvShopName.setText(response.shopdetail.shopname);
        activity.tvShopDes.setText(response.shopdetail.description);
        activity.tvShopBtntext2.setText(response.shopdetail.getBtntext2());
      }
      // canAddCart "1" hides add-to-cart. No step in this method shows it again, so any rule that
      // hides it wins.
      if (Integer.parseInt(response.canAddCart) == 1)
        activity.tvAddCart.setVisibility(View.GONE);
      // Sales are shown only when showsales is 1.
      if (Integer.parseInt(response.showsales) == 1) {
        activity.mSales.setVisibility(View.VISIBLE);
        activity.mSales.setText("销量:" + response.sales);
      }
      if (!TextUtils.isEmpty(response.total) && !response.total.equals("")) {
        // A total of 0 marks the goods as sold out: the over label shows, and the obtained label
        // and both buy buttons hide. Any other total only hides the over label.
        if (Integer.parseInt(response.total) == 0) {
          activity.tv_over.setVisibility(View.VISIBLE);
          activity.tv_obtained.setVisibility(View.GONE);
          activity.tvAddCart.setVisibility(View.GONE);
          activity.mPromptlyBuy.setVisibility(View.GONE);
        } else
          activity.tv_over.setVisibility(View.GONE);
      }
      // Status runs after total, so it can override it. Status "0" hides the over label and shows
      // obtained even when total is 0. Status "1" only hides obtained, so total "0" with status
      // "1" leaves the over label visible. Other values change nothing.
      if (!TextUtils.isEmpty(response.status) && !response.status.equals(""))
        switch (response.status) {
          case "0":
            activity.tv_over.setVisibility(View.GONE);
            activity.tv_obtained.setVisibility(View.VISIBLE);
            activity.tvAddCart.setVisibility(View.GONE);
            activity.mPromptlyBuy.setVisibility(View.GONE);
            break;
          case "1":
            activity.tv_obtained.setVisibility(View.GONE);
            break;
        }
  }
}
