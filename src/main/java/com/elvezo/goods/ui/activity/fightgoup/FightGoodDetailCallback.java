/*
 * Fills the group-buy goods detail screen from a network response. The result part is parsed into
 * the activity's shared detailBean, and the banner click handler and later purchase callbacks read
 * that same field again. After parsing, it fills the banner, title, prices and HTML body, and
 * fires a second request for the goods' ongoing groups. FightGroupSummaryCallback handles that
 * request and reaches the activity back through this object.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.view.View;

import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.bean.FightGoodDetailBean;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;
import com.elvezo.goods.utils.glide.GlideBannerImageLoaderG2;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

class FightGoodDetailCallback extends NetworkCallback {
  final FightGoodDetailActivity activity;

  FightGoodDetailCallback(FightGoodDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int code) {
    String result = GoodsUtilsKt.extractResult(response);
    // Stored on the activity rather than kept locally, so code running after this callback sees
    // the same bean; a null result skips every view update below.
    this.activity.detailBean = JsonUtils.parseClass(result, FightGoodDetailBean.class);
    if (this.activity.detailBean != null) {
      // The banner is only set up and started when there is at least one thumbnail; with none it
      // is left as it was.
      if (this.activity.detailBean.getThumb_url().size() > 0) {
        this.activity.banner.setOnBannerListener(new FightGroupBannerClickListener(this));
        this.activity.banner.setImageLoader(new GlideBannerImageLoaderG2()).setBannerStyle(1).setIndicatorGravity(6).setImages(this.activity.detailBean.mapThumbInfo()).start();
      }
      this.activity.tv_title.setText(this.activity.detailBean.getTitle());
      this.activity.unit.setText(this.activity.detailBean.getCat_name());
      // Issued only after detailBean is set and keyed by the activity's goodId; the group list
      // fills in later, when that response arrives.
      ShopApi.getOngoingGroups(this.activity.goodId, new FightGroupSummaryCallback(this));
      // A null or empty description hides the view entirely instead of leaving a blank line.
      if (this.activity.detailBean.getDescription() != null && !this.activity.detailBean.getDescription().equals("")) {
        this.activity.tv_content.setText(this.activity.detailBean.getDescription());
      } else {
        this.activity.tv_content.setVisibility(View.GONE);
      }
      this.activity.tv_price.setText("￥" + this.activity.detailBean.getGroupsprice());
      this.activity.tv_old_price.setText("￥" + this.activity.detailBean.getPrice());
      // setFlags replaces the paint's whole flag set with 17 rather than adding to the flags
      // already there.
      this.activity.tv_old_price.getPaint().setFlags(17);
      this.activity.tv_alone_price.setText("￥" + this.activity.detailBean.getSingleprice());
      // The group price is shown twice, in the headline price and in the group-buy price slot.
      this.activity.tv_fight_price.setText("￥" + this.activity.detailBean.getGroupsprice());
      this.activity.tv_group_num.setText("共" + this.activity.detailBean.getTeamnum() + "人参团，销量" + this.activity.detailBean.getSales());
      // The image getter makes remote images referenced in the HTML load into tv_detail itself.
      this.activity.tv_detail.setHtml(this.activity.detailBean.getContent(), new HtmlHttpImageGetter(this.activity.tv_detail, null, true));
    }
  }
}
