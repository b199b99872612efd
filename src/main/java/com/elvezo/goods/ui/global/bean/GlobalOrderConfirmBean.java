/*
 * Holds the order confirmation data: goods total, item count, payable amount, shipping, discount
 * and the chosen coupon. The two deductCouponPrice methods derive a price after a coupon, with
 * DecimalUtils doing the string arithmetic. The first starts from realprice plus discountprice and
 * the second from realprice alone. The coupon setters record which coupon and type the user
 * picked.
 */
package com.elvezo.goods.ui.global.bean;

import com.elvezo.goods.utils.DecimalUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GlobalOrderConfirmBean implements Serializable {

    /**
     * 商品总价
     */
    public String goodsprice;
    /**
     * 购买商品总数
     */
    public int total;

    /**
     * 订单总金额
     */
    public String realprice;

    /**
     * 配送金额
     */
    public int dispatchprice;

    /**
     * 是否是购物车结算
     */
    public int fromcart;

    /**
     * 优惠价格(优惠券和会员优惠)
     */
    public String discountprice;
    /**
     *  优惠券类型：不传和0 表示金额，1表示折扣
     */
    public int coupontype;
    /**
     * 优惠券id
     */
    public String couponId;
    /**
     * 购买商品列表
     */
    public List<GoodsBean> goods;

    /**
     *计算使用优惠券后的价格
     * */
    public String deductCouponPrice(int couponType,String couponprice,String coupondiscount) {
        // Adds discountprice back onto realprice, so the coupon applies to the amount before the
        // existing discount; realprice "90" with discountprice "10" gives a base of "100".
        String price =  DecimalUtils.add2(realprice,discountprice);
        //金额券
        if (couponType==0){
            // An amount coupon is subtracted only when couponprice compares above zero; zero or a
            // negative value leaves the base as is. A base of "100" with couponprice "20" calls
            // subtract2("100","20").
            if (DecimalUtils.compareToZero(couponprice)>0){
                return DecimalUtils.subtract2(price,couponprice);
            }else {
                return price;
            }
        }else if (couponType==1){//折扣券
            // A discount coupon passes the base and coupondiscount to multiplyByRate and ignores
            // couponprice. Any type other than 0 or 1 returns the base.
            return DecimalUtils.multiplyByRate(price,coupondiscount);
        }else {
            return price;
        }
    }

    /**
     *计算使用优惠券后的价格
     * */
    public String deductCouponPrice2(int couponType,String couponprice,String coupondiscount) {
        //金额券
        if (couponType==0){
            if (DecimalUtils.compareToZero(couponprice)>0){
                // Same branches as above, but realprice is used directly without adding
                // discountprice back.
                return DecimalUtils.subtract2(realprice,couponprice);
            }else {
                return realprice;
            }
        }else if (couponType==1){//折扣券
            return DecimalUtils.multiplyByRate(realprice,coupondiscount);
        }else {
            return realprice;
        }
    }
    public static class GoodsBean implements Serializable {
        public String goodsid;

        public String mainImages;

        public String dispatchprice;

        public int total;

        public String skuName;

        public String price;
        /**
         * 抵扣金额
         */
        public String discounts;

        /**
         * 优惠后商品金额
         */
        public String discountprice;

        public String memberprice;

        public String stockQuantity;
    }

    private static final long serialVersionUID = -984564162434377879L;

    @Override
    public String toString() {
        return "GlobalOrderConfirmBean{" +
                "total=" + total +
                ", realprice=" + realprice +
                ", goodsprice=" + goodsprice +
                ", dispatchprice=" + dispatchprice +
                ", fromcart=" + fromcart +
                ", discountprice=" + discountprice +
                ", goods=" + goods +
                '}';
    }

    /**
     * 获取订单下所有商品列表
     */
    public List<GoodsBean> getAllGoods() {
        // A null goods list yields a new empty list, so items added to that result are not kept on
        // this bean.
        return goods == null ? new ArrayList<GoodsBean>() : goods;
    }

    /**
     * 获取条目序号后的文本
     */
    public String getStatisticText() {
        // A total of 3 with goodsprice "59.00" gives "共 3 件商品 共计：¥59.00"; a null goodsprice prints
        // as "null".
        String text = "共 " + total + " 件商品 共计：¥" + goodsprice;
        return text;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponType(int coupontype){
        this.coupontype=coupontype;
    }
}
