/*
 * Order confirmation for a group-buy good. initView reads buy_type, type and order_detail from the
 * intent extras, fills the goods card and prices, and shows the last address cached on disk under
 * "pre_address". Tapping the address area opens AddressActivity. A result with request code 2005
 * and RESULT_OK replaces the shown address. confirm sends the goods id, buyType, the optional
 * team_id and addressId to ShopApi.confirmGroupOrder, with OrderConfirmPayCallback taking the
 * reply. addressId and goodsDetail are shared state that stay null until an address is applied or
 * an order_detail extra arrives.
 */
package com.elvezo.goods.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.activity.center.AddressActivity;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.bean.AddressBean;
import com.elvezo.goods.ui.bean.FightGoodDetailBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * 订单确认页
 */
public class OrderConfirmActivity extends BaseTopBarActivity {
    /**
     * Null when the intent had no "order_detail" extra; confirm then sends nothing.
     */
    private FightGoodDetailBean goodsDetail;
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.tv_phone)
    AppCompatTextView tv_phone;
    @BindView(R.id.tv_address_detail)
    AppCompatTextView tv_address_detail;
    @BindView(R.id.tv_price_bottom)
    AppCompatTextView tv_price_bottom;
    @BindView(R.id.name)
    AppCompatTextView name;
    @BindView(R.id.price)
    AppCompatTextView price;
    @BindView(R.id.old_price)
    AppCompatTextView old_price;
    @BindView(R.id.tv_stock)
    AppCompatTextView tv_stock;
    @BindView(R.id.unit)
    AppCompatTextView tv_unit;
    @BindView(R.id.img)
    QMUIRadiusImageView img;
    @BindView(R.id.total_price)
    AppCompatTextView total_price;
    @BindView(R.id.et_comment_content)
    AppCompatEditText et_comment_content;
    @BindView(R.id.tv_toll)
    AppCompatTextView tv_toll;
    /**
     * Sent with the order; stays 0 when no "buy_type" extra is present.
     */
    private int buyType;
    /**
     * Only picks which price is displayed; defaults to 0, the single price, when no "type" extra
     * is present.
     */
    private int type;


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_confirm;
    }

    /**
     * Set only by applyAddress, so it stays null until a cached or selected address has been
     * shown.
     */
    private String addressId;

    @Override
    public void initView(View view) {
        topBar.setTitle(R.string.order_confirm);
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());

        loadPreAddress();
        // The launching intent must carry an extras bundle, since getExtras() returns null
        // otherwise.
        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("buy_type")) {
            buyType = getIntent().getExtras().getInt("buy_type");
        }
        if (bundle.containsKey("type")) {
            type = getIntent().getExtras().getInt("type");
        }
        if (bundle.containsKey("order_detail")) {
            goodsDetail = (FightGoodDetailBean) getIntent().getExtras().getSerializable("order_detail");
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(goodsDetail.getThumb());//先设置对象，构建一个Glide的构造者
            requestBuilder.apply(new RequestOptions().placeholder(R.mipmap.img_loading));
            requestBuilder.into(img);
            // Puts the category in red brackets before the title in dark grey. For example,
            // category "水果" and title "苹果" render as 【水果】苹果.
            String color = "<font color='#e90909'>" + "【" + goodsDetail.getCat_name() + "】" + "</font>";
            String temp = color + "<font color='#333333'>" + goodsDetail.getTitle();
            name.setText(Html.fromHtml(temp));
            price.setText(goodsDetail.getGroupsprice());
            old_price.setText("市场价:" + "￥" + goodsDetail.getPrice());
            // setFlags replaces all existing paint flags, so anti-aliasing is set again together
            // with the strike-through.
            old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
            tv_stock.setText("库存：" + goodsDetail.getStock());
            // Type 0 shows the single-buy price in both the total and the bottom bar; any other
            // value shows the group price.
            if (type == 0) {
                total_price.setText(goodsDetail.getSingleprice());
                tv_price_bottom.setText(goodsDetail.getSingleprice());
            } else {
                total_price.setText(goodsDetail.getGroupsprice());
                tv_price_bottom.setText(goodsDetail.getGroupsprice());
            }
        }
    }

    private void loadPreAddress() {
        // Returns null when nothing was cached under "pre_address", and the address fields then
        // keep their layout defaults.
        AddressBean.DataBean preAddress = (AddressBean.DataBean) CacheDiskStaticUtils.getSerializable("pre_address");
        if (preAddress != null) {    //之前已选择了地址，显示
            applyAddress(preAddress);
        }
    }

    @OnClick(R.id.cl_address)
    public void cl_address() {
        // onActivityResult only accepts request code 2005 with RESULT_OK, so a selection is
        // applied only when it comes back under that code.
        AddressActivity.start(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 2005) {
            if (data != null) {
                AddressBean.DataBean selectAddress = (AddressBean.DataBean) data.getSerializableExtra("selectAddress");
                applyAddress(selectAddress);
            }
        }
    }

    private void applyAddress(AddressBean.DataBean selectAddress) {
        // A null selection leaves the shown fields and addressId unchanged.
        if (selectAddress != null) {
            addressId = selectAddress.id;
            tv_name.setText(selectAddress.realname);
            tv_phone.setText(selectAddress.mobile);
            tv_address_detail.setText(selectAddress.getDetaileAddress());
        }
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        // Without goods details, tapping confirm does nothing.
        if (goodsDetail != null) {
            // Only buyType is sent. The type that chose the displayed price is not sent. The team id
            // of a group being joined is sent, "" (a new group) when none came; is_ladder goes empty.
            ShopApi.confirmGroupOrder(goodsDetail.getId(), buyType, getIntent().getExtras().getString("team_id", ""), "", addressId, new OrderConfirmPayCallback(this));
        }
    }
}
