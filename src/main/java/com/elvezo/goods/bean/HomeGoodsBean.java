/*
 * Holds one page of goods for a listing: the total count as text, the page size, and one entry per
 * goods card.
 */
package com.elvezo.goods.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description :商品
 */
public class HomeGoodsBean implements Serializable {

    public static final long serialVersionUID = 9166296896673028903L;

    public String total;
    public int pagesize;
    public List<ListBean> list;


    public static class ListBean implements Serializable {
        public String id;
        public String title;
        public String thumb;
        public String marketprice;
        public String productprice;
        public String groupstype;
        public String groupbuy;
        public String bargain;
        public String subtitle;
        public String minprice;
        public String maxprice;
        public String sales;
        public String salesreal;
        public String total;
        public String isdiscount;
        public String isdiscount_discounts;
        public String isdiscount_time;
        /**
         * cansee and seetitle are typed Object, so they hold whatever shape arrives and need a
         * type check before use.
         */
        public Object cansee;
        public Object seetitle;
        public String showtotal;
        public String ispresell;
        public String goods_url;
        public String activity_state;
        public int seecommission;
        public String levelbuy;
        public String video;

        /**
         * Parses each sales counter and adds them, so "10" and "3" give 13. If either is null or
         * not an integer, NumberFormatException is thrown, and a sum beyond int range wraps to a
         * negative value.
         */
        public int getTotalSales() {
            return Integer.parseInt(sales) + Integer.parseInt(salesreal);
        }
    }

    @Override
    public String toString() {
        return "HomeGoodsBean{" +
                "total='" + total + '\'' +
                ", pagesize=" + pagesize +
                ", list=" + list +
                '}';
    }
}
