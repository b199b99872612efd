/*
 * Binds each dividend order to a card. convert chooses the header layout from order_type, fills
 * the order number and a status whose color depends on its text, rebuilds the detail rows under
 * item_layout, and writes the key/val price line at the bottom. The detail rows are built in code
 * by fillDetailRows. That method works on the container that convert stores in detailContainer
 * just before calling it, so the field is only meaningful during a bind. detailItems mirrors the
 * rows last built and is emptied on every bind.
 */
package com.elvezo.goods.ui.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.DividendOrderBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class DividendOrderListAdapter extends BaseQuickAdapter<DividendOrderBean, BaseViewHolder> {

    /**
     * Holds the item_layout view of the card being bound. It is set at the top of convert and read
     * by fillDetailRows, so it always points at whichever card was bound last.
     */
    private LinearLayout detailContainer;
    /**
     * Copy of the entries of the last bound order's list, refilled in the same loop that builds
     * the rows.
     */
    private List<DividendOrderBean.ListBean> detailItems = new ArrayList<>();

    public DividendOrderListAdapter() {
        super(R.layout.item_dividend_order);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DividendOrderBean item) {

        // Must be assigned before fillDetailRows runs, because that method clears and fills this
        // field rather than taking the container as an argument.
        detailContainer = helper.getView(R.id.item_layout);
        fillDetailRows(item.list);
        // A null or empty order_type takes the else branch, which hides top and line and shows
        // line2 and bottom instead.
        if (!TextUtils.isEmpty(item.order_type)){
            // The three cases differ only in the mipmap icon loaded into type_icon; each shows top
            // and line and hides line2 and bottom. A non-empty type other than "0", "1" or "2"
            // matches no case, so those views, the icon, the order number and the status keep
            // whatever the recycled holder showed before.
            switch (item.order_type){
                case "0":
                    helper.getView(R.id.top).setVisibility(View.VISIBLE);
                    helper.getView(R.id.line).setVisibility(View.VISIBLE);
                    helper.getView(R.id.line2).setVisibility(View.GONE);
                    helper.getView(R.id.bottom).setVisibility(View.GONE);
                    Glide.with(mContext).load(R.mipmap.taobao_icon).into((QMUIRadiusImageView)helper.getView(R.id.type_icon));
                    helper.setText(R.id.order_num,item.ordersn).setText(R.id.order_status,item.c_status);
                    // The color is chosen by exact match on the status text: "已结算" gets
                    // color_00CE00, "无效" gets color_999999 and "待结算" gets color_e3294d. An empty
                    // status, or any other text, sets no color and keeps the previous one; the
                    // same rule is repeated in the two cases below.
                    if (!TextUtils.isEmpty(item.c_status)){
                        switch (item.c_status){
                            case "已结算":
                                helper.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_00CE00));
                                break;
                            case "无效":
                                helper.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_999999));
                                break;
                            case "待结算":
                                helper.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_e3294d));
                                break;
                        }
                    }
                    break;
                case "1":
                    helper.getView(R.id.top).setVisibility(View.VISIBLE);
                    helper.getView(R.id.line).setVisibility(View.VISIBLE);
                    helper.getView(R.id.line2).setVisibility(View.GONE);
                    helper.getView(R.id.bottom).setVisibility(View.GONE);
                    Glide.with(mContext).load(R.mipmap.tianmao_icon).into((QMUIRadiusImageView)helper.getView(R.id.type_icon));
                    helper.setText(R.id.order_num,item.ordersn).setText(R.id.order_status,item.c_status);
                    if (!TextUtils.isEmpty(item.c_status)){
                        switch (item.c_status){
                            case "已结算":
                                helper.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_00CE00));
                                break;
                            case "无效":
                                helper.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_999999));
                                break;
                            case "待结算":
                                helper.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_e3294d));
                                break;
                        }
                    }
                    break;
                case "2":
                    helper.getView(R.id.top).setVisibility(View.VISIBLE);
                    helper.getView(R.id.line).setVisibility(View.VISIBLE);
                    helper.getView(R.id.line2).setVisibility(View.GONE);
                    helper.getView(R.id.bottom).setVisibility(View.GONE);
                    Glide.with(mContext).load(R.mipmap.jingdong_icon).into((QMUIRadiusImageView)helper.getView(R.id.type_icon));
                    helper.setText(R.id.order_num,item.ordersn).setText(R.id.order_status,item.c_status);
                    if (!TextUtils.isEmpty(item.c_status)){
                        switch (item.c_status){
                            case "已结算":
                                helper.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_00CE00));
                                break;
                            case "无效":
                                helper.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_999999));
                                break;
                            case "待结算":
                                helper.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_e3294d));
                                break;
                        }
                    }
                    break;
            }
        }else {
            helper.getView(R.id.top).setVisibility(View.GONE);
            helper.getView(R.id.line).setVisibility(View.GONE);
            helper.getView(R.id.line2).setVisibility(View.VISIBLE);
            helper.getView(R.id.bottom).setVisibility(View.VISIBLE);
        }
        // Runs for every order type. A full-width colon is appended to the key, so key "Total"
        // shows as "Total：" beside val.
        helper.setText(R.id.tv_price_type,item.key+"：").setText(R.id.tv_price,item.val);
    }


    /**
     * Rebuilds one horizontal row per entry, showing key and val joined with no separator. A null
     * or empty list leaves the container empty, so a recycled card keeps no rows of another order.
     */
    private void fillDetailRows(List<DividendOrderBean.ListBean> items) {
        // Both the list and the container are emptied before the null check, so a null list still
        // removes rows left by the previous bind.
        detailItems.clear();
        detailContainer.removeAllViews();
        if (items == null) {
            return;
        }
        if (items.size() > 0){
            for (int i = 0;i < items.size();i ++){
                detailItems.add(items.get(i));
                // Each entry gets its own horizontal LinearLayout holding a single text view;
                // these are stacked in the container in list order.
                LinearLayout linearLayout = new LinearLayout(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                // setMargins takes pixels, so the 10 is a 10 px top gap whose visible size varies
                // with screen density.
                layoutParams.setMargins(0, 10, 0, 0);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout.setLayoutParams(layoutParams);
                TextView name = new AppCompatTextView(mContext);
                // setTextSize with a single argument uses scaled pixels, so this is 12sp.
                name.setTextSize(12);
                name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                // Key and val are joined directly, so key "A" and val "3" render as "A3"; any
                // separator has to come from the data.
                name.setText(items.get(i).key+items.get(i).val);
                linearLayout.addView(name);
                detailContainer.addView(linearLayout);
            }
        }
    }
}
