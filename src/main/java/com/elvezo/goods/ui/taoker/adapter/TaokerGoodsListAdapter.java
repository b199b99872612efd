/*
 * Shows goods entries as grid cells or list rows, picking the layout for each entry from its own
 * item type. Both layouts are bound the same way: picture, labelled title, prices, commissions and
 * coupon text. toggleItemType flips the type stored in every entry and then redraws, so the chosen
 * layout lives in the data rather than in the adapter.
 */
package com.elvezo.goods.ui.taoker.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.taoker.bean.TaokerGoodsBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

public class TaokerGoodsListAdapter extends BaseMultiItemQuickAdapter<TaokerGoodsBean.ListBean, BaseViewHolder> {

    public TaokerGoodsListAdapter() {
        // Starts without a data list; entries are supplied later through the base adapter's data
        // methods.
        super(null);
        // Registers GRID (1) and LIST (0) with their layouts. The value returned by each entry's
        // getItemType decides which layout it is inflated with.
        addItemType(TaokerGoodsBean.ListBean.GRID, R.layout.item_taoker_home_grid);
        addItemType(TaokerGoodsBean.ListBean.LIST, R.layout.item_taoker_home_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaokerGoodsBean.ListBean item) {
        // The view type equals the entry's own item type. The two branches fill the same view ids
        // in two different layouts, and a type outside these two binds nothing.
        switch (helper.getItemViewType()) {
            case TaokerGoodsBean.ListBean.LIST:
                GlideImageUtils.loadImage(mContext, item.pict_url, (ImageView) helper.getView(R.id.iv_pict_url));
                helper.setText(R.id.tv_title, item.getSimplifySpanTitle())
                        .setText(R.id.tv_coupon_price, "￥" + item.coupon_zk_money)
                        .setText(R.id.tv_wap_price, "原价：￥" + item.zk_final_price_wap)
                        .setText(R.id.rb_recommendmoney, "分享得" + item.recommendmoney)
                        .setText(R.id.rb_createordermoney, "下单赚" + item.createordermoney)
                        .setText(R.id.tv_coupon_money, item.coupon_money + "券");
                break;

            case TaokerGoodsBean.ListBean.GRID:
                GlideImageUtils.loadImage(mContext, item.pict_url, (ImageView) helper.getView(R.id.iv_pict_url));
                helper.setText(R.id.tv_title, item.getSimplifySpanTitle())
                        .setText(R.id.tv_coupon_price, "￥" + item.coupon_zk_money)
                        .setText(R.id.tv_wap_price, "原价：￥" + item.zk_final_price_wap)
                        .setText(R.id.rb_recommendmoney, "分享得" + item.recommendmoney)
                        .setText(R.id.rb_createordermoney, "下单赚" + item.createordermoney)
                        .setText(R.id.tv_coupon_money, item.coupon_money + "券");
                break;
        }
    }

    /**
     * Switches every item between grid and list layout.
     */
    public void toggleItemType() {
        // With no data list the toggle does nothing and no redraw is requested.
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                TaokerGoodsBean.ListBean bean = getItem(i);
                if (bean != null) {
                    // Anything not GRID becomes GRID. For example, entries [GRID, LIST] become
                    // [LIST, GRID].
                    if (bean.getItemType() == TaokerGoodsBean.ListBean.GRID) {
                        bean.setItemType(TaokerGoodsBean.ListBean.LIST);
                    } else {
                        bean.setItemType(TaokerGoodsBean.ListBean.GRID);
                    }
                }
            }
            // One full redraw after all entries change makes every row re-inflate with its new
            // layout.
            notifyDataSetChanged();
        }
    }
}
