/*
 * Represents one goods line as it is listed or bought, mostly as raw String fields. A few getters
 * parse those strings into buy limits and an option flag. Setters record the choices a user makes:
 * quantity, option, gift and dispatch. The getters parse on every call and throw
 * NumberFormatException when the underlying field is null or not an integer.
 */
package com.elvezo.goods.bean;

import com.elvezo.goods.ui.bean.OrderSubBean;

import java.io.Serializable;

/**
 * Description :商品
 */
public class GoodsBean implements Serializable {

    public String goodsid;
    public String thumb;
    public String type;
    public String title;
    public String total;
    public String merchid;
    public String seetitle;
    public String cansee;
    public String hasoption;
    public String gpprice;
    public String minprice;
    public String maxprice;
    public String marketprice;
    public String productprice;
    public String brokerage;
    public String stock;
    public String isdiscount;
    public String isdiscount_time;
    public String isnodiscount;
    public String discounts;
    public String unit;
    public String deleted;
    public String presellovertime;
    public String preselltimeend;
    public String preselltimestart;
    public String ispresell;
    public String maxbuy;
    public String minbuy;
    public String totalmaxbuy;
    public String hascommission;
    public String nocommission;
    public String showtotal;
    public OrderSubBean order_sub;
    public String ggprice;
    public String intervalprice;
    public String intervalfloor;
    public String commission;
    public String commission1_rate;
    public String commission1_pay;
    public String presellprice;
    public String cart_number;
    public String merchsale;
    public String optionstock;
    public String optiontitle;
    public String presellover;
    public String status;
    public String unite_total;

    public String id;
    public String checked;

    /**
     * A stored value of zero or less means no cap, so "0" yields Integer.MAX_VALUE and "5" yields
     * 5. The string is parsed twice when positive.
     */
    public int getMaxbuy() {
        return Integer.parseInt(maxbuy) <= 0 ? Integer.MAX_VALUE : Integer.parseInt(maxbuy);
    }

    /**
     * Floors the minimum at 1: "0" or "-2" gives 1, and "3" gives 3.
     */
    public int getMinbuy() {
        return Integer.parseInt(minbuy) <= 0 ? 1 : Integer.parseInt(minbuy);
    }

    public String selected;

    /**
     * The chosen quantity, which stays 0 until setBuynumber is called. Nothing here checks it
     * against getMinbuy or getMaxbuy.
     */
    public int buynumber;

    public boolean isCheck = false;

    public void setBuynumber(int buynumber) {
        this.buynumber = buynumber;
    }

    /**
     * 用户选择的属性
     */
    public String specs;
    /**
     * 选择下标集合
     */
    public String optionid;

    public String option_id;

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public String gift_id;

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    /**
     * True only for exactly 1, so "2" and "0" both give false.
     */
    public boolean getHasoption() {
        return Integer.parseInt(hasoption) == 1;
    }

    public String dispatchid;

    public void setDispatchid(String dispatchid) {
        this.dispatchid = dispatchid;
    }

    public String dispatchtype;

    public void setDispatchtype(String dispatchtype) {
        this.dispatchtype = dispatchtype;
    }

    public int discounttype;

    public String diyformtype;

    public String diyformid;

    public Object isdiscount_discounts;

}
