/*
 * Binds cart items to rows showing image, name, price and quantity, with a selection icon and plus
 * and minus buttons. Each bind attaches new SelectClickListener, AddClickListener and
 * SubtractClickListener instances that change the bound item and call back into this adapter.
 * Selection clicks refresh the select-all box through isAllSelected and updateSelectAllBox.
 * Quantity clicks redraw the list and pass the item to the optional OnChangeCountListener. The
 * total price label is filled from the cart bean given to setCartBean, and only while rows are
 * being bound.
 */
package com.elvezo.goods.ui.global.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.global.bean.GlobalCartBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

public class GlobalCartAdapter extends BaseQuickAdapter<GlobalCartBean.ListBean, BaseViewHolder> {

    private CheckBox selectAllBox;
    /**
     * Package-private so the quantity click listeners can reach it; it may stay null, and then
     * quantity changes are simply not reported.
     */
    OnChangeCountListener countListener;
    private TextView totalPriceView;
    /**
     * Source of the figure shown in totalPriceView; until setCartBean is called the label is left
     * as it is.
     */
    private GlobalCartBean cartBean;

    public GlobalCartAdapter(CheckBox selectAllBox, TextView tvTotalPrice) {
        super(R.layout.item_shopping_car_child);
        this.selectAllBox = selectAllBox;
        this.totalPriceView = tvTotalPrice;
    }

    /**
     * Returns true only when at least one non-null item exists and every non-null item is
     * selected; an empty list gives false, and the first unselected item ends the scan early.
     */
    public boolean isAllSelected() {
        boolean isAllSelected = false;
        for (int i = 0; i < getData().size(); i++) {
            GlobalCartBean.ListBean group = getItem(i);
            if (group != null) {
                if (!group.getSelectedGoods()) {
                    return false;
                }
                isAllSelected = true;
            }
        }
        return isAllSelected;
    }

    /**
     * Marks each non-null item selected and redraws the rows; the select-all box is not touched
     * here, so callers update it themselves.
     */
    public void selectAll() {
        for (int i = 0; i < getData().size(); i++) {
            GlobalCartBean.ListBean group = getItem(i);
            if (group != null) {
                group.setSelectedGoods(true);
            }
        }
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (int i = 0; i < getData().size(); i++) {
            GlobalCartBean.ListBean group = getItem(i);
            if (group != null) {
                group.setSelectedGoods(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnChangeCountListener(OnChangeCountListener countListener) {
        this.countListener = countListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalCartBean.ListBean item) {
        GlideImageUtils.loadImage(mContext, item.mainImages, (ImageView) helper.getView(R.id.iv_photo));
        // The click on the ll view is not handled here: it is routed to the adapter's item-child
        // click listener registered by the caller.
        helper.setText(R.id.tv_name, item.skuName)
                .setText(R.id.tv_price_value, item.price)
                .setText(R.id.tv_edit_buy_number, item.total)
                .setGone(R.id.tv_optiontitle, false)
                .addOnClickListener(R.id.ll);

        // The state is captured so SelectClickListener flips from this value; since every
        // notifyDataSetChanged rebinds the row, a fresh listener with the new value replaces it
        // after each toggle.
        final boolean isSelected = item.getSelectedGoods();
        helper.setImageResource(R.id.iv_select, isSelected ? R.mipmap.select : R.mipmap.unselect);
        helper.getView(R.id.iv_select).setOnClickListener(new SelectClickListener(GlobalCartAdapter.this, item, isSelected));
        helper.getView(R.id.iv_edit_add).setOnClickListener(new AddClickListener(GlobalCartAdapter.this, item));
        helper.getView(R.id.iv_edit_subtract).setOnClickListener(new SubtractClickListener(GlobalCartAdapter.this, item));

        // The label is rewritten on every row bind, so it is refreshed whenever the list redraws.
        if (cartBean != null) {
            totalPriceView.setText("合计：¥" + cartBean.getTotalPrice());
        }


    }

    // Shows the "select all" check box as checked or unchecked
    void updateSelectAllBox(boolean isAllSelected) {
        if (isAllSelected) {
            selectAllBox.setButtonDrawable(R.mipmap.select);
        } else {
            selectAllBox.setButtonDrawable(R.mipmap.unselect);
        }
    }

    public interface OnChangeCountListener {
        /**
         * 改变子项时
         *
         * @param item
         */
        void onCountChanged(GlobalCartBean.ListBean item);
    }

    public void setCartBean(GlobalCartBean cartBean) {
        this.cartBean = cartBean;
    }
}
