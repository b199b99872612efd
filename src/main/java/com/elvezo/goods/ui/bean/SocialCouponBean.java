/*
 * Read-only container for the coupon overview, holding eight money strings plus money_price, the
 * trend points and the record list. Every getter returns the stored value directly, so any field
 * that was never filled comes back null.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The coupon overview: the money figures, the trend points (list) and the records (data).
 */
public class SocialCouponBean implements Serializable {

    private String money1;
    private String money2;
    private String money3;
    private String money4;
    private String money5;
    private String money6;
    private String money7;
    private String money8;
    private String money_price;
    private List<ListBean> list;
    /**
     * Holds the same RecordBean type that SocialCouponContentAdapter binds, so this list can be
     * handed to it row for row.
     */
    private List<RecordBean> data;

    public String getMoney1() {
        return money1;
    }

    public String getMoney2() {
        return money2;
    }

    public String getMoney3() {
        return money3;
    }

    public String getMoney4() {
        return money4;
    }

    public String getMoney5() {
        return money5;
    }

    public String getMoney6() {
        return money6;
    }

    public String getMoney7() {
        return money7;
    }

    public String getMoney8() {
        return money8;
    }

    public String getMoney_price() {
        return money_price;
    }

    /**
     * Returns the list itself rather than a copy, so changes made by a caller show up in this
     * bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public List<RecordBean> getData() {
        return data;
    }

    /**
     * One trend point: the x-axis label and its value.
     */
    public static class ListBean implements Serializable {
        /**
         * The key and value are both strings, so a chart reading them must parse value into a
         * number.
         */
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
