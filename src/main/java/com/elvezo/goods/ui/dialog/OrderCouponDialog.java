/*
 * Bottom sheet that lists order coupons and reports the one the user picks. The constructor
 * applies the style and the bottom animation, wires the close text and builds the list. setCoupons
 * then fills the list. A tap on a row's use button posts an OrderDataEvent on the default EventBus
 * and dismisses the sheet.
 */
package com.elvezo.goods.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.event.OrderDataEvent;
import com.elvezo.goods.ui.bean.CouponsBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class OrderCouponDialog extends BottomSheetDialog
    implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {

  private Context context;
  private BaseQuickAdapter<CouponsBean, BaseViewHolder> couponAdapter;

  public OrderCouponDialog(@NonNull Context context) {
    super(context, R.style.BaseDialog);
    this.context = context;
    getWindow().setWindowAnimations(R.style.dialog_anim_bottom);
    setContentView(R.layout.dialog_goods_coupon);
    findViewById(R.id.tv_close).setOnClickListener(view -> dismiss());
    initRecyclerView();
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // CouponAdapter registers only tv_immediate as a clickable child, so position is the row whose
    // use button was tapped.
    CouponsBean couponsBean = couponAdapter.getData().get(position);
    if (couponsBean != null) {
      // limitdiscounttype and backtype are parsed here. A non-numeric value throws before the
      // event is posted, and the sheet stays open.
      EventBus.getDefault().post(new OrderDataEvent(couponsBean.id, couponsBean.couponname, Integer.parseInt(couponsBean.limitdiscounttype), Integer.parseInt(couponsBean.backtype), couponsBean.deduct, couponsBean.discount));
      dismiss();
    }
  }

  private void initRecyclerView() {
    RecyclerView recyclerView = findViewById(R.id.rv_coupon);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    couponAdapter = new CouponAdapter(this, R.layout.item_coupon);
    recyclerView.setAdapter(couponAdapter);
    // The empty layout is attached to the recycler's parent and appears while the adapter holds no
    // coupons.
    couponAdapter.setEmptyView(R.layout.empty_layout, (ViewGroup) recyclerView.getParent());
    couponAdapter.setOnItemChildClickListener(this);
  }

  public void setCoupons(@Nullable List<CouponsBean> couponsBeans) {
    if (couponAdapter != null) {
      couponAdapter.setNewData(couponsBeans);
    }
  }
}
