/*
 * Holds the payment details for one order as a plain Serializable bean with private fields, each
 * read and written only through its own getter and setter, with no logic between them. Most
 * amounts are kept as text, but money is a double and lv_type an int, so callers must parse the
 * text amounts themselves before doing any arithmetic or comparison with money.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

/**
 * 付款信息
 */
public class OrderBean implements Serializable {

    /**
     * Fixed serial id, so instances serialized with this id can still be deserialized after fields
     * are added, provided the id is left unchanged.
     */
    private static final long serialVersionUID = -7019451127817442199L;
    private String couponprice;
    private String credit1;
    private String deduct;
    private String discountprice;
    private String freight;
    /**
     * Read and written as a plain int, so an unset value reads as 0.
     */
    private int lv_type;
    /**
     * The only floating-point amount in the bean; an unset value reads as 0.0, not null, so it
     * cannot be told apart from a zero amount.
     */
    private double money;
    private String order_id;
    /**
     * Kept separate from order_id; the code ties the two together nowhere, and each is set only
     * through its own setter.
     */
    private String order_no;
    private String price;
    private String total_price;

    public String getCouponprice() {
        return couponprice;
    }

    public String getCredit1() {
        return credit1;
    }

    public String getDeduct() {
        return deduct;
    }

    public String getDiscountprice() {
        return discountprice;
    }

    public String getFreight() {
        return freight;
    }

    public int getLv_type() {
        return lv_type;
    }

    public double getMoney() {
        return money;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPrice() {
        return price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setCouponprice(String couponprice) {
        this.couponprice = couponprice;
    }

    public void setCredit1(String credit1) {
        this.credit1 = credit1;
    }

    public void setDeduct(String deduct) {
        this.deduct = deduct;
    }

    public void setDiscountprice(String discountprice) {
        this.discountprice = discountprice;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setLv_type(int lv_type) {
        this.lv_type = lv_type;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
