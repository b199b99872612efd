/*
 * Bottom sheet listing a goods item's coupons. The constructor applies the style and window
 * animation, sets the layout, wires the close text to dismiss and builds the list adapter.
 * setCoupons fills the list, and tapping a child view in a coupon row requests
 * ShopApi.getGoodsPayDetail for that coupon's id. The reply goes to GoodsCouponResultListener.
 */
package com.elvezo.goods.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.bean.GoodsDetailBean;

import java.util.List;

public class GoodsCouponDialog extends BottomSheetDialog implements BaseQuickAdapter.OnItemChildClickListener {
    private Context context;
    private BaseQuickAdapter<GoodsDetailBean.CouponBean, BaseViewHolder> couponAdapter;
    public GoodsCouponDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
        this.context = context;
        getWindow().setWindowAnimations(R.style.dialog_anim_bottom);
        setContentView(R.layout.dialog_goods_coupon);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        initRecyclerView();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsDetailBean.CouponBean item = (GoodsDetailBean.CouponBean) adapter.getItem(position);
        if (item != null) {
            ShopApi.getGoodsPayDetail(item.id,new GoodsCouponResultListener(this,getContext()));
        }
    }

    public void setCoupons(@Nullable List<GoodsDetailBean.CouponBean> data) {
        if(couponAdapter != null){
            // Child clicks are handled only after the first setCoupons call, because the listener
            // is registered here and not when the adapter is built. Repeated calls register the
            // same listener again.
            couponAdapter.setOnItemChildClickListener(this);
            couponAdapter.setNewData(data);
        }
    }
    private void initRecyclerView(){
        RecyclerView recyclerView = findViewById(R.id.rv_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        couponAdapter = new GoodsCouponAdapter(this,R.layout.item_coupon);
        recyclerView.setAdapter(couponAdapter);
    }
}
