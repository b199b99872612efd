/*
 * Converts coupons into another balance at a configured ratio and lists past conversion records.
 * initData() shows the ratio, the transfer fee and the coupon balance from AppConfig. The exchange
 * button checks that an amount was entered and sends it through ShopApi.convertTicketToPbb with
 * PayResultListener. BaseListActivity fills the record list through createAdapter() and
 * loadData(), which requests log pages with type 4.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseListActivity;
import com.elvezo.goods.ui.bean.RecordBean;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SocialCouponToPinBoBiActivity extends BaseListActivity<RecordBean> {
  @BindView(R.id.mTopBar)
  QMUITopBar mTopBar;
  @BindView(R.id.tv_txt2)
  AppCompatTextView tv_txt2;
  @BindView(R.id.et_price)
  AppCompatEditText et_price;
  @BindView(R.id.total_price)
  AppCompatTextView total_price;
  @BindView(R.id.tv_txt3)
  AppCompatTextView tv_txt3;

  @Override
  public int getLayoutId() {
    return R.layout.activity_social_coupon_to_pin_bo_bi;
  }

  @Override
  public BaseQuickAdapter<RecordBean, BaseViewHolder> createAdapter() {
    // The adapter is stored in the inherited adapter field as well as returned.
    adapter = new SocialCouponRecordAdapter(this, R.layout.item_withdrawals_record);

    return adapter;
  }

  @Override
  public void loadData() {
    // Passes type 4 where the transfer screen passes 3, so each screen requests its own record
    // list from the same endpoint.
    ShopApi.getPbbLog(4,pageNum,new SocialCouponRecordListener(this));
  }

  @Override
  public void initData() {
    mTopBar.setTitle("果券兑换");
    // Shows the rate as AppConfig.ticketSwitchPbbRatio coupons to 1, with the numbers in #058D38
    // and the unit text in #333333.
    tv_txt2.setText(
      Html.fromHtml("<font color='#058D38'>"+AppConfig.ticketSwitchPbbRatio+"</font><font color='#333333'>果券=</font>" +
        "<font color='#058D38'>1</font><font color='#333333'>果粒"));

    // AppConfig.transferFee is concatenated as-is, so its own formatting appears in the text, and
    // a null value would show as "null".
    tv_txt3.setText("（转出需加收"+AppConfig.transferFee+"手续费）");

    // The balance is read once when the screen opens and is not refreshed after an exchange here.
    total_price.setText(AppConfig.couponAmount);
    mTopBar .addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
  }




  /**
   * Only checks that the field is not empty; whitespace, non-numeric text or an amount above the
   * balance passes.
   */
  private boolean validateInput() {

    if (TextUtils.isEmpty(et_price.getText())) {
      ToastUtils.showShort("请填写需要提现的金额");
      return false;
    }
    return true;
  }

  @OnClick(R.id.all_withdraw)
  public void all_withdraw() {
    // Copies the displayed balance string into the amount field unchanged.
    et_price.setText(total_price.getText());
  }

  @OnClick(R.id.exchange)
  public void exchange() {
    if (validateInput()) {
      // The amount goes to the server exactly as typed, and PayResultListener is built with this
      // activity.
      ShopApi.convertTicketToPbb(et_price.getText().toString(),new PayResultListener(SocialCouponToPinBoBiActivity.this));
    }
  }
}
