/*
 * Holds one page of home-screen products: a total, the page size and the product rows. Each row
 * keeps prices, sales, stock and activity flags as strings, and two helpers derive total sales and
 * whether a member price applies.
 */
package com.elvezo.goods.ui.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 首页商品
 */
public class HomeGoodsBean implements Serializable {
    public static final long serialVersionUID = 9166296896673028903L;

    public String total;
    public int pagesize;
    public List<ListBean> list;

    @Override
    public String toString() {
        return "HomeGoodsBean{" +
                "total='" + total + '\'' +
                ", pagesize=" + pagesize +
                ", list=" + list +
                '}';
    }


    public static class ListBean implements Serializable {

        public String id;
        public String title;
        public String sales;
        public String salesreal;
        public String total;
        public String marketprice;
        public String thumb;
        public String video;
        public String maxprice;
        public String productprice;
        public String minprice;
        public String isdiscount;
        public String isdiscount_time;
        /**
         * Both are declared as Object, so their runtime type depends on how the data is parsed.
         */
        public Object cansee;
        public int seecommission;
        public Object seetitle;
        public String showtotal;
        public String isdiscount_discounts;
        public String subtitle;
        public String ispresell;
        public String activity_state;
        public String groupstype;
        public String goods_url;
        public String groupbuy;
        public String levelbuy;
        public String memberprice;


        /**
         * Adds both sales strings as integers, e.g. "7" and "3" give 10; null or non-integer text
         * throws NumberFormatException.
         */
        public int getTotalSales() {
            return Integer.parseInt(sales) + Integer.parseInt(salesreal);
        }

        public boolean isMemberprice() {
            // Only null, empty or the exact string "0" count as no member price, so "0.00" still
            // returns true.
            if (TextUtils.isEmpty(this.memberprice) || memberprice.equals("0")) {
                return false;
            }
            return true;
        }
    }
}
