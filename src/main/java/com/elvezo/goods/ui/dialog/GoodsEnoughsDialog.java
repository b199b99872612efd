/*
 * Shows a bottom-anchored dialog with the goods' enoughs list plus two optional text rows, free
 * and integral. The caller supplies a GoodsDetailBean through setGoodsDetail before showing.
 * bindViews first sets up the recycler view and adapter, then fills each text row, or hides that
 * row's whole container when its text is empty. With no detail set, the list gets no data and both
 * rows keep their layout defaults.
 */
package com.elvezo.goods.ui.dialog;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonDialogFragment;
import com.elvezo.goods.ui.bean.GoodsDetailBean;

public class GoodsEnoughsDialog extends CommonDialogFragment {
  @BindView(R.id.ll_free_layout)
  LinearLayout llFreeLayout;
  @BindView(R.id.tv_free_text)
  AppCompatTextView tvFreeText;
  @BindView(R.id.ll_integral_layout)
  LinearLayout llIntegralLayout;
  @BindView(R.id.tv_integral_text)
  AppCompatTextView tvIntegralText;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;

  private GoodsDetailBean goodsDetail = null;

  private BaseQuickAdapter<GoodsDetailBean.EnoughsBean, BaseViewHolder> adapter;

  @Override
  public int getLayoutId() {
    return R.layout.dialog_goods_enoughs;
  }

  @Override
  public void initView() {
    setGravity(Gravity.BOTTOM);
    setAnimation(AnimInType.BOTTOM);
  }

  @OnClick(R.id.btn_confirm)
  public void confirm(View view) {
    dismiss();
  }

  @Override
  public void bindViews(ViewFinder viewFinder, CommonDialogFragment dialog) {
    setupRecyclerView();

    if (goodsDetail != null) {
      String freeText = goodsDetail.getFreeText();
      // Null or empty text hides the row's container rather than leaving a blank label; the
      // integral row below follows the same rule.
      if (!TextUtils.isEmpty(freeText))
        tvFreeText.setText(freeText);
      else
        llFreeLayout.setVisibility(View.GONE);

      String integralText = goodsDetail.getIntegralText();
      if (!TextUtils.isEmpty(integralText))
        tvIntegralText.setText(integralText);
      else
        llIntegralLayout.setVisibility(View.GONE);
    }
  }

  public void setGoodsDetail(GoodsDetailBean goodsDetail) {
    this.goodsDetail = goodsDetail;
  }

  private void setupRecyclerView() {
    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    mRecyclerView.setLayoutManager(manager);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setNestedScrollingEnabled(true);
    // The adapter is kept across rebinds, so a later bindViews reuses it and only swaps its data.
    if (adapter == null) {
      adapter = new GoodsEnoughsAdapter(this, R.layout.item_goods_enoughs);
    }
    mRecyclerView.setAdapter(adapter);

    if (goodsDetail != null) {
      // Only done when a detail is set; otherwise the adapter keeps whatever data it held before.
      adapter.setNewData(goodsDetail.enoughs);
    }
  }
}
