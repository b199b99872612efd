/*
 * Groups a goods item with its specs and its purchasable options. Each spec holds a list of
 * selectable items, while each option carries its own stock, prices and a specs string, all as raw
 * text. No code here relates an option's specs string to the spec items, so any matching is left
 * to callers.
 */
package com.elvezo.goods.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description :属性bean
 */
public class GoodsSpecBean implements Serializable {

    private static final long serialVersionUID = -7543195504958311249L;
    public GoodsBean goods;
    public List<SpecsBean> specs;
    public List<OptionsBean> options;

    /**
     * Only the top-level fields are printed. GoodsBean, SpecsBean and OptionsBean define no
     * toString, so each nested value prints as its class name and hash code.
     */
    @Override
    public String toString() {
        return "GoodsSpecBean{" +
                "goods=" + goods +
                ", specs=" + specs +
                ", options=" + options +
                '}';
    }


    public static class SpecsBean implements Serializable {

        public String id;
        public String goodsid;
        public String title;
        public String description;
        public String displayorder;
        public String propId;
        public String displaytype;
        public List<String> content;
        public List<ItemsBean> items;


        public static class ItemsBean implements Serializable {

            public String id;
            public String uniacid;
            public String specid;
            public String title;
            public String thumb;
            public String show;
            public String displayorder;
            public String virtual;
            public String valueId;
            public String cycelbuy_periodic;


        }

    }

    /**
     * Stock and every price in an option are Strings, so comparing or summing them needs parsing
     * first, and a null or non-numeric value fails at that point.
     */
    public static class OptionsBean implements Serializable {
        public String id;
        public String title;
        public String thumb;
        public String goodssn;
        public String productsn;
        public String stock;
        public String costprice;
        public String marketprice;
        public String productprice;
        public String presellprice;
        public String weight;
        public String displayorder;
        public String specs;
        public String skuId;
        public String goodsid;
        public String isfullback;
        public String liveprice;
        public String allfullbackratio;
        public String allfullbackprice;
        public String fullbackratio;
        public String fullbackprice;
        public String day;
        public String uniacid;
        public String cycelbuy_periodic;
        public String islive;
        public String exchange_postage;
        public String exchange_stock;
        public String virtual;
    }


}
