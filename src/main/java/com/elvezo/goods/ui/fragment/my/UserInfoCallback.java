/*
 * Handles the member profile response requested by MineFragment.lazyLoad. It stores the bean on
 * the fragment, rebuilds the menu and loads the avatar. It then copies account, balance and rate
 * values into static AppConfig fields and fills the name and level labels. AppBarOffsetListener
 * and MineFragment.onClick later read some of those AppConfig values.
 */
package com.elvezo.goods.ui.fragment.my;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.UserInfoBean;

class UserInfoCallback extends JsonResponseCallback<UserInfoBean> {
  final MineFragment fragment;
  UserInfoCallback(MineFragment fragment, Context context) {
    super(context);
    this.fragment=fragment;
  }

  @Override
  public void onResponse(UserInfoBean bean, int responseCode) {
    // A null bean leaves the fragment and AppConfig unchanged.
    if (bean != null) {
      // Assigned before renderMenuItems so the homepage item's click handler finds the profile.
      fragment.userInfo = bean;
      fragment.renderMenuItems(fragment.mFloatLayout, bean.getData());
      Glide.with(fragment.getContext()).load(bean.getAvatar_url()).into(fragment.iv_avatar);
      // String.valueOf turns a null object into the text "null" rather than null.
      AppConfig.userId = String.valueOf(bean.getUser_id());
      AppConfig.wechatId = String.valueOf(bean.getOpenid_wxapp());
      // One nickname string goes into three AppConfig fields, and it is what AppBarOffsetListener
      // shows when the bar collapses.
      AppConfig.nickname = AppConfig.username = AppConfig.userName = String.valueOf(bean.getNickname());
      AppConfig.userAccount = String.valueOf(bean.getMobile());
      AppConfig.avatarUrl = String.valueOf(bean.getAvatar_url());
      AppConfig.moneyPrice = String.valueOf(bean.getMoney_price());
      AppConfig.ticketSwitchPbbRatio = String.valueOf(bean.getTicketSwitchPbbRatio());
      AppConfig.credit1 = bean.getCredit1();
      AppConfig.credit2 = bean.getCredit2();
      AppConfig.credit3 = bean.getCredit3();
      AppConfig.couponAmount = bean.getCredit4();
      AppConfig.pinBoCount = bean.getCredit5();
      AppConfig.totalDividends = bean.getTotal_dividends();
      AppConfig.withdrawMinFee = bean.getMincharge();
      AppConfig.transferFee = bean.getMin_ticket_convert();
      AppConfig.goldPerYuan = bean.getGold_recharge();
      AppConfig.minGoldRecharge = bean.getMin_gold_recharge();
      AppConfig.goldRate = bean.getGold_convert();
      AppConfig.minGoldConvert = bean.getMin_gold_convert();
      AppConfig.minWithdraw = bean.getWithdrawmoney();
      AppConfig.withdrawFeeRate = bean.getWithdrawcharge();

      AppConfig.withdrawType = bean.getWithdrawtype();
      AppConfig.signUrl = bean.getSign_url();
      AppConfig.couponUrl = bean.getCoupon_url();
      AppConfig.myCouponUrl = bean.getMy_coupon_url();
      fragment.tv_username.setText(bean.getNickname());
      fragment.tv_user_desc.setText(bean.getLevelname());
      fragment.tv_user_desc.setBackgroundResource(R.drawable.bg_tag_r10);
      // setPadding takes pixels, so the tag's spacing varies with screen density.
      fragment.tv_user_desc.setPadding(25, 5, 25, 5);
    }
  }
}
