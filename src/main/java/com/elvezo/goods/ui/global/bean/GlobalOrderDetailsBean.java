/*
 * Holds one order's detail view: status, amounts, shipping and express data, the delivery address,
 * the bought goods and the refund state. Helper getters turn raw server values into display text.
 * The address parts are joined, name and phone are combined, the creation time in seconds is
 * formatted, and the comment flag becomes a boolean.
 */
package com.elvezo.goods.ui.global.bean;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class GlobalOrderDetailsBean implements Serializable {

    /**
     * 订单状态
     */
    public String status;
    /**
     * 订单编号
     */
    public String ordersn;
    /**
     * 商品价格
     */
    public String goodsprice;
    public String shippingFee;
    public String dispatchprice;
    /**
     * 实际商品价格
     */
    public String price;
    public String paytime;
    public String createtime;
    public String expresscom;
    public String expresssn;
    public String id;

    public AddressBean address;

    public static class AddressBean implements Serializable {
        public String isdefault;
        public String mobile;
        public String address;
        public String id;
        public String realname;
        public String openid;
        public String datavalue;
        public String deleted;
        public String uniacid;
        public String province;
        public String city;
        public String area;
        public String IDNum;
        public String counterPhoto;
        public String IDName;
        public String frontPhoto;

        public String getAddressDetails() {
            // Joins province, city and area with no separator, then adds a space and the street
            // address; any null part prints as "null".
            return province + city + area + " " + address;
        }

        public String getRealname() {
            // Returns name and phone joined by a space, not the name alone.
            return realname + " " + mobile;
        }
    }

    public static class GoodsListBean implements Serializable {
        public String id;

        public String goodsid;

        public String mainImages;

        public String price;

        public String total;

        public String skuName;
    }

    public List<GoodsListBean> goods_list;

    public int iscomment;

    private static final long serialVersionUID = 600180177823864980L;

    public boolean getIscomment() {// 是否评论
        // True only when iscomment is 0.
        return iscomment == 0;
    }

    public String getCreatetime() {// 秒级时间戳转为毫秒后格式化
        // Appending "000" turns a seconds string into milliseconds, so "1234" becomes 1234000
        // before TimeUtils formats it. A null or non-numeric createtime makes Long.parseLong throw
        // NumberFormatException.
        return TimeUtils.millis2String(Long.parseLong(createtime + "000"));
    }

    public String refund_rtype;

    public String refundstate;

    public String refund_message;

    public String refund_refundstatus;

    public String isreply;

    public String refund_reply;

    public String refundtime;

    public int refunddays;

    public String refundid;

    public int canrefund;

    public int canreturn;
}
