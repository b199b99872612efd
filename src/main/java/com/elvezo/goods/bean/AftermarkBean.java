/*
 * Holds one after-sale record of an order as public string fields, with a nested refund address
 * and a list of courier companies that a picker can show. Helper methods turn the numeric rtype
 * into a refund-mode label and join the refund address into name and address lines. The address
 * helpers read refundaddress directly, so it must be set before they are called.
 */
package com.elvezo.goods.bean;

import android.text.TextUtils;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class AftermarkBean implements Serializable {

    private static final long serialVersionUID = -2285563394508601687L;

    public static class RefundaddressBean implements Serializable {
        public String id;
        public String title;
        public String merchid;
        public String name;
        public String province;
        public String city;
        public String area;
        public String address;
        public String tel;
        public String mobile;
        public String isdefault;
        public String content;
        public String zipcode;
    }

    /**
     * Implementing IPickerViewData lets a picker list each courier by its name field while the
     * whole entry, code included, stays attached to the choice.
     */
    public static class ExpressListBean implements Serializable, IPickerViewData {

        public String id;
        public String coding;
        public String name;
        public String code;
        public String express;
        public String status;
        public String displayorder;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }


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
    public String refundstatus_str;
    public String createtime;
    public String show_price;
    public String rtype;
    public String str_status;
    public List<ExpressListBean> express_list;

    /**
     * Maps rtype 0, 1 and 2 to refund only, refund with return, and exchange; an empty or null
     * rtype, or any other number, gives an empty string, while non-numeric text throws
     * NumberFormatException. Example: rtype "2" parses to 2 and returns 换货.
     */
    public String getRefundMode() {
        if (!TextUtils.isEmpty(rtype)) {
            switch (Integer.parseInt(rtype)) {
                case 0:
                    return "退款(仅退款不退货)";
                case 1:
                    return "退款退货";
                case 2:
                    return "换货";
            }
        }
        return "";
    }

    /**
     * Name and mobile are joined by one space; a null refundaddress throws NullPointerException,
     * and a null name or mobile shows as the text null.
     */
    public String getAddressName() {
        return refundaddress.name + " " + refundaddress.mobile;
    }

    public String getDetaileAddress() {
        return refundaddress.province + refundaddress.city + refundaddress.area + " " + refundaddress.address;
    }

    /**
     * Covers most fields for logging; rtype, str_status and createtime are left out, and
     * refundaddress prints through Object.toString because RefundaddressBean defines none.
     */
    @Override
    public String toString() {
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

}
