/*
 * Confirmation screen shown before paying to open a group buy. It displays the goods image,
 * category and title, group price, market price and team count from a FightGoodDetailBean passed
 * in the intent. The cancel button goes back. The yes button forwards the order type and the same
 * bean to OrderConfirmActivity.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.activity.order.OrderConfirmActivity;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.bean.FightGoodDetailBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class FightGroupOperateActivity extends BaseTopBarActivity {
  @BindView(R.id.img)
  QMUIRadiusImageView img;

  @BindView(R.id.name)
  AppCompatTextView name;

  @BindView(R.id.price)
  AppCompatTextView price;

  @BindView(R.id.tv_num)
  AppCompatTextView tv_num;

  @BindView(R.id.tv_title)
  AppCompatTextView tv_title;

  @BindView(R.id.old_price)
  AppCompatTextView old_price;

  private FightGoodDetailBean orderDetail;

  private int buyType, orderType;

  @Override
  public int getContentLayoutId() {
    return R.layout.activity_fight_group_operate;
  }

  @Override
  public void initView(View rootView) {
    topBar.setTitle("拼团操作");
    topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

    // All three extras must be present. The bean is read back with getSerializable and cast, so
    // the sender must have put a FightGoodDetailBean under "order_detail".
    buyType = getIntent().getExtras().getInt("buy_type");
    orderType = getIntent().getExtras().getInt("type");
    orderDetail = (FightGoodDetailBean) getIntent().getExtras().getSerializable("order_detail");

    RequestBuilder<Drawable> builder = Glide.with(this).load(orderDetail.getThumb());
    builder.apply(new RequestOptions().placeholder(R.mipmap.img_loading));
    builder.into(img);

    // HTML for the name line: the category inside 【】 in red, followed by the title in dark grey,
    // rendered by Html.fromHtml below.
    String title = "<font color='#e90909'>【" + orderDetail.getCat_name() + "】</font>" +
        "<font color='#333333'>" + orderDetail.getTitle();
    name.setText(Html.fromHtml(title));

    price.setText(orderDetail.getGroupsprice());

    // Grey text around a red count from getGroupnum, telling the user to pay, open the group and
    // invite that many people, with automatic refund if too few join.
    String group = "<font color='#333333'>支付开团并邀请</font>" +
        "<font color='#e90909'>" + orderDetail.getGroupnum() + "</font>" + "<font color='#333333'>" +
        "人参团，人数不足自动退款";
    tv_title.setText(Html.fromHtml(group));

    old_price.setText("市场价:￥" + orderDetail.getPrice());
    // setFlags replaces every paint flag, so anti-aliasing is passed again alongside
    // strike-through to keep the text smooth.
    old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    tv_num.setText("已有" + orderDetail.getTeamnum() + "人参团");
  }

  @OnClick(R.id.cancel)
  public void no() {
    onBackPressed();
  }

  @OnClick(R.id.yes)
  public void yes() {
    Intent intent = new Intent(FightGroupOperateActivity.this, OrderConfirmActivity.class);
    Bundle extras = new Bundle();
    // Passes buy_type 1, the order type read in initView and the same bean, under the keys this
    // screen itself read.
    extras.putInt("buy_type", 1);
    extras.putInt("type", orderType);
    extras.putSerializable("order_detail", orderDetail);
    intent.putExtras(extras);
    startActivity(intent);
  }
}
