/*
 * Lets the user send coupons to another user by phone number and lists past transfer records.
 * BaseListActivity drives the list through createAdapter() and loadData(), and loadData() asks
 * ShopApi.getPbbLog for the current page. initData() sets the titles and back button and shows the
 * balance from AppConfig.couponAmount. The transfer button validates the two inputs and then calls
 * ShopApi.requestGoldTicket with TransferOutCallback.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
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

public class SocialCouponOutActivity extends BaseListActivity<RecordBean> {
  @BindView(R.id.mTopBar)
  QMUITopBar mTopBar;
  @BindView(R.id.tv_txt2)
  AppCompatTextView tv_txt2;
  @BindView(R.id.et_phone)
  AppCompatEditText et_phone;
  @BindView(R.id.et_price)
  AppCompatEditText et_price;
  @BindView(R.id.total_price)
  AppCompatTextView total_price;
  @BindView(R.id.title)
  AppCompatTextView title;

  /**
   * Only emptiness is checked, phone first. A single space or a non-numeric amount passes and is
   * sent as typed.
   */
  private boolean validateInput() {

    if (TextUtils.isEmpty(et_phone.getText())) {
      ToastUtils.showShort("请填写用户手机号");
      return false;
    }


    if (TextUtils.isEmpty(et_price.getText())) {
      ToastUtils.showShort("请输入转出数额");
      return false;
    }
    return true;
  }

  @OnClick(R.id.all_withdraw)
  public void all_withdraw() {
    // Copies the displayed balance string verbatim, which initData() took from
    // AppConfig.couponAmount.
    et_price.setText(total_price.getText());
  }

  @OnClick(R.id.transfer_out)
  public void transfer_out() {
    if (validateInput()) {
      // The literal 3 is the same value loadData() passes to getPbbLog, tying this request to the
      // record list shown below.
      ShopApi.requestGoldTicket(et_phone.getText().toString(),et_price.getText().toString(),3,new TransferOutCallback(this));
    }
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_social_coupon_out;
  }

  @Override
  public BaseQuickAdapter<RecordBean, BaseViewHolder> createAdapter() {
    adapter = new SocialCouponOutRecordAdapter(this, R.layout.item_withdrawals_record);
    return adapter;
  }

  @Override
  public void loadData() {
    // pageNum is inherited from BaseListActivity, and the loaded page is handed to
    // SocialCouponOutLoadListener.
    ShopApi.getPbbLog(3,pageNum,new SocialCouponOutLoadListener(this));
  }

  @Override
  public void initData() {
    mTopBar.setTitle("果券转赠");
    title.setText("当前果券数量");
    mTopBar .addLeftBackImageButton().setOnClickListener(v -> onBackPressed());

    // Read once here, so the balance shown stays as it was when the screen opened until initData()
    // runs again.
    total_price.setText(AppConfig.couponAmount);
  }

}
