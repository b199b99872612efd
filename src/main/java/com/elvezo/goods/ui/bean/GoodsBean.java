/*
 * Represents one goods line with public fields, most kept as Strings, plus three getters that turn
 * text fields into ints or a boolean with fallbacks. Those getters share their names with fields
 * but return parsed values, so reading maxbuy directly gives the raw text while getMaxbuy gives
 * the normalized count.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

public class GoodsBean implements Serializable {

    private static final long serialVersionUID = 8302499045701232024L;
    public String      brokerage;
    public int buynumber;
    public String      cansee;
    public String      cart_number;

    public String      commission;
    public String      commission1_pay;
    public String      commission1_rate;

    public String      discounts;
    public int         discounttype;
    public String      dispatchid;
    public String      dispatchtype;
    public String      diyformid;
    public String      diyformtype;
    public String      gift_id;//赠品ID
    public String      option_id;//规格ID
    public String      presellover;
    public String      presellovertime;
    public String      presellprice;
    public String      preselltimeend;
    
    public String      preselltimestart;
    public String      productprice;
   
    public String      specs;
    public String      status;
    
    public String      totalmaxbuy;
    public String      unit;
    public String      unite_total;

    public String              checked;
    public String              deleted;
    public String              ggprice;
    public String              goodsid;
    public String              gpprice;
    public String              hascommission;
    public String              hasoption;
    public String              id;
    public String              intervalfloor;
    public String              intervalprice;
    /**
     * isCheck and buynumber are primitives, so they start as false and 0 rather than null.
     */
    public boolean      isCheck;
    public String              isdiscount;
    /**
     * isdiscount_discounts is Object and must hold a Serializable value when this bean is
     * serialized.
     */
    public Object      isdiscount_discounts;
    public String              isdiscount_time;
    public String              isnodiscount;
    public String              ispresell;
    public String              marketprice;
    public String              maxbuy;
    public String              maxprice;
    public String              merchid;
    public String              merchsale;
    public String              minbuy;
    public String              minprice;
    public String              nocommission;
    public String              optionid;
    public String              optionstock;
    public OrderSubBean order_sub;
    public String optiontitle;
    public String seetitle;
    public String selected;
    public String showtotal;
    public String stock;
    public String thumb;
    public String title;
    public String total;
    public String type;

    /**
     * Parses hasoption and returns true only for 1. "0" or "2" gives false, and null or
     * non-numeric text throws NumberFormatException.
     */
    public boolean getHasoption() {
        return Integer.parseInt(this.hasoption) == 1;
    }

    /**
     * A maxbuy of zero or below means no limit: "0" returns Integer.MAX_VALUE and "5" returns 5.
     * Null or non-numeric text throws NumberFormatException.
     */
    public int getMaxbuy() {

        int maxbuy = Integer.parseInt(this.maxbuy);
        return maxbuy <= 0 ? Integer.MAX_VALUE : maxbuy;
    }

    /**
     * A minbuy of zero or below falls back to 1, so "0" returns 1 and "3" returns 3. Bad text
     * fails the same way as in getMaxbuy.
     */
    public int getMinbuy() {
        int minbuy = Integer.parseInt(this.minbuy);
        return minbuy <= 0 ? 1 : minbuy;
    }

    public void setBuynumber(int buynumber) {
        this.buynumber = buynumber;
    }

    public void setDispatchid(String dispatchid) {
        this.dispatchid = dispatchid;
    }

    public void setDispatchtype(String dispatchtype) {
        this.dispatchtype = dispatchtype;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }
}
