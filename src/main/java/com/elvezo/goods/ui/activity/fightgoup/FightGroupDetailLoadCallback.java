/*
 * Fills the single-group detail screen from a response whose result is a JSON array of
 * FightGroupDetailBean. The parsed list is stored on the activity as groupList. The header image,
 * name, prices and status text all come from its first entry, while the whole list goes to
 * showMembers and the member adapter.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvezo.goods.R;
import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

class FightGroupDetailLoadCallback extends NetworkCallback {
  final FightGroupDetailActivity activity;

  FightGroupDetailLoadCallback(FightGroupDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int code) {
    String result = GoodsUtilsKt.extractResultArray(response);
    this.activity.groupList = JsonUtils.parseJson(result, new FightGroupDetailListToken(this));
    // Every header field reads entry 0, so the response must hold at least one group; get(0) on an
    // empty list throws.
    com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(this.activity).load(this.activity.groupList.get(0).getThumb());
    request.apply((new RequestOptions()).placeholder(R.mipmap.img_loading));
    request.into(this.activity.img);
    // The category name is wrapped in brackets and coloured red and the title dark grey;
    // Html.fromHtml turns the font tags into styled text.
    String html = "<font color='#e90909'>【" + this.activity.groupList.get(0).getCat_name() + "】</font><font color='#333333'>" + this.activity.groupList.get(0).getTitle();
    this.activity.name.setText(Html.fromHtml(html));
    if (!TextUtils.isEmpty(this.activity.groupList.get(0).getStatus())) {
      // "-1" failed, "0" succeeded, "1" in progress
      String status = this.activity.groupList.get(0).getStatus();
      int statusIndex = -1;
      // The hash only picks a branch, and each branch still confirms with equals on the matching
      // string, so another string with the same hash keeps statusIndex at -1. For example, "1"
      // leads to statusIndex 2 and the in-progress label.
      int hash = status.hashCode();
      if (hash != 48) {
        if (hash != 49) {
          if (hash == 1444 && status.equals("-1"))
            statusIndex = 0;
        } else if (status.equals("1")) {
          statusIndex = 2;
        }
      } else if (status.equals("0")) {
        statusIndex = 1;
      }
      // An unmatched status (statusIndex -1) or an empty one leaves detailId with whatever it held
      // before.
      if (statusIndex != 0) {
        if (statusIndex != 1) {
          if (statusIndex == 2)
            this.activity.detailId = "进行中";
        } else {
          this.activity.detailId = "成功";
        }
      } else {
        this.activity.detailId = "失败";
      }
    }
    // detailId serves as the status label here and in tv_num; for example, groupnum 3 with status
    // "0" reads 3人拼团成功.
    this.activity.tv_title.setText(this.activity.groupList.get(0).getGroupnum() + "人拼团" + this.activity.detailId);
    this.activity.price.setText(this.activity.groupList.get(0).getGroupsprice());
    this.activity.showMembers(this.activity.groupList);
    this.activity.old_price.setText("市场价:￥" + this.activity.groupList.get(0).getPrice());
    // The same flag replacement as on the goods detail page, applied to the market price.
    this.activity.old_price.getPaint().setFlags(17);
    this.activity.tv_num.setText("拼团" + this.activity.detailId);
    this.activity.peopleAdapter.setNewData(this.activity.groupList);
  }
}
