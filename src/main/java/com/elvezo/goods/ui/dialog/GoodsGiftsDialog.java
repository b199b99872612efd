/*
 * Shows a bottom-anchored single-choice list of gifts; confirming sends the chosen gift's id to
 * ShopApi.queryGoodsGift. The caller passes the gifts with setGifts before showing, and bindViews
 * loads them into the adapter. onItemClick keeps exactly one item marked and remembers it in
 * selectedGift. The host must be a GoodsDetailActivity, which onAttachContext casts and stores.
 */
package com.elvezo.goods.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.activity.goods.GoodsDetailActivity;
import com.elvezo.goods.ui.base.CommonDialogFragment;
import com.elvezo.goods.ui.bean.GoodsDetailBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsGiftsDialog extends CommonDialogFragment implements BaseQuickAdapter.OnItemClickListener {
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;

  private List<GoodsDetailBean.GiftsBean> gifts;

  private GoodsDetailBean.GiftsBean selectedGift = null;

  private BaseQuickAdapter<GoodsDetailBean.GiftsBean, BaseViewHolder> adapter;

  GoodsDetailActivity activity;

  @Override
  public int getLayoutId() {
    return R.layout.dialog_goods_gifts;
  }

  @Override
  public void initView() {
    setGravity(Gravity.BOTTOM);
    setAnimation(AnimInType.BOTTOM);
  }

  @OnClick(R.id.btn_confirm)
  public void confirm(View view) {
    // Without a clicked item, nothing is sent and the dialog stays open. The result goes to a
    // listener built from this dialog and its context.
    if (selectedGift != null) {
      ShopApi.queryGoodsGift(selectedGift.gift_id, new GoodsGiftsSelectResultListener(this, getContext()));
    }
  }

  @Override
  public void bindViews(ViewFinder viewFinder, CommonDialogFragment dialog) {
    setupRecyclerView();
  }

  public void setGifts(List<GoodsDetailBean.GiftsBean> gifts) {
    if (gifts == null)
      gifts = new ArrayList<>();
    this.gifts = gifts;
  }

  private void setupRecyclerView() {
    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    mRecyclerView.setLayoutManager(manager);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setNestedScrollingEnabled(true);
    if (adapter == null) {
      adapter = new GoodsGiftsAdapter(this, R.layout.item_goods_gifts);
      // The click listener is attached only when the adapter is first created, since the adapter
      // is kept across rebinds.
      adapter.setOnItemClickListener(this);
    }
    mRecyclerView.setAdapter(adapter);
    adapter.setNewData(gifts);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    List<GoodsDetailBean.GiftsBean> data = adapter.getData();
    // Walks every item so the previous choice is cleared. Clicking position 2 of four items leaves
    // only item 2 with isSelect true, and it becomes selectedGift; notifyDataSetChanged then
    // redraws all rows.
    for (int i = 0; i < data.size(); i++) {
      GoodsDetailBean.GiftsBean gift = (GoodsDetailBean.GiftsBean) adapter.getItem(i);
      if (i == position) {
        selectedGift = gift;
        gift.isSelect = true;
      } else {
        gift.isSelect = false;
      }
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  protected void onAttachContext(Context context) {
    super.onAttachContext(context);
    // Throws ClassCastException when the dialog is attached to any other kind of activity.
    activity = (GoodsDetailActivity) context;
  }
}
