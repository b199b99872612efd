/*
 * Holds one product for list display, with price, member price and origin name. getItemType serves
 * the adapter library's multi-item interface, so one adapter can lay the same bean out as a list
 * row or a grid cell.
 */
package com.elvezo.goods.ui.global.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GlobalGoodsBean implements Serializable, MultiItemEntity {

    private static final long serialVersionUID = -3466175543686554352L;

    public String id;

    public String skuName;

    public String price;

    public String mainImages;

    public String originName;

    public String memberprice;

    public static final int LIST = 0;

    public static final int GRID = 1;

    /**
     * Defaults to GRID, so a bean stays in the grid layout unless setItemType(LIST) is called.
     */
    private int itemType = GRID;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isMemberprice() {// 判断会员价格
        // Null, empty or exactly "0" count as no member price; a value such as "0.00" counts as
        // having one.
        if (TextUtils.isEmpty(memberprice) || memberprice.equals("0")) {
            return false;
        }
        return true;
    }

    public boolean isOriginName() {// 判断原产国名称
        if (TextUtils.isEmpty(originName)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "GlobalGoodsBean{" +
                "id='" + id + '\'' +
                ", skuName='" + skuName + '\'' +
                ", price='" + price + '\'' +
                ", mainImages='" + mainImages + '\'' +
                ", originName='" + originName + '\'' +
                ", memberprice=" + memberprice +
                '}';
    }
}
