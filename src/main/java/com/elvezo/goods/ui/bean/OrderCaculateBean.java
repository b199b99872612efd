/*
 * Holds the figures returned when an order's payable amount is recalculated: delivery price,
 * coupon count, deduction amounts and limits, several discount prices, and flags such as whether
 * delivery is included. All fields are public, and toString is the only method; it prints every
 * field, including the ones declared below it. Money values arrive as text or int depending on the
 * field, so callers parse them as needed.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * function: 订单支付计算数据
 */
public class OrderCaculateBean implements Serializable {

    private static final long serialVersionUID = 4354875714360046980L;
    public int isgift;
    public String dispatch_price;
    public int couponcount;
    public String realprice;
    public int deductenough_money;
    public int deductenough_enough;
    public String deductcredit2;
    public boolean include_dispath;
    public int deductcredit;
    public String deductmoney;

    @Override
    public String toString() {
        // Java fields are visible across the whole class, so this method can print the fields
        // declared after it. Only merch_showenough, merch_deductenough_money,
        // merch_deductenough_enough, seckill_price and nodispatch are wrapped in quotes, and
        // seckill_price is labelled "seckillprice". Null text fields print as the word null.
        return "OrderCaculateBean{" +
                "isgift=" + isgift +
                ", dispatch_price=" + dispatch_price +
                ", couponcount=" + couponcount +
                ", realprice=" + realprice +
                ", deductenough_money=" + deductenough_money +
                ", deductenough_enough=" + deductenough_enough +
                ", deductcredit2=" + deductcredit2 +
                ", include_dispath=" + include_dispath +
                ", deductcredit=" + deductcredit +
                ", deductmoney=" + deductmoney +
                ", taskdiscountprice=" + taskdiscountprice +
                ", lotterydiscountprice=" + lotterydiscountprice +
                ", discountprice=" + discountprice +
                ", isdiscountprice=" + isdiscountprice +
                ", merch_showenough='" + merch_showenough + '\'' +
                ", merch_deductenough_money='" + merch_deductenough_money + '\'' +
                ", merch_deductenough_enough='" + merch_deductenough_enough + '\'' +
                ", buyagain=" + buyagain +
                ", seckillprice='" + seckill_price + '\'' +
                ", city_express_state=" + city_express_state +
                ", isnodispatch=" + isnodispatch +
                ", nodispatch='" + nodispatch + '\'' +
                ", merchs=" + merchs +
                '}';
    }

    public String taskdiscountprice;
    public String lotterydiscountprice;
    public String discountprice;
    public int isdiscountprice;
    public String merch_showenough;
    public String merch_deductenough_money;
    public String merch_deductenough_enough;
    public int buyagain;
    public String seckill_price;
    public int city_express_state;
    public int isnodispatch;
    public String nodispatch;
    /**
     * Typed as a list of plain Object, so its elements carry no structure here and print through
     * their own toString.
     */
    public List<Object> merchs;
}
