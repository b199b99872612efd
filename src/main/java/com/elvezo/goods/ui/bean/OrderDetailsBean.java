/*
 * Holds one order's detail data as public fields: addresses, prices, refund state, delivery
 * parcels, goods lines and virtual-goods entries, grouped into nested Serializable types. Helper
 * getters convert the raw text for display. getCreatetime reads createtime as whole seconds and
 * formats it as a time string. getSendtype tests sendtype against 0. mapThumbInfo rewrites a goods
 * thumb into an absolute URL. Most values stay as text, so callers parse the numbers they need.
 */
package com.elvezo.goods.ui.bean;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 专题：订单详情
 */
public class OrderDetailsBean implements Serializable {

    /**
     * Public, unlike the private serial ids of the other beans, but it serves the same purpose for
     * serialization.
     */
    public static final long serialVersionUID = 6309194432537451356L;

    public AddressBean address;
    public String shopname;
    public String avatar;
    public String addressid;
    public String status;
    public String ordersn;
    public String ordersn2;
    public String changeprice;
    public String price;
    public String couponprice;
    public String couponmerchid;
    public String couponid;
    public String deductprice;
    public String cash;
    public String isparent;
    public String isverify;
    public String agentid;
    public String goodsprice;
    public String dispatchprice;
    public String discountprice;
    public String iscomment;
    public String refundid;
    public String refundstate;
    public String refundtime;
    public String sendtime;
    public String finishtime;
    public String fetchtime;
    public String paytime;
    public String pay_type;
    public String creditadd;
    public String ismerch;
    public String merchid;
    public String merchshow;
    public String merchapply;
    public String merchdeductenough;
    public String id;
    public String deleted;
    public String userdeleted;
    public String sysdeleted;
    public String dispatchid;
    public String isnewstore;
    public String ispackage;
    public String packageid;
    public String deductcredit;
    public String deductcredit2;
    public String deductenough;
    public String isvirtual;
    public int lv_type;
    public String virtual_str;
    public int isUsed;
    public int canrefund;
    public int canreturn;
    public int use_membercard;
    public String lotterydiscountprice;
    public String isdiscountprice;
    public String seckilldiscountprice;
    public String buyagainprice;
    public String grprice;
    public String dispatchtype;
    public int isVirtualGoods;
    public String refund_message;
    public String refund_rtype;
    public String refund_reply;
    public String refund_refundstatus;
    public List<GoodsListBean> goods_list;
    public List<OrdervirtualBean> ordervirtual;
    public String contype;
    public String remark;
    public CarrierBean carrier_new;
    //包裹数据
    public List<ExpressBean> express;
    //物流信息
    public String expresscom;
    public String expresssn;
    public String carrier;
    public String invoicename;
    public List<Object> invoice_info;
    public String createtime;
    public Object remarkclose;
    public Object remarksend;
    public Object remarksaler;
    public String quickid;
    public String sendtype;
    public Object diyformdata;
    public Object diyformfields;
    public Object coupon_list;
    public String diyformid;

    /**
     * Appends "000" to turn the seconds text into milliseconds, so "12" becomes 12000 ms before
     * TimeUtils formats it in the library's default pattern. A null createtime gives "null000",
     * and Long.parseLong throws NumberFormatException on that or on any other non-numeric text.
     */
    public String getCreatetime() {
        return TimeUtils.millis2String(Long.parseLong(createtime + "000"));
    }

    /**
     * True only when sendtype parses to 0, so "1" gives false. A null or non-numeric value throws
     * NumberFormatException.
     */
    public boolean getSendtype() {
        return Integer.parseInt(sendtype) == 0;
    }

    public static class AddressBean implements Serializable {
        public String id;
        public String user_id;
        public String realname;
        public String mobile;
        public String province;
        public String city;
        public String area;
        public String street;
        public String address;
        public String zipcode;
        public String deleted;

        /**
         * Same layout as the confirm page address: province, city and area run together, then a
         * space, then address, with street and zipcode left out.
         */
        public String getAddressDetails() {
            return province + city + area + " " + address;
        }
        /**
         * Despite the name, this returns the name and mobile joined by a space, not realname
         * alone.
         */
        public String getRealname() {
            return realname + " " + mobile;
        }
    }

    public static class CarrierBean implements Serializable {
        public String realname;
        public String mobile;
    }

    public static class GoodsListBean implements Serializable {
        public String title;
        public String thumb;
        public String price;
        public String total;
        public String isfullback;
        public String seckill;
        public String seckill_taskid;
        public String sendtime;
        public String single_refundstate;
        public String cannotrefund;
        public String credit;
        public String id;
        public String option_name;
        public String status;
        public String isverify;
        public String optionid;
        public String goodssn;
        public String units;
        public String goodsid;
        public String prohibitrefund;
        public String storeids;


        public Object gtitle;
        public String diyformdata;
        public String diyformfields;

        /**
         * option_name must be non-null, or length() throws. An empty name is returned as is, so no
         * bare "已选：" prefix is shown.
         */
        public String getOption_name() {
            if (option_name.length() > 0) return "已选：" + option_name;
            return option_name;
        }

        public String mapThumbInfo() {
            if (!thumb.contains("http://") && !thumb.contains("https://")) {
                thumb = "http://cdn.example/" + thumb;
            }
            return thumb;
        }
    }

    /**
     * A titled group of key/value rows for virtual goods, with an optional url.
     */
    public static class OrdervirtualBean implements Serializable {
        public String title;
        public String url;
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            public String key;
            public String val;
        }
    }

    /**
     * One parcel with its own carrier, tracking number, icon and send type.
     */
    public static class ExpressBean implements Serializable {
        public String expresscom;
        public String expresssn;
        public String icon;
        public String sendtype;
    }
}
