/*
 * Serializable refund record with string status, price, express and reason fields, a nested refund
 * address and a list of express companies. Helper methods format the refund address and map rtype
 * to a readable refund mode, and ExpressListBean exposes its name to a picker view.
 */
package com.elvezo.goods.ui.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class AftermarkBean implements Serializable {
    private static final long serialVersionUID = -2285563394508601687L;
    public String id;
    public String orderid;
    public String refundno;
    public String refundstatus;
    public String refundaddressid;
    public RefundaddressBean refundaddress;
    public String content;
    public String reason;
    public String images;
    public String applyprice;
    public String reply;
    public String refundtype;
    public String refundtime;
    public String rexpress;
    public String rexpresscom;
    public String rexpresssn;
    public String message;
    public String express;
    public String expresscom;
    public String expresssn;
    public String str_status;
    public String rtype;
    public String refundstatus_str;

    public List<ExpressListBean> express_list;

    public String show_price;

    public String createtime;

    @Override
    public String toString() {
        // Lists most fields but leaves out str_status, rtype and createtime.
        return "AftermarkBean{" +
                "id='" + id + '\'' +
                ", orderid='" + orderid + '\'' +
                ", refundno='" + refundno + '\'' +
                ", refundstatus='" + refundstatus + '\'' +
                ", refundaddressid='" + refundaddressid + '\'' +
                ", refundaddress=" + refundaddress +
                ", content='" + content + '\'' +
                ", reason='" + reason + '\'' +
                ", images='" + images + '\'' +
                ", applyprice='" + applyprice + '\'' +
                ", reply='" + reply + '\'' +
                ", refundtype='" + refundtype + '\'' +
                ", refundtime='" + refundtime + '\'' +
                ", rexpress='" + rexpress + '\'' +
                ", rexpresscom='" + rexpresscom + '\'' +
                ", rexpresssn='" + rexpresssn + '\'' +
                ", message='" + message + '\'' +
                ", express='" + express + '\'' +
                ", expresscom='" + expresscom + '\'' +
                ", expresssn='" + expresssn + '\'' +
                ", refundstatus_str='" + refundstatus_str + '\'' +
                ", show_price=" + show_price +
                ", express_list=" + express_list +
                '}';
    }

    /**
     * getAddressName and getDetaileAddress read the name, mobile and region fields of this
     * address.
     */
    public static class RefundaddressBean implements Serializable {

        public String id;
        public String title;
        public String merchid;
        public String name;
        public String mobile;
        public String tel;
        public String isdefault;
        public String province;
        public String city;
        public String area;
        public String address;
        public String zipcode;
        public String content;


    }

    /**
     * refundaddress must be set. The result is the name and the mobile separated by one space.
     */
    public String getAddressName() {
        return refundaddress.name + " " + refundaddress.mobile;
    }

    /**
     * Joins province, city and area with no separator and adds a space before address; A, B, C and
     * D give "ABC D". refundaddress must be set.
     */
    public String getDetaileAddress() {

        return refundaddress.province + refundaddress.city + refundaddress.area + " " + refundaddress.address;

    }

    /**
     * An empty or null rtype gives "". 0 gives 退款(仅退款不退货) (refund only, goods kept), 1 gives 退款退货
     * (refund and return) and 2 gives 换货 (exchange). Any other number gives "", and non-numeric
     * text throws NumberFormatException.
     */
    public String getRefundMode() {
        String rtypeStr = "";
        if (!TextUtils.isEmpty(rtype)) {

            int type = Integer.parseInt(rtype);

            if (type == 0) rtypeStr = "退款(仅退款不退货)";
            else if (type == 1) rtypeStr = "退款退货";
            else if (type == 2) rtypeStr = "换货";
        }
        return rtypeStr;
    }

    // express_list
    public static class ExpressListBean implements Serializable, com.bigkoo.pickerview.model.IPickerViewData {

        public String id;
        public String name;
        public String express;
        public String code;
        public String displayorder;
        public String coding;
        public String status;

        /**
         * The picker shows each express entry by its name field.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
