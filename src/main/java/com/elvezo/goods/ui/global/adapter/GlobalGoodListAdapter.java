/*
 * Shows goods in one of two layouts picked per item by its item type: type 1 uses item_global_grid
 * and type 0 uses item_global_list. Both layouts are bound the same way, with image, title, price,
 * origin name and member price, the last two hidden when the item's flags say so. toggleItemTypes
 * flips the type of each item and redraws, which switches the rows between the two layouts.
 */
package com.elvezo.goods.ui.global.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.global.bean.GlobalGoodsBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

public class GlobalGoodListAdapter extends BaseMultiItemQuickAdapter<GlobalGoodsBean, BaseViewHolder> {

    public GlobalGoodListAdapter() {
        // Passing null starts the adapter with an empty list; items are added later through the
        // base adapter's data methods.
        super(null);
        addItemType(1, R.layout.item_global_grid);
        addItemType(0, R.layout.item_global_list);
    }


    @Override protected void convert(BaseViewHolder helper, GlobalGoodsBean item) {
        // Both branches fill the same views, so only the inflated layout differs between the two
        // types; a type not registered in the constructor binds nothing.
        switch (helper.getItemViewType()) {
            case 0:
                GlideImageUtils.loadImage(mContext, item.mainImages, (ImageView) helper.getView(R.id.iv_banner));
                helper.setText(R.id.tv_title, item.skuName)
                        .setText(R.id.tv_price, "￥" + item.price)
                        .setText(R.id.tv_originName, item.originName)
                        .setText(R.id.tv_member_price, "会员价:￥" + item.memberprice)
                        .setVisible(R.id.tv_member_price, item.isMemberprice())
                        .setVisible(R.id.tv_originName, item.isOriginName());


                break;
            case 1:
                GlideImageUtils.loadImage(mContext, item.mainImages, (ImageView) helper.getView(R.id.iv_banner));
                helper.setText(R.id.tv_title, item.skuName)
                        .setText(R.id.tv_price, "￥" + item.price)
                        .setText(R.id.tv_originName, item.originName)
                        .setText(R.id.tv_member_price, "会员价:￥" + item.memberprice)
                        .setVisible(R.id.tv_member_price, item.isMemberprice())
                        .setVisible(R.id.tv_originName, item.isOriginName());
                break;
        }
    }

    /**
     * Flips each item on its own: 1 becomes 0 and any other value becomes 1, so a mixed list stays
     * mixed, e.g. types [1, 0] become [0, 1].
     */
    public void toggleItemTypes() {
        // 获取数据集并更新所有项目的类型
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                GlobalGoodsBean item = getItem(i);
                if (item != null) {
                    if (item.getItemType() == 1) {
                        item.setItemType(0);
                    } else {
                        item.setItemType(1);
                    }
                }
            }
            // 通知 Adapter 数据已经更新
            notifyDataSetChanged();
        }
    }
}
