/*
 * Holds the confirm-order data: address, goods grouped into shop blocks, gifts, coupons,
 * deductions and totals, plus helpers that turn them into the text the screen shows. getRealPrice
 * falls back to total_price plus dispatch_price when realprice is empty. getDeductPrice and
 * getDeduct2Price add or subtract a deduction through DecimalUtils and clamp a negative difference
 * to "0". getAllGoods flattens every block in goods_lv into the shared temp_goods list. The
 * setters only assign the public fields, which callers may also write directly.
 */
package com.elvezo.goods.ui.bean;

import android.text.TextUtils;

import com.elvezo.goods.utils.DecimalUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单内容
 */
public class OrderConfirmBean implements Serializable {
    private static final long serialVersionUID = -9069527616211161374L;
    /**
     * Not printed by toString and read by no method here; it is only set through setCouponId.
     */
    public String couponId;


    @Override
    public String toString() {
        // Prints coupontype under the label couponsType and seckill_price as seckillprice.
        // couponId, carrier fields and isvirtual are left out.
        return "OrderConfirmBean{" +
                "hasinvoice='" + hasinvoice + '\'' +
                ", invoice_arr='" + invoice_arr + '\'' +
                ", invoicename='" + invoicename + '\'' +
                ", address=" + address +
                ", deductmoney='" + deductmoney + '\'' +
                ", deductcredit=" + deductcredit +
                ", deductcredit2='" + deductcredit2 + '\'' +
                ", include_dispath=" + include_dispath +
                ", gifttitle='" + gifttitle + '\'' +
                ", couponcount=" + couponcount +
                ", showenough=" + showenough +
                ", enoughmoney='" + enoughmoney + '\'' +
                ", enoughdeduct='" + enoughdeduct + '\'' +
                ", goods_lv=" + goods_lv +
                ", merch_array=" + merch_array +
                ", gifts=" + gifts +
                ", temp_goods=" + temp_goods +
                ", couponsType=" + coupontype +
                ", total_price='" + total_price + '\'' +
                ", dispatch_price='" + dispatch_price + '\'' +
                ", realprice='" + realprice + '\'' +
                ", seckillprice='" + seckill_price + '\'' +
                ", total=" + total +
                '}';
    }

    public int coupontype;

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * The parameter is named couponType, but the value is stored in the lower-case field
     * coupontype.
     */
    public void setCouponType(int couponType) {
        this.coupontype = couponType;
    }

    public void setCouponcount(int couponcount) {
        this.couponcount = couponcount;
    }


    public void setDeductcredit(int deductcredit) {
        this.deductcredit = deductcredit;
    }



    public void setDeductcredit2(String deductcredit2) {
        this.deductcredit2 = deductcredit2;
    }

    public void setDeductmoney(String deductmoney) {
        this.deductmoney = deductmoney;
    }



    public void setDispatch_price(String dispatch_price) {
        this.dispatch_price = dispatch_price;
    }

    public void setRealprice(String realprice) {
        this.realprice = realprice;
    }



    public void setSeckill_price(String seckill_price) {
        this.seckill_price = seckill_price;
    }

    /**
     * Uses realprice when it is non-null and non-empty, since TextUtils.isEmpty covers both cases.
     * Otherwise it returns DecimalUtils.add2 of total_price and dispatch_price. For example,
     * realprice "" with total_price "10" and dispatch_price "2" takes the add2 branch on those two
     * strings.
     */
    public String getRealPrice() {
        if (TextUtils.isEmpty(realprice)) return DecimalUtils.add2(total_price, dispatch_price);
        else return realprice;
    }

    public void setInclude_dispath(boolean include_dispath) {
        this.include_dispath = include_dispath;
    }

    /**
     * 按 deductmoney 加减价格，减后小于 0 时返回 "0"
     */
    public String getDeductPrice(boolean isSub, String price) {
        if (isSub) {
            String s = DecimalUtils.subtract2(price, String.valueOf(deductmoney));
            return DecimalUtils.compareToZero(s) < 0 ? "0" : s;
        }
        return DecimalUtils.add2(price, String.valueOf(deductmoney));
    }

    /**
     * 按 deductcredit2 加减价格，减后小于 0 时返回 "0"
     */
    public String getDeduct2Price(boolean isSub, String price) {
        if (isSub) {
            String s = DecimalUtils.subtract2(price, String.valueOf(deductcredit2));
            return DecimalUtils.compareToZero(s) < 0 ? "0" : s;
        }
        return DecimalUtils.add2(price, String.valueOf(deductcredit2));
    }

    /**
     * Returns only the first gift's goodsid, even when several gifts are present. It returns an
     * empty string for a null or empty list, so callers cannot tell "no gifts" from a gift whose
     * goodsid is empty.
     */
    public String getGiftsId() {
        if (gifts != null && gifts.size() > 0) {
            return gifts.get(0).goodsid;
        }
        return "";
    }

    /**
     * The matching setter takes a boolean, but this getter returns display text: "含运费" when
     * include_dispath is true, "不含运费" otherwise.
     */
    public String getInclude_dispath() {
        return include_dispath ? "含运费" : "不含运费";
    }

    /**
     * Joins total and total_price into one line. A null total_price is printed as the word null.
     */
    public String getStatisticText() {
        return "共 " + total + " 件商品 共计：¥" + total_price;
    }

    public String hasinvoice;
    public String invoice_arr;
    public String invoicename;
    public AddressBean address;
    public String carrier_mobile;
    public String carrier_realname;
    public int isvirtual;
    public String enoughmoney;
    public String enoughdeduct;
    public String total_price;
    public String dispatch_price;
    public String realprice;
    //优惠券
    public int couponcount;
    public int showenough;
    public String seckill_price;
    //商品总件数
    public int total;
    public List<GoodsLvBean> goods_lv;
    public String deductmoney;
    public int deductcredit;
    public String deductcredit2;
    public boolean include_dispath;
    public String gifttitle;
    /**
     * Scratch list that getAllGoods clears and refills. It is a public field and also printed by
     * toString, so it reflects the last call.
     */
    public List<GoodsLvBean.GoodsBean> temp_goods;
    public List<MerchArrayBean> merch_array;
    public List<GiftsBean> gifts;

    /**
     * goods_lv and every block's goods list must be non-null, or the loop throws a
     * NullPointerException. The same temp_goods instance is returned on each call and cleared
     * first, so a list held from an earlier call changes under its holder. Two blocks with 2 and 3
     * goods give a list of 5, in block order.
     */
    public List<GoodsLvBean.GoodsBean> getAllGoods() {
        if (temp_goods == null) temp_goods = new ArrayList<>();
        temp_goods.clear();
        for (int i = 0; i < goods_lv.size(); i++) {
            GoodsLvBean goodsLvBean = goods_lv.get(i);
            temp_goods.addAll(goodsLvBean.goods);
        }
        return temp_goods;
    }

    /**
     * One gift line; getGiftsId reads only goodsid from the first entry.
     */
    public static class GiftsBean implements Serializable {
        public String goodsid;
        //标题
        public String title;
        //赠送数量
        public int total;
        public String thumb;
    }

    /**
     * Only carries ggprice per entry; read by no method here.
     */
    public static class MerchArrayBean implements Serializable {
        public String ggprice;
    }

    public static class AddressBean implements Serializable {
        public String user_id;
        public String realname;
        public String mobile;
        public String province;
        public String city;
        public String area;
        public String street;
        public String address;
        public String datavalue;
        public String streetdatavalue;
        public String isdefault;
        public String zipcode;
        public String deleted;
        public String uniacid;
        public String openid;
        public String id;
        public String lat;
        public String lng;

        /**
         * Joins province, city and area with no separator, then a space, then address; street is
         * not used. Any null part prints as the word null.
         */
        public String getDetaileAddress() {
            return province + city + area + " " + address;
        }
    }

    /**
     * One shop block of the confirm page; getAllGoods reads only its goods list.
     */
    public static class GoodsLvBean implements Serializable {
        public String shopname;
        public String avatar;
        public List<GoodsBean> goods;

        public static class GoodsBean implements Serializable {
            public String merchid;
            public String title;
            public String thumb;
            public String marketprice;
            public int total;
            public String cates;
            public String ggprice;
            public String hasoption;
            public String type;
            public int optionid;
            public String checked;
            public String unite_total;

            // 显示被选中的规格
            public String optiontitle;

            public Object seckillinfo;
            public String dispatchtype;


            public String stock;
            public String isfullback;
            public String dispatchid;
            public String dispatchprice;
            public String isdiscount;
            public String isdiscount_discounts;
            public String ispresell;
            public String preselltimeend;
            public String presellsendstatrttime;
            public String presellsendtime;
            public String presellsendtype;
            public String presellprice;
            public String minbuy;
            public String maxbuy;
            public String isforceverifystore;
            public String isnodiscount;
            public String isdiscount_time;
            public String virtual;
            public String discounts;
            public String liveprice;
            public String islive;
            public String isverify;
            public String totalmaxbuy;
            public String edmoney;
            public String ednum;
            public String edareas;
            public int discounttype;
            public int discountunitprice;
            public String manydeduct;
            public String manydeduct2;
            public String weight;
            public int dflag;
            public int discountprice;
            public int isdiscountunitprice;
            public int isdiscountprice;
            public String deduct2;
            public int deduct;
            public String diyformtype;
            public String diyformid;
            public String diymode;
            public String invoice;
            public String edareas_code;
            public String showlevels;
            public String issendfree;
            public String merchsale;
            public String followtip;
            public String needfollow;
            public String followurl;
            public String usermaxbuy;
            public String buyagain_sale;
            public String buyagain_islong;
            public int taskdiscountprice;
            public String buyagain_condition;
            public String buyagain;
            public String virtualsend;
            public int lotterydiscountprice;
            public String unitprice;
            public String storeids;
            public String goodsid;

            /**
             * Adds the "已选：" prefix only when optiontitle is non-empty. A null or empty value
             * gives an empty string, so no bare prefix is shown.
             */
            public String getOptiontitle() {
                if (TextUtils.isEmpty(optiontitle)) {
                    return "";
                }
                return "已选：" + optiontitle;
            }
        }
    }
}
