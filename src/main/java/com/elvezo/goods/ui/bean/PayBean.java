/*
 * Holds the payment parameters returned for an order: a status, an id, a message and a group url,
 * plus either a nested WxpayBean or an alipay string. The WeChat Pay parameter set keeps the
 * package value under a different Java name.
 */
package com.elvezo.goods.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * function: 支付参数
 */
public class PayBean implements Serializable {

    private static final long serialVersionUID = -7065204114456542299L;
    public int status;
    public int id;
    public WxpayBean wxpay;
    public String alipay;
    public String message;
    public String groupurl;

    @Override
    public String toString() {
        // Prints only status, id, wxpay and alipay; message and groupurl are left out.
        return "PayBean{" +
                "status=" + status +
                ", id=" + id +
                ", wxpay=" + wxpay +
                ", alipay='" + alipay + '\'' +
                '}';
    }

    public static class WxpayBean implements Serializable {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        /**
         * Held as an int, so it must fit in 32 bits.
         */
        public int timestamp;
        /**
         * package is a reserved word in Java, so the JSON key "package" is mapped through Gson
         * onto packageX.
         */
        @SerializedName("package")
        public String packageX;
        public String sign;
    }
}
