/*
 * Holds the spec data for choosing a product variant. It bundles a goods record, a list of spec
 * groups and a list of options. Each spec group carries its display settings and its own items,
 * such as single values with a title and thumbnail. Each option carries the prices, stock, weight
 * and codes for one purchasable variant. All values are strings, so callers must parse prices and
 * stock themselves.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsSpecBean implements Serializable {

    private static final long serialVersionUID = -7543195504958311249L;

    public GoodsBean goods;
    public List<SpecsBean> specs;
    public List<OptionsBean> options;

    @Override
    public String toString() {
        return "GoodsSpecBean{" +
                "goods=" + goods +
                ", specs=" + specs +
                ", options=" + options +
                '}';
    }

    /**
     * One spec group; items holds the selectable values that belong to it, and content holds a
     * plain list of strings.
     */
    public static class SpecsBean implements Serializable {

        public String id;
        public String goodsid;
        public String title;
        public String displaytype;
        public String displayorder;
        public String description;
        public String propId;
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
            public String valueId;
            public String virtual;
            public String cycelbuy_periodic;
        }
    }

    /**
     * One purchasable variant with its own market, cost and presell prices, its stock and its
     * return fields; specs is kept as a single string, not a list.
     */
    public static class OptionsBean implements Serializable {

        public String id;
        public String title;
        public String thumb;
        public String productprice;
        public String marketprice;
        public String costprice;
        public String stock;
        public String weight;
        public String skuId;
        public String virtual;
        public String presellprice;
        public String goodssn;
        public String productsn;
        public String allfullbackprice;
        public String isfullback;
        public String allfullbackratio;
        public String fullbackprice;
        public String fullbackratio;
        public String cycelbuy_periodic;
        public String day;
        public String islive;
        public String liveprice;
        public String exchange_postage;
        public String exchange_stock;
        public String goodsid;
        public String uniacid;
        public String specs;
        public String displayorder;
    }
}
