/*
 * Carries the home screen data: ad banners, categories, brands, origins and a couponsite value.
 * The category, brand and origin beans implement the picker library's IPickerViewData, so lists of
 * them can be handed straight to a picker. The picker shows the name that each getPickerViewText
 * returns. getAdv flattens the ads into their image values.
 */
package com.elvezo.goods.ui.global.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GlobalHomeBean implements Serializable {

    // 广告列表
    public List<AdvBean> adv;

    public static class AdvBean implements Serializable {
        // 广告名称
        public String advname;
        // 跳转链接
        public String link;
        // 广告图片
        public String thumb;
    }

    // 类别列表
    public List<CategoryBean> category;

    public static class CategoryBean implements Serializable, IPickerViewData {
        // 分类Id
        public String categoryId;
        // 分类名称
        public String categoryName;
        // 分类图片
        public String thumb;

        @Override
        public String getPickerViewText() {
            return categoryName;// 分类名称
        }
    }

    // 品牌列表
    public List<BrandBean> brand;

    public static class BrandBean implements Serializable, IPickerViewData {
        // 品牌id
        public String brandId;
        // 品牌名称
        public String brandName;

        @Override
        public String getPickerViewText() {
            return brandName;// 品牌名称
        }
    }

    // 原产地列表
    public List<OriginBean> origin;

    public static class OriginBean implements Serializable, IPickerViewData {
        // 原产地id
        public String originId;
        // 原产地名称
        public String originName;
        // 是否选中
        public boolean isCheck;

        @Override
        public String getPickerViewText() {
            return originName;// 原产地名称
        }
    }

    public String couponsite;

    private static final long serialVersionUID = -1222395695760610922L;

    @Override
    public String toString() {
        return "GlobalHomeBean{" +
                "adv=" + adv +
                ", category=" + category +
                ", brand=" + brand +
                ", origin=" + origin +
                ", couponsite='" + couponsite + '\'' +
                '}';
    }

    public List<String> getAdv() {// 获取广告图片列表
        // The local list shadows the field of the same name, which is why the field is reached
        // through this.adv below.
        List<String> adv = new ArrayList<>();
        // A missing ad list gives an empty list rather than null.
        if (this.adv == null) {
            return adv;
        }
        for (int i = 0; i < this.adv.size(); i++) {
            // Keeps the ad order and adds a null thumb as null, so the result has exactly one
            // entry per ad.
            adv.add(this.adv.get(i).thumb);
        }
        return adv;
    }
}
