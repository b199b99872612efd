/*
 * Bottom payment dialog that holds an order number, a source code and the chosen payment method.
 * On submit it asks ShopApi for a pay signature, and PayResponseCallback later reads paymentMethod
 * to start the matching payment. Each radio handler sets the method and unchecks the other two
 * buttons by hand.
 */
package com.elvezo.goods.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.CommonDialogFragment;

public class OrderPayDialog extends CommonDialogFragment {

  private String orderNo;
  /**
   * source defaults to 0 and is sent unchanged to getPaySign unless setSource is called.
   */
  private int source = 0;

  @BindView(R.id.cb_set_weixin)
  RadioButton cb_set_weixin;
  @BindView(R.id.cb_set_balance)
  RadioButton cb_set_balance;
  @BindView(R.id.cb_set_ali)
  RadioButton cb_set_ali;

  /**
   * 支付方式：1 微信，2 支付宝，3 余额
   */
  int paymentMethod = 1;

  @Override
  public int getLayoutId() {
    return R.layout.dialog_pay;
  }

  @Override
  public void bindViews(final ViewFinder holder, final CommonDialogFragment dialog) {

  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public void setSource(int source) {
    this.source = source;
  }

  @Override
  public void initView() {
    setGravity(Gravity.BOTTOM);
    setAnimation(AnimInType.BOTTOM);
  }

  @OnClick(R.id.cb_set_ali)
  public void setAli(View view) {
    paymentMethod = 2;
    cb_set_weixin.setChecked(false);
    cb_set_balance.setChecked(false);
  }

  @OnClick(R.id.cb_set_balance)
  public void setBalance(View view) {
    paymentMethod = 3;
    cb_set_weixin.setChecked(false);
    cb_set_ali.setChecked(false);
  }

  @OnClick(R.id.cb_set_weixin)
  public void setWeixin(View view) {
    paymentMethod = 1;
    cb_set_balance.setChecked(false);
    cb_set_ali.setChecked(false);
  }

  @OnClick(R.id.iv_submit)
  public void toPay(View view) {
    // orderNo must be set through setOrderNo before submit. The callback reads paymentMethod when
    // the response arrives, not when this call is made.
    ShopApi.getPaySign(orderNo, source, paymentMethod, new PayResponseCallback(this, getContext()));
  }
}
